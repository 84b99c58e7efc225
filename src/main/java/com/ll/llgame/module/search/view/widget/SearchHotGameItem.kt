/*
 * Binds one SoftData of the ranking to a row and opens the game's detail page when the row is
 * tapped.
 */
package com.ll.llgame.module.search.view.widget

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.image.option.ImageOptions
import app.jump.ViewJumpManager
import app.proto.SoftData
import com.flamingo.basic_lib.widget.CommonImageView
import com.yifen.shouye0326yfgame.R

/** One game of the hot-game ranking: its place, icon and name; a tap opens its detail. */
class SearchHotGameItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val rank = itemView.findViewById<TextView>(R.id.search_hot_game_rank)
    private val icon = itemView.findViewById<CommonImageView>(R.id.search_hot_game_icon)
    private val name = itemView.findViewById<TextView>(R.id.search_hot_game_name)

    fun bindData(data: SoftData) {
        // The place is the binding position counted from one, so position 0 shows "1" and position
        // 4 shows "5". The number follows the list order, not any field of the data.
        rank.text = (bindingAdapterPosition + 1).toString()
        icon.setImage(data.base.thumbnail.url, ImageOptions.defaultOptions())
        name.text = data.base.appName
        itemView.setOnClickListener {
            // The game's name, package and id are passed on as they are.
            ViewJumpManager.openGameDetail(it.context, data.base.appName, data.base.pkgName, data.gameId)
        }
    }
}
