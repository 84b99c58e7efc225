package com.ll.llgame.module.report.view.activity

import android.os.Bundle
import android.widget.TextView
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R

/** Reporting a game's discount (ViewJumpManager.openReportDiscount): shows the game name it was given. */
class ReportDiscountActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.router_titled_screen)
        val titleBar = findViewById<GPGameTitleBar>(R.id.router_title_bar)
        titleBar.setTitle("折扣举报")
        titleBar.setLeftImgOnClickListener { finish() }
        findViewById<TextView>(R.id.router_screen_text).text = intent.getStringExtra("GMAE_NAME") ?: ""
    }
}
