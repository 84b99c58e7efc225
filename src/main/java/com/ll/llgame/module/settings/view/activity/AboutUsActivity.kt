/*
 * Fills a view-binding layout once, in onCreate. It sets the title bar with a back action that
 * finishes the page and the version line. It shows the user's uin only when the user is logged in,
 * and adds an agreement link and a filing text.
 */
package com.ll.llgame.module.settings.view.activity

import android.os.Bundle
import android.view.View
import app.jump.UserManager
import app.jump.ViewJumpManager
import com.ll.llgame.databinding.ActivityAboutUsBinding
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R

/** About us (settings' first item): the app's version, the user's id when logged in, the user agreement and the filing number. */
class AboutUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitle(getString(R.string.setting_about_us))
        binding.titleBar.setLeftImgOnClickListener { finish() }
        // The version name comes from the installed package's info, read with flags 0.
        binding.aboutUsVersion.text = getString(R.string.about_us_version, packageManager.getPackageInfo(packageName, 0).versionName)
        val user = UserManager.getInstance()
        // The uin text is set even when the row is hidden, so only the visibility depends on the
        // login state.
        binding.userUin.visibility = if (user.isLoggedIn) View.VISIBLE else View.GONE
        binding.userUin.text = getString(R.string.about_us_uin, user.uin)
        binding.protocolText.setText(R.string.about_us_protocol)
        binding.protocolText.setOnClickListener { ViewJumpManager.instance.openRegisterAgreement(this) }
        binding.appFiling.setText(R.string.about_us_filing)
    }
}
