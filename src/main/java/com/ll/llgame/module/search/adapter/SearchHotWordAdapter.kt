/*
 * Builds holders for the search page list, which mixes six row kinds: a plain title (20001), the
 * history title with its delete icon (5002), a search key (5003), the hot-game ranking block
 * (5008), a no-data row (5009) and recent QQ mini games (5011). Each type pairs one layout with
 * one holder class, so a new row kind needs both a layout and a branch here.
 */
package com.ll.llgame.module.search.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.main.view.widget.HolderTitle
import com.ll.llgame.module.search.view.widget.HolderSearchHistoryTitle
import com.ll.llgame.module.search.view.widget.HolderSearchHotGame
import com.ll.llgame.module.search.view.widget.HolderSearchKey
import com.ll.llgame.module.search.view.widget.HolderSearchNoData
import com.ll.llgame.module.search.view.widget.HolderSearchRecentQQMinGame
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class SearchHotWordAdapter : BaseQuickAdapter<c, BaseViewHolder<*>>() {
  override fun u0(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<*> {

    when (viewType) {
      20001 -> {
        val view = U(
          R.layout.holder_title,
          parent
        )
        return HolderTitle(view)
      }
      5002 -> {
        val view = U(
          R.layout.holder_search_history_title,
          parent
        )
        return HolderSearchHistoryTitle(view)
      }
      5003 -> {
        val view = U(
          R.layout.holder_search_key,
          parent
        )
        return HolderSearchKey(view)
      }
      5008 -> {
        val view = U(
          R.layout.holder_search_hot_game,
          parent
        )
        return HolderSearchHotGame(view)
      }
      5009 -> {
        val view = U(
          R.layout.holder_search_no_data,
          parent
        )
        return HolderSearchNoData(view)
      }
      5011 -> {
        val view = U(
          R.layout.holder_search_recent_qq_min_game,
          parent
        )
        return HolderSearchRecentQQMinGame(view)
      }
    }

    // Reached only when viewType matches none of the six branches, because every branch above
    // returns.
    throw IllegalArgumentException("wrong view type!")
  }
}
