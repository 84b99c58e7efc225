package com.ll.llgame.module.game_detail.adapter.holder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderGameDetailRebateBinding
import com.ll.llgame.module.game_detail.widget.GameDetailRebateView
import app.welfare.item.RebatePostItem as RebateItem

class GameDetailRebateHolder(itemView: View) : BaseViewHolder<RebateItem>(itemView) {
    val binding = HolderGameDetailRebateBinding.bind(itemView)

    override fun l(data: RebateItem) {
        super.l(data)
        // A null rebate post counts as empty. With no entries, the title bar and the rebate view are
        // hidden instead of bound.
        if ((data.post?.base?.content?.length ?: 0) > 0) {
            binding.titleBar.visibility = View.VISIBLE
            binding.rebate.visibility = View.VISIBLE
            data.post?.let {
                binding.rebate.setPost(it, GameDetailRebateView.DisplayMode.TYPE_DIALOG)
            }
            binding.titleBar.setData(data.sectionHeader)
        } else {
            binding.titleBar.visibility = View.GONE
            binding.rebate.visibility = View.GONE
        }
    }
}
