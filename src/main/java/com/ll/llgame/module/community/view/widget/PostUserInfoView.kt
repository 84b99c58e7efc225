/*
 * Builds its four children in code, in a fixed order: avatar, nickname, author tag and source
 * label. bind and bindUserInfo store the report fields and fill the views, and onClick reads those
 * stored fields when it reports, so the event describes the post last bound.
 */
package com.ll.llgame.module.community.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.proto.PostUserInfo
import app.stat.report.api.Analytics
import app.toolkit.util.DisplayUtils
import com.flamingo.basic_lib.widget.CommonImageView
import com.yifen.shouye0326yfgame.R

/**
 * The poster's line of a post: avatar, nickname, an author tag when the viewer wrote the post and, for a post
 * from another board, the board's name. A tap reports the given event with the post's game, id and page.
 */
class PostUserInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Created once and added in init; each bind only changes their content and visibility.
     */
    private val avatar = CommonImageView(context)
    private val nickname = TextView(context)
    private val authorTag = TextView(context)
    private val source = TextView(context)

    /**
     * Kept only for onClick; before any bind, a tap reports the initial values, with event id 0.
     */
    private var eventId = 0
    private var appName = ""
    private var pkgName = ""
    private var postId = 0L
    private var pageName = ""

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The avatar is a 28dp square.
        val size = DisplayUtils.dpToPx(context, 28f)
        addView(avatar, LayoutParams(size, size))
        nickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        nickname.setTextColor(resources.getColor(R.color.common_272b37))
        val nameParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        nameParams.leftMargin = DisplayUtils.dpToPx(context, 8f)
        addView(nickname, nameParams)
        authorTag.text = "作者"
        authorTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        authorTag.setTextColor(resources.getColor(R.color.primary_color))
        val tagParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        tagParams.leftMargin = DisplayUtils.dpToPx(context, 4f)
        addView(authorTag, tagParams)
        source.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        source.setTextColor(resources.getColor(R.color.font_gray_666))
        addView(source, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = DisplayUtils.dpToPx(context, 8f)
        })
        setOnClickListener(this)
    }

    fun bind(userInfo: PostUserInfo?, isAuthor: Boolean, showFollow: Boolean, eventId: Int, appName: String,
             pkgName: String, postId: Long, pageName: String) {
        // Passes no source name, so this path always hides the source label.
        bindUserInfo(userInfo, "", 0L, isAuthor, showFollow, eventId, appName, pkgName, postId, pageName)
    }

    fun bindUserInfo(userInfo: PostUserInfo?, sourceName: String?, sourceId: Long, isAuthor: Boolean,
                     showFollow: Boolean, eventId: Int, appName: String, pkgName: String, postId: Long,
                     pageName: String) {
        this.eventId = eventId
        this.appName = appName
        this.pkgName = pkgName
        this.postId = postId
        this.pageName = pageName
        // A null userInfo leaves the nickname blank and passes an empty avatar url.
        nickname.text = userInfo?.nickname ?: ""
        avatar.setImage(userInfo?.avatarUrl ?: "", R.drawable.icon_default_user_header)
        // Each bind sets the tag's and the source's visibility both ways, since a recycled view
        // may still show them from an earlier post.
        authorTag.visibility = if (isAuthor) View.VISIBLE else View.GONE
        if (sourceName.isNullOrEmpty()) {
            source.visibility = View.GONE
        } else {
            source.visibility = View.VISIBLE
            // For a source named X the label reads "来自 X".
            source.text = "来自 $sourceName"
        }
    }

    /**
     * The whole row is the click target, so a tap anywhere on the line reports; it only reports
     * and opens nothing.
     */
    override fun onClick(v: View?) {
        val event = Analytics.getInstance().newEvent()
        event.put("appName", appName)
        event.put("pkgName", pkgName)
        event.put("postID", postId.toString())
        event.put("pageName", pageName)
        event.report(eventId)
    }
}
