/*
 * Shows the stored user's profile rows and sends each tap to the screen that edits that item. The
 * views are bound once in onCreate, but their text is rebuilt from UserManager in every onResume,
 * so changes made on a child screen appear on return. Click handlers read UserManager when tapped,
 * which decides between binding a phone and working with the bound one. Logout clears the user,
 * reports the new state to BindHelper and closes the screen.
 */
package com.ll.llgame.module.account.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.jump.UserManager
import app.jump.ViewJumpManager
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R
import core.app.main.base.account.BindHelper

/**
 * The logged-in user's profile: nickname, account, bound phone, password and real-name state, each row opening the
 * screen that changes it; and logging out.
 */
class MyInfoActivity : GPUserBaseActivity() {
    private lateinit var nickName: TextView
    private lateinit var userName: TextView
    private lateinit var phone: TextView
    private lateinit var realName: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_info)
        val titleBar = findViewById<GPGameTitleBar>(R.id.my_info_title_bar)
        titleBar.setTitle(R.string.account_my_info_title)
        titleBar.setLeftImgOnClickListener(View.OnClickListener { onBackPressed() })
        nickName = findViewById(R.id.my_info_nickname)
        userName = findViewById(R.id.my_info_user_name)
        phone = findViewById(R.id.my_info_phone)
        realName = findViewById(R.id.my_info_real_name)

        // Type 0 adds no extra, so the nickname screen starts without a type.
        nickName.setOnClickListener { open(SetUserInfoActivity::class.java, 0) }
        phone.setOnClickListener {
            // No bound number: bind one (type 1); otherwise show the bound number (type 3).
            open(GPPhoneBindActivity::class.java, if (UserManager.getInstance().phoneNum.isEmpty()) 1 else 3)
        }
        // A password change here depends on a bound number, so a user without one is sent to bind
        // a phone (type 1) first.
        findViewById<View>(R.id.my_info_password).setOnClickListener {
            if (UserManager.getInstance().phoneNum.isEmpty()) {
                open(GPPhoneBindActivity::class.java, 1)
            } else {
                ViewJumpManager.instance.openResetPassword(this)
            }
        }
        realName.setOnClickListener {
            // Not verified (0), verified with one change left (1) and under review (3) open the verify screen;
            // a final verification (2) only shows the stored name and ID.
            val status = UserManager.getInstance().realNameStatus
            open(if (status == 2) VerifiedResultActivity::class.java else VerifiedActivity::class.java, 0)
        }
        findViewById<View>(R.id.my_info_logout).setOnClickListener {
            UserManager.getInstance().logout()
            // BindHelper gets state 2 here, whereas a completed login in the base activity sets
            // state 1.
            BindHelper.getInstance().setState(2)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val user = UserManager.getUserInfo()
        // Reading in onResume rather than onCreate keeps every row current after returning from
        // the edit screens.
        nickName.text = row(R.string.account_nickname, user.nickName)
        userName.text = row(R.string.account_user_name, user.userName)
        phone.text = row(R.string.account_phone,
            if (user.phoneNum.isEmpty()) getString(R.string.account_not_bound) else user.phoneNum)
        // Status 0 reads as not verified and 3 as under review; 1, 2 and any other value read as
        // verified.
        realName.text = row(R.string.account_real_name, getString(when (user.realNameStatus) {
            0 -> R.string.account_not_verified
            3 -> R.string.account_verifying
            else -> R.string.account_verified
        }))
    }

    /**
     * Label and value are joined by four spaces, so label "Nickname" and value "abc" give
     * "Nickname    abc".
     */
    private fun row(label: Int, value: String) = getString(label) + "    " + value

    private fun open(screen: Class<*>, type: Int) {
        val intent = Intent(this, screen)
        // The type extra is set only for non-zero values, so a screen opened with 0 receives no
        // type at all.
        if (type != 0) {
            intent.putExtra("type", type)
        }
        startActivity(intent)
    }
}
