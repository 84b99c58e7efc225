package com.ll.llgame.module.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.game.main.data.favorite.bean.FavoriteData
import app.toolkit.util.DisplayUtils
import com.yifen.shouye0326yfgame.R

/**
 * A post's favourite button: the favourite icon and, when the data asks for it, the number of favourites
 * ("收藏" while there are none or the count is not shown).
 */
class FavoriteButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var favoriteData: FavoriteData? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(resources.getColor(R.color.font_gray_666))
        compoundDrawablePadding = DisplayUtils.dpToPx(context, 4f)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_favorite_off, 0, 0, 0)
        text = "收藏"
    }

    fun setFavoriteData(data: FavoriteData) {
        favoriteData = data
        text = if (data.isShowCount && data.favoriteCount > 0) data.favoriteCount.toString() else "收藏"
    }
}
