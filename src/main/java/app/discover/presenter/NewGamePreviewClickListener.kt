/*
 * A single shared listener for the notice section's more button: it opens the home tab, then sends
 * one bare event and one carrying the section title.
 */
package app.discover.presenter

import android.view.View
import app.jump.ViewJumpManager
import app.stat.report.api.Analytics

internal object NewGamePreviewClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ViewJumpManager.openHomeTab()

        Analytics.instance().event().track(1572)
        Analytics.instance().event().apply {
            put("title", "新游预告")
            track(1585)
        }
    }

}
