package com.ll.llgame.module.game_detail.adapter.holder

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.game.detail.data.RecommendSection
import app.proto.SoftData
import app.toolkit.util.DisplayUtils
import app.widget.SectionHeader
import com.flamingo.basic_lib.widget.CommonImageView
import com.ll.llgame.databinding.HolderGameDetailGuessGameListItemBinding

/**
 * A block of recommended games under its title (holder_game_detail_guess_game_list_item): the intro section's
 * "猜你喜欢", and the activity section's related games; a row of icons with names, then a second row.
 */
class GameDetailGuessULikeHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {
    private val binding = HolderGameDetailGuessGameListItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /** The recommend block, four games a row; hidden without games. */
    fun setData(section: RecommendSection?) {
        val games = section?.games.orEmpty()
        visibility = if (games.isEmpty()) View.GONE else View.VISIBLE
        show(SectionHeader().apply { title = section?.title?.title }, games.map { Pair(it.game, it.clickListener) }, 4, 8)
    }

    /** The header, and at most max games, columns a row in two rows. */
    fun show(header: SectionHeader, games: List<Pair<SoftData?, View.OnClickListener?>>, columns: Int, max: Int) {
        binding.titleBar.setData(header)
        binding.firstColumn.removeAllViews()
        binding.secondColumn.removeAllViews()
        games.take(minOf(max, columns * 2)).forEachIndexed { index, (game, click) ->
            val row = if (index < columns) binding.firstColumn else binding.secondColumn
            row.addView(cell(game, click), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        binding.secondColumn.visibility = if (games.size > columns) View.VISIBLE else View.GONE
    }

    private fun cell(game: SoftData?, click: View.OnClickListener?): View {
        val cell = LinearLayout(context)
        cell.orientation = VERTICAL
        cell.gravity = Gravity.CENTER_HORIZONTAL
        val size = DisplayUtils.dpToPx(context, 50f)
        val icon = CommonImageView(context)
        icon.setImage(game?.base?.thumbnail?.url)
        cell.addView(icon, LayoutParams(size, size))
        val name = TextView(context)
        name.text = game?.base?.appName ?: ""
        name.setSingleLine()
        name.ellipsize = TextUtils.TruncateAt.END
        cell.addView(name)
        cell.setOnClickListener(click)
        return cell
    }
}
