/*
 * Binds the voucher-recycling card of a list: it builds clickable tip texts, holds grid adapters
 * for universal and cool vouchers, and inflates one enlarged card for the first low-discount
 * voucher. Binding in l runs the one-time setup steps, then sets the consignment notice, the
 * recycle button style, the tab row and the list shown for g.voucherType. Tab clicks do not switch
 * lists here; they hand the chosen VoucherType to g.tabChangeListener, so the shown list changes
 * only when l runs again. The recycle button logs an event and calls g.consignmentListener, but in
 * consignment mode only once the checkbox is ticked.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import app.client.main.feature.exchange.data.RecycleVoucherData
import app.proto.VoucherInfo3
import app.proto.VoucherType
import app.toolkit.util.DisplayUtils
import app.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderRecycleAllVoucherBinding
import com.ll.llgame.databinding.ViewGameRecycleVoucherBinding
import com.ll.llgame.module.exchange.adapter.RecycleVoucherAdapter
import com.ll.llgame.module.exchange.view.widget.GameRecycleVoucherView
import com.yifen.shouye0326yfgame.R

@SuppressLint("UseCompatLoadingForDrawables")
class RecycleAllVoucherHolder(itemView: View) : BaseViewHolder<RecycleVoucherData>(itemView),
    View.OnClickListener {

    private val binding = HolderRecycleAllVoucherBinding.bind(itemView)
    /**
     * Created on the first bind that carries a non-null voucher list and kept afterwards; later
     * binds do not replace it.
     */
    private var universalAdapter: RecycleVoucherAdapter? = null
    private var coolAdapter: RecycleVoucherAdapter? = null
    /**
     * The tip texts are built once, on the first bind, and reused; lowDiscountTips stays null
     * unless g.lowDiscountVouchers was non-null at that first bind.
     */
    private var universalTips: SpannableStringBuilder? = null
    private var coolTips: SpannableStringBuilder? = null
    private var lowDiscountTips: SpannableStringBuilder? = null

    init {
        // Three columns with vertical scrolling; both voucher adapters are shown in this one grid.
        binding.recycleVoucherContent.layoutManager =
            GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        // Keeps the button style in step with the checkbox: ticking shows the normal background
        // and unticking the pressed one, the same mapping l uses in the consignment case.
        binding.checkboxCheese.setOnCheckedChangeListener { _, isChecked ->
            binding.recycleBtn.background = mContext.getDrawable(
                if (isChecked) {
                    R.drawable.bg_common_btn_normal
                } else {
                    R.drawable.bg_common_btn_press
                }
            )
        }
    }

    /**
     * Setup steps are guarded by null or child-count checks, so repeated binds of this holder do
     * not rebuild spans, adapters or the low-discount card, while the visibility, button style,
     * tabs and listeners are set again on every call.
     */
    override fun l(data: RecycleVoucherData) {
        super.l(data)

        // The tips share the same link text, and each span covers only the appended link, from the
        // end of the tip text to the end of the whole string. Example: a 20-char tip plus a 6-char
        // link gives a span over 20..26.
        if (universalTips == null || coolTips == null) {
            val universalTipsStr = mContext.getString(R.string.recycle_tips_common_voucher)
            val coolTipsStr = mContext.getString(R.string.recycle_tips_cool_voucher)
            val tipsLink = mContext.getString(R.string.recycle_tips_view_available_games)

            universalTips = SpannableStringBuilder(universalTipsStr + tipsLink)

            coolTips = SpannableStringBuilder(coolTipsStr + tipsLink)

            universalTips?.setSpan(
                VoucherLinkSpan(mContext, g.universalUrl, "通用券"),
                universalTipsStr.length,
                universalTipsStr.length + tipsLink.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            coolTips?.setSpan(
                VoucherLinkSpan(mContext, g.coolUrl, "爽玩券"),
                coolTipsStr.length,
                coolTipsStr.length + tipsLink.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Built only when low-discount vouchers exist at this first pass.
            if (hasLowDiscountVoucher()) {
                val lowDiscountTipsStr =
                    mContext.getString(R.string.recycle_tips_low_discount_voucher)
                lowDiscountTips = SpannableStringBuilder(lowDiscountTipsStr + tipsLink)
                lowDiscountTips?.setSpan(
                    VoucherLinkSpan(mContext, g.lowDiscountUrl, "0.1折游戏券"),
                    lowDiscountTipsStr.length,
                    lowDiscountTipsStr.length + tipsLink.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }


            // Needed for the ClickableSpan links in the tip text to receive taps; without it the
            // text is drawn but clicking it does nothing.
            binding.tips.movementMethod = LinkMovementMethod.getInstance()
        }
        // The !! operator is covered by the null check in the same condition.
        if (universalAdapter == null && data.universalVouchers != null) {
            universalAdapter = RecycleVoucherAdapter(data.universalVouchers!!)
        }
        if (coolAdapter == null && data.coolVouchers != null) {
            coolAdapter = RecycleVoucherAdapter(data.coolVouchers!!)
        }

        // The childCount check keeps rebinding from stacking a second big card into the container.
        if (binding.lowDiscountVoucherContainer.childCount == 0 && hasLowDiscountVoucher()) {
            addLowDiscountVoucher(data.lowDiscountVouchers)
        }

        binding.recycleIsConsignment.isVisible = data.isConsignment
        // Consignment requires the checkbox to be ticked before the button looks enabled
        binding.recycleBtn.background = mContext.getDrawable(
            if (data.isConsignment) {
                if (binding.checkboxCheese.isChecked.not()) R.drawable.bg_common_btn_press
                else R.drawable.bg_common_btn_normal
            } else {
                R.drawable.bg_common_btn_normal
            }
        )

        // With low-discount vouchers a third tab appears and the cool tab's label is hidden;
        // otherwise the two-tab layout keeps the cool label.
        if (hasLowDiscountVoucher()) {
            binding.tabLowDiscount.isVisible = true
            binding.tabLowDiscount.setOnClickListener(this)

            binding.coolTabLabel.isVisible = false
        } else {
            binding.tabLowDiscount.isVisible = false

            binding.coolTabLabel.isVisible = true
        }
        // The list, tip text and tab icon are chosen from g.voucherType, not from the data
        // argument.
        showVoucherList(g.voucherType)
        // Setting a click listener again replaces the previous one, so this holder stays the
        // single listener across binds.
        binding.coolTab.setOnClickListener(this)
        binding.universalTab.setOnClickListener(this)

        binding.recycleBtn.setOnClickListener(this)
    }

    // Shows the first low-discount voucher as a single enlarged card
    private fun addLowDiscountVoucher(lowDiscountVouchers: List<VoucherInfo3>?) {
        // A null or empty list adds nothing, so childCount stays 0 and the next bind tries again.
        if (lowDiscountVouchers.isNullOrEmpty()) {
            return
        }
        // This local binding shadows the holder's field; this.binding is used below to reach the
        // container.
        val binding = ViewGameRecycleVoucherBinding.inflate(
            LayoutInflater.from(mContext), binding.lowDiscountVoucherContainer, false
        )
        val holder = GameRecycleVoucherView(binding.root)
        holder.setData(lowDiscountVouchers[0])
        // Overrides the inflated size with a fixed 130 by 172 dp card.
        binding.llVoucherRoot.layoutParams.width = DisplayUtils.dpToPx(mContext, 130f)
        binding.llVoucherRoot.layoutParams.height = DisplayUtils.dpToPx(mContext, 172f)

        binding.llVoucherRoot.setBackgroundResource(R.drawable.bg_recycle_voucher_big)
        // Example: a value of 5 gives "¥5"; the span over 0..1 draws the currency sign at 20 dp
        // and the span over 1..2 draws the amount at 57 dp.
        val content = "¥" + lowDiscountVouchers[0].value
        val spannableStringBuilder = SpannableString(content)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(20, true),
            0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(57, true),
            1, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.voucherValue.text = spannableStringBuilder
        binding.voucherValue.setPadding(
            0, DisplayUtils.dpToPx(mContext, 13f),
            0, DisplayUtils.dpToPx(mContext, 23f)
        )

        binding.voucherMinOrder.textSize = 16F

        // Passed to addView so the card spans the container width with a 24 dp gap above it.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = DisplayUtils.dpToPx(mContext, 24f)


        this.binding.lowDiscountVoucherContainer.addView(
            binding.root, layoutParams
        )
    }

    /**
     * Checks only for null: an empty non-null list still counts, so the third tab shows while
     * addLowDiscountVoucher adds no card.
     */
    private fun hasLowDiscountVoucher(): Boolean {
        return g.lowDiscountVouchers != null
    }

    override fun onClick(v: View?) {
        // v is compared against the bound views; a null view or any other view matches no branch
        // and nothing happens.
        when (v) {
            binding.universalTab -> {
                g.tabChangeListener?.invoke(VoucherType.LLXAccountExchangeConsignmentVoucherType_Universal)
            }
            binding.coolTab -> {
                g.tabChangeListener?.invoke(VoucherType.LLXAccountExchangeConsignmentVoucherType_Cool)
            }
            binding.tabLowDiscount -> {
                g.tabChangeListener?.invoke(VoucherType.LLXAccountExchangeConsignmentVoucherType_Low_Discount)
            }
            binding.recycleBtn -> {
                // Any type other than universal or cool, the low-discount one included, maps to
                // the third label.
                val source = when (g.voucherType) {
                    VoucherType.LLXAccountExchangeConsignmentVoucherType_Universal -> {
                        "通用券"
                    }
                    VoucherType.LLXAccountExchangeConsignmentVoucherType_Cool -> {
                        "爽玩券"
                    }
                    else -> {
                        "0.1折游戏券"
                    }
                }

                // Sent before the consignment check, so it is logged even when the checkbox is
                // unticked and only a toast follows.
                Analytics.getInstance().createEvent().apply {
                    addParam("appName", g.appName)
                    addParam("pkgName", g.pkgName)
                    addParam("source", source)
                }.send(2963)
                // In consignment mode both the second event and the listener call need the ticked
                // checkbox; otherwise the listener is called straight away.
                if (g.isConsignment) {
                    if (binding.checkboxCheese.isChecked) {
                        Analytics.getInstance().createEvent().send(2965)
                        g.consignmentListener?.invoke(
                            g.isConsignment,
                            g.voucherType
                        )
                    } else {
                        ToastUtils.show(R.string.recycle_must_consignment)
                    }
                } else {
                    g.consignmentListener?.invoke(
                        g.isConsignment,
                        g.voucherType
                    )
                }
            }
        }
    }

    /**
     * Each branch swaps visibility between the grid and the low-discount container, sets the tip
     * text and logs a view event, so every bind logs again. A type not listed leaves these views
     * unchanged, but its tab icon is still updated.
     */
    private fun showVoucherList(type: VoucherType) {
        updateTabIcon(type)
        when (type) {
            VoucherType.LLXAccountExchangeConsignmentVoucherType_Cool -> {
                binding.recycleVoucherContent.isVisible = true
                binding.lowDiscountVoucherContainer.isVisible = false
                binding.recycleVoucherContent.adapter = coolAdapter
                binding.tips.text = coolTips

                Analytics.getInstance().createEvent().apply {
                    addParam("appName", g.appName)
                    addParam("pkgName", g.pkgName)
                }.send(2992)
            }
            VoucherType.LLXAccountExchangeConsignmentVoucherType_Universal -> {
                binding.recycleVoucherContent.isVisible = true
                binding.lowDiscountVoucherContainer.isVisible = false
                binding.recycleVoucherContent.adapter = universalAdapter
                binding.tips.text = universalTips

                Analytics.getInstance().createEvent().apply {
                    addParam("appName", g.appName)
                    addParam("pkgName", g.pkgName)
                }.send(2993)
            }
            // The grid keeps its last adapter here and is only hidden.
            VoucherType.LLXAccountExchangeConsignmentVoucherType_Low_Discount -> {
                binding.recycleVoucherContent.isVisible = false
                binding.lowDiscountVoucherContainer.isVisible = true
                binding.tips.text = lowDiscountTips

                Analytics.getInstance().createEvent().apply {
                    addParam("appName", g.appName)
                    addParam("pkgName", g.pkgName)
                }.send(2942)
            }
            else -> Unit
        }
    }

    /**
     * With three tabs, cool uses the middle image, universal the right one, and any other type,
     * low-discount included, the left one. With two tabs, cool uses the left image and every other
     * type the right one.
     */
    private fun updateTabIcon(type: VoucherType) {
        val iconResource = if (hasLowDiscountVoucher()) {
            when (type) {
                VoucherType.LLXAccountExchangeConsignmentVoucherType_Cool -> {
                    R.drawable.bg_three_tab_middle
                }
                VoucherType.LLXAccountExchangeConsignmentVoucherType_Universal -> {
                    R.drawable.bg_three_tab_right
                }
                else -> {
                    R.drawable.bg_three_tab_left
                }
            }
        } else {
            if (type == VoucherType.LLXAccountExchangeConsignmentVoucherType_Cool) {
                R.drawable.bg_recycle_tab_left
            } else {
                R.drawable.bg_recycle_tab_right
            }
        }
        binding.tabIcon.setImageResource(iconResource)
    }

    /**
     * The url and source are captured when the tips are first built, so a link keeps those values
     * for the life of the holder.
     */
    class VoucherLinkSpan(
        private val context: Context,
        private val url: String,
        private val source: String
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            // Opens the url in a web view with an empty second argument, then logs the click with
            // the tab label as its source.
            ViewJumpManager.openWebView(context, "", url)
            Analytics.getInstance().createEvent().apply {
                addParam("source", source)
            }.send(2994)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The color and underline are set after super so they override the default link look.
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.tips_color)
            ds.isUnderlineText = false
        }
    }
}
