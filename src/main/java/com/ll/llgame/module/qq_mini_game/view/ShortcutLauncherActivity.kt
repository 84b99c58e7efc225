package com.ll.llgame.module.qq_mini_game.view

import android.os.Bundle
import app.module.event.QQMiniGameStartedEvent
import com.ll.llgame.module.qq_mini_game.QQMiniGameManager
import com.ll.llgame.view.activity.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened by a QQ mini game's home-screen shortcut (extras appid and appId): starts that game through
 * QQMiniGameManager and closes once it has started (QQMiniGameStartedEvent); without a game it closes at once.
 */
class ShortcutLauncherActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appid = intent.getStringExtra(KEY_APPID)
        if (appid.isNullOrEmpty()) {
            finish()
            return
        }
        EventBus.getDefault().register(this)
        QQMiniGameManager.getInstance().startGame(this, appid, intent.getLongExtra(KEY_APP_ID, 0L), "桌面快捷方式")
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQQMiniGameStartedEvent(event: QQMiniGameStartedEvent) {
        finish()
    }

    companion object {
        const val KEY_APPID = "appid"
        const val KEY_APP_ID = "appId"
    }
}
