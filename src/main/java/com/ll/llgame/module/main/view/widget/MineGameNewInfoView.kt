/*
 * Rebuilds a game's news list as MineGameInfoItem rows inside contentRoot each time setData is
 * called, and hides the whole view when the game has no news. Entries of type 3 are skipped. A tap
 * on a type 1 or type 2 row reports an analytics event with the app name, package name and post
 * id, then opens the entry's URL in a web view if the URL is not empty. Rows of any other type
 * take no action on tap.
 */
package com.ll.llgame.module.main.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import app.proto.SoftData
import com.ll.llgame.databinding.MineGameNewInfoBinding
import app.client.game.module.main.view.item.MineGameInfoItem
import app.toolkit.util.DisplayUtils

class MineGameNewInfoView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context,
    attrs
) {
    private lateinit var binding: MineGameNewInfoBinding
    /**
     * Declared above init, so its null initializer runs first and initBinding then overwrites it.
     * Once construction finishes it is non-null, so the let and dpToPx calls in setData get a
     * context.
     */
    private var context: Context? = null

    init {
        initBinding(context)
    }

    private fun initBinding(context: Context) {
        this.context = context
        binding =
            MineGameNewInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: SoftData?) {

        // Clearing first means repeated setData calls replace the rows instead of appending
        // duplicates.
        binding.contentRoot.removeAllViews()

        // A null game or a null or empty list hides the view. The rows were already removed above.
        if (data?.newsInfoList.isNullOrEmpty()) {
            this.visibility = View.GONE
            return
        }

        this.visibility = View.VISIBLE
        // The !! holds because the check above has already returned for null data or a null list.
        for (info in data?.newsInfoList!!) {

            // 类型为3的信息不在此展示
            if (info.type == 3) {
                continue
            }
            val item = context?.let {
                MineGameInfoItem(it)
            }
            item?.setTitle(info.title)
            item?.setContent(info.content)
            item?.setTime(info.time)

            item?.setOnClickListener {
                // A null or empty app name falls back to "", and the package name is handled the
                // same way below.
                val name = if (data?.base?.appName.isNullOrEmpty()) {
                    ""
                } else {
                    data!!.base.appName
                }
                val pkgName = if (data?.base?.pkgName.isNullOrEmpty()) {
                    ""
                } else {
                    data!!.base.pkgName
                }
                // Types 1 and 2 differ only in the event id they report, and either opens the URL
                // only when it is non-null and non-empty.
                if (info.type == 1) {
                    val analyticsEvent: Analytics.AnalyticsEvent = Analytics.getInstance().newEvent()
                    analyticsEvent.put("appName", name)
                    analyticsEvent.put("pkgName", pkgName)
                    analyticsEvent.put("postID", info.id.toString())
                    analyticsEvent.report(2254)
                    if (info.url != null && info.url.isNotEmpty()) {
                        ViewJumpManager.openWebView(this.context, "", info.url)
                    }
                } else if (info.type == 2) {
                    val analyticsEvent: Analytics.AnalyticsEvent = Analytics.getInstance().newEvent()
                    analyticsEvent.put("appName", name)
                    analyticsEvent.put("pkgName", pkgName)
                    analyticsEvent.put("postID", info.id.toString())
                    analyticsEvent.report(2255)
                    if (info.url != null && info.url.isNotEmpty()) {
                        ViewJumpManager.openWebView(this.context, "", info.url)
                    }
                }
            }

            // Adds 6dp of vertical spacing above and below each row, converted to pixels for the
            // current screen.
            item?.setPadding(
                0,
                DisplayUtils.dpToPx(this.context, 6f),
                0,
                DisplayUtils.dpToPx(this.context, 6f)
            )
            // A new params object for each row: full width, with the height wrapping the row's
            // content.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            binding.contentRoot.addView(item, layoutParams)
        }

    }
}
