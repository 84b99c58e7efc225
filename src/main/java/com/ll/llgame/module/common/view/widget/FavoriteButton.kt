package com.ll.llgame.module.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.game.main.data.favorite.bean.FavoriteData
import app.module.event.FavoriteChangeEvent
import app.toolkit.util.DisplayUtils
import com.yifen.shouye0326yfgame.R
import core.app.main.module.favorite.manager.BaseMetrics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A post's favourite button: the favourite icon and, when the data asks for it, the number of favourites
 * ("收藏" while there are none or the count is not shown); the icon is lit while the user has the post among the
 * favourites (BaseMetrics), and follows a FavoriteChangeEvent of its type.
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
        showState(data)
    }

    private fun showState(data: FavoriteData) {
        val on = BaseMetrics.getInstance().isFavorited(data.postId, data.type)
        setCompoundDrawablesWithIntrinsicBounds(if (on) R.drawable.icon_favorite_on else R.drawable.icon_favorite_off, 0, 0, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteChangeEvent(event: FavoriteChangeEvent?) {
        val data = favoriteData ?: return
        if (event != null && event.favoriteType == data.type) {
            showState(data)
        }
    }
}
