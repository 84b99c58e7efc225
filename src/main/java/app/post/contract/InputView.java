/*
 * Contract that shows a name and, unlike every other getPostInfo in these contracts, returns
 * non-null BaseMetrics.
 */
package app.post.contract;

import app.proto.message.common.BaseMetrics;

import org.jetbrains.annotations.NotNull;

public interface InputView {
    void showName(@NotNull String name);
    @NotNull BaseMetrics getPostInfo();
}
