/*
 * Builds the rows of the settled and pending period list.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.view.widget.holder.HolderExchangeIncomeHistory
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

/**
 * 交易中心-已/待结算账期列表
 */
class ExchangeIncomeHistoryAdapter :
    BaseQuickAdapter<c, BaseViewHolder<*>>() {

    /**
     * Only viewType 1 is supported; any other type throws with a message that names this adapter.
     */
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        when (viewType) {
            1 -> {
                val view =
                    U(R.layout.holder_exchange_income_history_item, parent)
                return HolderExchangeIncomeHistory(view)
            }
            else -> {
                throw IllegalArgumentException("ExchangeIncomeHistoryAdapter can not find the view holder")
            }
        }
    }

}
