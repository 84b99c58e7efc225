/*
 * Lists the user's reports in a TitledListActivity. onCreate hands MineApi.requestReports to load,
 * and the result comes back through onLoaded. showReportResult then adds one clickable row for
 * each report.
 */
package com.ll.llgame.module.report.view.activity

import android.os.Bundle
import app.api.MineApi
import app.base.util.DateUtils
import app.game.core.module.report.model.ReportData
import app.jump.ViewJumpManager
import app.post.contract.ReportView
import app.proto.message.ReportResult
import app.proto.message.common.BaseMetrics
import com.ll.llgame.view.activity.TitledListActivity
import com.yifen.shouye0326yfgame.R

/**
 * The user's reports (ViewJumpManager.openReports, behind the login gate): game, state, content
 * and date of each; a tap opens the report's detail.
 */
class MyReportActivity : TitledListActivity(), ReportView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.setTitle(getString(R.string.report_title))
        load { MineApi.requestReports(it) }
    }

    override fun onLoaded(data: Any?) = showReportResult(data as ReportResult)

    override fun showReportResult(data: ReportResult) {
        val statuses = resources.getStringArray(R.array.report_status)
        for (report in data.reportsList) {
            // status indexes the report_status array, so it must lie within that array's range.
            // time is in seconds, hence the factor of 1000. Content and date are separated by two
            // spaces.
            addRow(report.gameName, statuses[report.status], report.content + "  " + DateUtils.formatDate(report.time * 1000))
                .setOnClickListener { ViewJumpManager.openReportDetail(ReportData(report)) }
        }
    }

    /**
     * The activity itself is returned as the BaseMetrics.
     */
    override fun getPostInfo(): BaseMetrics = this
}
