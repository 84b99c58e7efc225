/*
 * Shows purchase and sale records in one list, picking the holder from each item's type.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.view.widget.holder.HolderPurchaseRecordItem
import com.ll.llgame.module.exchange.view.widget.holder.HolderSaleRecordItem
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

/**
 * 购买、出售记录适配器
 */
class ExchangeRecordAdapter :
    BaseQuickAdapter<c, BaseViewHolder<*>>() {

    /**
     * 301 gives a purchase record row and 302 a sale record row. Mixed lists work as long as every
     * item reports one of these two types.
     */
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            301 -> {
                val view = U(R.layout.holder_purchase_record_item, parent)
                HolderPurchaseRecordItem(view)
            }
            302 -> {
                val view = U(R.layout.holder_sale_record_item, parent)
                HolderSaleRecordItem(view)
            }
            else -> {
                throw IllegalArgumentException("viewType is not defined")
            }
        }
    }

}
