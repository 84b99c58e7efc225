// TEMPORARY stand-in for com.ll.llgame.module.main.view.widget.HolderTitle (mainscreen's): a title row with no
// binding, so that OpenGameAdapter compiles in branch account. Drop at merge.
package com.ll.llgame.module.main.view.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import h.f.a.a.a.f.c;

public class HolderTitle extends BaseViewHolder<c> {
    public HolderTitle(View itemView) {
        super(itemView);
    }
}
