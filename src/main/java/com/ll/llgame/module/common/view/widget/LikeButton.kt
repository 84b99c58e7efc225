package com.ll.llgame.module.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.like.manager.LikeManager
import app.module.event.LikeSuccessEvent
import app.module.event.MyLikeListReadyEvent
import app.toolkit.util.DisplayUtils
import com.ll.llgame.module.common.model.LikeData
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A like button: the like icon (lit when the user liked the item, as LikeManager knows it) and the like count
 * ("赞" at zero). A tap on an item not liked yet likes it through LikeManager (type 11101 a comment, 11102 a
 * strategy post); the success event then counts the like.
 */
class LikeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), View.OnClickListener {

    private var likeData: LikeData? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(resources.getColor(R.color.font_gray_666))
        compoundDrawablePadding = DisplayUtils.dpToPx(context, 4f)
        setOnClickListener(this)
        show()
    }

    fun setLikeData(data: LikeData) {
        likeData = data
        show()
    }

    private fun isLiked(data: LikeData): Boolean = if (data.type == TYPE_COMMENT) {
        LikeManager.getInstance.isCommentLiked(data.postId)
    } else {
        LikeManager.getInstance.isStrategyLiked(data.postId)
    }

    private fun show() {
        val data = likeData
        val liked = data != null && isLiked(data)
        setCompoundDrawablesWithIntrinsicBounds(if (liked) R.drawable.icon_like_on else R.drawable.icon_like_off, 0, 0, 0)
        text = if (data != null && data.likeCount > 0) data.likeCount.toString() else "赞"
    }

    override fun onClick(v: View?) {
        val data = likeData ?: return
        if (isLiked(data)) {
            return
        }
        if (data.type == TYPE_COMMENT) {
            LikeManager.getInstance.likeComment(data.postId)
        } else {
            LikeManager.getInstance.likeStrategy(data.postId)
        }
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

    /** The liked item is this button's: one more like, shown lit. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeSuccessEvent(event: LikeSuccessEvent) {
        val data = likeData ?: return
        if (event.id == data.postId && event.type == data.type) {
            data.likeCount = data.likeCount + 1
            show()
        }
    }

    /** The user's liked ids have loaded: the icon shows whether this item is among them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyLikeListReadyEvent(event: MyLikeListReadyEvent) {
        show()
    }

    companion object {
        private const val TYPE_COMMENT = 11101
    }
}
