/*
 * Shows the internal-test card of a game detail page: a download button, the test title, a strip
 * of up to seven dated day markers and the tester count. setSoftDataEx stores the extended data
 * and, when it is non-null, calls bindView, which inflates once and refreshes the widgets on every
 * call. setSoftData only stores the base data, so it must be called first for the button and
 * analytics to see it. buildTestFlights turns the test's start and end seconds into the markers.
 */
package app.game.detail.sub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.util.DateUtils
import app.toolkit.util.DisplayUtils
import app.base.util.TimeUtils
import app.client.core.module.game.detail.DetailEntry
import app.client.core.module.game.detail.DetailHost
import app.client.core.module.game.detail.TestFlightItem
import app.proto.SoftData as Option
import app.proto.SoftDataEx
import app.stat.report.api.Analytics
import com.ll.llgame.module.game_detail.widget.GameDetailGameTestProgressBar
import com.ll.llgame.view.widget.download.DownloadProgressBar
import com.yifen.shouye0326yfgame.R

class TestModuleView(context: Context): LinearLayout(context), DetailEntry {
    private var softData: Option? = null
    private var softDataEx: SoftDataEx? = null
    private var host: DetailHost? = null
    private var view: View? = null

    fun bindView() {
        var isFirstAttach = false
        if (view == null) {
            view =
                LayoutInflater.from(context).inflate(R.layout.view_game_detail_module_sub_internal_test, null, false)
            isFirstAttach = true
        }

        val tvTitle = view?.findViewById<TextView>(R.id.tv_game_detail_sub_module_test_title)
        val testProgressBar =
            view?.findViewById<GameDetailGameTestProgressBar>(R.id.game_detail_sub_module_test_test_progress)
        val downloadProgressBar =
            view?.findViewById<DownloadProgressBar>(R.id.download_progress_bar_game_detail)
        val tvTestCount = view?.findViewById<TextView>(R.id.tv_game_detail_sub_module_test_count)

        // The download button is bound with whatever softData holds now, which may still be null
        // if setSoftData has not run.
        downloadProgressBar?.bindSoftData(softData, true)
        downloadProgressBar?.setButtonTextSize(16)

        downloadProgressBar?.setMDownloadClickCallback {
            val event = Analytics.getInstance().newEvent()
            event.put("appName", softData?.base?.appName)
            event.put("pkgName", softData?.base?.pkgName)
            event.report(1853)
        }

        tvTitle?.setText(softDataEx!!.testFlightInfo?.title)

        // The strip is hidden when no marker was built. Otherwise it gets the markers, with the
        // current time in seconds as progress to match the seconds in each item's time.
        val testFlights = buildTestFlights()

        if (testFlights.isEmpty()) {
            testProgressBar?.run {
                visibility = GONE
            }
        } else {
            testProgressBar?.visibility = VISIBLE
            testProgressBar?.setData(testFlights)
            testProgressBar?.setProgress(TimeUtils.now() / 1000)
        }

        tvTestCount?.setText("${softDataEx!!.testFlightInfo?.testCount}人在测，一起下载参与内测吧")

        // The view is attached and this analytics event reported only on the first bind, so each
        // instance reports it once.
        if (isFirstAttach) {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            addView(view, layoutParams)

            val event = Analytics.getInstance().newEvent()
            event.put("appName", softData?.base?.appName)
            event.put("pkgName", softData?.base?.pkgName)
            event.report(1851)
        }
    }

    /**
     * Worked example: a test spanning 20 days gives daysGap 20 and 3 weeks. If now falls on day
     * 10, only week 2 matches, adding day 8 at start plus 7 days and setting end there. The loop
     * below then adds days 9 to 14, one day apart, stopping at seven items.
     */
    fun buildTestFlights(): List<TestFlightItem> {
        val startTime: Long = softDataEx!!.testFlightInfo?.testTime?.startTime!! * 1000
        val endTime: Long = softDataEx!!.testFlightInfo?.testTime?.endTime!! * 1000
        val daysGap = DateUtils.daysBetween(startTime, endTime)

        val list = mutableListOf<TestFlightItem>()
        // Markers are anchored to midnight of the start day in GMT+8, converted to seconds below,
        // and then advanced in fixed 86400-second steps.
        var current = DateUtils.startOfDay(softDataEx!!.testFlightInfo?.testTime?.startTime!! * 1000, "GMT+8:00")

        val oneSecond = 1000L
        val day = 86400


        /**
         * 当前所在的七天
         */
        val start = current / oneSecond //开始的秒
        var end = start
        var title = 1

        // Integer division: a gap of 0 to 6 days gives one week, and 7 to 13 days gives two.
        val weeks = daysGap / 7 + 1
        for (week in 1..weeks) {
            if (week == 1) {
                // 604800 seconds is seven days, so the first-day marker is added only while now
                // lies within the first week after the start day.
                if (TimeUtils.now() < (604800 + start) * oneSecond) {
                    val item = TestFlightItem()
                    item.setTitle("第1天")
                    item.setTime(start)
                    list.add(item)
                }
            } else {
                val weekStart = (week - 1) * (day * 7) + start
                // For later weeks, a marker is added only when now lies in that week's window.
                // title and end record the week's first day so the loop below continues from it.
                if (TimeUtils.now() >= (weekStart * oneSecond) && TimeUtils.now() < (week * (day * 7) + start) * oneSecond) {
                    title = (week - 1) * 7 + 1
                    val item = TestFlightItem()
                    item.setTitle("第${title}天")
                    item.setTime(weekStart)
                    list.add(item)
                    end = weekStart
                }
            }
        }

        /**
         * 其余时间
         */
        do {
            // The loop stops once end passes the test's end time, when it reaches the end's
            // calendar day, or when the list holds seven items.
            if (end > softDataEx!!.testFlightInfo?.testTime?.endTime!!)
                break

            if (DateUtils.isSameDay(
                    (softDataEx!!.testFlightInfo.testTime.endTime * oneSecond),
                    (end * oneSecond)
                )
            ) {
                break
            }

            title += 1
            val item = TestFlightItem()
            item.setTitle("第${title}天")
            // Each new marker lies title minus one days after start, so the label number and the
            // time stay in step.
            end = (title - 1) * day + start
            item.setTime(end)
            list.add(item)
        } while (list.size < 7)

        return list
    }


    override fun setHost(iHost: DetailHost?) {
        this.host = iHost
    }

    override fun setSoftData(data: Option) {
        this.softData = data
    }

    override fun setSoftDataEx(softDataEx: SoftDataEx?) {
        this.softDataEx = softDataEx
        if (softDataEx == null) {
            return
        }
        bindView()
    }

    override fun getView(): View {
        return this
    }

    override fun getViewLayoutParams(): ViewGroup.LayoutParams {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = DisplayUtils.dpToPx(context, 0.0f)
        layoutParams.leftMargin = DisplayUtils.dpToPx(context, 15.0f)
        layoutParams.rightMargin = DisplayUtils.dpToPx(context, 15.0f)
        return layoutParams
    }

}
