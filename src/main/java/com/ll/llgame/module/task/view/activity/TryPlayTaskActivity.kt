package com.ll.llgame.module.task.view.activity

import android.os.Bundle
import android.widget.TextView
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R

/** A try-play task (ViewJumpManager.openTryPlayTask): shows the id of the task it was given. */
class TryPlayTaskActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.router_titled_screen)
        val titleBar = findViewById<GPGameTitleBar>(R.id.router_title_bar)
        titleBar.setTitle("试玩任务")
        titleBar.setLeftImgOnClickListener { finish() }
        findViewById<TextView>(R.id.router_screen_text).text = "任务 " + intent.getLongExtra("INTENT_KEY_OF_TRY_PLAY_TASK_INFO_ID", 0L)
    }
}
