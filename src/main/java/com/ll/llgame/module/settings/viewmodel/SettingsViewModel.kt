package com.ll.llgame.module.settings.viewmodel

import android.content.Context
import android.content.Intent
import android.text.Editable
import app.base.util.prefs.PrefsManager
import app.config.AppConfig
import app.config.ServerUrls
import app.files.TestSwitches
import app.jump.ChannelManager
import app.jump.GameManager
import app.jump.UserManager
import app.jump.ViewJumpManager
import app.proto.ApiResponse
import app.util.ToastUtils
import com.ll.llgame.module.settings.view.activity.AboutUsActivity
import com.ll.llgame.module.settings.view.activity.ServerAndHelpActivity
import com.yifen.shouye0326yfgame.R
import core.app.main.base.account.BindHelper

/**
 * The jobs of the settings screen (activity_setting): about us, service and help, feedback, the
 * update check and logging out; the switch-URL toggle chooses the test or production environment
 * (TestSwitches, ServerUrls); the first input sets the channel, the second opens a web page.
 */
class SettingsViewModel(private val context: Context) {
    /** Text of the first input (the channel); the layout shows it in firstInput. */
    var firstInputText: String = ChannelManager.Holder.get().channel
        private set
    var secondInputText: String = ""
        private set
    var toggleChecked = TestSwitches.instance.testMode
        private set

    fun onFirstItemClick() {
        context.startActivity(Intent(context, AboutUsActivity::class.java))
    }

    fun onSecondItemClick() {
        context.startActivity(Intent(context, ServerAndHelpActivity::class.java))
    }

    fun onThirdItemClick() {
        ViewJumpManager.openFeedback(context)
    }

    /** Asks for a newer version: offers it, or says that this one is current. MineTopBar's red dot follows. */
    fun onFourthItemClick() {
        val sent = GameManager.checkGameVersion { success, result ->
            when {
                !success -> ToastUtils.show(R.string.list_load_failed)
                GameManager.hasNewVersion() -> GameManager.showUpdateDialog(context, result.data as ApiResponse)
                else -> ToastUtils.show(R.string.setting_no_update)
            }
        }
        if (!sent) {
            ToastUtils.show(R.string.list_load_failed)
        }
    }

    fun onFifthItemClick() {
        UserManager.getInstance().logout()
        BindHelper.getInstance().setState(2)
        ToastUtils.show(R.string.setting_logged_out)
    }

    fun onFirstInputButtonClick() {
        AppConfig.channelCode = firstInputText
        ToastUtils.show(R.string.setting_channel_saved)
    }

    fun onSecondInputButtonClick() {
        ViewJumpManager.openWebView(context, "", secondInputText)
    }

    /** Checked: the test environment. Kept in KEY_TEST_SWITCH_URL, which a debug build reads at the next start. */
    fun onToggleChanged(checked: Boolean) {
        toggleChecked = checked
        PrefsManager.putBoolean("KEY_TEST_SWITCH_URL", checked)
        ServerUrls.instance.applyEnvironment(checked)
    }

    fun onFirstInputChanged(text: Editable?) {
        firstInputText = text?.toString() ?: ""
    }

    fun onSecondInputChanged(text: Editable?) {
        secondInputText = text?.toString() ?: ""
    }
}
