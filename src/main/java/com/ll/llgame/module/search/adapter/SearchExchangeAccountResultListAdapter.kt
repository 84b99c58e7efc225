/*
 * Creates the row holders for the exchange-account search result list: view type 4001 is built
 * from holder_account_goods into a HolderAccountGoods, and any other view type throws
 * IllegalArgumentException.
 */
package com.ll.llgame.module.search.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.main.view.widget.HolderAccountGoods
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class SearchExchangeAccountResultListAdapter : BaseQuickAdapter<c, BaseViewHolder<*>>() {

  override fun u0(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<*> {
    when (viewType) {
      4001 -> {
        val view = U(
          R.layout.holder_account_goods,
          parent
        )
        return HolderAccountGoods(view)
      }
    }
    throw IllegalArgumentException("wrong view type!")
  }

}
