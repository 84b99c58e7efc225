package com.ll.llgame.view.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.jump.ActivityStack
import app.jump.UserManager
import app.proto.message.common.BaseMetrics
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper

/**
 * Base of the app's screens. It keeps the activity in [ActivityStack], loads the signed-in user ([UserManager]),
 * colours the status bar and offers the loading and tips dialogs. A screen is its presenters' page
 * ([BaseMetrics]).
 */
open class BaseActivity : AppCompatActivity(), BaseMetrics {
    private var defaultStatusBarColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        UserManager.init(this)
        ActivityStack.getInstance().push(this)
        super.onCreate(savedInstanceState)
        defaultStatusBarColor = window.statusBarColor
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        onSetupViews()
    }

    override fun onDestroy() {
        dismissLoading()
        ActivityStack.getInstance().remove(this)
        super.onDestroy()
    }

    /** Whether this screen lets the base colour its status bar. */
    open fun isImmersiveEnabled(): Boolean = true

    /** Runs once the screen's content is set (after onCreate); by default it applies the status bar colour. */
    open fun onSetupViews() {
        resetStatusBarColor()
    }

    /** Whether the first tab of a tabbed screen is showing; on it the status bar is transparent. */
    open fun isFirstTabSelected(): Boolean = false

    fun changeStatusBarColor(color: Int) {
        if (isImmersiveEnabled()) {
            window.statusBarColor = color
        }
    }

    /** Back to the theme's status bar colour, or transparent while the first tab is showing. */
    fun resetStatusBarColor() {
        changeStatusBarColor(if (isFirstTabSelected()) Color.TRANSPARENT else defaultStatusBarColor)
    }

    /**
     * Draws the window under a translucent status bar and pads [view] by the status bar's height, so that its
     * content starts below the bar.
     */
    fun setImmerseLayout(view: View?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        view ?: return
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, height, view.paddingRight, view.paddingBottom)
    }

    /** Whether the screen's root view keeps clear of the system bars (fitsSystemWindows). */
    open fun setRootFitsSystemWindows(fits: Boolean) {
        val content = findViewById<ViewGroup>(android.R.id.content)
        val root = if (content.childCount > 0) content.getChildAt(0) else return
        root.fitsSystemWindows = fits
        root.requestApplyInsets()
    }

    fun showLoading() {
        showLoading(false, null, null)
    }

    /** The loading dialog with [message] under its spinner; [cancelListener] hears Back when [cancelable]. */
    fun showLoading(cancelable: Boolean, message: String?, cancelListener: DialogInterface.OnCancelListener?) {
        if (isFinishing) {
            return
        }
        val dialog = DialogHelper.getWaitingDialog(this)
        dialog.setMessage(message)
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener(cancelListener)
        DialogHelper.showLoadingDialog(this)
    }

    fun dismissLoading() {
        DialogHelper.dismissLoadingDialog(this)
    }

    /** A tips dialog over this screen with two buttons; the listener closes it. */
    fun showTipsDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        listener: DialogBuilder.DialogButtonListener?
    ) {
        val builder = DialogBuilder()
            .setTitle(title)
            .setMessage(message)
            .setPositiveText(positiveText)
            .setNegativeText(negativeText)
            .setButtonListener(listener)
        DialogHelper.showDialog(this, builder)
    }
}
