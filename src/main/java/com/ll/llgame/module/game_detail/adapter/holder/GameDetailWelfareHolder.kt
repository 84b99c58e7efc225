/*
 * Binds a welfare section: it sets the title bar when there is a header and shows the content
 * lines only when the list is non-empty.
 */
package com.ll.llgame.module.game_detail.adapter.holder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderGameDetailWelfareBinding
import app.proto.model.WelfarePost as WelfareData
import app.welfare.item.WelfarePostItem as WelfareItem

class GameDetailWelfareHolder(itemView: View) : BaseViewHolder<WelfareItem>(itemView) {
    val binding = HolderGameDetailWelfareBinding.bind(itemView)

    override fun l(data: WelfareItem) {
        super.l(data)

        // A null post returns before any view changes, leaving the row as the previous bind left
        // it.
        val welfareData: WelfareData = data.post ?: return

        data.sectionHeader?.let {
            binding.titleBar.setData(it)
        }

        // An empty line list hides the content view rather than binding it.
        if (welfareData.lineContentsList.isNotEmpty()) {
            binding.welfareContent.visibility = View.VISIBLE
            binding.welfareContent.setData(welfareData.lineContentsList)

        } else {
            binding.welfareContent.visibility = View.GONE
        }
    }

}
