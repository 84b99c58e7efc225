/*
 * Backs a list of new-game modules that grows page by page, using one shared LoadMoreItem as a
 * footer row while the next page loads. Binding the last row calls tryLoadMore, which adds the
 * footer and asks the LoadMoreListener for more. appendNewGames drops the footer before adding a
 * page, and showLoadMoreFailed switches the footer into its retry state. Clicking the failed
 * footer starts the same request again. The footer is found everywhere by its d() value of 101,
 * and row views are chosen by that same value.
 */
package com.ll.llgame.module.main.view.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.gamebox.main.bean.NewGameItem
import com.gamebox.main.listener.LoadMoreListener
import com.ll.llgame.module.main.view.widget.holder.HolderNewGameModule
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class DiscoverNewGameListAdapter : RecyclerView.Adapter<BaseViewHolder<c>>() {
    /**
     * Holds both game items and the footer; when the footer is present it is always the last
     * entry, and only appendNewGames and tryLoadMore add to the list.
     */
    private val newGameModuleList = ArrayList<c>()
    /**
     * One instance is reused for every load-more round, so its loadState carries over until
     * tryLoadMore or a retry click sets it back to LOADING.
     */
    private val loadMoreItem = LoadMoreItem()
    /**
     * Cleared by disableLoadMore and set again only by resetItems; while false, reaching the end
     * neither adds the footer nor calls the listener.
     */
    private var loadMoreEnabled = true
    private var loadMoreListener: LoadMoreListener? = null

    fun appendNewGames(newList: List<NewGameItem>) {
        //如果包含有加载更多，那么先删去
        if (hasLoadMoreItem()) {
            newGameModuleList.removeAt(newGameModuleList.size - 1)
        }
        // For example, 10 games plus the footer become 10 games plus the new page, and binding the
        // new last row can start another round.
        newGameModuleList.addAll(newList)
        notifyDataSetChanged()
    }

    fun disableLoadMore() {
        loadMoreEnabled = false
    }

    fun clearLoadMoreListener() {
        loadMoreListener = null
    }

    fun hasLoadMoreItem(): Boolean {
        if (newGameModuleList.isNotEmpty()) {
            val lastItem = newGameModuleList[newGameModuleList.size - 1]
            if (lastItem.d() == 101) {
                //101为loadMoreItem的type
                return true
            }
        }

        return false
    }

    fun clearItems() {
        newGameModuleList.clear()
        notifyDataSetChanged()
    }

    /**
     * Unlike clearItems, this does not notify the adapter, so the rows on screen stay as they were
     * until a later notify call.
     */
    fun resetItems() {
        loadMoreEnabled = true
        newGameModuleList.clear()
    }

    fun showLoadMoreFailed() {
        // The row is rebound after the current pass, since this can run while a row is being bound.
        if (hasLoadMoreItem()) {
            // This only has an effect when the footer is the last row; otherwise loadState is left
            // untouched.
            loadMoreItem.loadState = LoadMoreItem.LOAD_STATE_FAIL
            Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
        }
    }

    fun tryLoadMore(position: Int) {
        // With 5 items, binding position 4 qualifies and position 3 does not. The footer's own
        // bind then sees 101 at the end and does nothing, so each round starts only one request.
        if (loadMoreEnabled && position >= newGameModuleList.size - 1 && newGameModuleList.isNotEmpty()) {
            //如果是最末尾的一项，尝试加载更多
            val lastItem = newGameModuleList[newGameModuleList.size - 1]
            if (lastItem.d() != 101) {
                loadMoreItem.loadState = LoadMoreItem.LOAD_STATE_LOADING
                newGameModuleList.add(loadMoreItem)
                // The list is told after the bind pass, as it may not change while it lays out.
                Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }

                // This is called right away, before the posted refresh runs.
                loadMoreListener?.onLoadMore(false)
            }
        }
    }

    fun setLoadMoreListener(p: LoadMoreListener) {
        loadMoreListener = p
    }

    override fun getItemCount(): Int {
        return newGameModuleList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Game items and the footer are told apart here by d(); onCreateViewHolder then maps 100
        // to a game module row and any other value to the footer.
        return newGameModuleList[position].d()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<c>, position: Int) {
        holder.l(newGameModuleList[position])
        // This runs for every bound row, but tryLoadMore acts only on the last one.
        tryLoadMore(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<c> {
        val holder: BaseViewHolder<c>

        when (viewType) {
            100 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.holder_new_game_module,
                    parent,
                    false
                )
                holder = HolderNewGameModule(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.quick_view_load_more, parent, false)
                view.setOnClickListener {
                    if (loadMoreItem.loadState == LoadMoreItem.LOAD_STATE_FAIL) {
                        //如果是加载失败，重新加载失败item
                        loadMoreItem.loadState = LoadMoreItem.LOAD_STATE_LOADING
                        // A click arrives outside a layout pass, so the refresh is not posted
                        // here, unlike in tryLoadMore and showLoadMoreFailed.
                        notifyDataSetChanged()

                        loadMoreListener?.onLoadMore(false)
                    }
                }
                holder = LoadingMoreHolder(view)
            }
        }

        return holder
    }

    class LoadingMoreHolder(itemView: View) : BaseViewHolder<c>(itemView) {
        var loadingView: FrameLayout? = null
        var loadFailView: FrameLayout? = null
        /**
         * Finds the two state views on the first bind and keeps them. Rows that are not a
         * LoadMoreItem get only the super.l call. Any state other than LOADING, not only FAIL,
         * shows the failure view.
         */
        override fun l(data: c?) {
            super.l(data)
            if (data !is LoadMoreItem) {
                return
            }

            if (loadingView == null) {
                loadingView = itemView.findViewById(R.id.load_more_loading_view)
            }
            if (loadFailView == null) {
                loadFailView = itemView.findViewById(R.id.load_more_load_fail_view)
            }

            if (data.loadState == LoadMoreItem.LOAD_STATE_LOADING) {
                loadingView?.visibility = View.VISIBLE
                loadFailView?.visibility = View.GONE
            } else {
                //加载失败了
                loadingView?.visibility = View.GONE
                loadFailView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Footer entry whose d() returns 101, the value the adapter checks to find it.
     */
    class LoadMoreItem : c() {
        override fun f(): Boolean {
            return false
        }

        override fun g(): Boolean {
            return true
        }

        override fun d(): Int {
            return 101
        }

        override fun e(): Boolean {
            return true
        }

        /**
         * Starts as LOADING; tryLoadMore and the retry click set it back to LOADING, and
         * showLoadMoreFailed sets FAIL.
         */
        var loadState = LOAD_STATE_LOADING

        companion object {
            const val LOAD_STATE_LOADING = 0x01
            const val LOAD_STATE_FAIL = 0x04
        }
    }
}
