/*
 * Registers an account from the shared phone form. Tapping the code field's right text asks for a
 * register-scene code, and submit sends phone, code and password. The reply's user is stored in
 * registeredUser before onLoginSuccess runs, and onLoginSuccess passes it to completeLogin in the
 * base activity. The countdown overrides only forward the timer to the form.
 */
package com.ll.llgame.module.account.view.activity

import android.os.Bundle
import android.view.View
import com.ll.llgame.module.account.request.UserAccountRequest
import com.yifen.shouye0326yfgame.R
import core.protocol.message.AccountUser

/** Creates an account for a phone number (proven by a verify code) with a password; the new user is logged in. */
class AccountRegisterActivity : LoginBaseActivity() {
    private lateinit var form: AccountPhoneForm
    private var registeredUser: AccountUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        form = AccountPhoneForm(this)
    }

    override fun initViews() {
        form.setUp(R.string.account_register_title, R.string.account_register, true)
        form.code.setRightTextClickListener(View.OnClickListener {
            requestVerifyCode(false, form.phone.text.trim(), SCENE_REGISTER)
        })
        form.submit.setOnClickListener {
            // The code and phone are trimmed, but the password is sent exactly as typed, so
            // leading or trailing spaces remain part of it.
            val code = form.code.text.trim()
            val password = form.password.text
            when {
                code.isEmpty() -> showToast(R.string.account_verify_code_empty)
                password.isEmpty() -> showToast(R.string.password_can_not_empty)
                else -> sendRequest(UserAccountRequest.register(form.phone.text.trim(), code, password,
                    accountRequest { reply ->
                        registeredUser = reply.user
                        onLoginSuccess()
                    }))
            }
        }
    }

    override fun onLoginSuccess() {
        // While registeredUser is still null, this does nothing.
        registeredUser?.let { completeLogin(it) }
    }

    override fun onCountdownTick(timeLeftInSecond: Int) {
        form.showCountdown(timeLeftInSecond)
    }

    override fun onCountdownFinished() {
        form.showCountdownFinished()
    }
}
