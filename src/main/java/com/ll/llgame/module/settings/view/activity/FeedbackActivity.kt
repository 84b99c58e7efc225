/*
 * Builds one checkbox row for each string of R.array.feedback_types and keeps the rows in
 * typeRows, and select marks exactly one row as chosen. The submit button builds a FeedbackRequest
 * from the chosen type, the trimmed text and contact, and the game name passed in the intent.
 * MineApi then sends it. Success shows a toast and closes the page; a failure or an unsent request
 * shows send_failed and leaves the form as it is.
 */
package com.ll.llgame.module.settings.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.api.MineApi
import app.proto.FeedbackRequest
import app.proto.net.NetCallback
import app.proto.net.NetResult
import app.util.ToastUtils
import com.ll.llgame.databinding.ItemFeedBackTypeBinding
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R

/**
 * Feedback (ViewJumpManager.openFeedback): one ItemFeedBackTypeBinding row a type (one is chosen),
 * the text and a contact, sent to the backend with the game it is about, when one was given.
 */
class FeedbackActivity : BaseActivity() {

    /**
     * Kept so select can uncheck every other row.
     */
    private val typeRows = ArrayList<ItemFeedBackTypeBinding>()
    /**
     * The chosen type's text; it is set at startup to the first row's text.
     */
    private var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        val titleBar = findViewById<GPGameTitleBar>(R.id.feedback_title_bar)
        titleBar.setTitle(getString(R.string.feedback_title))
        titleBar.setLeftImgOnClickListener { finish() }
        // A missing extra becomes an empty name, which hides the header and sends an empty game
        // name.
        val gameName = intent.getStringExtra("INTENT_KEY_FEEDBACK_GAME_NAME") ?: ""
        val header = findViewById<TextView>(R.id.feedback_header)
        header.text = getString(R.string.feedback_about_game, gameName)
        header.visibility = if (gameName.isEmpty()) View.GONE else View.VISIBLE
        val types = findViewById<LinearLayout>(R.id.feedback_types)
        for (name in resources.getStringArray(R.array.feedback_types)) {
            val row = ItemFeedBackTypeBinding.bind(LayoutInflater.from(this).inflate(R.layout.item_feed_back_type, types, false))
            row.tvContent.text = name
            row.root.setOnClickListener { select(name) }
            types.addView(row.root)
            typeRows.add(row)
        }
        // Preselects the first type, so the array needs at least one entry.
        select(typeRows[0].tvContent.text.toString())
        findViewById<Button>(R.id.feedback_submit).setOnClickListener { send(gameName) }
    }

    private fun select(name: String) {
        type = name
        // Rows are matched by text, so two types with the same text would both be checked.
        typeRows.forEach { it.imageCheckbox.isSelected = it.tvContent.text == name }
    }

    private fun send(gameName: String) {
        val content = findViewById<EditText>(R.id.feedback_content).text.toString().trim()
        // Only the content is required; the contact may be empty.
        if (content.isEmpty()) {
            ToastUtils.show(R.string.feedback_need_content)
            return
        }
        val feedback = FeedbackRequest.newBuilder().setType(type).setContent(content).setGameName(gameName)
            .setContact(findViewById<EditText>(R.id.feedback_contact).text.toString().trim()).build()
        val sent = MineApi.sendFeedback(feedback, object : NetCallback {
            override fun onSuccess(result: NetResult) {
                ToastUtils.show(R.string.feedback_sent)
                finish()
            }

            override fun onFailure(result: NetResult) = ToastUtils.show(R.string.send_failed)

            override fun onProgress(current: Int, total: Int) {}
        })
        // False means the request never went out, and no callback will follow.
        if (!sent) {
            ToastUtils.show(R.string.send_failed)
        }
    }
}
