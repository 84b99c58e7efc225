// Stands in for the pay SDK's recharge screen (com.ll.llgame.module.gp_pay.ui.RechargeActivity): a title, then the
// pay center's answer when it closes.
package com.ll.llgame.module.gp_pay.ui

import android.os.Bundle
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R
import h.p.a.g.l.a.GPPayCenter

/**
 * The recharge screen (ViewJumpManager.startRecharge). The payment runs in the pay center; when the screen closes,
 * the pay center reports how it ended to the observer that startRecharge set.
 */
class RechargeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.router_titled_screen)
        val titleBar = findViewById<GPGameTitleBar>(R.id.router_title_bar)
        titleBar.setTitle("充值")
        titleBar.setLeftImgOnClickListener { finish() }
    }

    override fun onDestroy() {
        if (isFinishing) {
            GPPayCenter.getSingleton().onRechargeClosed()
        }
        super.onDestroy()
    }
}
