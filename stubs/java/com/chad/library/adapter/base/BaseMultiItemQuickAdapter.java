// Stands in for the list-adapter library's multi-type adapter (com.chad.library.adapter.base.BaseMultiItemQuickAdapter, obfuscated fork).
package com.chad.library.adapter.base;

import java.util.List;

import h.f.a.a.a.f.c;

/** BaseQuickAdapter whose items may carry sub items (c.getSubItems()) that J shows below them. */
public abstract class BaseMultiItemQuickAdapter<T extends c, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /** Expands the item at position: its sub items are inserted after it, with row animations if animate. */
    @SuppressWarnings("unchecked")
    public void J(int position, boolean animate) {
        T item = getData().get(position);
        List<? extends c> subItems = item.getSubItems();
        if (item.f() || subItems == null || subItems.isEmpty()) {
            return;
        }
        item.setExpanded(true);
        getData().addAll(position + 1, (List<T>) subItems);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, subItems.size());
        } else {
            notifyDataSetChanged();
        }
    }
}
