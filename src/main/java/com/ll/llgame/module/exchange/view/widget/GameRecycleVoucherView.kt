/*
 * Binds one voucher into a RecyclerView row through view binding; bindData and setData do the same
 * thing.
 */
package com.ll.llgame.module.exchange.view.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.proto.VoucherInfo3
import com.ll.llgame.databinding.ViewGameRecycleVoucherBinding

/** One voucher card (view_game_recycle_voucher): its value and the least order it applies to. */
class GameRecycleVoucherView(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ViewGameRecycleVoucherBinding.bind(itemView)

    fun bindData(voucher: VoucherInfo3) = setData(voucher)

    fun setData(voucher: VoucherInfo3) {
        binding.voucherValue.text = "¥" + voucher.value
        // A minimum order above zero shows as a threshold, e.g. minOrder 30 gives "满30元可用"; zero
        // or less shows "无门槛".
        binding.voucherMinOrder.text = if (voucher.minOrder > 0) "满${voucher.minOrder}元可用" else "无门槛"
    }
}
