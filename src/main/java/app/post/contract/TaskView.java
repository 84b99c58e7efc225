/*
 * Task panel contract: show a nullable SaleItem, a progress or done state, hide it, and set an
 * integer status and a long task id; RewardView attaches one.
 */
package app.post.contract;

import app.proto.SaleItem;
import app.proto.message.common.BaseMetrics;

import org.jetbrains.annotations.Nullable;

public interface TaskView {
    void showTask(@Nullable SaleItem item);
    void showProgress();
    void showDone();
    void hideTask();
    void setTaskStatus(int status);
    void setTaskId(long taskId);

    @Nullable BaseMetrics getPostInfo();
}
