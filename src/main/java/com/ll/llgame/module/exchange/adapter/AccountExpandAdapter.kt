/*
 * Lists games with rows of type 0 and type 3 below them.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.view.widget.holder.AccountForSaleGroupHolder
import com.ll.llgame.module.exchange.view.widget.holder.AccountSaleChildNotExpandHolder
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

/**
 * 账号展开适配器
 */
class AccountExpandAdapter :
    BaseMultiItemQuickAdapter<c, BaseViewHolder<*>>() {

    init {
        // A tap on a game's row shows its accounts below it.
        Q0 { _, _, position -> J(position, true) }
    }

    /**
     * After super.N0 runs, a list of exactly one item gets the same J call the tap handler makes,
     * at position 0, without a tap. Null or longer lists are left as they are.
     */
    override fun N0(data: List<c>?) {
        super.N0(data)
        if (data != null && data.size == 1) {
            J(0, true)
        }
    }

    /**
     * Type 0 gets AccountForSaleGroupHolder and type 3 gets AccountSaleChildNotExpandHolder; any
     * other type throws.
     */
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            0 -> {
                val view = U(R.layout.holder_account_for_sale_group, parent)
                AccountForSaleGroupHolder(view)
            }
            3 -> {
                val view = U(R.layout.holder_sale_all_child, parent)
                AccountSaleChildNotExpandHolder(view)
            }
            else -> {
                throw IllegalArgumentException("viewType is not defined")
            }
        }
    }
}
