/*
 * Contract with start and end callbacks taking the same game id, sku id and coupon plus an
 * optional completion callback. It shows a reward or penalty from a nullable SaleItem and attaches
 * a TaskView.
 */
package app.post.contract;

import app.proto.SaleItem;

import app.common.list.adapter.core.LoadCompleteCallback;

import org.jetbrains.annotations.Nullable;

public interface RewardView {
    void onEnd(final long gameId,final int skuId,final int coupon, @Nullable final LoadCompleteCallback<?> listener);
    void onStart(final long gameId, final int skuId, final int coupon, @Nullable final LoadCompleteCallback<?> listener);

    void showReward(@Nullable final SaleItem item);
    void showPenalty(@Nullable final SaleItem item);

    void attach(@Nullable final TaskView base);
}
