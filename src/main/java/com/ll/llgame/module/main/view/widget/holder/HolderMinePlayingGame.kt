/*
 * Renders one row of the user's playing-games list and handles taps on it. When the row is bound,
 * l fills the icon, name, last login time, a protection or rebate line and a discount view from
 * mySoftData, or clears them when mySoftData is absent. Tapping the row opens either a web page or
 * the game detail page. Tapping the More button builds a bottom sheet whose price-protection and
 * return entries appear only when both discount ratios are at least 1, the same test the row uses
 * to pick its text. The handlers are attached once in init, read g.mySoftData at tap time and
 * report analytics events carrying appName and pkgName.
 */
package com.ll.llgame.module.main.view.widget.holder

import android.view.LayoutInflater
import android.view.View
import app.stat.report.api.Analytics
import app.common.ui.dialog.BaseMetrics
import app.base.image.option.ImageOptions
import app.jump.ViewJumpManager
import app.config.ServerUrls
import app.game.core.module.main.model.MinePlayingGame
import app.banner.NumberFormatUtils
import app.base.util.DateUtils
import shared.basic.util.HtmlUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.DialogMinePlayingGameBinding
import com.ll.llgame.databinding.HolderMinePlayingItemBinding
import com.yifen.shouye0326yfgame.R

