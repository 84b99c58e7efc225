/*
 * Binds one activity entry: a title, optional content, and an optional time. A row click opens the
 * entry's url in a web view titled with the entry's title.
 */
package com.ll.llgame.module.game_detail.adapter.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.banner.AppTimeFormat
import app.game.core.module.detail.adapter.item.ActivityItem
import app.jump.ViewJumpManager
import com.chad.library.adapter.base.BaseViewHolder
import com.yifen.shouye0326yfgame.R

/** A game activity row (holder_activity_and_notice): title, summary and date; a tap opens its page. */
class GameDetailActivityAndNoticeHolder(itemView: View) : BaseViewHolder<ActivityItem>(itemView) {
    private val title: TextView = itemView.findViewById(R.id.activity_and_notice_title)
    private val content: TextView = itemView.findViewById(R.id.activity_and_notice_content)
    private val time: TextView = itemView.findViewById(R.id.activity_and_notice_time)

    override fun l(data: ActivityItem) {
        super.l(data)
        val activity = data.activity
        title.text = activity.title
        content.text = activity.content
        // Empty content hides its line instead of leaving an empty text view.
        content.visibility = if (TextUtils.isEmpty(activity.content)) View.GONE else View.VISIBLE
        // A time of 0 or less shows nothing. Otherwise the seconds become milliseconds as a Long,
        // since 1000L keeps the product from overflowing Int.
        time.text = if (activity.time > 0) AppTimeFormat.format(activity.time * 1000L) else ""
        itemView.setOnClickListener {
            // The click listener is set on every bind, but a tap on an entry with no url does
            // nothing.
            if (!TextUtils.isEmpty(activity.url)) {
                ViewJumpManager.openWebView(mContext, activity.title, activity.url)
            }
        }
    }
}
