// Stands in for the list-adapter library's adapter for lists inside a NestedScrollView (com.chad.library.adapter.base.BaseNestedScrollViewQuickAdapter, obfuscated fork).
package com.chad.library.adapter.base;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import h.f.a.a.a.f.c;

/**
 * BaseQuickAdapter for a RecyclerView inside a NestedScrollView. Such a list lays out all its rows at once, so
 * the next page is asked for when the scroll view reaches its bottom, not when the load-more row is laid out.
 * Without a scroll view it behaves as BaseQuickAdapter.
 */
public abstract class BaseNestedScrollViewQuickAdapter<T extends c, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private final NestedScrollView scrollView;

    public BaseNestedScrollViewQuickAdapter(NestedScrollView scrollView) {
        this.scrollView = scrollView;
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                    (v, scrollX, scrollY, oldScrollX, oldScrollY) -> loadIfAtBottom());
        }
    }

    @Override
    void onLoadMoreViewBound() {
        if (scrollView == null) {
            super.onLoadMoreViewBound();
        } else {
            // after the layout in progress, when the scroll view knows its content height
            mainHandler.post(this::loadIfAtBottom);
        }
    }

    private void loadIfAtBottom() {
        View content = scrollView.getChildAt(0);
        if (content != null && scrollView.getScrollY() + scrollView.getHeight() >= content.getHeight()) {
            loadNextPage();
        }
    }
}
