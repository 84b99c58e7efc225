/*
 * Binds a voucher to a grid cell's two text views: the amount, with the yuan sign in front, and
 * the name.
 */
package com.ll.llgame.module.game_detail.widget

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ll.llgame.module.voucher.model.VoucherData
import com.yifen.shouye0326yfgame.R

/** One cell of a game's voucher grid (game_detail_recycle_voucher_item_view): its amount and name. */
class GameDetailRecycleVoucherItemView(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setData(voucher: VoucherData) {
        // The views are looked up on every bind instead of being kept in fields.
        itemView.findViewById<TextView>(R.id.game_detail_recycle_voucher_amount).text = "¥" + voucher.data.amount
        itemView.findViewById<TextView>(R.id.game_detail_recycle_voucher_name).text = voucher.data.name
    }
}
