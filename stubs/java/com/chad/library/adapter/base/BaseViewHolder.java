// Stands in for the list-adapter library's view holder (com.chad.library.adapter.base.BaseViewHolder, obfuscated fork).
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of one list row; subclasses take the row's View and override l to show an item. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    /** The item last shown by l. */
    public T g;
    /** The row view's Context. */
    public Context mContext;
    /** The BaseQuickAdapter that created this holder; null when another adapter did. */
    BaseQuickAdapter<?, ?> ownerAdapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /** Shows data in the row; overrides call super.l(data) first. */
    public void l(T data) {
        g = data;
    }

    /** Sends taps on the child view viewId to the adapter's child click listener (BaseQuickAdapter.O0). */
    public void a(@IdRes int viewId) {
        View child = itemView.findViewById(viewId);
        if (child != null) {
            child.setOnClickListener(v -> {
                if (ownerAdapter != null) {
                    ownerAdapter.onChildClick(this, v);
                }
            });
        }
    }

    public int d(@ColorRes int colorRes) {
        return ContextCompat.getColor(mContext, colorRes);
    }

    public Drawable e(@DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(mContext, drawableRes);
    }

    public String h(@StringRes int stringRes) {
        return mContext.getString(stringRes);
    }
}
