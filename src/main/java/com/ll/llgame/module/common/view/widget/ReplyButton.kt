package com.ll.llgame.module.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.toolkit.util.DisplayUtils
import com.yifen.shouye0326yfgame.R

/** A post's reply button: the reply icon and the number of replies ("回复" while there are none). */
class ReplyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(resources.getColor(R.color.font_gray_666))
        compoundDrawablePadding = DisplayUtils.dpToPx(context, 4f)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reply, 0, 0, 0)
        text = "回复"
    }

    fun setReplyNum(num: Long) {
        text = if (num > 0) num.toString() else "回复"
    }
}
