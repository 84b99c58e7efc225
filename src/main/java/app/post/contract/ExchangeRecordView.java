/*
 * Contract for a view with loading, record, empty-records and message states; showRecord takes a
 * sku id, a relation id and the record text. DetailView attaches one.
 */
package app.post.contract;

import com.ll.llgame.module.exchange.view.widget.holder.HolderRecycleRecordItem;

import app.proto.message.common.BaseMetrics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExchangeRecordView {
    void showLoading();
    void showRecord(long skuId, int relationId, @NotNull String record);
    void showEmptyRecords();
    void showMessage(@NotNull String content);

    /**
     * Nullable, so callers have to check the returned callback before using it.
     */
    @Nullable HolderRecycleRecordItem.Callback getItem();

    @Nullable BaseMetrics getPostInfo();
}
