/*
 * Binds one counter offer row: the buyer's name, the offered price formatted to two decimals
 * inside price_with_rmb_symbol, and the offer time.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.view.View
import android.widget.TextView
import app.base.util.DateUtils
import app.banner.NumberFormatUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.model.HolderCounterOfferListItemData
import com.yifen.shouye0326yfgame.R

/** A buyer's counter offer: who, the price offered and when. */
class HolderCounterOfferListItem(itemView: View) : BaseViewHolder<HolderCounterOfferListItemData>(itemView) {
    private val buyer: TextView = itemView.findViewById(R.id.counter_offer_item_buyer)
    private val price: TextView = itemView.findViewById(R.id.counter_offer_item_price)
    private val time: TextView = itemView.findViewById(R.id.counter_offer_item_time)

    override fun l(data: HolderCounterOfferListItemData) {
        super.l(data)
        buyer.text = data.offer.buyerName
        price.text = mContext.getString(R.string.price_with_rmb_symbol,
            NumberFormatUtils.formatMoney(data.offer.price.toDouble(), 2))
        // offer.time is in seconds; 1000 * time gives the milliseconds formatDate takes.
        time.text = DateUtils.formatDate(1000 * data.offer.time)
    }
}
