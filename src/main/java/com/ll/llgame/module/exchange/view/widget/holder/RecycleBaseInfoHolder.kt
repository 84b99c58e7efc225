/*
 * Fills the game-info row of the recycle screen with the game name and icon from data.softData and
 * the account name, then passes the real recharge amount through NumberFormatUtils.formatMoney
 * with 2 and places the result into a string resource.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.view.View
import app.base.image.option.ImageOptions
import app.client.main.feature.exchange.data.RecycleBaseInfoData
import app.banner.NumberFormatUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderRecycleBaseInfoBinding
import com.yifen.shouye0326yfgame.R

class RecycleBaseInfoHolder(itemView: View) : BaseViewHolder<RecycleBaseInfoData>(itemView) {
    private val binding = HolderRecycleBaseInfoBinding.bind(itemView)

    override fun l(data: RecycleBaseInfoData) {
        super.l(data)
        binding.recycleGameName.text = data.softData.base.appName
        binding.gameIcon.setImage(data.softData.base.thumbnail.url, ImageOptions.defaultOptions())
        binding.gameAccountName.text = data.accountInfo.accountName

        val realCharge = NumberFormatUtils.formatMoney(data.accountInfo.realRecharge, 2)
        // The formatted amount fills the placeholder of recycle_detail_real_recharge, so that
        // resource must take one format argument.
        binding.recycleRealCharge.text = mContext.getString(R.string.recycle_detail_real_recharge, realCharge)
    }
}
