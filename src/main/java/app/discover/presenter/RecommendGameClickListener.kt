/*
 * Opens the detail page of a game from the recommendation module, using its app name, package name
 * and game id. It then sends two analytics events: the first with those three values and the page
 * name, the second with the names and the module title.
 */
package app.discover.presenter

import android.view.View
import app.base.util.ApplicationUtils
import app.jump.ViewJumpManager
import app.proto.SoftData
import app.stat.report.api.Analytics

internal class RecommendGameClickListener(private val game: SoftData) : View.OnClickListener {
    override fun onClick(v: View) {
        ViewJumpManager.openGameDetail(
            ApplicationUtils.getContext(), game.getBase().getAppName(),
            game.getBase().getPkgName(),
            game.getGameId()
        )

        Analytics.instance().event().apply {
            put("appName", game.getBase().getAppName())
            put("pkgName", game.getBase().getPkgName())
            put("gameID", game.getGameId().toString())
            put("page", "发现tab")
            track(1569)
        }

        Analytics.instance().event().apply {
            put("appName", game.getBase().getAppName())
            put("pkgName", game.getBase().getPkgName())
            put("title", "猜你喜欢")
            track(1584)
        }
    }

}
