/*
 * Declares a holder for category top data that adds nothing to BaseViewHolder's own behaviour.
 */
package com.ll.llgame.module.main.view.widget.holder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import shared.game.app.module.main.model.CategoryTopData

class HolderCategoryTop(itemView: View?) : BaseViewHolder<CategoryTopData>(itemView)
