/*
 * Search result list adapter that extends SearchResultBaseAdapter. It handles a single view type,
 * 20002, which yields an LLCommonGameListHolder, and it throws for any other type.
 */
package com.ll.llgame.module.search.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.common.view.widget.LLCommonGameListHolder
import com.ll.llgame.module.search.contact.SearchResultBaseAdapter
import com.yifen.shouye0326yfgame.R

class SearchResultListAdapter : SearchResultBaseAdapter() {

  override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    when (viewType) {
      20002 -> {
        val view = U(
          R.layout.ll_holder_common_game_list_item,
          parent
        )
        return LLCommonGameListHolder(view)
      }

    }

    throw IllegalArgumentException("wrong view type!")
  }
}
