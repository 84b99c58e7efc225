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
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GameInputView
import com.yifen.shouye0326yfgame.R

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
    }
}
