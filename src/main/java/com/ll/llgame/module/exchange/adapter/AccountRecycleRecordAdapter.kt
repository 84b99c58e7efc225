/*
 * Shows recycle records, all of one row type.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.view.widget.holder.HolderRecycleRecordItem
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

/**
 * 回收记录列表适配器
 */
class AccountRecycleRecordAdapter :
    BaseQuickAdapter<c, BaseViewHolder<*>>() {

    /**
     * Only 3001 is accepted; items of any other type make holder creation throw.
     */
    override fun u0(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            3001 -> {
                val view =
                    U(R.layout.holder_recycle_record_item, parent)
                HolderRecycleRecordItem(view)
            }
            else -> {
                throw IllegalArgumentException("illegal recycle record view holder")
            }
        }
    }

}
