package app.client.core.module.game.detail

import android.app.Activity

/** The game detail page as its blocks see it. */
interface DetailHost {
    fun getHostActivity(): Activity
}
