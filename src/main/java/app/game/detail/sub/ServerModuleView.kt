/*
 * Builds the server-opening section of a game detail page from the base soft data. setSoftData
 * stores the data and calls bindView, which picks one of three rows: an opened server, no opening
 * information, or an upcoming opening. It hands that row's texts, click action and optional right
 * icon to addServerRow. Each row's click posts its own EventBus event carrying the game id and
 * reports an analytics event with the app and package names. setSoftDataEx does nothing, so this
 * section depends only on the base data.
 */
package app.game.detail.sub

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.toolkit.util.DisplayUtils
import app.module.event.NoticeEvent
import app.module.event.OpenServiceEvent
import app.module.event.ReserveEvent
import app.client.core.module.game.detail.DetailEntry
import app.client.core.util.AppCommonTimeUtils
import app.client.core.util.SpanUtil
import app.proto.SoftData as Option
import app.proto.SoftDataEx
import app.stat.report.api.Analytics
import com.ll.llgame.databinding.ViewGameDetailModuleSubServerViewBinding
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus

class ServerModuleView(context: Context): LinearLayout(context), DetailEntry {
    private var softData: Option? = null

    /**
     * Every call appends one more row through addServerRow and removes none, so each setSoftData
     * call adds another row.
     */
    fun bindView() {
        val data = softData!!
        val serverInfo = data.openServiceInfo
        // openStatus 1 is tested before hasOpenServiceInfo, so an opened server takes this branch
        // regardless of the later checks.
        if (serverInfo.openStatus == 1) {//开服
            val title: SpannableString
            val subTitle: SpannableString
            // timeType 1 shows the exact opening time as the bold title; any other timeType shows
            // a fixed bold label, with the server content text as the subtitle.
            if (serverInfo.timeType == 1) {
               // serverInfo.openTime is in seconds, so it is scaled to milliseconds for formatting.
               title = SpanUtil.getBoldString(formatTime(serverInfo.openTime * 1000L, true))
               subTitle = SpannableString(serverInfo.subTitle)
            } else {
                title = SpanUtil.getBoldString("动态开服")
                subTitle = SpannableString(serverInfo.content)

            }
            addServerRow(title,subTitle,true,
                View.OnClickListener {
                    // Listeners read softData when clicked, not when built, so a later setSoftData
                    // changes the game id and names they send.
                    val openServiceEvent = OpenServiceEvent()
                    openServiceEvent.setContent(serverInfo.content)
                    openServiceEvent.setSoftId(softData!!.gameId)
                    EventBus.getDefault().post(openServiceEvent)

                    val event = Analytics.getInstance().newEvent()
                    event.put("appName", softData!!.base.appName)
                    event.put("pkgName", softData!!.base.pkgName)
                    event.report(1750)

                } ,resources.getDrawable(R.drawable.icon_game_detail_module_server)
            )
        } else if (!data.hasOpenServiceInfo()) {//没有开服信息
            val subTitle = SpannableString("开服通知我")
            // The whole subtitle is colored with tips_color.
            subTitle.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.tips_color)), 0, subTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            addServerRow(SpanUtil.getBoldString("未获取到开服信息"),subTitle,true,
                View.OnClickListener {
                    val noticeEvent = NoticeEvent()
                    noticeEvent.setSoftId(softData!!.gameId)
                    // The click posts a NoticeEvent carrying the softId.
                    EventBus.getDefault().post(noticeEvent)

                    val event = Analytics.getInstance().newEvent()
                    event.put("appName", softData!!.base.appName)
                    event.put("pkgName", softData!!.base.pkgName)
                    event.report(1749)
                }, null
            )
        } else {    //开服预约
            // Upcoming openings use the exact format only when timeType is 1 and format3
            // otherwise, after the same seconds-to-milliseconds scaling as the first branch.
            addServerRow(SpanUtil.getBoldString(formatTime(serverInfo.openTime * 1000L, serverInfo.timeType == 1))
                ,SpannableString(serverInfo.subTitle),true,
                View.OnClickListener {
                    val reserveEvent = ReserveEvent()
                    reserveEvent.setSoftId(softData!!.gameId)
                    EventBus.getDefault().post(reserveEvent)

                    val event = Analytics.getInstance().newEvent()
                    event.put("appName", softData!!.base.appName)
                    event.put("pkgName", softData!!.base.pkgName)
                    event.report(1750)
                } ,resources.getDrawable(R.drawable.icon_game_detail_module_server)
            )
        }
    }

    /**
     * Inflates one row layout and attaches it to this view at once (attachToRoot true), then sets
     * its texts and colors. A null listener leaves the row without a click handler, and a null
     * icon hides the right image.
     */
    fun addServerRow(title: CharSequence, subTitle: CharSequence, enable: Boolean, onClickListener: OnClickListener?, rightIcon: Drawable?) {
        val binding = ViewGameDetailModuleSubServerViewBinding.inflate(LayoutInflater.from(context), this ,true)
        binding.tvGameDetailSubModuleServerTitle.text = title
        binding.tvGameDetailSubModuleServerSubTitle.text = subTitle
        if (enable) {
            binding.tvGameDetailSubModuleServerTitle.setTextColor(resources.getColor(R.color.common_272b37))
            binding.tvGameDetailSubModuleServerSubTitle.setTextColor(resources.getColor(R.color.common_5f6672))
        } else {
            binding.tvGameDetailSubModuleServerTitle.setTextColor(resources.getColor(R.color.common_272b37))
            binding.tvGameDetailSubModuleServerSubTitle.setTextColor(resources.getColor(R.color.common_5f6672))
        }
        if (onClickListener != null) {
            binding.root.setOnClickListener(onClickListener)
        }

        if (rightIcon != null) {
            binding.ivGameDetailSubModuleServerRight.visibility = View.VISIBLE
            binding.ivGameDetailSubModuleServerRight.setImageDrawable(rightIcon)
        } else {
            binding.ivGameDetailSubModuleServerRight.visibility = View.GONE
        }
    }

    /**
     * Expects milliseconds; every caller multiplies the seconds-based openTime by 1000 before
     * passing it.
     */
    fun formatTime(time: Long, isExactly: Boolean): String {
        val openServiceTimeStr = if (isExactly) {
            AppCommonTimeUtils.format2(time)
        } else {
            AppCommonTimeUtils.format3(time)
        }
        return openServiceTimeStr
    }

    override fun setSoftData(softData: Option) {
        this.softData = softData
        if (softData == null) {
            return
        }
        bindView()
    }

    /**
     * Extended data plays no part in this section.
     */
    override fun setSoftDataEx(softDataEx: SoftDataEx?) {
    }

    override fun getView(): View {
        return this
    }

    /**
     * Sets full width and wrap-content height, with 15dp side margins and a 25dp bottom margin,
     * each converted from dp to pixels.
     */
    override fun getViewLayoutParams(): ViewGroup.LayoutParams {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = DisplayUtils.dpToPx(context, 0.0f)
        layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 25.0f)
        layoutParams.leftMargin = DisplayUtils.dpToPx(context, 15.0f)
        layoutParams.rightMargin = DisplayUtils.dpToPx(context, 15.0f)
        return layoutParams
    }

}
