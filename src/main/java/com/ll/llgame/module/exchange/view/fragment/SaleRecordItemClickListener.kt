/*
 * Handles a tap on a whole sale-record row: it opens the account detail page for the row's nested
 * item id with the fixed arguments 2 and false, then reports analytics event 2928.
 */
package com.ll.llgame.module.exchange.view.fragment

import android.view.View
import app.stat.report.api.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.jump.ViewJumpManager
import com.ll.llgame.module.exchange.model.HolderSaleRecordItemData
import h.f.a.a.a.f.c

object SaleRecordItemClickListener : BaseQuickAdapter.l_2 {
    override fun a(adapter: BaseQuickAdapter<c, BaseViewHolder<*>>, view: View, position: Int) {
        val data = adapter.data[position] as HolderSaleRecordItemData
        // Throws if the row has no saleItem.
        val item = data.saleItem!!

        //跳转账号详情页
        ViewJumpManager.openAccountDetailPage(item.item.id, 2, false)
        //埋点
        Analytics.get().newEvent().report(2928)
    }
}
