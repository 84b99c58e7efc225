/*
 * Reuses the shared form with the phone fixed to the number bound in UserManager, read once when
 * the screen is created. The code is requested under the forgot-password scene. Submit skips
 * submitVerifyCode and sends password, number and code straight to setPasswordWithSmsCode, which
 * rejects an empty code with a toast and closes the screen on success.
 */
package com.ll.llgame.module.account.view.activity

import android.os.Bundle
import android.view.View
import app.jump.UserManager
import com.yifen.shouye0326yfgame.R

/** Changes the logged-in user's password, proven by a verify code sent to the bound phone. */
class ResetPassWordActivity : GPUserBaseActivity() {
    private lateinit var form: AccountPhoneForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        form = AccountPhoneForm(this)
        form.setUp(R.string.account_reset_password_title, R.string.ok, true)
        val boundPhone = UserManager.getInstance().phoneNum
        form.phone.setText(boundPhone)
        // Disabled so that the code request and the reset both use boundPhone, whatever the field
        // shows.
        form.phone.isEnabled = false
        form.code.setRightTextClickListener(View.OnClickListener {
            requestVerifyCode(false, boundPhone, SCENE_FORGET_PASSWORD)
        })
        form.submit.setOnClickListener {
            val password = form.password.text
            if (password.isEmpty()) {
                showToast(R.string.password_can_not_empty)
            } else {
                setPasswordWithSmsCode(password, boundPhone, form.code.text.trim())
            }
        }
    }

    override fun onCountdownTick(timeLeftInSecond: Int) {
        form.showCountdown(timeLeftInSecond)
    }

    override fun onCountdownFinished() {
        form.showCountdownFinished()
    }
}
