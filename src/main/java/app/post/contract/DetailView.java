/*
 * Contract reacting to an update by type and count, to a comment's deletion or like by id, and to
 * teardown; it attaches an ExchangeRecordView.
 */
package app.post.contract;

import app.common.list.adapter.core.LoadCompleteCallback;

import org.jetbrains.annotations.NotNull;

public interface DetailView {
    void onUpdated(int type, int count, @NotNull LoadCompleteCallback<?> listener);
    void onDeleted(long commentId);

    void onLiked(long commentId);

    void onDestroy();

    void attach(@NotNull ExchangeRecordView x);
}
