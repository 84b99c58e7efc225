package com.ll.llgame.module.game_detail.adapter.holder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderGameDetailRebateBinding
import com.ll.llgame.module.game_detail.widget.GameDetailRebateView
import app.client.core.module.benefit.adapter.data.RebateItem

class GameDetailRebateHolder(itemView: View) : BaseViewHolder<RebateItem>(itemView) {
    val binding = HolderGameDetailRebateBinding.bind(itemView)

    override fun l(data: RebateItem) {
        super.l(data)
        // A null rebate counts as zero. With no entries, the title bar and the rebate view are
        // hidden instead of bound.
        if ((data.rebate?.count ?: 0) > 0) {
            data.rebate?.let {
                binding.gameDetailRebate.setRebate(it, GameDetailRebateView.DisplayMode.TYPE_DIALOG)
            }
            binding.titleBar.setData(data.titleData)
        } else {
            binding.titleBar.visibility = View.GONE
            binding.gameDetailRebate.visibility = View.GONE
        }
    }
}
