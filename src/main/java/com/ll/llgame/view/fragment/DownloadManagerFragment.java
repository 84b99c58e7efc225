/*
 * Shows the DownloadManager's tasks in a list, with a status bar that holds a task count and one
 * start-all or stop-all button. onViewCreated creates the shared downloadList and adapter, binds
 * the views and registers for download events. The adapter's loader and the event handler both
 * rebuild downloadList from the manager's tasks. After setup and after every event,
 * refreshStatusViews recounts task states and sets startAllMode, which the click handler reads to
 * choose between starting and stopping every task. Starting all tasks off Wi-Fi first asks for
 * confirmation.
 */
package com.ll.llgame.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.llgame.model.DownloadInfo;
import com.ll.llgame.service.DownloadService;
import com.ll.llgame.view.adapter.DownloadViewHolder;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llgame.view.widget.recycler.LinearDecoration;
import com.xxlib.utils.NetworkUtil;
import com.yifen.shouye0326yfgame.R;

import h.f.a.a.a.f.c;
import common.ui.list.adapter.base.DataLoader;
import app.common.list.adapter.core.LoadCompleteCallback;
import common.ui.list.adapter.base.empty.EmptyViewConfig;
import app.stat.report.api.Analytics;
import common.game.app.manage.download.api.BaseMetrics;
import common.game.app.manage.download.task.DownloadManager;
import common.game.app.manage.download.task.DownloadTask;
import common.game.app.manage.download.task.EventBusHelper;
import common.game.app.manage.download.event.DownloadEvent;
import com.ll.llgame.ui.dialog.DialogBuilder;
import com.ll.llgame.ui.dialog.DialogHelper;
import app.util.ToastUtils;
import common.game.app.helper.download.DownloadPrefs;
import app.util.common.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 下载页面
 */

public class DownloadManagerFragment extends Fragment implements BaseMetrics {

  public View rootView;
  public TextView processingText;
  public TextView startOrStopAllButton;
  /**
   * Set only by refreshStatusViews: true when no counted task is downloading but some are waiting,
   * false when any is downloading, and left unchanged when no task is counted.
   */
  public boolean startAllMode = false;
  public RecyclerView recyclerView;
  /**
   * Blocks a second reloadDownloadList from starting while one is running.
   */
  public boolean isRefreshing = false;
  /**
   * Shared by reloadDownloadList, onDownloadEvent and refreshStatusViews, and created in
   * onViewCreated before any of them runs.
   */
  public List<c> downloadList;
  public DownloadAdapter adapter;

  /**
   * Shows a toast and does nothing else when no network is available. Otherwise it starts or stops
   * every task according to startAllMode, and logs event 1306 in start mode or 1305 in stop mode.
   */
  private void onStartOrStopAllClick(View view) {
    if (!NetworkUtil.isNetworkAvailable(getContext())) {
      ToastUtils.show(R.string.gp_game_no_net);
      return;
    }

    // In start-all mode any connection other than Wi-Fi leads to the confirmation dialog, and a
    // Wi-Fi connection goes straight to hideWaitingDialog(), which starts the downloads.
    if (startAllMode) {
      if (!isWifiConnected()) {
        showNoWifiConfirmDialog();
      }else {
        hideWaitingDialog();
      }
      Analytics.getInstance().getTracker().logEvent(1306);
    }else {
      // In stop mode, showWaitingDialog marks stop-all as in progress and stops every task, with
      // no Wi-Fi check.
      showWaitingDialog();
      Analytics.getInstance().getTracker().logEvent(1305);
    }
  }

  public final boolean isWifiConnected() {
    return NetworkUtil.isWifiConnected(AppContext.getContext());
  }

  /**
   * The cast is unchecked, so asking for the wrong view type fails with a ClassCastException where
   * the caller assigns the result. rootView must already be set.
   */
  public final <T> T findView(int id) {
    return (T) rootView.findViewById(id);
  }

  public final void hideTitleBar() {
    ((GPGameTitleBar)findView(R.id.gp_game_download_man_title_bar)).setVisibility(View.GONE);
  }

  /**
   * Rebuilds downloadList from the manager's current tasks, reading each task's info from its file
   * path.
   */
  public final void reloadDownloadList(LoadCompleteCallback callback) {
    if (isRefreshing) {
      return;
    }
    isRefreshing = true;
    downloadList.clear();
    for (DownloadTask task : DownloadManager.getInstance().getTasks()) {
      DownloadInfo info = DownloadInfo.initSoftDataFromFile(task.getTaskInfo().getFilePath());
      // A task whose file gives an empty task id is left out of the list, and its task file is
      // deleted.
      if (!TextUtils.isEmpty(info.mTaskId)) {
        downloadList.add(new DownloadViewHolder.DownloadItem(info, false));
      } else {
        DownloadPrefs.deleteTaskFile(task.getTaskInfo().getFilePath());
      }
    }
    // With a callback, the finished list goes to the adapter's loader. Without one, the adapter
    // gets the list through N0 and is redrawn straight away.
    if (callback != null) {
      callback.m(downloadList);
    } else {
      adapter.N0(downloadList);
      adapter.notifyDataSetChanged();
    }
    // From the first reload on, item animations stay switched off.
    recyclerView.setItemAnimator(null);
    isRefreshing = false;
  }

