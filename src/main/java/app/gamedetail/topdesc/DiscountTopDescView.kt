/*
 * Fills the right-hand label of the game detail header with exactly one of four entries: a
 * discount rate, a voucher discount tip, a rebate entry or a price-protect entry. Clicks on these
 * entries become EventBus events plus analytics. The base class inflates viewDiscount from
 * getRightLabelLayoutId and then calls applyDiscount from setSoftData, after softData has been
 * assigned, so softData and model refer to the same data here. applyDiscount hides every entry,
 * shows one by a fixed priority and reports an exposure event for it.
 */
package app.gamedetail.topdesc

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.stat.report.api.Analytics
import shared.game.app.stat.event.EventIds
import app.common.NetworkUtils
import app.module.event.DiscountClickEvent
import app.module.event.GameDetailPriceProtectEvent
import app.module.event.GameDetailRebateEvent
import app.module.event.ShowVoucherDiscountDialogEvent
import app.game.ui.DiscountFormatter
import app.config.AppConfig
import app.proto.SoftData as Option
import app.toolkit.util.DisplayUtils
import app.util.ToastUtils
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus

class DiscountTopDescView(context: Context) : GameDetailTopDescView(context) {

    /**
     * Returns early with the whole label hidden when the global hideDiscount switch is on or the
     * app type is 104; neither case touches the individual entries.
     */
    override fun applyDiscount(model: Option) {
        /* hideDiscount为true则不显示折扣入口 */
        if (AppConfig.hideDiscount) {
            viewDiscount!!.visibility = View.GONE
            return
        }
        if (model.base.appType == 104){
            viewDiscount!!.visibility = View.GONE
            return
        }

        val discountModel = softData.discount
        val discount: Float = discountModel.rate

        val discountLayout: FrameLayout =
            viewDiscount!!.findViewById(R.id.game_detail_top_desc_layout_discount)
        discountLayout.setOnClickListener(this)
        // All four entries get this view as click listener and are hidden before the choice below,
        // so rebinding with different data never leaves an earlier entry visible.
        discountLayout.visibility = View.GONE

        val voucherDiscountTag: TextView =
            viewDiscount!!.findViewById(R.id.game_detail_voucher_discount_tag)
        voucherDiscountTag.setOnClickListener(this)
        voucherDiscountTag.visibility = View.GONE

        val fanLiLayout: LinearLayout =
            viewDiscount!!.findViewById(R.id.game_detail_top_desc_layout_fanli)
        fanLiLayout.visibility = View.GONE
        fanLiLayout.setOnClickListener(this)

        val priceProtectLayout: LinearLayout =
            viewDiscount!!.findViewById(R.id.game_detail_top_desc_layout_price_protect)
        priceProtectLayout.visibility = View.GONE
        priceProtectLayout.setOnClickListener(this)

        /* 游戏详情页显示 折扣 */
        if (softData.isVoucherEnabled) {
            // With vouchers enabled the priority is a rate strictly between 0 and 1, then
            // non-empty voucher tips, then the rebate type, and finally price protect as the
            // fallback.
            viewDiscount!!.visibility = View.VISIBLE

            // A rate of 0.8 shows the discount entry; 0, 1 or anything outside that open range
            // falls through to the next case.
            val hasDiscount = discount > 0 && discount < 1
            if (hasDiscount) {
                discountLayout.visibility = View.VISIBLE
                val tvDiscount  = discountLayout.findViewById<TextView>(R.id.game_detail_top_desc_discount_count)
                tvDiscount.text = DiscountFormatter.INSTANCE.formatDiscountValue(discount)
            } else if (model.discount.voucherDiscountTips.isNotEmpty()) {
                // Single-line tips get a 13dp top padding; tips containing a newline keep the
                // padding they already have.
                if (!model.discount.voucherDiscountTips.contains("\n")) {
                    voucherDiscountTag.setPadding(voucherDiscountTag.paddingStart, DisplayUtils.dpToPx(context, 13f), voucherDiscountTag.paddingEnd, voucherDiscountTag.paddingBottom)
                }
                voucherDiscountTag.text = model.discount.voucherDiscountTips
                voucherDiscountTag.visibility = View.VISIBLE
                //埋点
                Analytics.instance.newEvent().put("appName", model.base.appName)
                    .put("pkgName", model.base.pkgName)
                    .send(EventIds.VOUCHER_DISCOUNT_SHOW)
            }
            else if (model.hasRebate) {
                val rebateModel = model.rebateInfo
                // Rebate type 1 shows the rebate entry; every other type shows price protect.
                if (rebateModel.type == 1) {
                    fanLiLayout.visibility = View.VISIBLE
                } else {
                    priceProtectLayout.visibility = View.VISIBLE
                }
            } else {
                priceProtectLayout.visibility = View.VISIBLE
            }
        } else if (model.hasRebate) {
            // Without vouchers only the rebate and price-protect entries are possible, chosen by
            // the same type rule as in the voucher branch.
            val rebateModel = model.rebateInfo
            if (rebateModel.type == 1) {
                fanLiLayout.visibility = View.VISIBLE
            } else {
                priceProtectLayout.visibility = View.VISIBLE
            }
        } else {
            priceProtectLayout.visibility = View.VISIBLE
        }
        // At most one entry is visible here, so at most one exposure event (1841, 1843 or 1845) is
        // sent. When the voucher tag was shown none of these three match, and its own show event
        // was already sent above.
        if (discountLayout.visibility == View.VISIBLE) {
            Analytics.instance.newEvent().put("appName", model.base?.appName)
                    .put("pkgName", model.base?.pkgName)
                    .send(1841)
        } else if (fanLiLayout.visibility == View.VISIBLE) {
            Analytics.instance.newEvent().put("appName", model.base?.appName)
                    .put("pkgName", model.base?.pkgName)
                    .send(1843)
        } else if (priceProtectLayout.visibility == View.VISIBLE) {
            Analytics.instance.newEvent().put("appName", model.base?.appName)
                    .put("pkgName", model.base?.pkgName)
                    .send(1845)
        }
    }

