/*
 * Binds a RecentGamesItem by giving a horizontal RecyclerView a private adapter over the item's
 * list. RecentGameHolder wraps one item binding. Each bound game shows its thumbnail and name, and
 * a tap opens the game's detail page using its name, package and gameId.
 */
package com.ll.llgame.module.search.view.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.image.option.ImageOptions
import app.client.core.module.search.model.RecentGamesItem
import app.jump.ViewJumpManager
import app.proto.message.RecentGame
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderSearchQqMinGameItemBinding
import com.ll.llgame.databinding.HolderSearchRecentQqMinGameBinding
import com.yifen.shouye0326yfgame.R

/** The QQ mini games played last, in a row; a tap opens the game's detail. */
class HolderSearchRecentQQMinGame(itemView: View) : BaseViewHolder<RecentGamesItem>(itemView) {
    private val binding = HolderSearchRecentQqMinGameBinding.bind(itemView)

    override fun l(data: RecentGamesItem) {
        super.l(data)
        // A new layout manager and a new adapter are set on every bind, so a recycled row shows
        // only the new list.
        binding.recentList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recentList.adapter = RecentGameAdapter(data.list)
    }

    private class RecentGameHolder(val binding: HolderSearchQqMinGameItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class RecentGameAdapter(private val games: List<RecentGame>) :
        RecyclerView.Adapter<RecentGameHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentGameHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_search_qq_min_game_item, parent, false)
            return RecentGameHolder(HolderSearchQqMinGameItemBinding.bind(view))
        }

        override fun onBindViewHolder(holder: RecentGameHolder, position: Int) {
            // Everything shown and passed on comes from the RecentGame's soft field.
            val soft = games[position].soft
            holder.binding.icon.setImage(soft.base.thumbnail.url, ImageOptions.defaultOptions())
            holder.binding.name.text = soft.base.appName
            holder.itemView.setOnClickListener {
                // The name, package and gameId are read from the same soft that was bound at this
                // position.
                ViewJumpManager.openGameDetail(it.context, soft.base.appName, soft.base.pkgName, soft.gameId)
            }
        }

        /**
         * An empty list gives an empty row.
         */
        override fun getItemCount(): Int = games.size
    }
}
