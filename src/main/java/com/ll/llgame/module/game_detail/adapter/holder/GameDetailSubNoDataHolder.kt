/*
 * Shows a no-data message and sets the row's top margin from the item, converting the margin from
 * dp to pixels.
 */
package com.ll.llgame.module.game_detail.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.GameDetailSubNoDataBinding
import app.client.core.module.gamedetail.adapter.data.SubNoDataItem
import app.toolkit.util.DisplayUtils

class GameDetailSubNoDataHolder(itemView: View) : BaseViewHolder<SubNoDataItem>(itemView) {
    private lateinit var binding: GameDetailSubNoDataBinding


    override fun l(data: SubNoDataItem) {
        super.l(data)
        // The binding is created on every bind, before any view is touched; reading it before the
        // first bind would throw.
        binding = GameDetailSubNoDataBinding.bind(itemView)

        binding.gameDetailNoDataText.text = data.text
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        // Example: a topMargin of 10 at density 3 becomes 30 px.
        layoutParams.topMargin = DisplayUtils.dpToPx(mContext, data.topMargin)
    }
}
