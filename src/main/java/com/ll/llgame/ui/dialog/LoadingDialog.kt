package com.ll.llgame.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

/**
 * A spinner with an optional line of text, shown while a screen waits for work to finish. Not cancelable unless
 * [setCancelable] says so.
 */
class LoadingDialog(context: Context) : AppCompatDialog(context) {
    private val messageView: TextView

    init {
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(context))
        messageView = TextView(context)
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        messageView.setPadding(0, (10 * density).toInt(), 0, 0)
        messageView.visibility = View.GONE
        layout.addView(messageView)
        setContentView(layout)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /** Shows [message] under the spinner, or no text when it is empty. */
    fun setMessage(message: CharSequence?) {
        messageView.text = message
        messageView.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
    }
}
