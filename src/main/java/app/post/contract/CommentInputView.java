/*
 * Input contract that shows a BuyItem or a keyword string, records a comment page number and
 * exposes nullable BaseMetrics; SearchView attaches one.
 */
package app.post.contract;

import app.proto.BuyItem;
import app.proto.message.common.BaseMetrics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CommentInputView {
    void showInput(@NotNull BuyItem item);
    void showKeyword(@NotNull String item);
    void setPage(int cmtPage);
    @Nullable
    BaseMetrics getPostInfo();
}
