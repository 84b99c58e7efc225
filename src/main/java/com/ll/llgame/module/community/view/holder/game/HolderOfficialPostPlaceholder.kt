/*
 * Holds a placeholder post row typed to PlaceholderItem, adding nothing to BaseViewHolder.
 */
package com.ll.llgame.module.community.view.holder.game

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.community.model.data.PlaceholderItem

class HolderOfficialPostPlaceholder(itemView: View?): BaseViewHolder<PlaceholderItem>(itemView)
