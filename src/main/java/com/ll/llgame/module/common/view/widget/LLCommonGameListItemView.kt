package com.ll.llgame.module.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.base.image.option.ImageOptions
import com.flamingo.basic_lib.widget.CommonImageView
import com.yifen.shouye0326yfgame.R
import core.app.main.module.game.model.GameListItem

/** A game row: icon and name of the item's game. */
class LLCommonGameListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val root: View = LayoutInflater.from(context).inflate(R.layout.view_common_game_list_item, this, false)

    init {
        addView(root)
    }

    fun setData(data: GameListItem) {
        val base = data.game?.base ?: return
        root.findViewById<CommonImageView>(R.id.common_game_icon).setImage(base.thumbnail.url, ImageOptions.defaultOptions())
        root.findViewById<TextView>(R.id.common_game_name).text = base.appName
    }
}
