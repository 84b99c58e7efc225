/*
 * Shows the text of one line of a game's open-server schedule.
 */
package com.ll.llgame.module.open.view.holder

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.open.model.OpenServerContentItem
import com.yifen.shouye0326yfgame.R

/** A line of the open-server schedule (holder_game_open_server_content_item). */
class OpenServerContentHolder(itemView: View) : BaseViewHolder<OpenServerContentItem>(itemView) {

    override fun l(data: OpenServerContentItem) {
        super.l(data)
        // The TextView is looked up on every bind instead of being kept in a field.
        itemView.findViewById<TextView>(R.id.open_server_content).text = data.content
    }
}
