/*
 * Logs in with a phone number and a login-scene verify code entered in the shared form. The
 * reply's user is stored in loggedInUser before checkDeregisterStatus runs, and onLoginSuccess
 * later passes that user to completeLogin. The screen listens for LoginEvent from onCreate until
 * onDestroy. A successful event from any screen closes it, and pressing back posts an unsuccessful
 * event before leaving.
 */
package com.ll.llgame.module.account.view.activity

import android.os.Bundle
import android.view.View
import app.module.event.LoginEvent
import com.ll.llgame.module.account.request.UserAccountRequest
import com.yifen.shouye0326yfgame.R
import core.protocol.message.AccountUser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Login with a phone number and the verify code sent to it. */
class PhoneVerifyCodeLoginActivity : LoginBaseActivity() {
    private lateinit var form: AccountPhoneForm
    private var loggedInUser: AccountUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        form = AccountPhoneForm(this)
        EventBus.getDefault().register(this)
    }

    override fun initViews() {
        form.setUp(R.string.account_phone_login_title, R.string.account_login, false)
        form.code.setRightTextClickListener(View.OnClickListener {
            requestVerifyCode(false, form.phone.text.trim(), SCENE_LOGIN)
        })
        form.submit.setOnClickListener {
            val phone = form.phone.text.trim()
            val code = form.code.text.trim()
            if (code.isEmpty()) {
                showToast(R.string.account_verify_code_empty)
                return@setOnClickListener
            }
            // loggedInUser has to be set before checkDeregisterStatus, because onLoginSuccess
            // reads it and does nothing while it is null.
            sendRequest(UserAccountRequest.phoneLogin(phone, code, accountRequest { reply ->
                loggedInUser = reply.user
                checkDeregisterStatus(reply.user.userName)
            }))
        }
    }

    override fun onLoginSuccess() {
        dismissLoading()
        // completeLogin posts a successful LoginEvent when the user already has a password, and
        // this screen's own subscriber then receives that event as well.
        loggedInUser?.let { completeLogin(it) }
    }

    override fun onCountdownTick(timeLeftInSecond: Int) {
        form.showCountdown(timeLeftInSecond)
    }

    override fun onCountdownFinished() {
        form.showCountdownFinished()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** A login completed on another screen (phone login, register, set password) closes this one too. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginResultEvent(ev: LoginEvent?) {
        // The null-safe comparison treats a null event and a false isSuccess the same way, so the
        // failure event this screen posts on back does not make it finish here.
        if (ev?.isSuccess() == true) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Posted before super, so subscribers learn that the login was abandoned while this screen
        // still exists.
        EventBus.getDefault().post(LoginEvent().apply { setSuccess(false) })
        super.onBackPressed()
    }
}
