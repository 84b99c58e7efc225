/*
 * Builds holders for the exchange sub-list of game detail: type 1 gives a title row, 9 an
 * empty-data row and 4001 an account goods row that uses HolderAccountGoods from the main module's
 * widgets.
 */
package com.ll.llgame.module.game_detail.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailSubNoDataHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailTitleHolder
import com.ll.llgame.module.main.view.widget.HolderAccountGoods
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class GameDetailSubExchangeAdapter : BaseQuickAdapter<c, BaseViewHolder<*>>() {
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            1 -> {
                GameDetailTitleHolder(U(R.layout.holder_game_detail_title, parent))
            }
            9 -> {
                GameDetailSubNoDataHolder(U(R.layout.game_detail_sub_no_data, parent))
            }
            4001 -> {
                HolderAccountGoods(U(R.layout.holder_account_goods, parent))
            }
            else -> {
                // An item whose type is not one of these three stops holder creation with
                // IllegalArgumentException.
                throw IllegalArgumentException("viewType is not defined")
            }
        }
    }


}
