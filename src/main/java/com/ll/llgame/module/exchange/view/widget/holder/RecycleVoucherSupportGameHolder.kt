/*
 * Shows, for one voucher item, the games that accept that kind of voucher and opens game pages
 * when they are tapped. On each bind, the voucher type from g picks one of three containers (cool,
 * common, low discount), sets a matching title, fills that container with game rows and hides the
 * other two. Tapping the title opens the detail page for the package that goes with the type.
 * Tapping a game row opens that game by its id. Each tap submits an analytics event that carries
 * the voucher source label: 2996 for the title and 2995 for a game row.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderRecycleVoucherSupportGameBinding
import com.ll.llgame.module.common.view.widget.LLCommonGameListItemView
import com.yifen.shouye0326yfgame.R

import app.proto.SoftData as Option
import app.proto.VoucherType
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import app.main.common.module.exchange.data.RecycleGameVoucherData as RecycleVoucherData
import core.app.main.module.game.model.GameListItem
import app.toolkit.util.DisplayUtils

class RecycleVoucherSupportGameHolder(itemView: View) :
    BaseViewHolder<RecycleVoucherData>(itemView) {

    /**
     * The binding is created once per holder. The title listener reads g at click time, not here,
     * so it follows whichever item was bound last.
     */
    private val mBinding = HolderRecycleVoucherSupportGameBinding.bind(itemView).apply {
        itemTitle.setOnClickListener {
            // A null g or an unlisted voucher type falls to the else branch, and the tap does
            // nothing.
            when (g?.voucherType()) {
                VoucherType.COOL -> {
                    // Each branch passes an empty string and the package that g returns for that
                    // voucher type.
                    ViewJumpManager.instance.openGameDetailByPackage(
                        mContext, "", g?.coolPackage()
                    )
                    // Event 2996 marks a title tap. The source value is the same label that
                    // showType passes to addGameViews for this type.
                    Analytics.getInstance().newEvent().apply {
                        put("source", "爽玩券")
                        submit(2996)
                    }
                }
                VoucherType.COMMON -> {
                    ViewJumpManager.instance.openGameDetailByPackage(
                        mContext, "", g?.commonPackage()
                    )
                    Analytics.getInstance().newEvent().apply {
                        put("source", "通用券")
                        submit(2996)
                    }
                }
                VoucherType.LOW_DISCOUNT -> {
                    ViewJumpManager.instance.openGameDetailByPackage(
                        mContext, "", g?.lowDiscountPackage()
                    )
                    Analytics.getInstance().newEvent().apply {
                        put("source", "0.1折游戏券")
                        submit(2996)
                    }
                }
                else -> {}
            }
        }
    }


    // Game views are rebuilt for each bind of a container
    private fun addGameViews(itemView: ViewGroup, gameList: List<Option>, source: String) {
        // Any children from an earlier bind are removed, so the container shows only the current
        // game list.
        itemView.removeAllViews()

        // An empty list leaves the container with no rows.
        for (game in gameList) {
            val gameView = LLCommonGameListItemView(mContext).apply {
                val data = GameListItem().apply {
                    setGame(game)
                    setItemType(1)
                }
                setData(data)
                // Each row gets its own listener, which holds that row's game, this holder for its
                // context, and the source label.
                root.setOnClickListener(SupportGameClickListener(game, this@RecycleVoucherSupportGameHolder, itemView, source))

                root.background = mContext.getDrawable(R.drawable.bg_common_card)
                // Adds 10 dp of bottom padding, converted to pixels for the screen density, to
                // space consecutive cards.
                setPadding(0, 0, 0, DisplayUtils.dpToPx(mContext, 10f))
            }
            itemView.addView(gameView)
        }
    }

    override fun l(data: RecycleVoucherData?) {
        super.l(data)
        // Every bind reruns showType, which sets the title and the visibility of all three
        // containers again, so a recycled holder does not keep the previous item's layout.
        showType(g.voucherType())
    }

    private fun showType(type: VoucherType) {
        when (type) {
            VoucherType.COOL -> {
                mBinding.title.text =
                    mContext.getString(R.string.recycle_support_game_title_cool)
                g?.coolGames()?.let {
                    addGameViews(mBinding.coolSupportGame, it, "爽玩券")
                }
                // For example, a COOL voucher hides the common and low-discount containers and
                // shows only coolSupportGame. Each branch sets all three visibilities, so the
                // result does not depend on the earlier bind.
                mBinding.commonSupportGame.visibility = View.GONE
                mBinding.lowDiscountSupportGame.visibility = View.GONE
                mBinding.coolSupportGame.visibility = View.VISIBLE
            }
            VoucherType.COMMON -> {
                mBinding.title.text =
                    mContext.getString(R.string.recycle_support_game_title_common)
                g?.commonGames()?.let {
                    addGameViews(mBinding.commonSupportGame, it,"通用券")
                }
                mBinding.coolSupportGame.visibility = View.GONE
                mBinding.lowDiscountSupportGame.visibility = View.GONE
                mBinding.commonSupportGame.visibility = View.VISIBLE
            }
            VoucherType.LOW_DISCOUNT -> {
                mBinding.title.text =
                    mContext.getString(R.string.recycle_support_game_title_low_discount)
                g?.lowDiscountGames()?.let {
                    addGameViews(mBinding.lowDiscountSupportGame, it, "0.1折游戏券")
                }
                mBinding.coolSupportGame.visibility = View.GONE
                mBinding.commonSupportGame.visibility = View.GONE
                mBinding.lowDiscountSupportGame.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Nested class, so each row captures its own game and label rather than reading shared state
     * at click time.
     */
    class SupportGameClickListener(
        private val game: Option, private val holder: RecycleVoucherSupportGameHolder,
        itemView: ViewGroup, private val source: String
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Opens the detail page by app name, package name and game id from the tapped game,
            // using the holder's context.
            ViewJumpManager.openGameDetail(
                holder.mContext,
                game.base.appName,
                game.base.pkgName,
                game.gameId
            )

            // Event 2995 marks a tap on a game row. It uses the same voucher source label as the
            // container the row sits in.
            Analytics.getInstance().newEvent().apply {
                put("source", source)
                submit(2995)
            }
        }
    }
}
