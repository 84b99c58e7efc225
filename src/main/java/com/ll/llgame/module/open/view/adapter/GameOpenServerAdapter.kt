/*
 * Creates view holders for open-server content rows. Only viewType 2 is supported and becomes an
 * OpenServerContentHolder built from holder_game_open_server_content_item. Any other view type
 * throws IllegalArgumentException.
 */
package com.ll.llgame.module.open.view.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.open.view.holder.OpenServerContentHolder
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c as AccountItem

class GameOpenServerAdapter : BaseQuickAdapter<AccountItem, BaseViewHolder<*>>() {
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            2 -> {
                val contentView = U(R.layout.holder_game_open_server_content_item, parent)
                OpenServerContentHolder(contentView)
            }
            else -> throw IllegalArgumentException("viewType is not defined")
        }
    }
}
