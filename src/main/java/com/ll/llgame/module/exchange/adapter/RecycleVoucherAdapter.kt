/*
 * Feeds a fixed list of VoucherInfo3 entries into a RecyclerView, each row being a
 * GameRecycleVoucherView holder given the entry at its position. The list is read on every call,
 * so its size and order must not change without notifying the adapter.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ll.llgame.module.exchange.view.widget.GameRecycleVoucherView
import com.yifen.shouye0326yfgame.R
import app.proto.VoucherInfo3

class RecycleVoucherAdapter constructor(private val voucherList: List<VoucherInfo3>)
    : RecyclerView.Adapter<GameRecycleVoucherView>() {

    override fun onBindViewHolder(holder: GameRecycleVoucherView, position: Int) =
        holder.bindData(voucherList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameRecycleVoucherView {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_game_recycle_voucher, parent, false)
        return GameRecycleVoucherView(root)
    }

    override fun getItemCount(): Int {
        return voucherList.size
    }
}
