/*
 * Binds one game row in a found-games list and remembers the bound game. The click listener is
 * attached once at construction and acts on whatever game the holder currently shows. Binding
 * hides the row when there is no game. Otherwise it fills the game view, reports an exposure event
 * and shows a rank badge for the first three ranks. Clicks open a web view or the game detail
 * page, then report a click event.
 */
package com.ll.llgame.module.main.view.widget.holder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderFindGameListItemBinding
import com.yifen.shouye0326yfgame.R
import app.proto.SoftData
import app.util.common.AppContext as Utils
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import core.app.main.module.game.model.GameListItem
import shared.game.app.module.main.model.FindGameListItemData
import shared.game.app.stat.event.EventIds

class HolderFindGameListItem(itemView: View) : BaseViewHolder<FindGameListItemData>(itemView) {
    private val listItemBinding = HolderFindGameListItemBinding.bind(itemView)

    /**
     * Holds the game from the latest bind; it is written only by l and read by the click listener
     * at click time.
     */
    var currentItem: SoftData? = null
        private set

    private val clickListener = View.OnClickListener {
        if (currentItem == null) return@OnClickListener
        // An appType of 103 opens the banner URL in a web view; any other type opens game detail,
        // with gameId falling back to 0 when it is missing.
        if (currentItem?.base?.appType == 103) {
            ViewJumpManager.openWebView(mContext, "", currentItem?.base?.bannerInfo?.url)
        } else {
            ViewJumpManager.openGameDetail(
                it.context,
                currentItem?.base?.appName,
                currentItem?.base?.pkgName,
                currentItem?.gameId ?: 0L
            )
        }
        // Reported after navigation, on every click where a game is bound.
        Analytics.getInstance().newEvent().apply {
            put("appName", currentItem?.base?.appName)
            put("pkgName", currentItem?.base?.pkgName)
            put("gameID", currentItem?.base?.appId.toString())
            put("sourceName", g.source.toString())
            report(EventIds.FIND_GAME_ITEM_CLICK)
        }
    }

    /**
     * Attached once rather than per bind; rebinding only swaps currentItem.
     */
    init {
        itemView.setOnClickListener(clickListener)
    }

    override fun l(data: FindGameListItemData) {
        super.l(data)
        // A null option clears the row and returns, so nothing below runs for that item.
        currentItem = data.option
        if (currentItem == null) {
            listItemBinding.gameListItemView.visibility = View.GONE
            listItemBinding.findGameHolderRank.visibility = View.GONE
            return
        }
        listItemBinding.gameListItemView.visibility = View.VISIBLE

        // currentItem was checked for null just above, and the !! relies on that check.
        listItemBinding.gameListItemView.setData(GameListItem().apply { setGame(currentItem!!) })

        Analytics.getInstance().newEvent().apply {
            put("appName", currentItem?.base?.appName)
            put("pkgName", currentItem?.base?.pkgName)
            put("gameID", currentItem?.base?.appId.toString())
            put("sourceName", g.source.toString())
            report(EventIds.FIND_GAME_ITEM_EXPOSE)
        }

        // Hidden first so that any rank outside 0 to 2 leaves no badge; ranks 0, 1 and 2 map to
        // bg_find_game_rank_1, _2 and _3, so rank 1 shows bg_find_game_rank_2.
        listItemBinding.findGameHolderRank.visibility = View.GONE
        when (data.rank) {
            0 -> {
                listItemBinding.findGameHolderRank.setImageDrawable(
                    Utils.getContext().resources.getDrawable(
                        R.drawable.bg_find_game_rank_1
                    )
                )
                listItemBinding.findGameHolderRank.visibility = View.VISIBLE
            }
            1 -> {
                listItemBinding.findGameHolderRank.setImageDrawable(
                    Utils.getContext().resources.getDrawable(
                        R.drawable.bg_find_game_rank_2
                    )
                )
                listItemBinding.findGameHolderRank.visibility = View.VISIBLE
            }
            2 -> {
                listItemBinding.findGameHolderRank.setImageDrawable(
                    Utils.getContext().resources.getDrawable(
                        R.drawable.bg_find_game_rank_3
                    )
                )
                listItemBinding.findGameHolderRank.visibility = View.VISIBLE
            }
            else -> {
                listItemBinding.findGameHolderRank.visibility = View.GONE
            }
        }
    }
}
