/*
 * Host contract with refresh, progress and dialog-dismiss calls plus nullable BaseActivity and
 * BaseMetrics getters; SubmitView attaches one.
 */
package app.post.contract;

import com.ll.llgame.view.activity.BaseActivity;

import app.proto.message.common.BaseMetrics;

import org.jetbrains.annotations.Nullable;

public interface ActivityHost {
    void refresh();
    void showProgress();
    void dismissDialog();

    @Nullable BaseActivity getActivity();
    @Nullable BaseMetrics getPostInfo();
}
