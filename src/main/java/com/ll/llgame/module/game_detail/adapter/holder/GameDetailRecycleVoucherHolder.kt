/*
 * Shows a titled section of vouchers as a four-column vertical grid. Each bind sets the title bar
 * and installs a new GridLayoutManager and adapter. The nested adapter inflates one item view per
 * voucher and hands it that position's VoucherData.
 */
package com.ll.llgame.module.game_detail.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderGameDetailRecycleVoucherListItemBinding
import com.ll.llgame.module.game_detail.widget.GameDetailRecycleVoucherItemView
import com.ll.llgame.module.voucher.model.VoucherData
import com.yifen.shouye0326yfgame.R
import app.game.item.VoucherItem as RecycleVoucherItem
import app.base.util.ApplicationUtils

class GameDetailRecycleVoucherHolder(itemView: View) : BaseViewHolder<RecycleVoucherItem>(itemView) {
    private val binding = HolderGameDetailRecycleVoucherListItemBinding.bind(itemView)

    override fun l(data: RecycleVoucherItem) {
        super.l(data)
        binding.titleBar.setData(data.sectionHeader)
        // A new layout manager is made on every bind, so a recycled holder keeps no scroll or span
        // state from the earlier item.
        binding.voucherGrid.layoutManager = GridLayoutManager(itemView.context, 4, RecyclerView.VERTICAL, false)
        // A null voucher list leaves the grid with a null adapter, so it shows no items.
        binding.voucherGrid.adapter = data.voucherList?.let {
            GameDetailRecycleVoucherAdapter(it)
        }
    }

    /**
     * The adapter reads the list it was given directly. Its item count and positions follow that
     * list's current size.
     */
    class GameDetailRecycleVoucherAdapter(var vouchers: ArrayList<VoucherData>) : RecyclerView.Adapter<GameDetailRecycleVoucherItemView>() {
        override fun onBindViewHolder(holder: GameDetailRecycleVoucherItemView, position: Int) {
            holder.setData(vouchers[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameDetailRecycleVoucherItemView {
            // The parent is passed only for layout params, and attachToRoot is false because
            // RecyclerView attaches the view itself.
            val v = LayoutInflater.from(ApplicationUtils.getContext())
                .inflate(R.layout.game_detail_recycle_voucher_item_view, parent, false)
            return GameDetailRecycleVoucherItemView(v)
        }

        override fun getItemCount(): Int {
            return vouchers.size
        }
    }

}
