/*
 * Binds a payment tip row: the title is shown as plain text, and the content is rendered through
 * HtmlUtils.fromHtml so that markup in it is formatted.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderAccountPayTipBinding
import shared.game.app.module.exchange.data.PaymentTipData
import shared.basic.util.HtmlUtils

class HolderPaymentTips(itemView: View) : BaseViewHolder<PaymentTipData>(itemView) {
    private val binding = HolderAccountPayTipBinding.bind(itemView)

    override fun l(data: PaymentTipData) {
        super.l(data)
        binding.tipTitle.text = data.title
        binding.tipContent.text = HtmlUtils.fromHtml(data.content)
    }
}
