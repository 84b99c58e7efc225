/*
 * Builds one shared layout for the phone-based account screens and exposes its five views to the
 * owning activity. The constructor replaces the activity's content view and looks the views up, so
 * it has to be created after super.onCreate and before anything reads these properties. setUp then
 * fills in hints, input types and texts. The activity's onCountdownTick and onCountdownFinished
 * overrides drive the two countdown methods.
 */
package com.ll.llgame.module.account.view.activity

import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.ll.llgame.view.widget.GPGameTitleBar
import com.ll.llgame.view.widget.GameInputView
import com.yifen.shouye0326yfgame.R

/**
 * The phone / verify code / password form (layout activity_account_phone_form) shared by the verify-code login,
 * register, forgotten-password and change-password screens.
 */
class AccountPhoneForm(private val activity: GPUserBaseActivity) {
    val titleBar: GPGameTitleBar
    val phone: GameInputView
    val code: GameInputView
    val password: GameInputView
    val submit: TextView

    init {
        activity.setContentView(R.layout.activity_account_phone_form)
        titleBar = activity.findViewById(R.id.account_form_title_bar)
        phone = activity.findViewById(R.id.account_form_phone)
        code = activity.findViewById(R.id.account_form_code)
        password = activity.findViewById(R.id.account_form_password)
        submit = activity.findViewById(R.id.account_form_submit)
    }

    /** Titles the form; the password line shows only when [withPassword]. */
    fun setUp(@StringRes title: Int, @StringRes submitText: Int, withPassword: Boolean) {
        titleBar.setTitle(title)
        titleBar.setLeftImgOnClickListener(View.OnClickListener { activity.onBackPressed() })
        phone.getEditText().setHint(R.string.account_phone_hint)
        // initPhoneNumInput restricts the field to phone input and 11 characters, the same length
        // that checkPhoneNum in the base activity requires before any request is sent.
        activity.initPhoneNumInput(phone)
        code.getEditText().setHint(R.string.account_verify_code_hint)
        code.setInputType(InputType.TYPE_CLASS_NUMBER)
        code.setRightText(activity.getString(R.string.login_get_verified_code))
        // GONE rather than INVISIBLE, so a hidden password line takes no room; it is still
        // configured below, so the field is ready whichever way withPassword is set.
        password.visibility = if (withPassword) View.VISIBLE else View.GONE
        password.getEditText().setHint(R.string.register_password_hint)
        password.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        activity.setupPasswordInput(password)
        submit.setText(submitText)
    }

    /**
     * Called on every tick: with secondsLeft 42, the right text becomes the "get again" string
     * formatted with 42 and cannot be tapped, so no second code can be requested during the wait.
     */
    fun showCountdown(secondsLeft: Int) {
        code.setRightTextEnabled(false)
        code.setRightText(activity.getString(R.string.gp_game_input_get_vcode_again, secondsLeft))
    }

    /**
     * Makes the right text tappable again and switches it to the "get the code again" wording once
     * the timer ends.
     */
    fun showCountdownFinished() {
        code.setRightTextEnabled(true)
        code.setRightText(activity.getString(R.string.login_get_verified_code_again))
    }
}
