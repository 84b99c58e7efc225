package app.client.core.module.game.detail

import android.view.View
import android.view.ViewGroup
import app.proto.SoftData
import app.proto.SoftDataEx

/** One block of the game detail page: the page adds getView() with getViewLayoutParams() and feeds it the game. */
interface DetailEntry {
    fun getView(): View
    fun getViewLayoutParams(): ViewGroup.LayoutParams
    /** The page that holds the block; blocks that do not talk to the page ignore it. */
    fun setHost(iHost: DetailHost?) {}
    fun setSoftData(data: SoftData)
    fun setSoftDataEx(softDataEx: SoftDataEx?)
}
