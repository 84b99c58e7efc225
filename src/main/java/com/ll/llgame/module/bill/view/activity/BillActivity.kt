package com.ll.llgame.module.bill.view.activity

import android.os.Bundle
import android.widget.TextView
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R

/** The user's bill (ViewJumpManager.openBill, behind the login gate). */
class BillActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.router_titled_screen)
        val titleBar = findViewById<GPGameTitleBar>(R.id.router_title_bar)
        titleBar.setTitle("我的账单")
        titleBar.setLeftImgOnClickListener { finish() }
        findViewById<TextView>(R.id.router_screen_text).text = ""
    }
}
