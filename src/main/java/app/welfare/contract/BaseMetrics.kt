package app.welfare.contract

import app.common.list.adapter.core.LoadCompleteCallback

/** The welfare summary's presenter as its host sees it. */
interface BaseMetrics {
    fun onDestroy()

    fun loadData(appId: Long, callback: LoadCompleteCallback<*>)
}
