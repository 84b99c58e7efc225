/*
 * Maps the two view types of a category page to their holders in u0: 2001 gets the category top
 * row and 2000 a category item row, each built on the view U returns for its layout and parent.
 * Any other view type reaching u0 fails with IllegalArgumentException.
 */
package com.ll.llgame.module.main.view.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.main.view.widget.holder.HolderCategoryTop
import com.ll.llgame.module.main.view.widget.holder.HolderFindGameCategory
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class FindGameCategoryAdapter: BaseQuickAdapter<c, BaseViewHolder<*>>() {
    override fun u0(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        val holder: BaseViewHolder<*>

        when (viewType) {
            2001 -> {
                val view = U(R.layout.holder_category_top, parent)
                holder = HolderCategoryTop(view)
            }

            2000 -> {
                val view = U(R.layout.holder_find_game_category_item, parent)
                holder = HolderFindGameCategory(view)
            }

            else -> throw IllegalArgumentException("view holder is not define")
        }

        return holder
    }
}
