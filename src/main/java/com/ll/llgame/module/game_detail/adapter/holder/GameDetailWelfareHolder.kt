package com.ll.llgame.module.game_detail.adapter.holder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderGameDetailWelfareBinding
import app.proto.model.WelfareData
import app.client.core.module.benefit.adapter.data.WelfareItem

class GameDetailWelfareHolder(itemView: View) : BaseViewHolder<WelfareItem>(itemView) {
    val binding = HolderGameDetailWelfareBinding.bind(itemView)

    override fun l(data: WelfareItem) {
        super.l(data)

        // Without welfare data nothing is bound, so the views keep their previous state.
        val welfareData: WelfareData = data.welfareData ?: return

        data.titleData?.let {
            binding.titleBar.setData(it)
        }

        // The content view is shown only when there is at least one line; otherwise it is hidden.
        if (welfareData.lineContentsList.isNotEmpty()) {
            binding.tvCommunityPostWelfareContent.visibility = View.VISIBLE
            binding.tvCommunityPostWelfareContent.setData(welfareData.lineContentsList)

        } else {
            binding.tvCommunityPostWelfareContent.visibility = View.GONE
        }
    }

}
