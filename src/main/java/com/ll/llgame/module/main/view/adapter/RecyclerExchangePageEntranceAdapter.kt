/*
 * Uses one holder type for every row: u0 ignores viewType and always builds an exchange-page
 * entrance holder on the view U returns for its layout, so unlike the other adapters here it never
 * throws for an unknown type.
 */
package com.ll.llgame.module.main.view.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.main.view.widget.HolderRecyclerExchangePageEntrance
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class RecyclerExchangePageEntranceAdapter: BaseQuickAdapter<c, BaseViewHolder<*>>() {
    override fun u0(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        val view = U(R.layout.holder_recycler_exchange_page_entrance, parent)
        return HolderRecyclerExchangePageEntrance(view)
    }
}
