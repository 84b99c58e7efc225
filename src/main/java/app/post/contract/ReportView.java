/*
 * Contract that receives a non-null ReportResult and exposes nullable BaseMetrics; CommentView
 * attaches one as its host.
 */
package app.post.contract;

import app.proto.message.ReportResult;
import app.proto.message.common.BaseMetrics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReportView {
    void showReportResult(@NotNull ReportResult data);

    @Nullable
    BaseMetrics getPostInfo();
}
