/*
 * Binds one recycled row to either of two item kinds, picked by the runtime type of the item
 * passed to l: a HolderGameListData fills the row from its softData and wires the download bar and
 * the row tap, while a HotGameItem fills icon, name and score and turns the bar and the tap off.
 * An item of any other type leaves the row as it was.
 */
package com.ll.llgame.module.common.view.widget

import android.view.View
import android.widget.TextView
import app.base.image.option.ImageOptions
import app.client.core.module.search.model.HotGameItem
import app.jump.ViewJumpManager
import com.chad.library.adapter.base.BaseViewHolder
import com.flamingo.basic_lib.widget.CommonImageView
import com.ll.llgame.module.main.model.HolderGameListData
import com.ll.llgame.view.widget.download.DownloadProgressBar
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

/**
 * A game row: icon, name, summary and download bar of a HolderGameListData (a tap opens the game's
 * detail), or the icon, name and score of a game that leads search results.
 */
class LLCommonGameListHolder(itemView: View) : BaseViewHolder<c>(itemView) {
    /**
     * Looked up once when the holder is made; l reuses them for every item this row shows.
     */
    private val icon = itemView.findViewById<CommonImageView>(R.id.common_game_list_icon)
    private val name = itemView.findViewById<TextView>(R.id.common_game_list_name)
    private val info = itemView.findViewById<TextView>(R.id.common_game_list_info)
    private val download = itemView.findViewById<DownloadProgressBar>(R.id.common_game_list_download)

    override fun l(data: c) {
        super.l(data)
        when (data) {
            is HolderGameListData -> {
                val soft = data.softData
                icon.setImage(soft.base.thumbnail.url, ImageOptions.defaultOptions())
                name.text = soft.base.appName
                info.text = soft.base.summary
                download.visibility = View.VISIBLE
                download.bindSoftData(soft, false)
                download.setMDownloadStateListener(data.downloadStateListener)
                val clickListener = data.downloadClickListener
                // A null listener on the data clears the callback, so a recycled row keeps no
                // callback from the game it showed before; otherwise the tap is forwarded with the
                // download bar as the clicked view.
                download.setMDownloadClickCallback(
                    if (clickListener == null) null
                    else DownloadProgressBar.DownloadClickCallback { clickListener.onClick(download) }
                )
                // Set on every bind because the lambda captures this item's soft.
                itemView.setOnClickListener {
                    ViewJumpManager.openGameDetail(it.context, soft.base.appName, soft.base.pkgName, soft.gameId)
                }
            }
            is HotGameItem -> {
                icon.setImage(data.icon, ImageOptions.defaultOptions())
                name.text = data.name
                info.text = data.score
                // Hides a bar this row may still show from an earlier HolderGameListData item; the
                // tap is cleared for the same reason, so a hot game row opens nothing.
                download.visibility = View.GONE
                itemView.setOnClickListener(null)
            }
        }
    }
}
