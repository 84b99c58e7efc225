/*
 * Feeds a card list of recommended games that repeats without end once it holds two or more games.
 * getItemCount reports Int.MAX_VALUE, and onBindViewHolder wraps each position back into gameList
 * with a modulo. Each bind also sets the card root's right margin and the visibility of the
 * bg_next view, depending on whether the list holds one game or several.
 */
package com.ll.llgame.module.main.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.play.main.feature.discover.data.GameItemData
import app.util.common.AppContext
import app.toolkit.util.DisplayUtils
import com.ll.llgame.module.main.view.widget.HolderImportantGame
import com.yifen.shouye0326yfgame.R

class RecommendGameCardAdapter : RecyclerView.Adapter<HolderImportantGame>() {

    /**
     * Nothing here notifies the adapter when this list is replaced or changed.
     */
    var gameList = ArrayList<GameItemData>()

    override fun onBindViewHolder(holder: HolderImportantGame, position: Int) {
        // With 3 games, position 7 maps to index 1. An empty list reports 0 items, so this modulo
        // never runs with a zero size.
        val index = position % gameList.size
        holder.l(gameList[index])

        //处理外边距
        val rootView = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_game_module_root)
        val frontBlank = holder.itemView.findViewById<View>(R.id.bg_next)
        // If the layout has no cl_game_module_root, the margin and bg_next are left as they were.
        if (rootView != null) {
            val params = rootView.layoutParams as RecyclerView.LayoutParams
            if (gameList.size == 1) {
                //就一项，特殊处理rightMargin
                params.rightMargin = DisplayUtils.dpToPx(AppContext.getContext(), 15f)
                frontBlank.visibility = View.GONE
            } else {
                params.rightMargin = DisplayUtils.dpToPx(AppContext.getContext(), 30f)
                frontBlank.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderImportantGame {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.holder_important_game, parent, false)
        return HolderImportantGame(view)
    }

    override fun getItemCount(): Int {
        //如果大于1个游戏，那么设置成一个大的数字，实现循环展示
        return if (gameList.size > 1) {
            Int.MAX_VALUE
        } else {
            gameList.size
        }
    }
}
