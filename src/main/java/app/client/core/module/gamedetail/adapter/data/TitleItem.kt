package app.client.core.module.gamedetail.adapter.data

import android.view.View
import h.f.a.a.a.f.c

/** A section title row of the game detail lists (GameDetailTitleHolder); margins in px, 0 for the defaults. */
class TitleItem : c() {
    var title: String = ""
    var leftEntrance: Entrance? = null
    var rightEntrance: Entrance? = null
    var topMargin = 0
    var bottomMargin = 0
    var backgroundColor = 0

    /** A link beside the title, and what a tap on it does. */
    class Entrance(val text: String, val onClick: View.OnClickListener? = null)

    override fun d(): Int = 1
}
