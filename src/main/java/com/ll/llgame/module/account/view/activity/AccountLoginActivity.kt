/*
 * Takes a user name and password, checks them locally, and sends the login request. The reply's
 * user is kept, then the account is either offered a cancel-deregistration dialog or passed to the
 * deregistration-status check. onLoginSuccess later completes the login with that kept user. The
 * screen listens on EventBus between onCreate and onDestroy, closes when any login succeeds, and
 * on back posts a failed LoginEvent.
 */
package com.ll.llgame.module.account.view.activity

import android.os.Bundle
import android.text.InputType
import android.view.View
import app.jump.ViewJumpManager
import app.module.event.LoginEvent
import com.ll.llgame.databinding.ActivityAccountLoginBinding
import com.ll.llgame.module.account.request.UserAccountRequest
import com.yifen.shouye0326yfgame.R
import core.protocol.message.AccountUser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Login with a user name (or bound phone number) and password. The server checks the password; then the account
 * status is checked (an account waiting for deregistration is asked first) and the login completes.
 */
class AccountLoginActivity : LoginBaseActivity() {
    private lateinit var binding: ActivityAccountLoginBinding
    private var isFromAuth = false
    /**
     * Set from the login reply; onLoginSuccess completes the login only if it is non-null.
     */
    private var loggedInUser: AccountUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isFromAuth = intent.getBooleanExtra("IS_FROM_AUTH", false)
        // Registered here and unregistered in onDestroy, so LoginEvents reach this screen for its
        // whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun initViews() {
        binding.titleBarLogin.setTitle(R.string.account_login_title)
        binding.titleBarLogin.setLeftImgOnClickListener(View.OnClickListener { onBackPressed() })

        val userId = binding.activityLoginInputUserId
        userId.getEditText().setHint(R.string.account_user_name_hint)
        setupInputView(userId)
        val password = binding.activityLoginInputPassword
        password.getEditText().setHint(R.string.account_password_hint)
        password.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        setupPasswordInput(password)

        // The selected state stands for agreement to the policy; the checkbox and the tips text
        // both toggle it.
        binding.agreePolicy.setOnClickListener { it.isSelected = !it.isSelected }
        binding.protocolTips.setOnClickListener { binding.agreePolicy.isSelected = !binding.agreePolicy.isSelected }
        binding.activityLoginBtnLogin.setOnClickListener { login() }
        binding.accountLoginBottomLayout.setListeners(
            View.OnClickListener { ViewJumpManager.openPhoneLogin(isFromAuth) },
            View.OnClickListener { launchAuthLogin(isFromAuth) },
            View.OnClickListener { ViewJumpManager.instance.openForgetPassword(this) })
    }

    private fun login() {
        // Only the user name is trimmed; the password is sent exactly as typed.
        val userName = binding.activityLoginInputUserId.text.trim()
        val password = binding.activityLoginInputPassword.text
        // Checks run in order, so an empty name is reported before an empty password, and both
        // before a missing policy agreement.
        when {
            userName.isEmpty() -> showToast(R.string.account_user_name_empty)
            password.isEmpty() -> showToast(R.string.password_can_not_empty)
            !binding.agreePolicy.isSelected -> showToast(R.string.account_agree_policy_first)
            else -> sendRequest(UserAccountRequest.login(userName, password, accountRequest { reply ->
                loggedInUser = reply.user
                // A pending deregistration is offered for cancellation first; otherwise the
                // account status is checked directly.
                if (reply.user.deregisterPending) {
                    showCancelDeregisterDialog(reply.user.userName)
                } else {
                    checkDeregisterStatus(reply.user.userName)
                }
            }))
        }
    }

    /**
     * Without a stored reply user, this only dismisses the loading indicator.
     */
    override fun onLoginSuccess() {
        dismissLoading()
        loggedInUser?.let { completeLogin(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** A login completed on another screen (phone login, register, set password) closes this one too. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginResultEvent(ev: LoginEvent?) {
        // A null or failed event leaves the screen open, including the failure that onBackPressed
        // posts.
        if (ev?.isSuccess() == true) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Leaving without logging in answers whoever waits for the login (BindHelper) with a failure.
        EventBus.getDefault().post(LoginEvent().apply { setSuccess(false) })
        // The failure event is posted before the activity finishes, so it still reaches
        // subscribers while this screen is registered.
        super.onBackPressed()
    }
}
