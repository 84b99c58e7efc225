/*
 * Lists the updates the UpdateManager reports, each shown as a download item, and rebuilds that
 * list on every download event and on update changes that alter the item count. onViewCreated
 * creates the shared updateList and adapter and gives the adapter a loader that runs through
 * refreshWithCallback. It then registers with the event bus and the UpdateManager, and
 * onDestroyView removes both registrations. An update that already has a download task shows that
 * task's saved info; any other update shows temporary info built from its update data.
 */
package com.ll.llgame.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.llgame.model.DownloadInfo;
import com.ll.llgame.view.adapter.DownloadViewHolder;
import com.ll.llgame.view.widget.recycler.LinearDecoration;
import com.yifen.shouye0326yfgame.R;

import app.proto.SoftData;
import h.f.a.a.a.f.c;
import common.ui.list.adapter.base.DataLoader;
import app.common.list.adapter.core.LoadCompleteCallback;
import common.ui.list.adapter.base.empty.EmptyViewConfig;
import common.game.app.manage.download.api.BaseMetrics;
import common.game.app.manage.download.task.DownloadManager;
import common.game.app.manage.download.task.EventBusHelper;
import common.game.app.manage.download.event.DownloadEvent;
import common.game.app.manage.update.UpdateEvent;
import common.game.app.manage.update.UpdateManager;
import common.game.app.helper.download.DownloadPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 更新
 */

public class UpdateManagerFragment extends Fragment implements BaseMetrics,
        UpdateManager.UpdateListener {

  public View rootView;
  /**
   * Created in onViewCreated and rebuilt in place by reloadUpdateList.
   */
  public List<c> updateList;
  public RecyclerView recyclerView;
  public UpdateAdapter adapter;

  /**
   * The adapter's DataLoader calls this on each load and hands over its completion callback.
   */
  public static void refreshWithCallback(UpdateManagerFragment fragment, LoadCompleteCallback callback) {
    fragment.reloadUpdateList(callback);
  }

  @Override
  public void onUpdateChanged(UpdateEvent event) {
    // Reloads only when the number of items changes; the list's own count is used, as the adapter's
    // counts the empty-view row.
    if (event.getItems().size() != updateList.size()) {
      reloadUpdateList(null);
    }
  }

  /**
   * Clears the list and adds one entry for each update item, in the UpdateManager's order.
   */
  public final void reloadUpdateList(LoadCompleteCallback callback) {
    updateList.clear();
    // Copies the items so the loop walks a fixed snapshot.
    ArrayList<SoftData> datList =
            new ArrayList<>(UpdateManager.getInstance().getUpdateData().getItems());
    if (datList.size() > 0) {
      for (SoftData option : datList) {
        // The task key from DownloadPrefs serves both as the lookup key for an existing task and
        // as the file path its info is read from.
        if (DownloadManager.getInstance()
                .getTask(DownloadPrefs.getTaskKey(option)) == null) {
          updateList.add(new DownloadViewHolder.DownloadItem(DownloadInfo.buildTempSoftInfo(option),
                  true));
        } else {
          updateList.add(new DownloadViewHolder.DownloadItem(
                  DownloadInfo.initSoftDataFromFile(DownloadPrefs.getTaskKey(option)),
                  true));
        }
      }
    }
    // With a callback, the list goes to the adapter's loader. Without one, the adapter gets it
    // through N0 and is redrawn directly.
    if (callback != null) {
      callback.m(updateList);
    } else {
      adapter.N0(updateList);
      adapter.notifyDataSetChanged();
    }
  }

  public class UpdateAdapter extends BaseQuickAdapter<c, BaseViewHolder> {
    @Override
    public BaseViewHolder u0(ViewGroup parent, int viewType) {
      // Only view type 1 gets a holder. Any other type returns null.
      if(viewType == 1) {
        return new DownloadViewHolder(U(R.layout.gp_game_download_man_item, parent));
      }else {
          return null;
      }
    }

  }

  public final <T> T findView(int id) {
    return (T) rootView.findViewById(id);
  }

  /**
   * Builds a vertical list with 10-unit spacing in ALL mode. The adapter is attached later, in
   * onViewCreated.
   */
  public final void initRecyclerView() {
    recyclerView = findView(R.id.gp_game_update_man_recycler_view);
    LinearDecoration.Builder builder = new LinearDecoration.Builder(getContext());
    builder.setColor(0);
    builder.setMode(LinearDecoration.Mode.ALL);
    builder.setSpace(10.0F);
    recyclerView.addItemDecoration(builder.build());
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  @Override
  public void onDownloadEvent(DownloadEvent event) {
      // Any download event rebuilds the whole list, whatever its type.
      reloadUpdateList(null);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.gp_game_activity_update_manager, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBusHelper.getInstance().unregister(this);
    // Removes the UpdateManager listener added in onViewCreated, alongside the event-bus
    // registration.
    UpdateManager.getInstance().removeListener(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // rootView has to be set first, because initRecyclerView finds the recycler view through
    // findView.
    rootView = view;
    updateList = new ArrayList<>();
    adapter = new UpdateAdapter();

    adapter.S0(new DataLoader<c>() {
      @Override
      public void load(int currentPageIndex, int dataSize,
                       LoadCompleteCallback<c> loadCompleteCallback) {
        refreshWithCallback(UpdateManagerFragment.this, loadCompleteCallback);
      }
    });

    EmptyViewConfig emptyViewConfig = new EmptyViewConfig();
    emptyViewConfig.setContext(getContext());
    emptyViewConfig.setEmptyText(R.string.gp_game_update_manager_no_update_tips);
    adapter.U0(emptyViewConfig);
    initRecyclerView();
    EventBusHelper.getInstance().register(this);
    UpdateManager.getInstance().addListener(this);
    // The adapter is attached only after both registrations, once the loader and empty view are
    // configured.
    recyclerView.setAdapter(adapter);
  }
}
