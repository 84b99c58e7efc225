/*
 * Lets the user set a login password by typing it twice, then hands it to request methods
 * inherited from GPUserBaseActivity. The mode comes from the launching intent. With type 2 the
 * password goes out with the mobile number and SMS code from the extras. With type 3 it is set
 * through setLoginPassword, and a skip button is offered. The screen closes itself when a
 * successful LoginEvent arrives, so it stays registered on the EventBus from onCreate to
 * onDestroy.
 */
package com.ll.llgame.module.account.view.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.ll.llgame.databinding.ActivitySetLoginPasswordBinding
import com.yifen.shouye0326yfgame.R
import core.app.main.base.account.BindHelper
import app.module.event.LoginEvent
import app.stat.report.api.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录密码设置页
 */
class SetLoginPasswordActivity : GPUserBaseActivity() {

    private lateinit var binding: ActivitySetLoginPasswordBinding

    /**
     * Screen mode taken from the intent extra "type", and 1 when that extra is absent; only values
     * 2 and 3 change what onCreate and submit do.
     */
    @setLoginPswType
    private var type: Int = 1

    /**
     * Both come from intent extras and are used only in type 2; they stay null when the extras are
     * missing.
     */
    private var mobileNum: String? = null
    private var smsCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetLoginPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before any click can post a LoginEvent, and undone in onDestroy so the bus
        // does not keep a destroyed activity.
        EventBus.getDefault().register(this)
        // Must run before the type check below, otherwise type would still be the default 1 at
        // that point.
        readIntentExtras()

        binding.activityPrspRpbmTitleBar.setTitleBarBackgroundColor(Color.WHITE)
        binding.tvTitleTips.setText(R.string.gp_game_set_password_title)
        // The arrow calls the superclass back handling directly, because onBackPressed in this
        // class is overridden to do nothing.
        binding.activityPrspRpbmTitleBar.setLeftImg(
            R.drawable.icon_black_back,
            View.OnClickListener { super@SetLoginPasswordActivity.onBackPressed() })

        // In type 3 the back arrow is hidden, so the user can only submit or skip. Skipping closes
        // the screen, posts a successful LoginEvent and sets the BindHelper state to 1.
        if (type == 3) {
            binding.activityPrspRpbmTitleBar.hideLeftImg()
            binding.setPasswordNextTime.visibility = View.VISIBLE
            binding.setPasswordNextTime.setOnClickListener {
                finish()
                EventBus.getDefault().post(LoginEvent().apply { setSuccess(true) })
                BindHelper.getInstance().setState(1)

                Analytics.getInstance().getTracker().track(2432)
            }
            Analytics.getInstance().getTracker().track(2430)
        }

        // Both fields mask what is typed as a password.
        binding.activityPrspRpbmPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.activityPrspRpbmPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.activityPrspRpbmPassword.setHint(R.string.register_password_hint)

        setupPasswordInput(binding.activityPrspRpbmPassword)
        setupPasswordInput(binding.activityPrspRpbmPasswordConfirm)

        findViewById<View>(R.id.activity_prsp_rpbm_submit).setOnClickListener { submitPassword() }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * 读参数
     */
    private fun readIntentExtras() {
        val intent = intent
        intent?.apply {
            if (hasExtra("KEY_MOBILE_NUM")) {
                mobileNum = getStringExtra("KEY_MOBILE_NUM")
            }
            if (hasExtra("KEY_SMS_CODE")) {
                smsCode = getStringExtra("KEY_SMS_CODE")
            }
            if (hasExtra("type")) {
                // The label is required: inside apply on the Intent, a bare type would refer to
                // the Intent's own type property.
                this@SetLoginPasswordActivity.type = getIntExtra("type", 1)
            }
        }
    }

    /**
     * 提交密码
     */
    private fun submitPassword() {
        if (type == 3) {
            Analytics.getInstance().getTracker().track(2431)
        }
        val passwordStr = binding.activityPrspRpbmPassword.getText()
        val confirmPswStr = binding.activityPrspRpbmPasswordConfirm.text

        if (TextUtils.isEmpty(passwordStr)) {
            showToast(R.string.password_can_not_empty)
            return
        }

        if (TextUtils.isEmpty(confirmPswStr)) {
            showToast(R.string.confirm_password_can_not_empty)
            return
        }

        // Reached only when both fields are non-empty, so the toasts come in this order: empty
        // password, then empty confirmation, then mismatch.
        if (passwordStr != confirmPswStr) {
            showToast(R.string.password_not_same)
            return
        }

        // Only types 2 and 3 send a request; any other value stops after the checks above.
        when (type) {
            2 -> {
                setPasswordWithSmsCode(passwordStr, mobileNum, smsCode)
            }
            3 -> {
                setLoginPassword(passwordStr)
            }
        }
    }

    /**
     * Swallows the system back action, so in modes that show it the title bar arrow is the only
     * way back.
     */
    override fun onBackPressed() {

    }

    override fun setStatusBarStyle() {
        // The light status bar flag exists from API 23; on older versions this override changes
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView: View = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
    }

    /**
     * With source retention the marker on type is dropped from compiled code and checks nothing at
     * run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class setLoginPswType

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginResultEvent(ev: LoginEvent?) {
        // Null events are ignored, and a failed login leaves the screen open.
        ev ?: return

        if (ev.isSuccess()) {
            finish()
        }
    }
}
