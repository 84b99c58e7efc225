/*
 * Reuses the feedback layout to report a game's discount. The types and contact parts are hidden,
 * leaving a header with the game name, a content box and a submit button. Submit trims the text,
 * refuses empty input, and sends the text with the game name through MineApi.submitReport. A
 * success shows the server's message and closes the screen.
 */
package com.ll.llgame.module.report.view.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.api.MineApi
import app.post.contract.ReportView
import app.proto.message.ReportResult
import app.proto.message.common.BaseMetrics
import app.proto.net.NetCallback
import app.proto.net.NetResult
import app.util.ToastUtils
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R

/**
 * Reporting a game's discount (ViewJumpManager.openReportDiscount): the user describes what is wrong
 * with the discount of the game given, and the report goes to the backend.
 */
class ReportDiscountActivity : BaseActivity(), ReportView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        val titleBar = findViewById<GPGameTitleBar>(R.id.feedback_title_bar)
        titleBar.setTitle(getString(R.string.report_discount_title))
        titleBar.setLeftImgOnClickListener { finish() }
        // The key must match the sender's spelling exactly; without the extra, the game name is
        // empty.
        val gameName = intent.getStringExtra("GMAE_NAME") ?: ""
        findViewById<TextView>(R.id.feedback_header).text = getString(R.string.report_discount_game, gameName)
        findViewById<View>(R.id.feedback_types).visibility = View.GONE
        findViewById<View>(R.id.feedback_contact).visibility = View.GONE
        val contentView = findViewById<EditText>(R.id.feedback_content)
        contentView.setHint(R.string.report_discount_hint)
        findViewById<Button>(R.id.feedback_submit).setOnClickListener {
            val content = contentView.text.toString().trim()
            // Whitespace-only input is empty after trim, so nothing is sent.
            if (content.isEmpty()) {
                ToastUtils.show(R.string.feedback_need_content)
                return@setOnClickListener
            }
            // submitReport returns whether the request went out; false shows the same toast as a
            // failed request.
            val sent = MineApi.submitReport(gameName, content, object : NetCallback {
                override fun onSuccess(result: NetResult) = showReportResult(result.data as ReportResult)

                // On failure the screen stays open with the typed text, so the user can submit
                // again.
                override fun onFailure(result: NetResult) = ToastUtils.show(R.string.send_failed)

                override fun onProgress(current: Int, total: Int) {}
            })
            if (!sent) {
                ToastUtils.show(R.string.send_failed)
            }
        }
    }

    override fun showReportResult(data: ReportResult) {
        // The server's msg is shown as given, and the screen closes.
        ToastUtils.show(data.msg)
        finish()
    }

    override fun getPostInfo(): BaseMetrics = this
}
