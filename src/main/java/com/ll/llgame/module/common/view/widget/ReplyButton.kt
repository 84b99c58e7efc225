/*
 * setReplyNum stores the count and the post id and writes the text; a ReplySuccessEvent for that
 * same post calls setReplyNum again with one more. The button listens on the default EventBus only
 * between attach and detach.
 */
package com.ll.llgame.module.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.module.event.ReplySuccessEvent
import app.toolkit.util.DisplayUtils
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A post's reply button: the reply icon and the number of replies ("回复" while there are none); a reply sent to
 * its post (ReplySuccessEvent) counts one more.
 */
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

    /**
     * Both stay 0 until setReplyNum runs; the event handler matches events against postId.
     */
    private var replyNum = 0L
    private var postId = 0L

    fun setReplyNum(num: Long, postId: Long) {
        replyNum = num
        this.postId = postId
        // For example 3 shows "3", while 0 or a negative count shows "回复".
        text = if (num > 0) num.toString() else "回复"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view can be attached again after a detach; the check stops a second registration,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it changes the text; 0 replies becomes 1, replacing
     * "回复" with "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplySuccessEvent(event: ReplySuccessEvent?) {
        if (event != null && event.postId == postId) {
            setReplyNum(replyNum + 1, postId)
        }
    }
}
