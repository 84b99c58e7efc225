/*
 * Shows one report, passed as serialized ReportInfo bytes under INTENT_KEY_REPORT. onCreate parses
 * the bytes and hands them straight to onLoaded, which adds three rows: game with status and date,
 * then content, then reply.
 */
package com.ll.llgame.module.report.view.activity

import android.os.Bundle
import android.view.View
import app.base.util.DateUtils
import app.proto.message.ReportInfo
import com.ll.llgame.view.activity.TitledListActivity
import com.yifen.shouye0326yfgame.R

/** One report (ViewJumpManager.openReportDetail): the ReportInfo that comes as bytes in INTENT_KEY_REPORT. */
class MyReportDetailActivity : TitledListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.setTitle(getString(R.string.report_detail_title))
        // Nothing is loaded over the network, so the state view is hidden.
        stateView.visibility = View.GONE
        onLoaded(ReportInfo.parseFrom(intent.getByteArrayExtra("INTENT_KEY_REPORT")))
    }

    override fun onLoaded(data: Any?) {
        val report = data as ReportInfo
        addRow(report.gameName, resources.getStringArray(R.array.report_status)[report.status], DateUtils.formatDate(report.time * 1000))
        // The content and reply rows pass an empty second argument.
        addRow(getString(R.string.report_content), "", report.content)
        addRow(getString(R.string.report_reply), "", report.reply)
    }
}
