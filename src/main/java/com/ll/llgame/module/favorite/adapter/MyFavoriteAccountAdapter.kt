/*
 * Adapter for a favorites list of AccountItem entries. It builds a HolderAccountGoods holder for
 * view type 4001 and rejects every other view type.
 */
package com.ll.llgame.module.favorite.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.main.view.widget.HolderAccountGoods
import com.yifen.shouye0326yfgame.R

import h.f.a.a.a.f.c as AccountItem

class MyFavoriteAccountAdapter : BaseQuickAdapter<AccountItem, BaseViewHolder<*>>() {
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            // account goods items
            4001 -> {
                val itemView = U(R.layout.holder_account_goods, parent)
                HolderAccountGoods(itemView)
            }
            else -> {
                // Any view type other than 4001 throws, so this adapter can only show rows of that
                // one type.
                throw IllegalArgumentException("wrong viewType!!!")
            }
        }
    }
}
