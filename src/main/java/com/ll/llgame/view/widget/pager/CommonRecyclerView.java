/*
 * Builds a RecyclerView whose adapter is created by reflection from a class and configured before
 * the view receives it. build() applies background and decorations to the view and the empty-view
 * config, listeners and loader to the adapter, each only when set. The result keeps that adapter
 * in listAdapter, which getListAdapter and refresh depend on.
 */
package com.ll.llgame.view.widget.pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import common.ui.list.adapter.base.DataLoader;
import common.ui.list.adapter.base.empty.EmptyViewConfig;
import h.f.a.a.a.f.c;

/**
 * A list that fills itself from a loader, page by page, through an adapter of the given class (made with its no-arg
 * constructor). Made with {@link Builder}.
 */
public class CommonRecyclerView<T extends c> extends RecyclerView {
    /**
     * Set only by Builder.build(), just before setAdapter, so it stays null on a view made
     * straight from the constructor.
     */
    private BaseQuickAdapter<T, ?> listAdapter;

    public CommonRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BaseQuickAdapter<T, ?> getListAdapter() {
        return listAdapter;
    }

    /** Drops the items and loads again from the first page. */
    public void refresh() {
        // Throws NullPointerException on a view that did not come from Builder.build().
        listAdapter.V0();
    }

    public static class Builder {
        private final Context context;
        private final DataLoader<?> loader;
        private final Class<? extends BaseQuickAdapter<?, ?>> adapterClass;
        private RecyclerView.LayoutManager layoutManager;
        private EmptyViewConfig emptyViewConfig;
        /**
         * Boxed so null means unset and the view keeps its own background; an explicit 0 is still
         * applied.
         */
        private Integer backgroundColor;
        private final List<RecyclerView.ItemDecoration> decorations = new ArrayList<>();
        private BaseQuickAdapter.k_2 onItemChildClickListener;
        private BaseQuickAdapter.l_2 onItemClickListener;

        public Builder(Context context, DataLoader<?> loader, Class<? extends BaseQuickAdapter<?, ?>> adapterClass) {
            this.context = context;
            this.loader = loader;
            this.adapterClass = adapterClass;
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setEmptyView(EmptyViewConfig config) {
            this.emptyViewConfig = config;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder addItemDecoration(RecyclerView.ItemDecoration decoration) {
            decorations.add(decoration);
            return this;
        }

        public Builder setOnItemChildClickListener(BaseQuickAdapter.k_2 listener) {
            this.onItemChildClickListener = listener;
            return this;
        }

        public Builder setOnItemClickListener(BaseQuickAdapter.l_2 listener) {
            this.onItemClickListener = listener;
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public CommonRecyclerView<?> build() {
            CommonRecyclerView view = new CommonRecyclerView(context);
            BaseQuickAdapter adapter;
            try {
                // The class needs a no-arg constructor callable from here; a missing, inaccessible
                // or throwing one ends in the catch below.
                adapter = adapterClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot make " + adapterClass.getName(), e);
            }
            // Unlike the other options this is applied unconditionally, so an unset layout manager
            // is passed as null.
            view.setLayoutManager(layoutManager);
            if (backgroundColor != null) {
                view.setBackgroundColor(backgroundColor);
            }
            // Added in addItemDecoration call order, which is the order the view draws them.
            for (RecyclerView.ItemDecoration decoration : decorations) {
                view.addItemDecoration(decoration);
            }
            if (emptyViewConfig != null) {
                adapter.U0(emptyViewConfig);
            }
            if (onItemChildClickListener != null) {
                adapter.O0(onItemChildClickListener);
            }
            if (onItemClickListener != null) {
                adapter.Q0(onItemClickListener);
            }
            if (loader != null) {
                // The raw cast lets any DataLoader through, so its item type is not checked
                // against the adapter's.
                adapter.S0((DataLoader) loader);
            }
            // Set before setAdapter so getListAdapter and refresh reach the adapter the view
            // shows.
            view.listAdapter = adapter;
            view.setAdapter(adapter);
            return view;
        }
    }
}
