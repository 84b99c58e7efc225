/*
 * Contract that reacts to a change by type and id with a completion callback, shows a title text
 * and attaches a nullable DialogHost.
 */
package app.post.contract;

import app.common.list.adapter.core.LoadCompleteCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SheetView {
    void onChanged(int type, int id, @NotNull LoadCompleteCallback<?> listener);

    void showText(@NotNull String title);

    void attach(@Nullable DialogHost host);
}
