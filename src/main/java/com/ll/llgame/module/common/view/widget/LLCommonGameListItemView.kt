package com.ll.llgame.module.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.base.image.option.ImageOptions
import app.game.ui.TagViews
import app.toolkit.util.DisplayUtils
import com.ll.llgame.databinding.LlCommonWidgetGameListItemBinding
import core.app.main.module.game.model.GameListItem

/**
 * A game row: icon, name, discount label, categories, the open-server and release texts and the
 * game's tags; a text the game has none for is hidden.
 */
class LLCommonGameListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = LlCommonWidgetGameListItemBinding.inflate(LayoutInflater.from(context), this, true)
    val root: View = binding.root

    fun setData(data: GameListItem) {
        val game = data.game ?: return
        binding.commonWidgetGameListItemIcon.setImage(game.base.thumbnail.url, ImageOptions.defaultOptions())
        binding.commonWidgetGameListItemName.text = game.base.appName
        binding.commonWidgetGameListItemDiscount.bindOption(game, 1)
        show(binding.commonWidgetGameListItemInfo, game.categoryList.joinToString(" ") { it.name })
        show(binding.commonWidgetGameListItemServerName, if (game.isOpenService) game.openServiceInfo.subTitle else "")
        show(binding.commonWidgetGameListItemServerCondition, game.softDataEx.reservationInfo.releaseTip)
        // The tags' room: the screen less the row's paddings (15dp each side), its icon (60dp) and the icon's margin (10dp).
        TagViews.bindTags(binding.commonWidgetGameListBottomLayout, data,
            resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(context, 100f))
    }

    private fun show(view: TextView, text: String) {
        view.text = text
        view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
