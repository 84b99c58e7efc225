package com.ll.llgame.module.account.view.activity

import android.os.Bundle
import android.view.View
import com.yifen.shouye0326yfgame.R

/**
 * First step of a forgotten password: the phone number of the account and the code sent to it; the set-password
 * screen (type 2) follows.
 */
class ForgetPasswordActivity : GPUserBaseActivity() {
    private lateinit var form: AccountPhoneForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        form = AccountPhoneForm(this)
        form.setUp(R.string.account_forget_password, R.string.account_next, false)
        form.code.setRightTextClickListener(View.OnClickListener {
            requestVerifyCode(false, form.phone.text.trim(), SCENE_FORGET_PASSWORD)
        })
        form.submit.setOnClickListener {
            submitVerifyCode(form.phone.text.trim(), form.code.text.trim(), SCENE_FORGET_PASSWORD)
        }
    }

    override fun onCountdownTick(timeLeftInSecond: Int) {
        form.showCountdown(timeLeftInSecond)
    }

    override fun onCountdownFinished() {
        form.showCountdownFinished()
    }
}
