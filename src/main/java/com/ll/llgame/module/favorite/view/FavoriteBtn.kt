/*
 * A text button with an icon above the text that toggles whether one item is stored as a favorite
 * in BaseMetrics. setFavoriteData gives it an item id and favorite type and draws the icon from
 * the current state. A click adds or removes the favorite when the user is logged in, or starts
 * the login check otherwise, and reports the new state to an optional listener. While attached to
 * a window, it listens on EventBus for FavoriteChangeEvent and redraws when an event of its
 * favorite type arrives.
 */
package com.ll.llgame.module.favorite.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.yifen.shouye0326yfgame.R

import app.jump.UserManager
import core.app.main.base.account.BindHelper
import app.module.event.FavoriteChangeEvent
import core.app.main.module.favorite.manager.BaseMetrics
import app.toolkit.util.DisplayUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus

/**
 * 收藏按钮
 * 通过调用 setFavoriteData()配置按钮信息
 */
class FavoriteBtn(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs), View.OnClickListener {

    private var context = context

    /**
     * Mutable holder for the item id and favorite type, both 0 by default. The setters return the
     * same instance so calls can be chained, as in FavoriteData().setItemId(5).setFavoriteType(1).
     */
    class FavoriteData {
        private var itemId: Long = 0L
        private var favoriteType: Int = 0

        fun getFavoriteType(): Int = favoriteType

        fun getItemId(): Long = itemId

        fun setFavoriteType(favoriteType: Int): FavoriteData {
            this.favoriteType = favoriteType
            return this
        }

        fun setItemId(itemId: Long): FavoriteData {
            this.itemId = itemId
            return this
        }
    }

    //监听器
    interface OnFavoriteClickListener {
        fun onStateChanged(isSelected: Boolean)
    }

    private var favoriteData: FavoriteBtn.FavoriteData? = null

    private var clickListener: OnFavoriteClickListener? = null

    init {
        init()
    }

    /**
     * Starts in the not-favorited look: centred 10 sp grey text, the off icon on top and a 4 dp
     * gap. The button handles its own clicks.
     */
    private fun init() {
        setGravity(Gravity.CENTER)
        text = "收藏"
        setTextColor(context.resources.getColor(R.color.font_gray_666))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        compoundDrawablePadding = DisplayUtils.dpToPx(context, 4f)
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_favorite_off, 0, 0)
        setOnClickListener(this)
    }

    /**
     * Only the top drawable changes between states; the text stays "收藏".
     */
    private fun refreshState(itemId: Long, favoriteType: Int) {
        if (BaseMetrics.getInstance().isFavorited(itemId, favoriteType)) {
            showFavorited()
        } else {
            showUnfavorited()
        }
    }


    fun showUnfavorited() {
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_favorite_off, 0, 0)
    }

    fun showFavorited() {
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_favorite_on, 0, 0)
    }

    override fun onClick(v: View) {
        // When logged out, the listener hears true even though nothing is stored, and the login
        // check starts. favoriteData is not read.
        if (!UserManager.getInstance().isLoggedIn()) {
            clickListener?.onStateChanged(true)
            BindHelper.getInstance().checkLogin(v.context, null)
            return
        }

        // Without favoriteData, a logged-in click does nothing. For example, if item 5 of type 1
        // is already a favorite, it is removed and the listener gets false. The icon is not
        // changed in onClick itself; it changes only through refreshState.
        favoriteData?.let {
            if (BaseMetrics.getInstance().isFavorited(it.getItemId(), it.getFavoriteType())) {
                BaseMetrics.getInstance().removeFavorite(it.getItemId(), it.getFavoriteType())
                clickListener?.onStateChanged(false)
            } else {
                BaseMetrics.getInstance().addFavorite(it.getItemId(), it.getFavoriteType())
                clickListener?.onStateChanged(true)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration pairs with unregister on detach, so events arrive only while the view is in
        // a window. The state is read again here to pick up changes made while the view was
        // detached.
        EventBus.getDefault().register(this)
        favoriteData?.let { refreshState(it.getItemId(), it.getFavoriteType()) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteChangeEvent(event: FavoriteChangeEvent?) {
        // Only favoriteType is compared, not the item id, so any change of that type makes every
        // attached button re-read its own item's state.
        event?.let {
            favoriteData?.apply {
                if (getFavoriteType() == event.favoriteType) {
                    refreshState(getItemId(), getFavoriteType())
                }
            }
        }
    }

    fun setClickFavoriteBtnListener(clickFavoriteBtnListener: OnFavoriteClickListener?) {
        this.clickListener = clickFavoriteBtnListener
    }

    /**
     * Sets the icon at once from BaseMetrics, so this can be called before the view is attached.
     */
    fun setFavoriteData(favoriteData: FavoriteData) {
        this.favoriteData = favoriteData
        refreshState(favoriteData.getItemId(), favoriteData.getFavoriteType())
    }
}
