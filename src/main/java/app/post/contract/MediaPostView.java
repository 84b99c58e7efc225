/*
 * Contract that shows a cover from a URL with an int tag, reports integer progress, and shows a
 * ProductItem detail and a BuyItem comment.
 */
package app.post.contract;

import app.proto.BuyItem;
import app.proto.ProductItem;

import org.jetbrains.annotations.NotNull;

public interface MediaPostView {
    void showCover(@NotNull String url, int tag);
    void updateProgress(int progress);

    void showDetail(@NotNull ProductItem item);
    void showComment(@NotNull BuyItem item);
}
