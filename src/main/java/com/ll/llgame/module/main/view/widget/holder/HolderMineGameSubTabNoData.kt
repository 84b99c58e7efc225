package com.ll.llgame.module.main.view.widget.holder

import android.view.View
import app.game.core.module.main.model.MineGameNoData
import com.chad.library.adapter.base.BaseViewHolder

/** The row a mine game list shows when it has no games (its text is in the layout). */
class HolderMineGameSubTabNoData(itemView: View) : BaseViewHolder<MineGameNoData>(itemView)
