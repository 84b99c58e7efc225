/*
 * Opens the detail page of a game from the new-game notice section, using the app name, package
 * name and game id from the RemindItem's SoftData. It then sends two analytics events carrying the
 * app and package names, the second also with the section title.
 */
package app.discover.presenter

import android.view.View
import app.base.util.ApplicationUtils
import app.jump.ViewJumpManager
import app.proto.RemindItem
import app.stat.report.api.Analytics

internal class GameLaunchClickListener(private val game: RemindItem) : View.OnClickListener {
    override fun onClick(v: View) {
        ViewJumpManager.openGameDetail(
            ApplicationUtils.getContext(), game.getSoft().getBase().getAppName(),
            game.getSoft().getBase().getPkgName(),
            game.getSoft().getGameId()
        )

        Analytics.instance().event().apply {
            put("appName", game.getSoft().getBase().getAppName())
            put("pkgName", game.getSoft().getBase().getPkgName())
            track(1571)
        }

        Analytics.instance().event().apply {
            put("appName", game.getSoft().getBase().getAppName())
            put("pkgName", game.getSoft().getBase().getPkgName())
            put("title", "新游预告")
            track(1584)
        }
    }

}
