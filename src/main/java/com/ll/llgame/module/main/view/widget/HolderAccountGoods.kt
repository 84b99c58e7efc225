package com.ll.llgame.module.main.view.widget

import android.view.View
import android.widget.TextView
import app.banner.NumberFormatUtils
import app.jump.ViewJumpManager
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.main.model.HolderAccountGoodsData
import com.yifen.shouye0326yfgame.R

/** An account on sale in a list: game, title, server and price; a tap opens the account's detail. */
class HolderAccountGoods(itemView: View) : BaseViewHolder<HolderAccountGoodsData>(itemView) {
    private val gameName: TextView = itemView.findViewById(R.id.account_goods_game_name)
    private val title: TextView = itemView.findViewById(R.id.account_goods_title)
    private val price: TextView = itemView.findViewById(R.id.account_goods_price)

    override fun l(data: HolderAccountGoodsData) {
        super.l(data)
        val goods = data.goods
        gameName.text = goods.softData.base.appName
        title.text = goods.title
        price.text = mContext.getString(R.string.price_with_rmb_symbol,
            NumberFormatUtils.formatMoney(goods.price.toDouble(), 2))
        itemView.setOnClickListener { ViewJumpManager.openAccountDetailPage(goods.id) }
    }
}
