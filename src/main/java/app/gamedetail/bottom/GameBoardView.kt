package app.gamedetail.bottom

import android.content.Context
import android.view.View
import android.widget.TextView
import app.jump.ViewJumpManager
import app.module.event.GameBoardInfoReadyEvent
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The game's notice board on the detail page: hidden until the first board entry has loaded
 * (GameBoardInfoReadyEvent, posted by ActivityListPresenter), then its title; a tap opens its page.
 */
class GameBoardView(context: Context) : TextView(context) {

    init {
        visibility = View.GONE
        val padding = resources.getDimensionPixelSize(R.dimen.game_detail_board_padding)
        setPadding(padding, padding, padding, padding)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameBoardInfoReadyEvent(event: GameBoardInfoReadyEvent) {
        val info = event.info ?: return
        text = info.title
        visibility = View.VISIBLE
        setOnClickListener { ViewJumpManager.openWebView(context, info.title, info.url) }
    }
}
