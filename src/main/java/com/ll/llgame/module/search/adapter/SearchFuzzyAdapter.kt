/*
 * Builds holders for the fuzzy-search suggestion list, which mixes two row kinds: view type 5005
 * gives a HolderFuzzyName from holder_fuzzy_search_name, and 5004 gives a HolderFuzzyGame from
 * holder_fuzzy_search_game. Any other type drops out of the when and throws.
 */
package com.ll.llgame.module.search.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.search.view.widget.HolderFuzzyGame
import com.ll.llgame.module.search.view.widget.HolderFuzzyName
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class SearchFuzzyAdapter : BaseQuickAdapter<c, BaseViewHolder<*>>() {
  override fun u0(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<*> {

    when (viewType) {
      5005 -> {
        val view = U(
          R.layout.holder_fuzzy_search_name,
          parent
        )
        return HolderFuzzyName(view)
      }
      5004 -> {
        val view = U(
          R.layout.holder_fuzzy_search_game,
          parent
        )
        return HolderFuzzyGame(view)
      }
    }

    throw IllegalArgumentException("wrong view type!")
  }
}
