package com.ll.llgame.module.main.view.widget

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.client.core.module.holder.model.SectionTitleItem
import com.chad.library.adapter.base.BaseViewHolder
import com.yifen.shouye0326yfgame.R

/** The shared section title row (view type 20001): shows a SectionTitleItem's text, paddings, background and top margin. */
class HolderTitle(itemView: View) : BaseViewHolder<SectionTitleItem>(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.holder_title_text)

    override fun l(data: SectionTitleItem) {
        super.l(data)

        titleView.text = data.title
        itemView.setPadding(itemView.paddingLeft, data.paddingTop, itemView.paddingRight, data.paddingBottom)
        if (data.backgroundColor != 0) {
            itemView.setBackgroundColor(d(data.backgroundColor))
        } else {
            itemView.background = null
        }
        // Set on every bind, so that a recycled row takes the current item's margin.
        val params = itemView.layoutParams as? RecyclerView.LayoutParams
        if (params != null) {
            params.topMargin = data.marginTop
            itemView.layoutParams = params
        }
    }
}
