/*
 * Shows counter-offer rows for account sale and purchase.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.view.widget.holder.HolderCounterOfferListItem
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

/**
 * 账号出售、购买议价列表适配器
 */
class CounterOfferListAdapter :
    BaseQuickAdapter<c, BaseViewHolder<*>>() {

    /**
     * viewType is not checked, so every item gets a HolderCounterOfferListItem, whatever its type.
     */
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = U(R.layout.holder_counter_offer_list_item, parent)
        return HolderCounterOfferListItem(view)
    }
}
