/*
 * Fills one exchange list row with the game's thumbnail and name, plus a reward line whose icon,
 * text format and color depend on rewardType. It also reports an exposure analytics event every
 * time the row is filled. The whole row sends clicks to onClick, which is registered once in init
 * and acts only when g.exchangeInfo has a game.
 */
package com.ll.llgame.module.main.view.widget

import android.graphics.Color
import android.view.View
import shared.game.app.stat.event.EventIds
import app.base.image.option.ImageOptions
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderRecyclerExchangeListItemBinding
import com.yifen.shouye0326yfgame.R
import base.app.module.main.home.data.ExchangeItemData
import java.math.BigDecimal

class HolderRecyclerExchangeItemView(itemView: View) : BaseViewHolder<ExchangeItemData>(itemView),
        View.OnClickListener {
    val binding: HolderRecyclerExchangeListItemBinding =
            HolderRecyclerExchangeListItemBinding.bind(itemView)

    init {
        itemView.setOnClickListener(this)
    }

    override fun l(data: ExchangeItemData) {
        super.l(data)

        binding.itemIcon.setImage(data.exchangeInfo?.game?.thumbnail?.url,
                ImageOptions.defaultOptions())
        binding.itemName.text = data.exchangeInfo?.game?.appName
        // Only rewardType 1 and 2 touch the coin view. Any other value, or a null type, leaves it
        // as it was, so a recycled holder may still show the previous row's reward.
        data.exchangeInfo?.rewardType?.let {
            when (it) {
                1 ->{
                    // For type 1, a rewardAmount of 1234 becomes 12.34 after half-up rounding and
                    // shows as +12.34. The !! below throws if rewardAmount is null.
                    binding.itemCoin.setCompoundDrawablesWithIntrinsicBounds(e(R.drawable.icon_fulibi), null, null, null)
                    // 金额除以100后保留两位小数
                    binding.itemCoin.text =
                            String.format("+%.2f",
                                    BigDecimal(data.exchangeInfo?.rewardAmount!!)
                                            .divide(BigDecimal(100))
                                            .setScale(2,BigDecimal.ROUND_HALF_UP)
                                            .toFloat())
                    binding.itemCoin.setTextColor(Color.parseColor("#FFAB00"))
                }
                2 -> {
                    binding.itemCoin.setCompoundDrawablesWithIntrinsicBounds(e(R.drawable.icon_quan), null, null, null)
                    // Type 2 shows the amount unscaled, so 5 renders as +5.
                    binding.itemCoin.text = "+${data.exchangeInfo?.rewardAmount}"
                    binding.itemCoin.setTextColor(Color.parseColor("#FC564C"))
                }
            }
        }

        // This event is sent on every call, so rebinding the same row after scrolling reports its
        // exposure again.
        val event = Analytics.getInstance().newEvent()
        event.put("appName", data.exchangeInfo?.game?.appName)
        event.put("pkgName", data.exchangeInfo?.game?.pkgName)
        event.put("title", "角色交易")
        event.send(EventIds.EXCHANGE_ITEM_EXPOSURE)
    }

    override fun onClick(v: View) {
        // Nothing happens when exchangeInfo or its game is null. The game value itself is never
        // read, and the jump goes to tab index 2 whichever game the row holds.
        g.exchangeInfo?.game?.let {
            ViewJumpManager.openMainTabAt(mContext, 2)
            Analytics.getInstance().newEvent().send(1607)
        }
    }
}
