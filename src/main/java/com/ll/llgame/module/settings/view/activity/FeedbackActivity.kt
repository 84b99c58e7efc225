package com.ll.llgame.module.settings.view.activity

import android.os.Bundle
import android.widget.TextView
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R

/** Feedback (ViewJumpManager.openFeedback): shows the game the feedback is about, when one was given. */
class FeedbackActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.router_titled_screen)
        val titleBar = findViewById<GPGameTitleBar>(R.id.router_title_bar)
        titleBar.setTitle("意见反馈")
        titleBar.setLeftImgOnClickListener { finish() }
        findViewById<TextView>(R.id.router_screen_text).text = intent.getStringExtra("INTENT_KEY_FEEDBACK_GAME_NAME") ?: ""
    }
}
