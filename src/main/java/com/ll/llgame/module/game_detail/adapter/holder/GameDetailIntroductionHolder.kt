/*
 * Shows the game's description under a fixed title taken from the string resources. The whole
 * block hides itself when setData gets null. A non-null intro with a null description stays
 * visible with an empty text.
 */
package com.ll.llgame.module.game_detail.adapter.holder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.game.detail.data.GameIntro
import com.ll.llgame.databinding.HolderGameDetailSubDetailBinding
import com.yifen.shouye0326yfgame.R

/** The intro section's description (holder_game_detail_sub_detail); hidden when the game has none. */
class GameDetailIntroductionHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {
    private val binding = HolderGameDetailSubDetailBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        binding.title.setText(R.string.game_detail_intro_title)
    }

    fun setData(intro: GameIntro?) {
        visibility = if (intro == null) View.GONE else View.VISIBLE
        // A missing description clears any text left from an earlier call.
        binding.welfareDetail.text = intro?.description ?: ""
    }
}
