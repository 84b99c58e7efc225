package com.ll.llgame.module.game_detail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.jump.ViewJumpManager
import com.yifen.shouye0326yfgame.R

/** The game-detail dialogs' "found a lower discount?" row: a tap opens the discount report for the game. */
class GameDetailDiscountReportView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        setText(R.string.game_detail_discount_report)
    }

    fun setGameName(gameName: String) {
        setOnClickListener { ViewJumpManager.openReportDiscount(gameName) }
    }
}
