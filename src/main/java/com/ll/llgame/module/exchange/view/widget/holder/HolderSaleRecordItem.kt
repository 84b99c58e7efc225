/*
 * Fills one row of a sale-record list from a SaleItem. l writes the order time, game name, server,
 * price and remark. It then calls bindState, which picks one show method from the integer state;
 * each of these sets the state label, text colors, the cancel and change-price buttons, and the
 * icon through loadIcon. The one shared field is itemState: bindState writes it before dispatching
 * so that loadIcon can choose between the normal and the gray icon view. Row views are reused, so
 * each optional part (remark, buttons, counter offer, state label, icons) is set to shown or
 * hidden on every bind.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderSaleRecordItemBinding
import com.yifen.shouye0326yfgame.R
import app.proto.SaleItem
import app.base.image.option.ImageOptions
import com.ll.llgame.module.exchange.model.HolderSaleRecordItemData as SaleRecordData
import app.banner.AppTimeFormat
import app.banner.NumberFormatUtils
import app.toolkit.util.DisplayUtils
import shared.basic.util.HtmlUtils

class HolderSaleRecordItem(itemView: View) : BaseViewHolder<SaleRecordData>(itemView) {
    private val binding = HolderSaleRecordItemBinding.bind(itemView)

    /**
     * Holds the state of the last bound item; loadIcon reads it, so it must be written before any
     * show method runs.
     */
    private var itemState = 0

    /**
     * The counter-offer layout, its text, its next arrow and the divider are always toggled
     * together.
     */
    private fun setCounterOfferVisibility(visibility: Int) {
        binding.counterOfferLayout.visibility = visibility
        binding.counterOfferText.visibility = visibility
        binding.counterOfferNext.visibility = visibility
        binding.divider.visibility = visibility
    }

    /**
     * Works in a fixed order: text fields first, then the remark, then the icon placeholder and
     * the state branch, then the counter-offer block.
     */
    override fun l(data: SaleRecordData) {
        super.l(data)
        // If saleItem is null, returns before touching any view.
        val saleItem1 = data.saleItem ?: return
        // The stored time is multiplied by 1000 before formatting; for example, 1700 becomes
        // 1700000.
        binding.orderTime.text = AppTimeFormat.formatTime(1000 * saleItem1.time.toLong())

        val productItem = saleItem1.item
        binding.gameName.text = productItem.softData.base.appName
        binding.nickName.text = HtmlUtils.format("区服：%s", productItem.serverName)
        // The RMB symbol size is 12sp converted to pixels for the current display.
        binding.price.setRMBSymbolSize(DisplayUtils.spToPx(mContext.resources, 12f).toInt())
        binding.price.setTextColor(d(R.color.exchange_color))
        binding.price.text = mContext.getString(
            R.string.price_with_rmb_symbol,
            NumberFormatUtils.formatMoney(productItem.price.toDouble(), 2)
        )

        // An empty remark hides the view, so a reused row does not keep an earlier item's remark.
        if (!TextUtils.isEmpty(productItem.remark)) {
            showRemark(saleItem1)
        } else {
            binding.remark.visibility = View.GONE
        }

        // Resets the icon to the placeholder before loadIcon sets the real image for this item.
        binding.icon.setImageDrawable(ImageOptions.defaultPlaceholder())
        bindState(saleItem1)

        // Both the flag and a positive count are needed; a counter offer with count 0 hides the
        // whole group.
        if (data.saleItem.item.hasCounterOffer &&
            data.saleItem.item.counterOffer.count > 0
        ) {
            setCounterOfferVisibility(View.VISIBLE)
            val counterOfferData = data.saleItem.item.counterOffer
            // 还价数量超过99时显示99+
            val counterNumStr = if (counterOfferData.count > 99) {
                "99+"
            } else {
                "${counterOfferData.count}"
            }

            // The count is capped in its text; for example, 150 shows as 99+ and 42 shows as 42.
            binding.counterOfferText.text =
                HtmlUtils.fromHtml(mContext.getString(R.string.counter_offer_count, counterNumStr))
            // The ids of both counter-offer views are passed to a only in the branch where they
            // are visible.
            this@HolderSaleRecordItem.a(binding.counterOfferText.id)
            this@HolderSaleRecordItem.a(R.id.record_item_counter_offer_next)
        } else {
            setCounterOfferVisibility(View.GONE)
        }
    }

    /**
     * Maps states 1 to 9 to their show methods; any other value falls to showNone.
     */
    private fun bindState(saleItem: SaleItem) {
        // Must be set before the dispatch, because every show method ends in loadIcon, which reads
        // itemState.
        itemState = saleItem.state
        // Made visible first because showNone hides it; without this, a row reused after a
        // stateless item would keep the label hidden.
        binding.orderState.visibility = View.VISIBLE
        when (saleItem.state) {
            2 -> {
                showOnSale(saleItem)
            }
            3 -> {
                showReviewing(saleItem)
            }
            4 -> {
                showNoPass(saleItem)
            }
            5 -> {
                showOff(saleItem)
            }
            1 -> {
                showFinish(saleItem)
            }
            6 -> {
                showNotOnShelf(saleItem)
            }
            7 -> {
                showOnConsignment(saleItem)
            }
            8 -> {
                showConsignmentSuccess(saleItem)
            }
            9 -> {
                showConsignmentFailure(saleItem)
            }
            else -> { // 其他的都认为是暂无状态
                // Covers 0, negative values and anything above 9.
                showNone(saleItem)
            }
        }
    }

    /**
     * Only state 8 gets a different color; states 7, 9 and all others use exchange_color.
     */
    private fun showRemark(saleItem1: SaleItem) {
        // Changes the existing layout params in place rather than creating new ones.
        val layoutParams = binding.remark.layoutParams as LinearLayout.LayoutParams
        layoutParams.gravity = Gravity.START
        when (saleItem1.state) {
            7 -> {
                binding.remark.setTextColor(d(R.color.exchange_color))
            }
            8 -> {
                binding.remark.setTextColor(d(R.color.common_5f6672))
            }
            9 -> {
                binding.remark.setTextColor(d(R.color.exchange_color))
            }
            else -> {
                binding.remark.setTextColor(d(R.color.exchange_color))
            }
        }
        binding.remark.visibility = View.VISIBLE
        binding.remark.text = saleItem1.item.remark
    }

    /**
     * The button container and both buttons share one visibility.
     */
    private fun setButtonsVisibility(visibility: Int) {
        binding.btnLayout.visibility = visibility
        binding.btnCancel.visibility = visibility
        binding.btnChangePrice.visibility = visibility
    }

    /**
     * On sale (2) and reviewing (3) are the only states that show the buttons and pass their ids
     * to a.
     */
    private fun showOnSale(saleItem: SaleItem) {
        binding.orderState.text =
            h(R.string.sale_item_state_on_sale)
        setButtonsVisibility(View.VISIBLE)
        binding.orderState.setTextColor(d(R.color.exchange_color))
        binding.price.setTextColor(d(R.color.exchange_color))
        binding.gameName.setTextColor(d(R.color.common_272b37))

        loadIcon(saleItem.item.softData.base.thumbnail.url)

        a(binding.btnCancel.id)
        a(binding.btnChangePrice.id)
    }

    /**
     * Consignment success uses the same highlighted colors as on sale, but hides the buttons.
     */
    private fun showConsignmentSuccess(saleItem: SaleItem) {
        binding.orderState.text = h(R.string.sale_item_state_consignment_success)
        binding.orderState.setTextColor(d(R.color.exchange_color))
        binding.price.setTextColor(d(R.color.exchange_color))
        binding.gameName.setTextColor(d(R.color.common_272b37))

        setButtonsVisibility(View.GONE)

        loadIcon(saleItem.item.softData.base.thumbnail.url)
    }

    private fun showConsignmentFailure(saleItem: SaleItem) {
        binding.orderState.text = h(R.string.sale_item_state_consignment_failure)
        binding.orderState.setTextColor(d(R.color.common_979ca5))
        binding.price.setTextColor(d(R.color.common_979ca5))
        binding.gameName.setTextColor(d(R.color.common_5f6672))

        setButtonsVisibility(View.GONE)

        loadIcon(saleItem.item.softData.base.thumbnail.url)
    }

    private fun showReviewing(saleItem: SaleItem) {
        binding.orderState.text =
            h(R.string.sale_item_state_reviewing)
        setButtonsVisibility(View.VISIBLE)
        binding.orderState.setTextColor(d(R.color.exchange_color))
        binding.price.setTextColor(d(R.color.exchange_color))
        binding.gameName.setTextColor(d(R.color.common_272b37))

        loadIcon(saleItem.item.softData.base.thumbnail.url)

        a(binding.btnCancel.id)
        a(binding.btnChangePrice.id)
    }

    /**
     * States 4, 5 and 6 use the muted colors; loadIcon also shows these three with the gray icon.
     */
    private fun showNoPass(saleItem: SaleItem) {
        binding.orderState.text =
            h(R.string.sale_item_state_no_pass)
        binding.orderState.setTextColor(d(R.color.common_979ca5))
        binding.price.setTextColor(d(R.color.common_979ca5))
        binding.gameName.setTextColor(d(R.color.common_5f6672))

        setButtonsVisibility(View.GONE)

        loadIcon(saleItem.item.softData.base.thumbnail.url)
    }

    private fun showOnConsignment(saleItem: SaleItem) {
        binding.orderState.text =
            h(R.string.sale_item_state_on_consignment)
        binding.orderState.setTextColor(d(R.color.exchange_color))
        binding.price.setTextColor(d(R.color.exchange_color))
        binding.gameName.setTextColor(d(R.color.common_272b37))

        setButtonsVisibility(View.GONE)

        loadIcon(saleItem.item.softData.base.thumbnail.url)
    }

    private fun showOff(saleItem: SaleItem) {
        binding.orderState.text =
            h(R.string.sale_item_state_off)
        binding.orderState.setTextColor(d(R.color.common_979ca5))
        binding.price.setTextColor(d(R.color.common_979ca5))
        binding.gameName.setTextColor(d(R.color.common_5f6672))

        setButtonsVisibility(View.GONE)

        loadIcon(saleItem.item.softData.base.thumbnail.url)
    }

    private fun showNotOnShelf(saleItem: SaleItem) {
        binding.orderState.text =
            h(R.string.sale_item_not_on_shelf)
        binding.orderState.setTextColor(d(R.color.common_979ca5))
        binding.price.setTextColor(d(R.color.common_979ca5))
        binding.gameName.setTextColor(d(R.color.common_5f6672))

        setButtonsVisibility(View.GONE)

        loadIcon(saleItem.item.softData.base.thumbnail.url)
    }

    private fun showFinish(saleItem: SaleItem) {
        binding.orderState.text =
            h(R.string.sale_item_state_finish)
        binding.orderState.setTextColor(d(R.color.exchange_color))
        binding.price.setTextColor(d(R.color.exchange_color))
        binding.gameName.setTextColor(d(R.color.common_272b37))

        setButtonsVisibility(View.GONE)

        loadIcon(saleItem.item.softData.base.thumbnail.url)
    }

    /**
     * Sets the text but hides the label, and leaves the price and name colors as they were.
     */
    private fun showNone(saleItem: SaleItem) {
        binding.orderState.text =
            h(R.string.sale_item_state_none)
        binding.orderState.visibility = View.GONE
        setButtonsVisibility(View.GONE)

        loadIcon(saleItem.item.softData.base.thumbnail.url)
    }

    /**
     * Chooses the view from itemState, so it depends on bindState having set that field for this
     * item.
     */
    private fun loadIcon(url: String?) {
        // 未通过、已下架、未上架状态的图标显示为灰色
        if (itemState == 4 ||
            itemState == 5 ||
            itemState == 6
        ) {
            // The gray view gets its own image load instead of sharing the normal icon's drawable.
            binding.grayIcon.setImage(url, ImageOptions.defaultPlaceholder())
            // The three color rows use the same weights, so red, green and blue come out equal;
            // the last row passes alpha through unchanged.
            val colorMatrix = ColorMatrix(
                floatArrayOf(
                    0.213f, 0.715f, 0.072f, 0.2f, 0f,
                    0.213f, 0.715f, 0.072f, 0.2f, 0f,
                    0.213f, 0.715f, 0.072f, 0.2f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )

            val filter = ColorMatrixColorFilter(colorMatrix)
            binding.grayIcon.colorFilter = filter
            // Exactly one of the two icon views stays visible, so switching a reused row between
            // gray and normal states never shows both.
            binding.icon.visibility = View.GONE
            binding.grayIcon.visibility = View.VISIBLE
        } else {
            // Normal states do not clear the gray view's filter; they hide that view instead.
            binding.icon.setImage(url, ImageOptions.defaultPlaceholder())
            binding.icon.visibility = View.VISIBLE
            binding.grayIcon.visibility = View.GONE
        }
    }
}
