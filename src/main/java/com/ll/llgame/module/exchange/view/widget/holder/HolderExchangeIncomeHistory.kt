/*
 * Pairs a row data class wrapping an IncomePeriod with the holder that shows it, for the income
 * lists built in IncomeFragments.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.view.View
import android.widget.TextView
import app.proto.IncomePeriod
import com.chad.library.adapter.base.BaseViewHolder
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c
import shared.game.app.util.PriceUtil

/** Row type 1 of ExchangeIncomeHistoryAdapter: one income period. */
class IncomePeriodData(val period: IncomePeriod) : c() {
    override fun d() = 1
    override fun g() = false
}

/** One income period: its name and amount. */
class HolderExchangeIncomeHistory(itemView: View) : BaseViewHolder<IncomePeriodData>(itemView) {
    private val periodView: TextView = itemView.findViewById(R.id.income_period)
    private val amountView: TextView = itemView.findViewById(R.id.income_amount)

    override fun l(data: IncomePeriodData) {
        super.l(data)
        periodView.text = data.period.period
        // The amount is divided by 100 before formatting, so 2599 reaches PriceUtil.format as
        // 25.99.
        amountView.text = mContext.getString(R.string.price_with_rmb_symbol, PriceUtil.format(data.period.amount / 100.0, 2))
    }
}