  public final void bindViews() {
    processingText = findView(R.id.gp_game_download_manager_processing);
    startOrStopAllButton = findView(R.id.gp_game_download_manager_start_or_stop_all);
    // The button may be absent from the layout, so refreshStatusViews checks it for null before
    // each use.
    if (null != startOrStopAllButton) {
      startOrStopAllButton.setOnClickListener(v -> onStartOrStopAllClick(v));
    }
    recyclerView = findView(R.id.download_recycler_view);
  }

  public final void loadDownloadList(LoadCompleteCallback callback) {
    reloadDownloadList(callback);
  }

  /**
   * Needs bindViews to have set recyclerView, and downloadList to exist, because
   * refreshStatusViews reads its size. It sets up a one-column grid with 10-unit spacing.
   */
  public final void initRecyclerView() {
    hideTitleBar();
    LinearDecoration.Builder builder = new LinearDecoration.Builder(getContext());
    builder.setColor(0);
    builder.setSpace(10.0F);
    recyclerView.addItemDecoration(builder.build());
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
    recyclerView.setAdapter(adapter);
    refreshStatusViews();
  }

  public final void showNoWifiConfirmDialog() {
    DialogBuilder builder = new DialogBuilder();
    // The dialog can't be dismissed by touching outside it. Only its two buttons close it.
    builder.cancelable = false;
    builder.message = getString(R.string.gp_game_download_download_no_wifi_confirm);
    builder.positiveText = getString(R.string.continuation);
    builder.negativeText = getString(R.string.cancel);
    builder.buttonListener = new DialogBuilder.DialogButtonListener() {
      @Override
      public void onPositiveClick(Dialog dialog, Context context) {
        // Continuing starts every task through hideWaitingDialog, then closes the dialog.
        // Cancelling only closes it.
        resumeAfterWifiConfirm(DownloadManagerFragment.this);
        if (null != dialog) {
          dialog.dismiss();
        }
      }

      @Override
      public void onNegativeClick(Dialog dialog, Context context) {
        if (null != dialog) {
          dialog.dismiss();
        }
      }
    };
    DialogHelper.showDialog(getActivity(), builder);
  }

