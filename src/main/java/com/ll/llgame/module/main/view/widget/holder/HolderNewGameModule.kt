package com.ll.llgame.module.main.view.widget.holder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.gamebox.main.bean.NewGameItem
import com.ll.llgame.module.common.view.widget.LLCommonGameListItemView
import com.yifen.shouye0326yfgame.R
import core.app.main.module.game.model.GameListItem
import h.f.a.a.a.f.c

/** A game of the new-games module (DiscoverNewGameListAdapter): its row, and a tap does what the item says (its detail). */
class HolderNewGameModule(itemView: View) : BaseViewHolder<c>(itemView) {
    private val row: LLCommonGameListItemView = itemView.findViewById(R.id.new_game_item_view)

    override fun l(data: c) {
        super.l(data)
        val game = (data as NewGameItem).game
        row.setData(GameListItem().apply { setGame(game.soft) })
        itemView.setOnClickListener(game.clickListener)
    }
}
