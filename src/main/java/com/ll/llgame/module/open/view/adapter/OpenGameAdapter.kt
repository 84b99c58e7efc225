/*
 * Creates view holders for the reminder list that OpenGameNotificationActivity passes to its
 * recycler builder. viewType 2004 becomes an OpenGameNotificationHolder on holder_my_notification,
 * and 20001 becomes a HolderTitle on holder_title. Every other type throws, so each item must
 * report one of these two types.
 */
package com.ll.llgame.module.open.view.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.main.view.widget.HolderTitle
import com.ll.llgame.module.open.view.holder.OpenGameNotificationHolder
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c as AccountItem

class OpenGameAdapter : BaseQuickAdapter<AccountItem, BaseViewHolder<*>>() {
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            2004 -> {
                val itemView = U(R.layout.holder_my_notification, parent)
                OpenGameNotificationHolder(itemView)
            }
            20001 -> {
                val itemView = U(R.layout.holder_title, parent)
                HolderTitle(itemView)
            }
            else -> throw IllegalArgumentException("viewType is not defined")
        }
    }
}
