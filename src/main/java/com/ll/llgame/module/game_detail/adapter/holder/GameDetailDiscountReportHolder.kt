package com.ll.llgame.module.game_detail.adapter.holder

import android.view.View
import app.game.item.AppInfoItem
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.game_detail.widget.GameDetailDiscountReportView
import com.yifen.shouye0326yfgame.R

/** The rebate dialog's last row (type 18): the discount report for the dialog's game. */
class GameDetailDiscountReportHolder(itemView: View) : BaseViewHolder<AppInfoItem>(itemView) {

    override fun l(data: AppInfoItem) {
        super.l(data)
        itemView.findViewById<GameDetailDiscountReportView>(R.id.game_detail_discount_report)
            .setGameName(data.softData?.base?.appName ?: "")
    }
}
