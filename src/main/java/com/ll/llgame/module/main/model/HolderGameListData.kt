package com.ll.llgame.module.main.model

import android.view.View
import app.proto.SoftData
import com.chad.library.adapter.base.model.BaseData
import com.ll.llgame.view.widget.download.DownloadProgressBar

/**
 * A game row of a game list (LLCommonGameListHolder, view type 20002): the game, and listeners
 * told of its download bar's state changes and taps.
 */
class HolderGameListData(val softData: SoftData) : BaseData() {
    var downloadStateListener: DownloadProgressBar.DownloadStateListener? = null
        private set
    var downloadClickListener: View.OnClickListener? = null
        private set

    fun setDownloadStateListener(listener: DownloadProgressBar.DownloadStateListener) {
        downloadStateListener = listener
    }

    fun setDownloadClickListener(listener: View.OnClickListener) {
        downloadClickListener = listener
    }

    override fun d(): Int = 20002
}
