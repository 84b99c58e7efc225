/*
 * Dismissable host contract exposing nullable BaseMetrics; SheetView attaches one.
 */
package app.post.contract;

import app.proto.message.common.BaseMetrics;

import org.jetbrains.annotations.Nullable;

public interface DialogHost {
    @Nullable
    BaseMetrics getPostInfo();

    void dismiss();
}
