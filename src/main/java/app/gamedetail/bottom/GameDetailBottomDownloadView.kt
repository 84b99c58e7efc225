package app.gamedetail.bottom

import android.content.Context
import com.yifen.shouye0326yfgame.R

/** The game detail page's bottom bar: the download bar, or the QQ mini-game button. */
class GameDetailBottomDownloadView(context: Context) : BaseGameDetailBottomDownloadView(context) {
    override val downloadConfirmContent: CharSequence
        get() = context.getString(R.string.game_detail_download_confirm)
}
