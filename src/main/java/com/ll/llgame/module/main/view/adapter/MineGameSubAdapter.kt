/*
 * Builds the rows of a "mine" game sub-tab in u0, keyed on view type: 100 gives a game item, 20001
 * a title, 101 an empty-tab placeholder and 102 a currently-playing game. Each holder is built on
 * the view U returns for its layout and parent.
 */
package com.ll.llgame.module.main.view.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.main.view.widget.HolderTitle
import com.ll.llgame.module.main.view.widget.holder.HolderMineGameItem
import com.ll.llgame.module.main.view.widget.holder.HolderMineGameSubTabNoData
import com.ll.llgame.module.main.view.widget.holder.HolderMinePlayingGame
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class MineGameSubAdapter: BaseQuickAdapter<c, BaseViewHolder<*>>() {
    override fun u0(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        val holder: BaseViewHolder<*>

        when (viewType) {
            100 -> {
                val view = U(R.layout.holder_mine_game_item, parent)
                holder = HolderMineGameItem(view)
            }

            20001 -> {
                val view = U(R.layout.holder_title, parent)
                holder = HolderTitle(view)
            }

            101 -> {
                val view = U(R.layout.holder_mine_game_sub_tab_no_data, parent)
               holder = HolderMineGameSubTabNoData(view)
            }

            102 -> {
                val view = U(R.layout.holder_mine_playing_item, parent)
                holder = HolderMinePlayingGame(view)
            }

            else -> {
                // Any other view type fails here instead of falling back to a default row, so
                // every entry shown through this adapter must use one of the four types above.
                throw IllegalArgumentException("MineGameSubAdapter can't find viewHolder")
            }
        }

        return holder
    }
}
