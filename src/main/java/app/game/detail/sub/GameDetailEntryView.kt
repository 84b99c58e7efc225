/*
 * Builds a horizontal strip of equal-width tiles for a game's detail page: activity, exchange,
 * voucher and gift. setSoftData stores the game data and appends the activity, exchange and
 * voucher tiles; setSoftDataEx stores the extra data and appends the gift tile. Tiles appear left
 * to right in the order these calls add them, and repeated calls append more tiles rather than
 * replacing any. A tile takes a click listener only when its count or URL makes it usable. Each
 * click opens a page and sends an analytics event with the app and package names.
 */
package app.game.detail.sub

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.proto.SoftData
import app.proto.SoftDataEx
import app.toolkit.util.DisplayUtils
import app.jump.ViewJumpManager
import app.client.core.module.game.detail.DetailEntry
import app.client.core.module.game.detail.DetailHost
import app.main.core.game.detail.module.GameDetailRow
import app.reward.SoftRewardCounter
import app.stat.report.api.Analytics
import com.yifen.shouye0326yfgame.R

class GameDetailEntryView(context: Context) : LinearLayout(context), DetailEntry {

    /**
     * Stored by setHost but not read anywhere in this class.
     */
    private var host: DetailHost? = null
    /**
     * Click listeners read this field when the click happens, not when the tile is built, so they
     * see whatever value was last assigned.
     */
    private var softData: SoftData? = null
    private var softDataEx: SoftDataEx? = null

    init {
        orientation = HORIZONTAL
    }

    fun addActivityEntry() {
        val entry = GameDetailRow(context)
        // Width 0 with weight 1 splits the row evenly, so with four tiles each gets a quarter of
        // the width.
        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.weight = 1f
        lp.height = DisplayUtils.dpToPx(getContext(), 64f)
        entry.setTitle(context.resources.getString(R.string.game_detail_activity_title))
        // Missing activity info counts as 0, so the tile shows 0 and stays inert; a count of 3
        // makes it clickable.
        val activityNum = softData?.activityInfo?.num ?: 0
        entry.setNum(activityNum)
        entry.isClickable = activityNum > 0
        if (entry.isClickable) {
            entry.setOnClickListener {
                val activityUrl: String? = softData?.activityInfo?.url
                // A null or empty URL makes the click do nothing, and no event is sent.
                if (!TextUtils.isEmpty(activityUrl)) {
                    ViewJumpManager.openWebView(context, "", activityUrl)

                    val event = Analytics.get().newEvent()
                    event.put("appName", softData?.base?.appName)
                    event.put("pkgName", softData?.base?.pkgName)
                    event.send(1848)
                }
            }
        }

        addView(entry, lp)
    }

    fun addExchangeEntry() {
        val entry = GameDetailRow(context)
        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.weight = 1f
        lp.height = DisplayUtils.dpToPx(getContext(), 64f)
        // Same rule as the activity tile: only a positive count attaches the listener.
        val exchangeNum = softData?.exchangeInfo?.num ?: 0
        entry.setNum(exchangeNum)
        entry.isClickable = exchangeNum > 0
        entry.setTitle(context.resources.getString(R.string.game_detail_exchange_title))

        if (entry.isClickable) {
            entry.setOnClickListener {
                // The non-null assertion relies on this tile being built only from setSoftData,
                // after softData has been assigned.
                ViewJumpManager.instance.openGameAccountExchange(softData!!.gameId)

                val event = Analytics.get().newEvent()
                event.put("appName", softData?.base?.appName)
                event.put("pkgName", softData?.base?.pkgName)
                event.send(1849)
            }
        }

        addView(entry, lp)
    }

