/*
 * Shows the hot-game ranking block as a vertical nested list. Each bind gives the inner
 * RecyclerView a linear layout manager and a fresh SearchHotGameAdapter over the bound games. That
 * adapter inflates widget_search_hot_game_item rows and hands each SoftData to a
 * SearchHotGameItem.
 */
package com.ll.llgame.module.search.view.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderSearchHotGameBinding
import com.ll.llgame.module.search.model.HotGameData
import app.proto.SoftData
import com.yifen.shouye0326yfgame.R

/**
 * 排行模块
 */
class HolderSearchHotGame(itemView: View) :
  BaseViewHolder<HotGameData>(
    itemView
  ) {
  private val binding = HolderSearchHotGameBinding.bind(itemView)

  override fun l(data: HotGameData) {
    super.l(data)

    val recycler = binding.recommendList
    recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
    // Replacing the adapter on every bind discards the old inner rows, so a recycled holder does
    // not show the previous block's games.
    recycler.adapter = SearchHotGameAdapter(data.games())
  }

  class SearchHotGameAdapter(softDataList: List<SoftData>) :
    RecyclerView.Adapter<SearchHotGameItem>() {
    private val dataList = softDataList

    override fun onBindViewHolder(holder: SearchHotGameItem, position: Int) {
      holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): SearchHotGameItem {
      val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.widget_search_hot_game_item, parent, false)
      return SearchHotGameItem(view)
    }

    override fun getItemCount(): Int {
      return dataList.size
    }
  }

}