    /**
     * Supplies the layout that the base class inflates into its ViewStub as viewDiscount.
     */
    override fun getRightLabelLayoutId(): Int {
        return R.layout.holder_game_detail_top_desc_discount_item
    }

    /**
     * super.onClick runs first so a tap on the header root still posts the introduction event.
     * Each entry click then posts its own event carrying the current softDataEx and sends the
     * matching click id.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.game_detail_top_desc_layout_discount ->  {
                EventBus.getDefault().post(DiscountClickEvent().also {
                    it.setSoftDataEx(softData.softDataEx)
                })
                Analytics.instance.newEvent().put("appName", softData.base?.appName)
                    .put("pkgName", softData.base?.pkgName)
                    .send(1842)
            }

            R.id.game_detail_top_desc_layout_fanli -> {
                // Without a network the rebate click only shows a toast and returns, so neither
                // the rebate event nor the 1844 click is sent.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.show(R.string.gp_game_no_net)
                    return
                }
                EventBus.getDefault().post(GameDetailRebateEvent().also {
                    it.setSoftDataEx(softData.softDataEx)
                })
                Analytics.instance.newEvent().put("appName", softData.base?.appName)
                    .put("pkgName", softData.base?.pkgName)
                    .send(1844)
            }

            R.id.game_detail_top_desc_layout_price_protect -> {
                EventBus.getDefault().post(GameDetailPriceProtectEvent().also {
                    it.setSoftDataEx(softData.softDataEx)
                })
                Analytics.instance.newEvent().put("appName", softData.base?.appName)
                    .put("pkgName", softData.base?.pkgName)
                    .send(1846)
            }
            R.id.game_detail_voucher_discount_tag -> {
                EventBus.getDefault().post(ShowVoucherDiscountDialogEvent().also {
                    it.setSoftDataEx(softData.softDataEx)
                })
                Analytics.instance.newEvent().put("appName", softData.base.appName)
                    .put("pkgName", softData.base.pkgName)
                    .send(EventIds.VOUCHER_DISCOUNT_CLICK)
            }
            else -> {}
        }
    }
}
