/*
 * Renders one recycled-game entry in a list. When the bound item carries a game record, it shows
 * the game's icon, name and account count, then rebuilds a nested list with one account view per
 * account. Items without a record return early, and the views are left as they were.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.view.View
import app.base.image.option.ImageOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderGameRecycleListItemBinding
import com.yifen.shouye0326yfgame.R
import shared.game.app.module.exchange.data.RecycleGameItemData
import shared.game.app.module.exchange.view.widget.RecycleAccountView

class HolderGameRecycleListItem(itemView: View) : BaseViewHolder<RecycleGameItemData>(itemView) {
    private val binding = HolderGameRecycleListItemBinding.bind(itemView)

    override fun l(data: RecycleGameItemData) {
        super.l(data)
        if (data.myRecycleGame == null) {
            return
        }

        data.myRecycleGame!!.apply {
            val thumbnail = softData.base.thumbnail
            binding.gameIcon.setImage(thumbnail.url, ImageOptions.defaultOptions())
            binding.gameAccountCount.text = mContext.getString(R.string.recycle_game_account_count, accountCount.toString())
            binding.gameTitle.text = softData.base.appName

            // Removing the earlier children first means a reused holder shows only this game's
            // accounts and does not append them to the previous ones.
            binding.accountList.removeAllViews()
            accounts.forEach {
                val itemView = RecycleAccountView(mContext)
                // Each account view gets the game's app name and package name along with its own
                // account entry.
                itemView.setData(it, softData.base.appName, softData.base.pkgName)
                binding.accountList.addView(itemView)
            }
        }
    }
}
