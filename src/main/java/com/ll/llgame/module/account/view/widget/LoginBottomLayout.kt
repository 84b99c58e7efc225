/*
 * Builds its three link TextViews in code, one per property, and lets the login screen attach
 * click handlers through setListeners. Kotlin runs property initializers and the init block in
 * declaration order. The three entries are therefore added left to right (phone login, register,
 * forgotten password) before orientation and padding are set.
 */
package com.ll.llgame.module.account.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yifen.shouye0326yfgame.R

/** The row of other ways in under the login form: verify-code login, register, forgotten password. */
class LoginBottomLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val phoneLoginView: TextView = entry(R.string.account_phone_login)
    val registerView: TextView = entry(R.string.account_register)
    val forgetPasswordView: TextView = entry(R.string.account_forget_password)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // 15 dp converted to pixels and truncated by toInt; at density 3.0 this gives 45 px of top
        // and bottom padding.
        val padding = (15 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
    }

    fun setListeners(onPhoneLogin: View.OnClickListener, onRegister: View.OnClickListener,
                     onForgetPassword: View.OnClickListener) {
        phoneLoginView.setOnClickListener(onPhoneLogin)
        registerView.setOnClickListener(onRegister)
        forgetPasswordView.setOnClickListener(onForgetPassword)
    }

    /**
     * Each call both creates the view and adds it, so the order of the property declarations fixes
     * the order on screen; every entry gets the same 15 dp left and right margins.
     */
    private fun entry(textRes: Int): TextView {
        val view = TextView(context)
        view.setText(textRes)
        view.setTextColor(0xFF3F7FF6.toInt())
        view.textSize = 14f
        val margin = (15 * resources.displayMetrics.density).toInt()
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.leftMargin = margin
        params.rightMargin = margin
        addView(view, params)
        return view
    }
}
