/*
 * Holds the rows of a recycle detail page, built from types 2001, 2004 and 2005. setItemType
 * pushes a VoucherType into every voucher item the adapter holds, then redraws the list.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.view.widget.holder.RecycleAllVoucherHolder
import com.ll.llgame.module.exchange.view.widget.holder.RecycleBaseInfoHolder
import com.ll.llgame.module.exchange.view.widget.holder.RecycleVoucherSupportGameHolder
import com.yifen.shouye0326yfgame.R
import app.proto.VoucherType
import h.f.a.a.a.f.c
import app.client.main.feature.exchange.data.RecycleVoucherData
import app.main.common.module.exchange.data.RecycleGameVoucherData

/**
 * 回收详情适配器
 */
class AccountRecycleDetailAdapter :
    BaseQuickAdapter<c, BaseViewHolder<*>>() {

    /**
     * 更改代金券类型
     */
    fun setItemType(type: VoucherType) {
        // Only RecycleVoucherData and RecycleGameVoucherData items are updated; items of any other
        // class keep their state.
        data.forEach {
            if (it is RecycleVoucherData) {
                it.updateVoucherType(type)
            } else if (it is RecycleGameVoucherData) {
                it.updateVoucherType(type)
            }
        }
        // Rebinds every row so the holders show the new voucher type.
        notifyDataSetChanged()
    }

    override fun u0(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            2001 -> {
                val view = U(R.layout.holder_recycle_base_info, parent)
                RecycleBaseInfoHolder(view)
            }
            2004 -> {
                val view = U(R.layout.holder_recycle_all_voucher, parent)
                RecycleAllVoucherHolder(view)
            }
            2005 -> {
                val view = U(R.layout.holder_recycle_voucher_support_game, parent)
                RecycleVoucherSupportGameHolder(view)
            }
            else -> {
                // The message ends with the bad viewType, so a log shows which type had no holder.
                throw IllegalArgumentException(
                    "Illegal view holder type" + viewType
                )
            }
        }
    }
}
