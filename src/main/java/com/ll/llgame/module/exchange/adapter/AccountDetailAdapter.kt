/*
 * Picks a view holder for each row of the account detail screen from the row's viewType. Each
 * branch passes the result of U, given a layout and the parent, to a holder class. Types 101 to
 * 104 match OrderFormDetailAdapter, and this adapter adds the 109 and 4001 rows.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.view.widget.holder.HolderAccountDetailDate
import com.ll.llgame.module.exchange.view.widget.holder.HolderAccountDetailPreView
import com.ll.llgame.module.exchange.view.widget.holder.HolderAccountDetailRecommendTitle
import com.ll.llgame.module.exchange.view.widget.holder.HolderAccountInformation
import com.ll.llgame.module.exchange.view.widget.holder.HolderAccountIntroduction
import com.ll.llgame.module.main.view.widget.HolderAccountGoods
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

/**
 * 账号详情适配器
 */
class AccountDetailAdapter :
    BaseQuickAdapter<c, BaseViewHolder<*>>() {

    /**
     * Each known viewType pairs one layout with one holder class. For example, 109 gives
     * HolderAccountDetailRecommendTitle built on holder_account_detail_recommend_title.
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
            109 -> {
                val view = U(R.layout.holder_account_detail_recommend_title, parent)
                HolderAccountDetailRecommendTitle(view)
            }
            4001 -> {
                val view = U(R.layout.holder_account_goods, parent)
                HolderAccountGoods(view)
            }
            else -> {
                // Any item whose type is not listed here makes holder creation throw instead of
                // showing a blank row.
                throw IllegalArgumentException("viewType is not defined")
            }
        }
    }
}
