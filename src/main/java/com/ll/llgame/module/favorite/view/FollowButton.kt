/*
 * A text button showing "关注" or "已关注", depending on whether an item is stored as a favorite in
 * BaseMetrics. It is set up through setFavoriteData with a read-only FollowData. A click changes
 * no stored state. It only tells the optional listener whether the item should become followed
 * (true) or unfollowed (false), or it starts the login check when the user is logged out. While
 * attached, it updates its text on a FavoriteChangeEvent of the same favorite type.
 */
package com.ll.llgame.module.favorite.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import app.jump.UserManager
import core.app.main.base.account.BindHelper
import app.module.event.FavoriteChangeEvent
import core.app.main.module.favorite.manager.BaseMetrics

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus

class FollowButton(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs), View.OnClickListener {

    //只读
    class FollowData(private val itemId: Long = 0L, private val favoriteType: Int = 0) {
        fun getFavoriteType(): Int = favoriteType

        fun getItemId(): Long = itemId
    }

    //监听器
    interface OnFollowClickListener {
        fun onStateChanged(isSelected: Boolean)
    }

    private var favoriteData: FollowData? = null

    private var clickListener: OnFollowClickListener? = null

    private fun refreshState(itemId: Long, favoriteType: Int) {
        if (BaseMetrics.getInstance().isFavorited(itemId, favoriteType)) {
            showFollowed()
        } else {
            showUnfollowed()
        }
    }


    fun showUnfollowed() {
        // The click listener is attached only here, so the button handles clicks only after it has
        // been shown as not followed at least once.
        setOnClickListener(this)
        text = "关注"
    }

    fun showFollowed() {
        // Only the text changes; a click listener that is already set stays in place.
        text = "已关注"
    }

    override fun onClick(v: View) {
        if (!UserManager.getInstance().isLoggedIn()) {
            clickListener?.onStateChanged(true)
            BindHelper.getInstance().checkLogin(v.context, null)
            return
        }

        favoriteData?.let {
            // Reports the opposite of the stored state, so a followed item reports false. Changing
            // BaseMetrics is left to the listener.
            if (BaseMetrics.getInstance().isFavorited(it.getItemId(), it.getFavoriteType())) {
                clickListener?.onStateChanged(false)
            } else {
                clickListener?.onStateChanged(true)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // State is not re-read on attach. It is read only in setFavoriteData and on matching
        // events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteChangeEvent(event: FavoriteChangeEvent?) {
        // As in FavoriteBtn, only the favorite type is matched, so any change of that type
        // refreshes this button's text.
        event?.let {
            favoriteData?.apply {
                if (getFavoriteType() == event.favoriteType) {
                    refreshState(getItemId(), getFavoriteType())
                }
            }
        }
    }

    fun setClickFollowBtnListener(clickFollowBtnListener: OnFollowClickListener?) {
        this.clickListener = clickFollowBtnListener
    }

    fun setFavoriteData(favoriteData: FollowData) {
        this.favoriteData = favoriteData
        refreshState(favoriteData.getItemId(), favoriteData.getFavoriteType())
    }
}
