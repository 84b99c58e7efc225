/*
 * A compound widget that shows a number, a title and a bottom-right icon, with the number drawn in
 * a custom font. setMoney, setNumber and setTitle return the item so calls can be chained, but
 * setBottomRightImage returns nothing.
 */
package com.ll.llgame.module.main.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.ll.llgame.databinding.MineInfoItemBinding
import com.yifen.shouye0326yfgame.R
import app.font.FontManager
import app.toolkit.util.DisplayUtils

class MineInfoItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var binding: MineInfoItemBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Attaching to this FrameLayout makes the inflated layout its child.
        binding = MineInfoItemBinding.inflate(LayoutInflater.from(context), this, true)

        // 设置数字字体
        binding.mineInfoNum.typeface = FontManager.getInstance().typeface()
    }

    fun setMoney(money: String): MineInfoItem {
        // Inside with, context is the number view's context. The amount is formatted through the
        // price string resource, and the currency symbol size is 20dp converted to pixels.
        with(binding.mineInfoNum) {
            setRMBSymbolSize(DisplayUtils.dpToPx(context, 20F))
            text = context.getString(R.string.price_with_rmb_symbol, money)
        }
        return this
    }

    fun setNumber(number: String?): MineInfoItem = apply {
        // A null number shows empty text.
        binding.mineInfoNum.text = number
    }

    fun setTitle(title: String?): MineInfoItem = apply {
        binding.mineInfoTitle.text = title
    }

    fun setBottomRightImage(@DrawableRes resourceId: Int) {
        binding.mineInfoIcon.setImageResource(resourceId)
    }
}
