/*
 * Single-method contract exposing nullable BaseMetrics; PagerView attaches one.
 */
package app.post.contract;

import app.proto.message.common.BaseMetrics;

import org.jetbrains.annotations.Nullable;

public interface PresenterHost {
    @Nullable
    BaseMetrics getPostInfo();
}