  /**
   * Clears the stop-all flag and starts every task through the DownloadManager, then dismisses the
   * activity's waiting dialog if it is showing.
   */
  public final void hideWaitingDialog() {
    Dialog dialog = DialogHelper.getWaitingDialog(getActivity());
    DownloadPrefs.setStopAllInProgress(false);
    DownloadManager.getInstance().startAll();
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  /**
   * Sets the stop-all flag and stops every task, then dismisses the activity's waiting dialog if
   * it is showing.
   */
  public final void showWaitingDialog() {
    Dialog dialog = DialogHelper.getWaitingDialog(getActivity());
    DownloadPrefs.setStopAllInProgress(true);
    DownloadManager.getInstance().stopAll();
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public static void resumeAfterWifiConfirm(DownloadManagerFragment manager) {
    manager.hideWaitingDialog();
  }

  /**
   * The adapter's DataLoader calls this on each load and hands over its completion callback.
   */
  public static void refreshWithCallback(DownloadManagerFragment fragment, LoadCompleteCallback
          callback) {
    fragment.loadDownloadList(callback);
  }

  /**
   * Type 3 removes the list entry whose task id matches the event's file path. Types 6 and 8
   * rebuild the whole list the way reloadDownloadList does, but without its isRefreshing guard.
   * Every event type ends with a status refresh.
   */
  @Override
  public void onDownloadEvent(DownloadEvent event) {
      if (event.getType() == 3) {
          // Drop the list item of the task the event reports
          for (int i = 0; i < downloadList.size(); i++) {
              if (event.getTaskInfo().getFilePath().equals(
                      ((DownloadViewHolder.DownloadItem) downloadList.get(i)).getDownloadInfo().mTaskId)) {
                  downloadList.remove(i);
              }
          }
          adapter.N0(downloadList);
          adapter.notifyDataSetChanged();
      } else if (event.getType() == 6
              || event.getType() == 8) {
          // Copies the task collection so the loop walks a fixed snapshot.
          ArrayList<DownloadTask> tasks = new ArrayList<>(DownloadManager.getInstance().getTasks());
          // When the manager has no tasks, the list and adapter keep their current contents.
          if (tasks.size() > 0) {
              downloadList.clear();
              for (int i = 0; i < tasks.size(); i++) {
                  DownloadInfo info = DownloadInfo.initSoftDataFromFile(tasks.get(i)
                          .getTaskInfo().getFilePath());
                  if (!TextUtils.isEmpty(info.mTaskId)) {
                      downloadList.add(new DownloadViewHolder.DownloadItem(info, false));
                  }else {
                      DownloadPrefs.deleteTaskFile(tasks.get(i).getTaskInfo().getFilePath());
                  }
              }
              adapter.N0(downloadList);
              adapter.notifyDataSetChanged();
          }
      }
      refreshStatusViews();
  }

  /**
   * Counts tasks in status 2 or 4 as downloading and status 1 as waiting, and totalSum is the sum
   * of the two. For example, tasks in states 2, 4 and 1 give downloading 2, waiting 1 and totalSum
   * 3, so the button shows stop-all and startAllMode becomes false.
   */
  public final void refreshStatusViews() {
    int downloading = 0,  waiting = 0, totalSum = 0;
    for (DownloadTask task : DownloadManager.getInstance().getTasks()) {
      if (task != null) {
        // Only tasks in status 1, 2 or 4 are counted
        switch (task.getStatus()) {
          case 2:
          case 4:
              downloading ++;
              break;
          case 1:
              waiting ++;
              break;
              default:
                  continue;
        }
        totalSum ++;
      }
    }

    if (null != processingText) {
      // The text stays visible while the list has entries, even with no counted tasks. For
      // example, two listed tasks whose states aren't counted show a count of 0.
      if (0 >= totalSum && downloadList.size() <= 0) {
        processingText.setVisibility(View.GONE);
      } else {
        processingText.setVisibility(View.VISIBLE);
        processingText.setText(getResources().getString(R.string.gp_game_download_processing,
                totalSum));
      }
    }

    if (null != startOrStopAllButton) {
      // The button is hidden whenever no task is counted, so a click can only happen after
      // startAllMode has been set here.
      if (0 < totalSum) {
        startOrStopAllButton.setVisibility(View.VISIBLE);
        if (downloading > 0) {
          startAllMode = false;
          startOrStopAllButton.setText(R.string.gp_game_download_stop_all);
        }else if (waiting > 0){
          startAllMode = true;
          startOrStopAllButton.setText(R.string.gp_game_download_start_all);
        }
      } else {
        startOrStopAllButton.setVisibility(View.GONE);
      }
    }
    RelativeLayout layout = findView(R.id.gp_game_download_man_sub_title_bar);
    // The sub-title bar is hidden only when both the button and the processing text are hidden.
    if ((null == startOrStopAllButton || startOrStopAllButton.getVisibility() == View.GONE)
            && processingText.getVisibility() == View.GONE){
      layout.setVisibility(View.GONE);
    }else {
      layout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Every view type gets a DownloadViewHolder built on the download item layout.
   */
  public class DownloadAdapter extends BaseQuickAdapter<c, BaseViewHolder> {
    @Override
    public BaseViewHolder u0(ViewGroup parent, int viewType) {

      return new DownloadViewHolder(U(R.layout.gp_game_download_man_item, parent));
    }
  }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout. All setup waits for onViewCreated, which has the root view.
        return inflater.inflate(R.layout.gp_game_activity_download_manager, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the event-bus registration made in onViewCreated, so events stop arriving once the
        // views are gone.
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView has to be set before bindViews, because findView reads it. downloadList and the
        // adapter must exist before initRecyclerView.
        rootView = view;
        downloadList = new ArrayList<>();
        adapter = new DownloadAdapter();

        EmptyViewConfig emptyViewConfig = new EmptyViewConfig();
        emptyViewConfig.setContext(getContext());
        emptyViewConfig.setEmptyText(R.string.gp_game_download_manager_no_download_tips);
        adapter.E0(false);
        adapter.U0(emptyViewConfig);
        // The adapter's loads go through refreshWithCallback into reloadDownloadList.
        adapter.S0(new DataLoader<c>() {
            @Override
            public void load(int currentPageIndex, int dataSize,
                             LoadCompleteCallback<c> loadCompleteCallback) {
                refreshWithCallback(DownloadManagerFragment.this, loadCompleteCallback);
            }
        });

        bindViews();
        initRecyclerView();
        EventBusHelper.getInstance().register(this);
        // When the DownloadManager has no tasks, the DownloadService is started.
        if (DownloadManager.getInstance().getTaskCount() <= 0) {
            DownloadService.start(AppContext.getContext());
        }
        // Sets the same adapter again, since initRecyclerView has already attached it.
        recyclerView.setAdapter(adapter);
    }
}
