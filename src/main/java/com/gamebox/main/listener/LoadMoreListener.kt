package com.gamebox.main.listener

/** Asked for the next page of a list; isRetry is true when the page is asked for again after a failure. */
interface LoadMoreListener {
    fun onLoadMore(isRetry: Boolean)
}
