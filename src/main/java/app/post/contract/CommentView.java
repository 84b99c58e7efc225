/*
 * Contract that reports a post by id and text with a completion callback, and attaches the
 * ReportView that receives report results.
 */
package app.post.contract;

import app.common.list.adapter.core.LoadCompleteCallback;

import org.jetbrains.annotations.NotNull;

public interface CommentView {
    void reportPost(long postId, @NotNull String text, @NotNull LoadCompleteCallback<?> cb);
    void attach(@NotNull ReportView host);
}
