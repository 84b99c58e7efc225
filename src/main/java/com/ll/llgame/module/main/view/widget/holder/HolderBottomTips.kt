/*
 * Binds a bottom tips row: shifts the row down by the data's top margin and shows the data's text.
 */
package com.ll.llgame.module.main.view.widget.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderMainBottomTipsBinding
import shared.game.app.module.main.model.BottomTipsData

class HolderBottomTips(itemView: View) : BaseViewHolder<BottomTipsData>(itemView) {

    private val tipsBinding = HolderMainBottomTipsBinding.bind(itemView)

    override fun l(data: BottomTipsData) {
        super.l(data)
        (tipsBinding.root.layoutParams as RecyclerView.LayoutParams).topMargin = data.topMargin
        tipsBinding.bottomViewText.text = data.text
    }

}
