/*
 * Listener contract for showing a title and a PayResult banner, setting an integer status,
 * loadMore, hiding loading and exposing nullable BaseMetrics; FeedView accepts one.
 */
package app.post.contract;

import app.proto.PayResult;
import app.proto.message.common.BaseMetrics;

import org.jetbrains.annotations.Nullable;

public interface PostActionListener {
    void showTitle(@Nullable String txt);

    void showBanner(@Nullable PayResult banner);

    void setStatus(int status);

    void loadMore();

    void hideLoading();

    @Nullable
    BaseMetrics getPostInfo();
}
