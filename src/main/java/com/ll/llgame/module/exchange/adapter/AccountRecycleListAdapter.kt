/*
 * Picks holders for the recycle list and lets one caller-supplied callback run each time N0 is
 * called.
 */
package com.ll.llgame.module.exchange.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.exchange.view.widget.holder.HolderGameRecycleListItem
import com.ll.llgame.module.exchange.view.widget.holder.HolderGameRecycleNotDataOrLogin
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

/**
 *回收列表适配器
 */
class AccountRecycleListAdapter :
    BaseQuickAdapter<c, BaseViewHolder<*>>() {

    /**
     * Only one callback is kept; setting a new one replaces the old, and null turns it off.
     */
    private var dataSetCallback: (() -> Unit)? = null

    fun setDataSetCallback(dataSetCallback: (() -> Unit)?) {
        this.dataSetCallback = dataSetCallback
    }

    override fun N0(data: MutableList<c>?) {
        super.N0(data)
        // Runs after super.N0, including when the passed list is null.
        dataSetCallback?.invoke()
    }

    /**
     * Type 20001 is a game row and 20002 uses the holder_recycle_not_login layout. Any other type
     * throws IllegalStateException, unlike the IllegalArgumentException used by the other adapters
     * here.
     */
    override fun u0(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            20001 -> {
                val view = U(R.layout.holder_game_recycle_list_item, parent)
                HolderGameRecycleListItem(view)
            }
            20002 -> {
                val view = U(R.layout.holder_recycle_not_login, parent)
                HolderGameRecycleNotDataOrLogin(view)
            }
            else -> {
                throw IllegalStateException("invalid view type:$viewType")
            }
        }
    }
}
