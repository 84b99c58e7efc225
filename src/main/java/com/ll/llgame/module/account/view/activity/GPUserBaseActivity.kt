package com.ll.llgame.module.account.view.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import app.jump.UserInfo
import app.jump.UserManager
import app.module.event.LoginEvent
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.account.request.UserAccountRequest
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GameInputView
import com.yifen.shouye0326yfgame.R
import core.app.main.base.account.BindHelper
import core.protocol.message.AccountProto
import core.protocol.message.AccountUser
import org.greenrobot.eventbus.EventBus

/**
 * Base of the account screens (login, phone bind, password, nickname, real name): input set-up, the verify-code
 * countdown, the leave-while-waiting-for-a-code prompt and toasts.
 */
open class GPUserBaseActivity : BaseActivity() {
    private var countDownTimer: CountDownTimer? = null
    private var sentVerifyCode = false

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onSetupViews() {
        setStatusBarStyle()
    }

    /** The account screens' status bar; by default the base colour. */
    open fun setStatusBarStyle() {
        resetStatusBarColor()
    }

    /** A phone-number input: digits only, at most 11. */
    fun initPhoneNumInput(input: GameInputView) {
        val editText = input.getEditText()
        editText.inputType = InputType.TYPE_CLASS_PHONE
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(PHONE_NUM_LENGTH))
    }

    /** A password input: one line, the text hidden. */
    fun setupPasswordInput(input: GameInputView) {
        val editText = input.getEditText()
        editText.isSingleLine = true
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    /** A one-line input whose Done key closes the keyboard. */
    fun setupInputView(input: GameInputView) {
        val editText = input.getEditText()
        editText.isSingleLine = true
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                true
            } else {
                false
            }
        }
    }

    /**
     * Starts the wait before another verify code may be asked for: [onCountdownTick] each second, then
     * [onCountdownFinished].
     */
    protected fun startCountdown(seconds: Int = COUNTDOWN_SECONDS) {
        sentVerifyCode = true
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onCountdownTick(((millisUntilFinished + 999) / 1000).toInt())
            }

            override fun onFinish() {
                countDownTimer = null
                onCountdownFinished()
            }
        }.start()
    }

    fun isCountingDown(): Boolean = countDownTimer != null

    fun hasSentVerifyCode(): Boolean = sentVerifyCode

    open fun onCountdownTick(timeLeftInSecond: Int) {
    }

    open fun onCountdownFinished() {
    }

    /**
     * Asks before leaving a screen that is waiting for a verify code. Without a [listener], "return" closes the
     * screen and "wait" keeps it.
     */
    fun showExitTipsDialog(listener: DialogBuilder.DialogButtonListener?) {
        val builder = DialogBuilder()
            .setTitle(getString(R.string.uibase_tips))
            .setMessage(getString(R.string.uibase_exit_verify_code_tips))
            .setPositiveText(getString(R.string.uibase_exit_return))
            .setNegativeText(getString(R.string.uibase_exit_wait))
            .setButtonListener(listener ?: object : DialogBuilder.DialogButtonListener {
                override fun onPositiveClick(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                    finish()
                }

                override fun onNegativeClick(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                }
            })
        DialogHelper.showDialog(this, builder)
    }

    /** Opens the phone-bind screen in change mode (type 2) in place of this one. */
    fun goToChangePhone() {
        startActivity(Intent().setClassName(this, PHONE_BIND_ACTIVITY).putExtra("type", 2))
        finish()
    }

    /**
     * Asks the server to send a verify code for this scene to the phone number; on success the wait before another
     * code starts ([startCountdown]).
     */
    fun requestVerifyCode(isVoice: Boolean, phoneNum: String?, scene: Int) {
        if (!checkPhoneNum(phoneNum)) {
            return
        }
        sendRequest(UserAccountRequest.requestVerifyCode(isVoice, phoneNum!!, scene, accountRequest {
            showToast(R.string.account_verify_code_sent)
            startCountdown()
        }))
    }

    /**
     * Checks the verify code of this scene. Bind (102): the number becomes the user's, the bind is reported to
     * BindHelper (0) and the screen closes. Change (105): the bound number is proven, so the bind screen for the new
     * number opens. Forget password (104): the set-password screen opens with the number and code.
     */
    fun submitVerifyCode(phoneNum: String?, verifyCode: String?, scene: Int) {
        if (!checkPhoneNum(phoneNum)) {
            return
        }
        if (verifyCode.isNullOrEmpty()) {
            showToast(R.string.account_verify_code_empty)
            return
        }
        sendRequest(UserAccountRequest.submitVerifyCode(phoneNum!!, verifyCode, scene, accountRequest { reply ->
            when (scene) {
                SCENE_BIND_PHONE -> {
                    saveUser(reply.user)
                    showToast(R.string.account_bind_phone_success)
                    BindHelper.getInstance().onBindResult(0)
                    finish()
                }
                SCENE_CHANGE_PHONE -> {
                    startActivity(Intent().setClassName(this, PHONE_BIND_ACTIVITY).putExtra("type", 1))
                    finish()
                }
                SCENE_FORGET_PASSWORD -> {
                    startActivity(Intent().setClassName(this, SET_PASSWORD_ACTIVITY)
                        .putExtra("type", 2)
                        .putExtra("KEY_MOBILE_NUM", phoneNum)
                        .putExtra("KEY_SMS_CODE", verifyCode))
                    finish()
                }
            }
        }))
    }

    /** Sets the password of the phone number's account, proven by the code sent to it; closes the screen. */
    fun setPasswordWithSmsCode(password: String, mobileNum: String?, smsCode: String?) {
        if (mobileNum.isNullOrEmpty() || smsCode.isNullOrEmpty()) {
            showToast(R.string.account_verify_code_empty)
            return
        }
        sendRequest(UserAccountRequest.resetPassword(password, mobileNum, smsCode, accountRequest {
            showToast(R.string.account_password_set)
            finish()
        }))
    }

    /** Sets the logged-in user's password; the login then counts as complete (a successful LoginEvent). */
    fun setLoginPassword(password: String) {
        sendRequest(UserAccountRequest.setLoginPassword(password, accountRequest { reply ->
            saveUser(reply.user)
            showToast(R.string.account_password_set)
            BindHelper.getInstance().setState(1)
            EventBus.getDefault().post(LoginEvent().apply { setSuccess(true) })
            finish()
        }))
    }

    /** Changes the logged-in user's avatar and/or nickname (type says which); the screen closes on success. */
    fun modifyUserInfo(headImgUrl: String?, nickName: String?, type: Int) {
        sendRequest(UserAccountRequest.modifyUserInfo(headImgUrl, nickName, type, accountRequest { reply ->
            saveUser(reply.user)
            showToast(R.string.account_modify_success)
            finish()
        }))
    }

    /** After a request was handed to the network: the loading shows until it is answered; not sent: no network. */
    fun sendRequest(sent: Boolean) {
        if (sent) {
            showLoading()
        } else {
            showToast(R.string.gp_game_no_net)
        }
    }

    /**
     * Ends a login or register with the user the server returned: the user is kept; one without a password is asked
     * to set one first (set-password screen, type 3), which then completes the login; otherwise the login is
     * complete now (BindHelper state 1, a successful LoginEvent). The screen closes.
     */
    protected fun completeLogin(user: AccountUser) {
        saveUser(user)
        if (!user.hasPassword) {
            startActivity(Intent().setClassName(this, SET_PASSWORD_ACTIVITY).putExtra("type", 3))
        } else {
            BindHelper.getInstance().setState(1)
            EventBus.getDefault().post(LoginEvent().apply { setSuccess(true) })
        }
        finish()
    }

    /** Keeps the user the server returned as the logged-in user. */
    protected fun saveUser(user: AccountUser) {
        val info = UserInfo()
        info.isLoggedIn = true
        info.uin = user.uin
        info.loginKey = user.loginKey
        info.userName = user.userName
        info.phoneNum = user.phoneNum
        info.nickName = user.nickName
        info.headImgUrl = user.headImgUrl
        info.realName = user.realName
        info.realId = user.realId
        info.realNameStatus = user.realNameStatus
        info.rewardAmount = UserManager.getUserInfo().rewardAmount
        UserManager.getInstance().setUserInfo(info)
    }

    /**
     * A request from this screen whose AccountProto reply with result 0 goes to [onDone]. A reply of 1004 (login
     * no longer valid), or a transport code 1001 (not logged in), asks the user to log in; any other reply or a network failure shows the server's message or the
     * no-network text.
     */
    protected fun accountRequest(onDone: (AccountProto) -> Unit): NetRequest =
        NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                dismissLoading()
                val reply = result.data as AccountProto?
                when {
                    reply == null -> showToast(R.string.gp_game_no_net)
                    reply.resultCode == 0 -> onDone(reply)
                    reply.resultCode == CODE_SESSION_INVALID -> DialogHelper.showLoginDialog(this@GPUserBaseActivity)
                    reply.errorMsg.isNotEmpty() -> showToast(reply.errorMsg)
                    else -> showToast(R.string.gp_game_no_net)
                }
            }

            override fun onFailure(result: NetResult) {
                dismissLoading()
                if (result.code == CODE_NOT_LOGGED_IN) {
                    DialogHelper.showLoginDialog(this@GPUserBaseActivity)
                } else {
                    showToast(R.string.gp_game_no_net)
                }
            }

            override fun onProgress(current: Int, total: Int) {
            }
        }, this)

    private fun checkPhoneNum(phoneNum: String?): Boolean {
        if (phoneNum.isNullOrEmpty()) {
            showToast(R.string.account_phone_empty)
            return false
        }
        if (phoneNum.length != PHONE_NUM_LENGTH || !phoneNum.all { it in '0'..'9' }) {
            showToast(R.string.account_phone_wrong)
            return false
        }
        return true
    }

    fun showToast(@StringRes resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(text: String?) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val PHONE_NUM_LENGTH = 11
        private const val COUNTDOWN_SECONDS = 60
        private const val PHONE_BIND_ACTIVITY = "com.ll.llgame.module.account.view.activity.GPPhoneBindActivity"
        private const val SET_PASSWORD_ACTIVITY = "com.ll.llgame.module.account.view.activity.SetLoginPasswordActivity"
        private const val CODE_NOT_LOGGED_IN = 1001
        private const val CODE_SESSION_INVALID = 1004
        const val SCENE_REGISTER = 101
        const val SCENE_BIND_PHONE = 102
        const val SCENE_LOGIN = 103
        const val SCENE_FORGET_PASSWORD = 104
        const val SCENE_CHANGE_PHONE = 105
    }
}
