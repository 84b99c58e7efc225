/*
 * Binds one bought account: the game name, the listing title, and the price formatted to two
 * decimals. A comment button's visibility follows the buy item's commented flag.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.view.View
import android.widget.TextView
import app.banner.NumberFormatUtils
import app.jump.ViewJumpManager
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.model.HolderPurchaseRecordItemData
import com.yifen.shouye0326yfgame.R

/** A bought account: the game, the listing's title, the price paid and, until the buyer has commented, "评价". */
class HolderPurchaseRecordItem(itemView: View) : BaseViewHolder<HolderPurchaseRecordItemData>(itemView) {
    private val gameName: TextView = itemView.findViewById(R.id.purchase_item_game_name)
    private val title: TextView = itemView.findViewById(R.id.purchase_item_title)
    private val price: TextView = itemView.findViewById(R.id.purchase_item_price)
    private val comment: TextView = itemView.findViewById(R.id.purchase_item_comment)

    override fun l(data: HolderPurchaseRecordItemData) {
        super.l(data)
        val product = data.buyItem.item
        gameName.text = product.softData.base.appName
        title.text = product.title
        price.text = mContext.getString(R.string.price_with_rmb_symbol,
            NumberFormatUtils.formatMoney(product.price.toDouble(), 2))
        // Set in both directions because holders are reused: a row that hid the button before must
        // show it again for an uncommented item.
        comment.visibility = if (data.buyItem.commented) View.GONE else View.VISIBLE
        // Opens the comment page with two ids, the buy item's and the product's; the listener is
        // replaced on each bind, so it carries this row's ids.
        comment.setOnClickListener { ViewJumpManager.openAccountComment(data.buyItem.id, product.id) }
    }
}
