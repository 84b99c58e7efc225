/*
 * Fills an entrance card on the exchange page with an icon, title and subtitle. It also sets a
 * click target chosen by type and, for type 2 only, a tips badge. Each call to l replaces the root
 * click listener with one that captures that call's data, so a recycled holder opens the page for
 * the row it currently shows.
 */
package com.ll.llgame.module.main.view.widget

import android.view.View
import app.base.image.option.ImageOptions
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderRecyclerExchangePageEntranceBinding
import base.app.module.main.home.data.PageEntranceData

class HolderRecyclerExchangePageEntrance(itemView: View) : BaseViewHolder<PageEntranceData>(itemView) {
    var binding:HolderRecyclerExchangePageEntranceBinding = HolderRecyclerExchangePageEntranceBinding.bind(itemView)

    override fun l(b: PageEntranceData?) {
        super.l(b)

        binding.icon.setImage(b?.iconUrl, ImageOptions.defaultOptions())
        binding.title.text = b?.title
        binding.subTitle.text = b?.subTitle

        binding.root.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // Type 1 opens b.url in a web view, and does nothing if the url is empty. Types 2
                // to 4 open fixed account pages. Any other type, or null data, makes the click do
                // nothing. Each branch sends its own analytics event after the jump.
                when(b?.type) {
                    1 -> {
                        if (b.url.isNotEmpty()) {
                            ViewJumpManager.openWebView(mContext, "", b.url)
                            Analytics.getInstance().newEvent().send(2869)
                        }
                    }
                    2 -> {
                        ViewJumpManager.openAccountCommentPage()
                        Analytics.getInstance().newEvent().send(2870)
                    }
                    3 -> {
                        ViewJumpManager.openAccountSaleList()
                        Analytics.getInstance().newEvent().send(2871)
                    }
                    4 -> {
                        ViewJumpManager.openAccountPurchase()
                        Analytics.getInstance().newEvent().send(2872)
                    }
                }
            }
        })

        // Tips are handled only for type 2. A non-empty tips string shows the layout and sends an
        // event on every call, and an empty one hides the layout and clears the text. For other
        // types, tipsLayout keeps whatever visibility it had before.
        if(b?.type==2){
            if (b.tips.isNotEmpty()) {
                binding.tipsLayout.visibility = View.VISIBLE
                binding.tips.text = b.tips
                Analytics.getInstance().newEvent().send(2880)
            } else {
                binding.tipsLayout.visibility = View.GONE
                binding.tips.text = ""
            }
        }
    }
}
