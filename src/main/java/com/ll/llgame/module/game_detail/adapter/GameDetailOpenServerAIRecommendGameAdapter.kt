/*
 * Supplies this list's single holder type: view type 16 creates a
 * GameDetailOpenServerRemindMeGameHolder over the AI game item layout.
 */
package com.ll.llgame.module.game_detail.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailOpenServerRemindMeGameHolder
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class GameDetailOpenServerAIRecommendGameAdapter : BaseQuickAdapter<c, BaseViewHolder<*>>() {
    /**
     * Any other view type throws, so every item placed in this adapter must report type 16.
     */
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when(viewType) {
            16 -> GameDetailOpenServerRemindMeGameHolder(U(R.layout.holder_game_detail_open_server_remind_me_ai_game_item, parent))
            else -> throw IllegalArgumentException("viewType is not defined")
        }
    }

}
