/*
 * Builds the order detail page from the same four row kinds the account detail page uses. Types
 * 101 to 104 map to the same layouts and holders as in AccountDetailAdapter, with no recommend
 * title or goods rows.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.view.widget.holder.HolderAccountDetailDate
import com.ll.llgame.module.exchange.view.widget.holder.HolderAccountDetailPreView
import com.ll.llgame.module.exchange.view.widget.holder.HolderAccountInformation
import com.ll.llgame.module.exchange.view.widget.holder.HolderAccountIntroduction
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

/**
 * 订单详情适配器
 */
class OrderFormDetailAdapter :
    BaseQuickAdapter<c, BaseViewHolder<*>>() {


    /**
     * Any type outside 101 to 104 throws, including 109 and 4001, which AccountDetailAdapter does
     * accept.
     */
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            101 -> {
                val view = U(R.layout.holder_account_detail_information, parent)
                HolderAccountInformation(view)
            }
            102 -> {
                val view = U(R.layout.holder_account_detail_introduction, parent)
                HolderAccountIntroduction(view)
            }
            103 -> {
                val view = U(R.layout.holder_account_detail_img, parent)
                HolderAccountDetailPreView(view)
            }
            104 -> {
                val view = U(R.layout.holder_account_detail_release_date, parent)
                HolderAccountDetailDate(view)
            }
            else -> {
                throw IllegalArgumentException("viewType is not defined")
            }
        }
    }
}
