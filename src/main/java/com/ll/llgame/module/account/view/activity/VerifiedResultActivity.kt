/*
 * Shows the verified real name and ID number from UserManager under the certification title, with
 * the title bar's back image routed to onBackPressed. Both values are read once when the activity
 * is created, so later changes in UserManager do not show until the screen is reopened.
 */
package com.ll.llgame.module.account.view.activity

import android.os.Bundle
import com.ll.llgame.databinding.ActivityNameCertifyResultBinding
import com.yifen.shouye0326yfgame.R
import app.jump.UserManager

class VerifiedResultActivity : GPUserBaseActivity() {
    private lateinit var binding: ActivityNameCertifyResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNameCertifyResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {

        binding.titleBar.setLeftImgOnClickListener {
            onBackPressed()
        }
        showCertifyInfo()
    }
    private fun showCertifyInfo() {
        binding.titleBar.setTitle(R.string.my_info_certify_name_title)
        binding.tvIdCertify.text = UserManager.getInstance().realId
        binding.tvNameCertify.text = UserManager.getInstance().realName
    }
}
