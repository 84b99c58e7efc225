package com.ll.llgame.module.game_detail.adapter.holder

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import app.game.core.module.detail.adapter.item.ActivityGroupItem
import app.game.core.module.detail.adapter.item.ActivityInfoItem
import app.game.core.module.detail.adapter.item.EmptyItem
import app.game.core.module.recommend.model.GameListModule
import app.jump.ViewJumpManager
import app.play.main.feature.discover.data.RecommendModuleTitleData
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.GameDetailSubNoDataBinding
import com.yifen.shouye0326yfgame.R

/**
 * A module of the game's activity section (holder_game_detail_module): its title row with its button, and its entries
 * in a grid of the given columns.
 */
abstract class GameDetailModuleHolder<T : h.f.a.a.a.f.c>(itemView: View) : BaseViewHolder<T>(itemView) {
    private val grid: GridLayout = itemView.findViewById(R.id.game_detail_module_grid)

    fun bindModule(title: RecommendModuleTitleData?, columns: Int) {
        itemView.findViewById<TextView>(R.id.game_detail_module_title).text = title?.title ?: ""
        val button = itemView.findViewById<TextView>(R.id.game_detail_module_button)
        button.text = title?.buttonText ?: ""
        button.setOnClickListener(title?.buttonListener)
        grid.removeAllViews()
        grid.columnCount = columns
    }

    fun addEntry(text: String, onClick: View.OnClickListener?) {
        val entry = TextView(itemView.context)
        entry.text = text
        entry.setPadding(0, 12, 0, 12)
        entry.setOnClickListener(onClick)
        grid.addView(entry, GridLayout.LayoutParams().apply {
            width = 0
            columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
        })
    }
}

/** Type 10: the game's activities; a tap opens the activity's page. */
class GameDetailActivityGroupHolder(itemView: View) : GameDetailModuleHolder<ActivityGroupItem>(itemView) {

    override fun l(data: ActivityGroupItem) {
        super.l(data)
        bindModule(data.header, 1)
        for (item in data.items) {
            val activity = (item as? ActivityInfoItem)?.activity ?: continue
            addEntry(activity.title) {
                ViewJumpManager.openWebView(itemView.context, activity.title, activity.url)
            }
        }
    }
}

/** Type 13: the related games, at most maxItems of them in its columns. */
class GameDetailGameListHolder(itemView: View) : GameDetailModuleHolder<GameListModule>(itemView) {

    override fun l(data: GameListModule) {
        super.l(data)
        bindModule(data.titleData, data.columns)
        for (game in data.items.take(data.maxItems)) {
            addEntry(game.softData?.base?.appName ?: "", game.itemClickListener)
        }
    }
}

/** Type 12: the page's text when it has neither activities nor related games. */
class GameDetailEmptyHolder(itemView: View) : BaseViewHolder<EmptyItem>(itemView) {
    private val binding = GameDetailSubNoDataBinding.bind(itemView)

    override fun l(data: EmptyItem) {
        super.l(data)
        binding.gameDetailNoDataText.text = data.message
    }
}
