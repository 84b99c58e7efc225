/*
 * Turns a GameListModule into a SectionHeader and a list of (softData, click listener) pairs. It
 * hands them, with the column count and item limit, to show on the row's view.
 */
package com.ll.llgame.module.game_detail.adapter.holder

import android.view.View
import app.game.core.module.recommend.model.GameListModule
import app.widget.SectionHeader
import com.chad.library.adapter.base.BaseViewHolder

/** Type 13: the activity section's related games on a GameDetailGuessULikeHolder; its title's button ("换一批") reloads them. */
class GameDetailGameListHolder(itemView: View) : BaseViewHolder<GameListModule>(itemView) {

    override fun l(data: GameListModule) {
        super.l(data)
        val header = SectionHeader()
        header.title = data.titleData?.title
        header.moreText = data.titleData?.buttonText
        // With no titleData, the header's title, button text and listener are all null. The
        // itemView must be a GameDetailGuessULikeHolder, or the cast below throws
        // ClassCastException.
        header.onMoreClickListener = data.titleData?.buttonListener
        (itemView as GameDetailGuessULikeHolder).show(header, data.items.map { Pair(it.softData, it.itemClickListener) },
                data.columns, data.maxItems)
    }
}
