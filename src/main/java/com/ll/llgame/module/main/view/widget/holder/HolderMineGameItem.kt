/*
 * Binds a game row of a mine game list from a MineGameItem's soft data, with its icon, name and
 * news, and opens that game's detail on a tap.
 */
package com.ll.llgame.module.main.view.widget.holder

import android.view.View
import android.widget.TextView
import app.base.image.option.ImageOptions
import app.game.core.module.main.model.MineGameItem
import app.jump.ViewJumpManager
import com.chad.library.adapter.base.BaseViewHolder
import com.flamingo.basic_lib.widget.CommonImageView
import com.ll.llgame.module.main.view.widget.MineGameNewInfoView
import com.yifen.shouye0326yfgame.R

/** A game row of a mine game list: icon, name and the game's news (MineGameNewInfoView); a tap opens the game's detail. */
class HolderMineGameItem(itemView: View) : BaseViewHolder<MineGameItem>(itemView) {
    private val icon: CommonImageView = itemView.findViewById(R.id.mine_game_item_icon)
    private val name: TextView = itemView.findViewById(R.id.mine_game_item_name)
    private val news: MineGameNewInfoView = itemView.findViewById(R.id.mine_game_item_news)

    /**
     * The click listener is set once, at creation. It reads soft from g when tapped, not when set,
     * and does nothing while g or its soft is null.
     */
    init {
        itemView.setOnClickListener {
            val soft = g?.soft ?: return@setOnClickListener
            ViewJumpManager.openGameDetail(mContext, soft.base.appName, soft.base.pkgName, soft.gameId)
        }
    }

    override fun l(data: MineGameItem) {
        super.l(data)
        icon.setImage(data.soft.base.thumbnail.url, ImageOptions.defaultOptions())
        name.text = data.soft.base.appName
        // The news view gets the whole soft data, not only the fields this row shows.
        news.setData(data.soft)
    }
}