class HolderMinePlayingGame(itemView: View) :
    BaseViewHolder<MinePlayingGame>(itemView), View.OnClickListener {

    /**
     * Bound once to the view given to the constructor and reused each time the holder is rebound.
     */
    val binding: HolderMinePlayingItemBinding = HolderMinePlayingItemBinding.bind(itemView)

    init {
        // Set once per holder, so after recycling it reads whatever g.mySoftData holds at the
        // moment of the tap instead of a captured value.
        binding.root.setOnClickListener {
            // Without this return, the !! reads below would throw for a row that l cleared because
            // mySoftData was null.
            if (g.mySoftData == null) {
                return@setOnClickListener
            }

            // 类型为103的游戏直接打开安装包地址对应的网页
            if (g.mySoftData!!.soft.base.appType == 103) {
                val url = g.mySoftData!!.soft.base.packageFile.url
                ViewJumpManager.openWebView(mContext, "", url)
            } else {
                ViewJumpManager.openGameDetail(
                    mContext, g.mySoftData!!.soft.base.appName,
                    g.mySoftData!!.soft.base.pkgName,
                    g.mySoftData!!.soft.gameId
                )
            }

            // Event 2217 is sent after either branch, so it covers both the web-page and the
            // detail-page case.
            Analytics.getInstance().createEvent().apply {
                put("appName", g.mySoftData!!.soft.base.appName)
                put("pkgName", g.mySoftData!!.soft.base.pkgName)
                track(2217)
            }
        }

        binding.minePlayingGameMore.setOnClickListener {
            if (g?.mySoftData == null) {
                return@setOnClickListener
            }
            // 弹出游戏权益操作面板
            val dialogBinding = DialogMinePlayingGameBinding.inflate(LayoutInflater.from(mContext))
            // Both ratios must be at least 1. For example, rebateRatio 2 and protectRatio 1 show
            // both entries and both separators, while protectRatio 0 hides all four views.
            if (g.mySoftData!!.soft.discount.rebateRatio >= 1
                && g.mySoftData!!.soft.discount.protectRatio >= 1
            ) {
                dialogBinding.minePlayingGameProtectRule.visibility = View.VISIBLE
                dialogBinding.minePlayingGameApplyReturn.visibility = View.VISIBLE
                dialogBinding.minePlayingGameItemSplit1.visibility = View.VISIBLE
                dialogBinding.minePlayingGameItemSplit2.visibility = View.VISIBLE
                dialogBinding.minePlayingGameProtectRule.setOnClickListener {
                    BaseMetrics.trackClick()
                    // 打开价格保护规则页面
                    ViewJumpManager.openWebView(
                        mContext, "",
                        ServerUrls.instance.faqProtectUrl
                    )

                    Analytics.getInstance().createEvent().apply {
                        put("appName", g.mySoftData?.soft?.base?.appName)
                        put("pkgName", g.mySoftData?.soft?.base?.pkgName)
                        track(2219)
                    }
                }
                // One tap sends two events, 3009 before the service center page opens and 2221
                // after it.
                dialogBinding.minePlayingGameApplyReturn.setOnClickListener {
                    BaseMetrics.trackClick()
                    Analytics.getInstance().createEvent().apply {
                        put("appName", g!!.mySoftData!!.soft.base.appName)
                        put("pkgName", g!!.mySoftData!!.soft.base.pkgName)
                        track(3009)
                    }
                    ViewJumpManager.openServiceCenterPage(mContext, "我的tab正在玩游戏")
                    Analytics.getInstance().createEvent().apply {
                        put("appName", g.mySoftData?.soft?.base?.appName)
                        put("pkgName", g.mySoftData?.soft?.base?.pkgName)
                        track(2221)
                    }
                }
            } else {
                dialogBinding.minePlayingGameProtectRule.visibility = View.GONE
                dialogBinding.minePlayingGameApplyReturn.visibility = View.GONE
                dialogBinding.minePlayingGameItemSplit1.visibility = View.GONE
                dialogBinding.minePlayingGameItemSplit2.visibility = View.GONE
            }
            // The bill entry is wired outside the ratio test, so it stays usable whichever branch
            // ran.
            dialogBinding.minePlayingGameBill.setOnClickListener {
                BaseMetrics.trackClick()
                ViewJumpManager.openBill(mContext)
                Analytics.getInstance().createEvent().apply {
                    put("appName", g.mySoftData?.soft?.base?.appName)
                    put("pkgName", g.mySoftData?.soft?.base?.pkgName)
                    track(2220)
                }
            }
            // The only action in this handler is BaseMetrics.trackClick().
            dialogBinding.minePlayingGameCancel.setOnClickListener {
                BaseMetrics.trackClick()
            }
            // The sheet is shown with the white sheet background, and event 2218 then records that
            // it was opened.
            BaseMetrics.showSheetDialog(
                mContext, dialogBinding.root,
                R.drawable.bg_sheet_dialog_white
            )

            Analytics.getInstance().createEvent().apply {
                put("appName", g.mySoftData?.soft?.base?.appName)
                put("pkgName", g.mySoftData?.soft?.base?.pkgName)
                track(2218)
            }
        }
    }

    override fun l(data: MinePlayingGame?) {
        // Returns before super.l and before touching any view, so a null item leaves this
        // recycled row showing whatever it was last bound to. An item without mySoftData
        // is stored and its game views are cleared.
        if (data == null) return
        super.l(data)
        if (data.mySoftData == null) {
            // INVISIBLE keeps the icon's space in the layout, while the other views use GONE and
            // collapse.
            binding.mineGameListItemIcon.visibility = View.INVISIBLE
            binding.mineGameListItemName.text = ""
            binding.mineGameListItemLastLoginTime.visibility = View.GONE
            binding.mineGameListItemProtectValue.visibility = View.GONE
            binding.minePlayingGameMore.visibility = View.GONE
            binding.minePlayingGameDiscount.visibility = View.GONE
            return
        }
        // 显示游戏图标
        binding.mineGameListItemIcon.visibility = View.VISIBLE
        binding.mineGameListItemIcon.setImage(
            data.mySoftData!!.soft.base.thumbnail.url,
            ImageOptions.defaultOptions()
        )
        binding.mineGameListItemName.text = data.mySoftData!!.soft.base.appName
        // 显示最后登录时间
        if (data.mySoftData!!.lastLoginTime != 0L) {
            binding.mineGameListItemLastLoginTime.visibility = View.VISIBLE
            binding.mineGameListItemLastLoginTime.text = mContext.resources.getString(
                R.string.my_rights_game_login_time,
                DateUtils.formatDate(data.mySoftData!!.lastLoginTime)
            )
        } else {
            binding.mineGameListItemLastLoginTime.visibility = View.GONE
        }
        // Sums amount over every account entry, e.g. 1250 + 750 (fen) gives 2000.0, shown as "20.00"; with
        // no entries it stays 0.0.
        var totalAmount = 0.0
        for (uin in data.mySoftData!!.accountGameUinsList) {
            totalAmount += uin.amount
        }
        // 类型为104的游戏不显示保护信息和更多按钮
        if (data.mySoftData!!.soft.base.appType == 104) {
            binding.mineGameListItemProtectValue.visibility = View.GONE
            binding.minePlayingGameMore.visibility = View.GONE
        } else {
            // These views are made visible again explicitly, since an earlier bind may have hidden
            // them.
            binding.mineGameListItemProtectValue.visibility = View.VISIBLE
            binding.minePlayingGameMore.visibility = View.VISIBLE
            // When both ratios are at least 1, the protect string is filled with totalAmount
            // formatted to 2 decimals and parsed as HTML. Otherwise a fixed rebate string is shown
            // and totalAmount goes unused.
            if (data.mySoftData!!.soft.discount.rebateRatio >= 1
                && data.mySoftData!!.soft.discount.protectRatio >= 1
            ) {
                binding.mineGameListItemProtectValue.text = HtmlUtils.fromHtml(
                    mContext.getString(
                        R.string.my_rights_game_price_protect_content,
                        NumberFormatUtils.formatMoney(totalAmount, 2)
                    )
                )
            } else {
                binding.mineGameListItemProtectValue.text = mContext.getString(R.string.my_rights_game_rebate_content)
            }
        }
        // Always made visible on this path, since the null branch hides it.
        binding.minePlayingGameDiscount.visibility = View.VISIBLE
        // Receives the whole soft object, so the discount view is set from the same data as the
        // rest of the row.
        binding.minePlayingGameDiscount.bindOption(data.mySoftData!!.soft, 3)
    }

    override fun onClick(v: View?) {

    }
}
