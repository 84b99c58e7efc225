/*
 * Binds a section title with optional left and right text entrances, plus the row's margins and
 * background. An entrance is shown with its text and click handler when present and hidden when
 * null. The right divider is hidden on every bind.
 */
package com.ll.llgame.module.game_detail.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderGameDetailTitleBinding
import app.client.core.module.gamedetail.adapter.data.TitleItem
import app.toolkit.util.DisplayUtils

class GameDetailTitleHolder(itemView: View) : BaseViewHolder<TitleItem>(itemView) {
    private val binding = HolderGameDetailTitleBinding.bind(itemView)

    override fun l(data: TitleItem) {
        super.l(data)
        binding.title.text = data.title
        binding.rightDivider.visibility = View.GONE
        // The null branch only hides the entrance, so the hidden view keeps the click listener
        // from an earlier bind.
        if (data.leftEntrance != null) {
            binding.leftEntrance.visibility = View.VISIBLE
            binding.leftEntrance.text = data.leftEntrance!!.text
            binding.leftEntrance.setOnClickListener(data.leftEntrance!!.onClick)
        } else {
            binding.leftEntrance.visibility = View.GONE
        }

        if (data.rightEntrance != null) {
            binding.rightEntrance.visibility = View.VISIBLE
            binding.rightEntrance.text = data.rightEntrance!!.text
            binding.rightEntrance.setOnClickListener(data.rightEntrance!!.onClick)
        } else {
            binding.rightEntrance.visibility = View.GONE
        }

        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // Zero or a negative value resets the margin to 0, so a recycled row does not keep the
        // previous item's margin.
        if (data.bottomMargin > 0) {
            layoutParams.bottomMargin = data.bottomMargin
        } else {
            layoutParams.bottomMargin = 0
        }

        // A positive topMargin is used as pixels. Otherwise the margin falls back to 25 dp, which
        // is 50 px at density 2.
        if (data.topMargin > 0) {
            layoutParams.topMargin = data.topMargin
        } else {
            layoutParams.topMargin = DisplayUtils.dpToPx(itemView.context, 25f)
        }

        // A colour of 0 leaves the background untouched, including any colour set by an earlier
        // bind.
        if (data.backgroundColor != 0) {
            itemView.setBackgroundColor(data.backgroundColor)
        }
    }
}
