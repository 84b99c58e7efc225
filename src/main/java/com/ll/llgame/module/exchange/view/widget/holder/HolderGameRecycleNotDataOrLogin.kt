/*
 * Shows a tip row whose title always comes from the data; its button appears only when the button
 * text is non-empty, and a click listener is attached only when one is supplied.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderRecycleNotLoginBinding
import shared.game.app.module.exchange.data.RecycleLoginTipData

class HolderGameRecycleNotDataOrLogin(itemView: View) : BaseViewHolder<RecycleLoginTipData>(itemView) {
    private val binding = HolderRecycleNotLoginBinding.bind(itemView)

    override fun l(data: RecycleLoginTipData) {
        super.l(data)
        binding.recycleListTip.text = data.title
        if (!TextUtils.isEmpty(data.buttonText)) {
            binding.recycleLoginButton.visibility = View.VISIBLE
            binding.recycleLoginButton.text = data.buttonText

            if (data.buttonListener != null) {
                binding.recycleLoginButton.setOnClickListener(data.buttonListener)
            }
        } else {
            // Null or empty button text hides the button and takes it out of the layout.
            binding.recycleLoginButton.visibility = View.GONE
        }
    }
}
