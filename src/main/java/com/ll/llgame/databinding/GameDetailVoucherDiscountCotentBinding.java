/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding holds no child views and
 * getRoot returns that list directly.
 */
package com.ll.llgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The binding of game_detail_voucher_discount_cotent: one page of the voucher-discount pager, a grid. */
public final class GameDetailVoucherDiscountCotentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    private GameDetailVoucherDiscountCotentBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static GameDetailVoucherDiscountCotentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is done here, and a root of any other class fails this cast with
        // ClassCastException. With no inflate method, callers inflate the layout themselves and
        // pass its root.
        return new GameDetailVoucherDiscountCotentBinding((RecyclerView) rootView);
    }
}
