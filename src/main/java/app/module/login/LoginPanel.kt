package app.module.login

import app.module.event.LoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The part of a screen that shows the signed-in user's things: while attached, a completed login (a successful
 * LoginEvent) runs onLogin, which loads them for that user.
 */
class LoginPanel(private val onLogin: Runnable) {

    fun attach() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun detach() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginResultEvent(event: LoginEvent?) {
        if (event?.isSuccess() == true) {
            onLogin.run()
        }
    }
}
