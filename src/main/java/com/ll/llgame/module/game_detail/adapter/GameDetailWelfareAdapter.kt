/*
 * Maps the view types of the game detail welfare list to holders: 1 is a title, 7 an activity and
 * notice row, 9 an empty-data row and 13 a game list. Types 1, 7 and 9 use layout resources, while
 * type 13 wraps a GameDetailGuessULikeHolder view created in code from the parent's context.
 */
package com.ll.llgame.module.game_detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailActivityAndNoticeHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailGameListHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailGuessULikeHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailSubNoDataHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailTitleHolder
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class GameDetailWelfareAdapter : BaseQuickAdapter<c, BaseViewHolder<*>>() {
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            1 -> {
                GameDetailTitleHolder(U(R.layout.holder_game_detail_title, parent))
            }

            7 -> {
                GameDetailActivityAndNoticeHolder(U(R.layout.holder_activity_and_notice, parent))
            }

            9 -> {
                GameDetailSubNoDataHolder(U(R.layout.game_detail_sub_no_data, parent))
            }

            // the related games of the game detail page's activity section (ActivityListPresenter)
            13 -> GameDetailGameListHolder(GameDetailGuessULikeHolder(parent.context).apply {
                // A view built in code has no layout params from a layout file, so it is given
                // full width and content height here.
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            })

            else -> {
                throw IllegalArgumentException("viewType is not defined")
            }
        }
    }


}
