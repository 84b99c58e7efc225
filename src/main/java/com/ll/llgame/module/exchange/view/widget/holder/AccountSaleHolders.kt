/*
 * Binds the two row kinds of the sellable-account list. A group row per game shows its name and
 * account count. A child row per account shows its icon, name and spending, plus a sell button.
 * The sell button posts a SellAccountEvent on the default EventBus carrying the row's game and
 * account, leaving the sale to whoever listens.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.view.View
import android.widget.TextView
import app.banner.NumberFormatUtils
import app.module.event.SellAccountEvent
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderSaleAllChildBinding
import com.ll.llgame.module.exchange.model.AccountForSaleGroupData
import com.ll.llgame.module.exchange.model.AccountSaleChildData
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus

/** A game with sellable accounts: its name and how many accounts it has. */
class AccountForSaleGroupHolder(itemView: View) : BaseViewHolder<AccountForSaleGroupData>(itemView) {
    private val name: TextView = itemView.findViewById(R.id.account_for_sale_group_name)
    private val count: TextView = itemView.findViewById(R.id.account_for_sale_group_count)

    override fun l(data: AccountForSaleGroupData) {
        super.l(data)
        name.text = data.softData.base.appName
        // The count goes before a fixed suffix, e.g. 3 gives "3个可出售小号".
        count.text = "${data.accountCount}个可出售小号"
    }
}

/** One account of a game: its name, what was spent on it, and a button that puts it on sale (SellAccountEvent). */
class AccountSaleChildNotExpandHolder(itemView: View) : BaseViewHolder<AccountSaleChildData>(itemView) {
    private val binding = HolderSaleAllChildBinding.bind(itemView)

    override fun l(data: AccountSaleChildData) {
        super.l(data)
        binding.icon.setImage(data.softData.base.thumbnail.url)
        binding.name.text = data.account.accountName
        binding.requireMoney.text = "累计消费" + NumberFormatUtils.formatMoney(data.account.totalConsume, 2) + "元"
        binding.accountForSaleCount.text = "出售"
        // The listener is set again on each bind and captures this binding's data, so a reused row
        // posts the account it shows now.
        binding.accountForSaleCount.setOnClickListener {
            EventBus.getDefault().post(SellAccountEvent().apply {
                sellInfo = data.softData
                sellGameInfo = data.account
            })
        }
    }
}
