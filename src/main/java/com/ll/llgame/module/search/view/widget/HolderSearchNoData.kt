package com.ll.llgame.module.search.view.widget

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderSearchNoDataBinding
import com.ll.llgame.module.search.model.NoDataItem

/** The row shown when the search home has nothing left to show. */
class HolderSearchNoData(itemView: View) : BaseViewHolder<NoDataItem>(itemView) {
    private val binding = HolderSearchNoDataBinding.bind(itemView)

    override fun l(data: NoDataItem) {
        super.l(data)
        binding.text.text = data.text
    }
}
