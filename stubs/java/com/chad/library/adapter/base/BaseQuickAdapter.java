// Stands in for the list-adapter library's adapter (com.chad.library.adapter.base.BaseQuickAdapter, obfuscated fork).
package com.chad.library.adapter.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yifen.shouye0326yfgame.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.list.adapter.core.LoadCompleteCallback;
import common.ui.list.adapter.base.DataLoader;
import common.ui.list.adapter.base.empty.EmptyViewConfig;
import h.f.a.a.a.f.c;

/**
 * List of items of type T. Each row's holder comes from u0 by the item's view type (c.d()). With a loader (S0)
 * the adapter fills itself page by page: the first page when it is put on a RecyclerView, the next one when the
 * load-more row at the end of the list is shown. While the list has no items it shows its state view (U0):
 * loading, empty, error or no network.
 */
public abstract class BaseQuickAdapter<T extends c, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Tap on a child view that a holder registered with BaseViewHolder.a. */
    public interface k_2 {
        void a(BaseQuickAdapter<c, BaseViewHolder<?>> adapter, View view, int position);
    }

    /** Tap on a row whose item allows it (c.g()). */
    public interface l_2 {
        void a(BaseQuickAdapter<c, BaseViewHolder<?>> adapter, View view, int position);
    }

    /** Items asked of the loader per page; a page with fewer is the last one. */
    static final int PAGE_SIZE = 15;

    private static final int TYPE_STATE = -0x7f000001;
    private static final int TYPE_LOAD_MORE = -0x7f000002;

    /** No load-more row. */
    private static final int MORE_NONE = 0;
    /** The load-more row shows "loading" and asks for the next page when it comes into view. */
    private static final int MORE_READY = 1;
    /** The next page failed; a tap on the row asks again. */
    private static final int MORE_FAIL = 2;
    /** All pages are in. */
    private static final int MORE_END = 3;

    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private List<T> mData = new ArrayList<>();
    private DataLoader<T> loader;
    private EmptyViewConfig emptyViewConfig;
    private k_2 onItemChildClickListener;
    private l_2 onItemClickListener;
    private boolean loadMoreEnabled = true;
    private boolean loadMoreEndShown = true;
    private RecyclerView recyclerView;

    /** Bumped by V0, so that answers to requests made before it are dropped. */
    private int generation;
    private boolean loadStarted;
    private boolean loading;
    private int nextPage;
    private int moreState = MORE_NONE;
    private int emptyState = EmptyViewConfig.STATE_EMPTY;

    /** Builds the holder of a row of viewType (the item's c.d()); U inflates its layout. */
    protected abstract K u0(ViewGroup parent, int viewType);

    /** Inflates a row layout for parent. */
    protected View U(@LayoutRes int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /** The items, in list order. */
    public List<T> getData() {
        return mData;
    }

    /** Replaces the items with a copy of data (null: none). */
    public void N0(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        emptyState = EmptyViewConfig.STATE_EMPTY;
        notifyDataSetChanged();
    }

    /** Removes the item at position. */
    public void A0(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    /** With false the adapter asks its loader for the first page only (default true). */
    public void E0(boolean enable) {
        loadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    /** With false nothing shows after the last page; with true (default) the row "no more" does. */
    public void H0(boolean show) {
        loadMoreEndShown = show;
        notifyDataSetChanged();
    }

    public void O0(k_2 listener) {
        onItemChildClickListener = listener;
    }

    public void Q0(l_2 listener) {
        onItemClickListener = listener;
    }

    /** Source of the pages. The first page is asked for when the adapter is on a RecyclerView. */
    public void S0(DataLoader<T> loader) {
        this.loader = loader;
        if (recyclerView != null) {
            V0();
        }
    }

    /** The state view shown while the list has no items. */
    public void U0(EmptyViewConfig config) {
        emptyViewConfig = config;
        notifyDataSetChanged();
    }

    /** Drops the items and loads again from the first page. */
    public void V0() {
        generation++;
        loadStarted = true;
        loading = false;
        mData = new ArrayList<>();
        moreState = MORE_NONE;
        emptyState = loader != null ? EmptyViewConfig.STATE_LOADING : EmptyViewConfig.STATE_EMPTY;
        notifyDataSetChanged();
        if (loader != null) {
            load(0);
        }
    }

    private void load(final int page) {
        loading = true;
        final int requestGeneration = generation;
        loader.load(page, PAGE_SIZE, new LoadCompleteCallback<T>() {
            private boolean answered;

            @Override
            public void m(List<?> list) {
                answer(() -> onPageLoaded(requestGeneration, page, list));
            }

            @Override
            public void j() {
                answer(() -> onPageFailed(requestGeneration, page));
            }

            private void answer(Runnable result) {
                if (answered) {
                    return;
                }
                answered = true;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    result.run();
                } else {
                    mainHandler.post(result);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void onPageLoaded(int requestGeneration, int page, List<?> list) {
        if (requestGeneration != generation) {
            return;
        }
        loading = false;
        List<T> items = list == null ? Collections.emptyList() : (List<T>) list;
        nextPage = page + 1;
        if (!loadMoreEnabled) {
            moreState = MORE_NONE;
        } else {
            moreState = items.size() >= PAGE_SIZE ? MORE_READY : MORE_END;
        }
        if (page == 0) {
            N0(items);
        } else {
            mData.addAll(items);
            notifyDataSetChanged();
        }
    }

    private void onPageFailed(int requestGeneration, int page) {
        if (requestGeneration != generation) {
            return;
        }
        loading = false;
        if (page == 0) {
            emptyState = isOnline() ? EmptyViewConfig.STATE_ERROR : EmptyViewConfig.STATE_NO_NET;
        } else {
            moreState = MORE_FAIL;
        }
        notifyDataSetChanged();
    }

    /** Asks for the next page if the load-more row waits for it. */
    void loadNextPage() {
        if (loader != null && !loading && moreState == MORE_READY) {
            load(nextPage);
        }
    }

    /** The load-more row came into view in the "loading" state. */
    void onLoadMoreViewBound() {
        mainHandler.post(this::loadNextPage);
    }

    private boolean isOnline() {
        if (recyclerView == null) {
            return true;
        }
        ConnectivityManager manager =
                (ConnectivityManager) recyclerView.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private boolean showsLoadMoreRow() {
        return loadMoreEnabled && (moreState == MORE_READY || moreState == MORE_FAIL
                || (moreState == MORE_END && loadMoreEndShown));
    }

    @Override
    public int getItemCount() {
        if (mData.isEmpty()) {
            return emptyViewConfig != null ? 1 : 0;
        }
        return mData.size() + (showsLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.isEmpty()) {
            return TYPE_STATE;
        }
        if (position >= mData.size()) {
            return TYPE_LOAD_MORE;
        }
        return mData.get(position).d();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder<?> holder;
        if (viewType == TYPE_STATE) {
            holder = new BaseViewHolder<>(emptyViewConfig.createView(parent));
        } else if (viewType == TYPE_LOAD_MORE) {
            holder = new BaseViewHolder<>(U(R.layout.quick_view_load_more, parent));
            holder.itemView.setOnClickListener(v -> {
                if (moreState == MORE_FAIL) {
                    moreState = MORE_READY;
                    notifyItemChanged(mData.size());
                }
            });
        } else {
            holder = u0(parent, viewType);
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
            }
        }
        holder.ownerAdapter = this;
        return (K) holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_STATE) {
            emptyViewConfig.bindState(holder.itemView, emptyState);
        } else if (viewType == TYPE_LOAD_MORE) {
            View itemView = holder.itemView;
            itemView.findViewById(R.id.load_more_loading_view)
                    .setVisibility(moreState == MORE_READY ? View.VISIBLE : View.GONE);
            itemView.findViewById(R.id.load_more_load_fail_view)
                    .setVisibility(moreState == MORE_FAIL ? View.VISIBLE : View.GONE);
            itemView.findViewById(R.id.load_more_load_end_view)
                    .setVisibility(moreState == MORE_END ? View.VISIBLE : View.GONE);
            if (moreState == MORE_READY) {
                onLoadMoreViewBound();
            }
        } else {
            holder.l(mData.get(position));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onItemClick(BaseViewHolder<?> holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (onItemClickListener != null && position >= 0 && position < mData.size() && mData.get(position).g()) {
            onItemClickListener.a((BaseQuickAdapter) this, view, position);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void onChildClick(BaseViewHolder<?> holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (onItemChildClickListener != null && position >= 0 && position < mData.size()) {
            onItemChildClickListener.a((BaseQuickAdapter) this, view, position);
        }
    }

    /** Rows that take the whole width of a grid: the state row, the load-more row, items with c.e(). */
    private boolean isFullSpan(int position) {
        int viewType = getItemViewType(position);
        return viewType == TYPE_STATE || viewType == TYPE_LOAD_MORE || mData.get(position).e();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            if (grid.getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isFullSpan(position) ? grid.getSpanCount() : 1;
                    }
                });
            }
        }
        if (loader != null && !loadStarted) {
            V0();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        int position = holder.getBindingAdapterPosition();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && position >= 0 && isFullSpan(position)) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