    fun addGiftEntry() {
        val entry = GameDetailRow(context)
        entry.setTitle(context.resources.getString(R.string.game_detail_gift_title))
        val giftUrl = softDataEx?.gameGiftInfo?.gameGiftUrl
        // The gift tile shows no number; a non-empty URL alone selects the coloured icon and the
        // listener, otherwise it gets the gray icon.
        if (!TextUtils.isEmpty(giftUrl)) {
            entry.setIcon(R.drawable.icon_game_detail_sub_module_gift)
            entry.isClickable = true
            entry.setOnClickListener {
                // The reward count is recomputed on every click, so it follows the current
                // softData.
                val softRewardCount = SoftRewardCounter(softData).count()
                // The gift URL carries a %s placeholder for the reward count
                val url = softDataEx!!.gameGiftInfo!!.gameGiftUrl.replace(
                    "%s",
                    softRewardCount.toString(),
                    false
                )
                // Type 1001: the web page whose title bar holds "我的礼包".
                ViewJumpManager.openWebView(
                    context, "",
                    url, false, "", 1001
                )

                val event = Analytics.get().newEvent()
                event.put("appName", softData?.base?.appName)
                event.put("pkgName", softData?.base?.pkgName)
                // The status value is fixed, because this listener exists only in the claimable
                // case.
                event.put("status", "可领")
                event.send(1708)
            }
        } else {
            entry.setIcon(R.drawable.icon_game_detail_sub_module_gift_gray)
            entry.isClickable = false
        }

        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.weight = 1f
        lp.height = DisplayUtils.dpToPx(getContext(), 64f)
        addView(entry, lp)
    }

    override fun getViewLayoutParams(): ViewGroup.LayoutParams {
        // Fills the parent's width and leaves 15dp below the strip; the other margins are zero.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.topMargin = DisplayUtils.dpToPx(getContext(), 0f)
        lp.bottomMargin = DisplayUtils.dpToPx(getContext(), 15f)
        lp.leftMargin = DisplayUtils.dpToPx(getContext(), 0f)
        lp.rightMargin = DisplayUtils.dpToPx(getContext(), 0f)
        return lp
    }

    fun addVoucherEntry() {
        val entry = GameDetailRow(context)
        entry.setTitle(context.resources.getString(R.string.game_detail_voucher_title))
        // Three cases: no voucher info, or a count of 0 or less, gives a gray, inert tile. A count
        // such as 2 gives the coloured icon and a listener.
        if (softData!!.hasVoucherInfo()) {
            val voucherNum = softData!!.voucherInfo.voucherNum
            if (voucherNum > 0) {
                entry.setIcon(R.drawable.icon_game_detail_sub_module_voucher)
                entry.isClickable = true
                entry.setOnClickListener {
                    // Passes the game id and the freshly counted rewards to the status page.
                    ViewJumpManager.openGameStatusWeb(
                        softData?.gameId,
                        SoftRewardCounter(softData).count()
                    )

                    val event = Analytics.get().newEvent()
                    event.put("appName", softData?.base?.appName)
                    event.put("pkgName", softData?.base?.pkgName)
                    event.put("status", "可领")
                    event.send(1752)
                }
            } else {
                entry.setIcon(R.drawable.icon_game_detail_sub_module_voucher_gray)
                entry.isClickable = false
            }
        } else {
            entry.setIcon(R.drawable.icon_game_detail_sub_module_voucher_gray)
            entry.isClickable = false
        }

        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.weight = 1f
        lp.height = DisplayUtils.dpToPx(getContext(), 64f)
        addView(entry, lp)
    }

    override fun getView(): View {
        return this
    }

    override fun setHost(host: DetailHost?) {
        this.host = host
    }

    override fun setSoftData(softData: SoftData) {
        this.softData = softData
        if (this.softData == null) {
            return
        }
        // This call order fixes the tiles' left-to-right positions: activity, then exchange, then
        // voucher.
        addActivityEntry()
        addExchangeEntry()
        addVoucherEntry()
    }

    override fun setSoftDataEx(softDataEx: SoftDataEx?) {
        this.softDataEx = softDataEx
        // The gift tile goes after any tiles already present, so it ends up last only when
        // setSoftData ran first.
        addGiftEntry()
    }

}
