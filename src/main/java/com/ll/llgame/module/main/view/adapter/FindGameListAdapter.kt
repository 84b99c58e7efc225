/*
 * Chooses a holder for each of the find page's two row types in u0: 2001 builds a game list item,
 * and 2002 builds the search module's recent-game holder, imported under a find-page alias. Each
 * is built on the view U returns for its layout and parent, and any other type throws
 * IllegalArgumentException.
 */
package com.ll.llgame.module.main.view.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.main.view.widget.holder.HolderFindGameListItem
import com.ll.llgame.module.search.view.widget.HolderSearchRecentQQMinGame as HolderRecentQQMinGameInFindPage
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class FindGameListAdapter : BaseQuickAdapter<c, BaseViewHolder<*>>() {
    override fun u0(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        val holder: BaseViewHolder<*>

        when (viewType) {
            2001 -> {
                val view = U(R.layout.holder_find_game_list_item, parent)
                holder = HolderFindGameListItem(view)
            }

            2002 -> {
                val view = U(R.layout.holder_find_page_recent_qq_min_game, parent)
                holder = HolderRecentQQMinGameInFindPage(view)
            }

            else -> throw IllegalArgumentException("view holder is not define")
        }

        return holder
    }
}
