/*
 * Turns the mixed module list from setData into a flat list of typed rows, and each row is drawn
 * by the holder chosen for its type. Title rows are added to sectionPositions as they are built,
 * so those positions match the rows just made. The important-games row and the new-games row each
 * hold their own inner RecyclerView with its own adapter, and the new-games holder pages more
 * games from the server by itself. replaceRecommendGames changes the stored recommendation module
 * and then rebuilds every row from the full list.
 */
package com.ll.llgame.module.main.view.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.util.log.Logger
import app.client.core.module.holder.model.SectionTitleItem
import app.play.main.feature.discover.data.AiRecommendHeaderData
import app.play.main.feature.discover.data.CommonGameData
import app.play.main.feature.discover.data.ExchangeData
import app.play.main.feature.discover.data.FindMoreGameData
import app.play.main.feature.discover.data.GameListData
import app.play.main.feature.discover.data.RewardListData
import app.play.main.feature.discover.data.SingleBannerData
import app.play.main.feature.recommend.model.GameItemInfo
import app.play.main.feature.recommend.model.RecommendGameModule
import app.play.main.net.NetManager
import app.proto.model.XGameProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import base.app.module.main.home.data.ExchangeItemData
import com.chad.library.adapter.base.BaseViewHolder
import com.gamebox.main.bean.NewGameItem
import com.gamebox.main.listener.LoadMoreListener
import com.ll.llgame.module.common.view.widget.snapHelper.BaseMetrics
import com.ll.llgame.module.common.view.widget.snapHelper.GravitySnapHelper
import com.ll.llgame.module.main.view.widget.HolderRecommendGame
import com.ll.llgame.module.main.view.widget.HolderRecyclerExchangeItemView
import com.ll.llgame.module.main.view.widget.HolderTitle
import com.ll.llgame.module.main.view.widget.HolderTopBanner
import com.ll.llgame.module.main.view.widget.HolderTryPlayGame
import com.ll.llgame.module.main.view.widget.holder.HolderBottomTips
import com.ll.llgame.module.main.view.widget.holder.HolderFindMoreGame
import com.yifen.shouye0326yfgame.R
import shared.game.app.module.main.model.BottomTipsData

/**
 * The discover list: each module that DiscoverPresenter delivers, on its holder: the important games as snapping
 * cards, the tips, the banner, the try-play games, the exchange games, the recommended games (a title whose button
 * does what the module says, then a row each), the new games (paged by DiscoverNewGameListAdapter), the common
 * blocks' titles and the find-more categories.
 */
class DiscoverListAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * What a row holds depends on its type: a title row holds a Pair of the title item and an
     * optional listener, and any other row holds the object its holder binds.
     */
    private class Row(val type: Int, val data: Any)

    private val rows = ArrayList<Row>()
    /**
     * The last recommendation module seen in setData that is not the new-games one;
     * replaceRecommendGames writes its new games into this module.
     */
    private var recommendModule: RecommendGameModule? = null

    /** Positions of the title rows, one for each section of the list. */
    val sectionPositions = ArrayList<Int>()

    fun setData(list: List<*>) {
        rows.clear()
        sectionPositions.clear()
        for (item in list) {
            when (item) {
                is GameListData -> rows.add(Row(TYPE_IMPORTANT_GAMES, item))
                is AiRecommendHeaderData -> item.getList()?.forEach {
                    // Each tip becomes its own row, with its title and content joined by a
                    // full-width colon.
                    rows.add(Row(TYPE_TIPS, BottomTipsData(it.title + "：" + it.content, 0)))
                }
                is SingleBannerData -> rows.add(Row(TYPE_BANNER, item))
                is RewardListData -> {
                    // The try-play block counts as a section without a title row, so the position
                    // of its own row is recorded.
                    sectionPositions.add(rows.size)
                    rows.add(Row(TYPE_TRY_PLAY, item))
                }
                is ExchangeData -> {
                    // A null remark gives an empty title, and each exchange item then gets its own
                    // row below that title.
                    addTitle(item.getRemark() ?: "", null, null)
                    item.getItems()?.forEach { rows.add(Row(TYPE_EXCHANGE, ExchangeItemData(it))) }
                }
                is RecommendGameModule -> {
                    val title = item.getTitleData()
                    addTitle(title?.getTitle() ?: "", title?.getButtonText(), title?.getButtonListener())
                    // The new-games module becomes a single row whose holder lists and pages the
                    // games. Any other module is kept in recommendModule and gets one row for each
                    // game.
                    if (item.getType() == RecommendGameModule.TYPE_NEW_GAMES) {
                        rows.add(Row(TYPE_NEW_GAMES, item))
                    } else {
                        recommendModule = item
                        item.getGames()?.forEach { rows.add(Row(TYPE_GAME, it)) }
                    }
                }
                is CommonGameData -> addTitle(item.getTitle() ?: "", null, null)
                is FindMoreGameData -> {
                    addTitle("发现更多游戏", null, null)
                    rows.add(Row(TYPE_FIND_MORE, item))
                }
            }
        }
        notifyDataSetChanged()
    }

    /** Puts a new batch of games into the recommendation module, in place of its games. */
    fun replaceRecommendGames(games: ArrayList<GameItemInfo>, all: List<*>) {
        // The module is changed in place, but the rows come only from all, so the new games show
        // only if that module is in all; with no module stored, the rows are rebuilt unchanged.
        recommendModule?.setGames(games)
        setData(all)
    }

    /** A title row; with a button, the button's text follows the title and a tap on the row does what it says. */
    private fun addTitle(text: String, button: String?, listener: View.OnClickListener?) {
        val title = SpannableStringBuilder(text)
        if (!button.isNullOrEmpty()) {
            // The button text starts after the two spaces appended before it: for a title of 2
            // characters and a button of 2, start is 4 and the colored span covers 4 to 6.
            val start = title.length + 2
            title.append("  ").append(button)
            title.setSpan(ForegroundColorSpan(Color.parseColor("#FF6600")), start, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The position is taken before the add, so it is the index of the title row itself.
        sectionPositions.add(rows.size)
        rows.add(Row(TYPE_TITLE, Pair(SectionTitleItem().apply { this.title = title }, listener)))
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> HolderTitle(inflater.inflate(R.layout.holder_title, parent, false))
            TYPE_BANNER -> HolderTopBanner(inflater.inflate(R.layout.holder_top_banner, parent, false))
            TYPE_FIND_MORE -> HolderFindMoreGame(inflater.inflate(R.layout.holder_find_more_game, parent, false))
            TYPE_TRY_PLAY -> HolderTryPlayGame(inflater.inflate(R.layout.holder_try_play_game, parent, false))
            TYPE_EXCHANGE -> HolderRecyclerExchangeItemView(inflater.inflate(R.layout.holder_recycler_exchange_list_item, parent, false))
            TYPE_TIPS -> HolderBottomTips(inflater.inflate(R.layout.holder_main_bottom_tips, parent, false))
            TYPE_GAME -> HolderRecommendGame(inflater.inflate(R.layout.holder_recommend_game, parent, false))
            // These two types get a bare inner list instead of an inflated layout: a horizontal
            // one for the important games, and a vertical one for the else branch, which only
            // TYPE_NEW_GAMES reaches.
            TYPE_IMPORTANT_GAMES -> ImportantGamesHolder(listView(parent, LinearLayoutManager.HORIZONTAL))
            else -> NewGamesHolder(listView(parent, LinearLayoutManager.VERTICAL))
        }
    }

    /**
     * The casts depend on onCreateViewHolder having made the holder for this row's type, and on
     * the row's data matching what that holder binds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val row = rows[position]
        if (row.type == TYPE_TITLE) {
            val (title, listener) = row.data as Pair<SectionTitleItem, View.OnClickListener?>
            (holder as HolderTitle).l(title)
            holder.itemView.setOnClickListener(listener)
            // Android's setOnClickListener makes the view clickable even when the listener is
            // null, so clickable is set again here to follow whether a listener exists.
            holder.itemView.isClickable = listener != null
        } else {
            (holder as BaseViewHolder<Any>).l(row.data)
        }
    }

    private fun listView(parent: ViewGroup, orientation: Int): RecyclerView {
        val list = RecyclerView(parent.context)
        list.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        list.layoutManager = LinearLayoutManager(parent.context, orientation, false)
        // The inner list takes no part in nested scrolling, and its height wraps its content, so
        // the outer discover list does the vertical scrolling.
        list.isNestedScrollingEnabled = false
        return list
    }

    /** The important games: cards that snap to the start, looping when there are two or more. */
    private class ImportantGamesHolder(view: RecyclerView) : BaseViewHolder<GameListData>(view) {
        private val cards = RecommendGameCardAdapter()

        init {
            view.adapter = cards
            GravitySnapHelper().apply { delegate = BaseMetrics() }.attachToRecyclerView(view)
        }

        override fun l(data: GameListData) {
            super.l(data)
            // A null item list clears the cards instead of leaving the previous cards in place.
            cards.gameList = data.getItems() ?: ArrayList()
            cards.notifyDataSetChanged()
        }
    }

    /**
     * The new games: the module's games, then a page of more each time the last one shows, until a page comes back
     * empty; a failed page shows the retry row.
     */
    private class NewGamesHolder(view: RecyclerView) : BaseViewHolder<RecommendGameModule>(view), LoadMoreListener {
        private val games = DiscoverNewGameListAdapter()
        private var module: RecommendGameModule? = null

        init {
            view.adapter = games
            games.setLoadMoreListener(this)
        }

        override fun l(data: RecommendGameModule) {
            super.l(data)
            // Binding the same module object again keeps the pages already loaded; only a
            // different module clears the list and starts again from that module's games.
            if (module === data) {
                return
            }
            module = data
            games.resetItems()
            games.appendNewGames(data.getGames()?.map { NewGameItem(it) } ?: emptyList())
        }

        override fun onLoadMore(isRetry: Boolean) {
            // The offset sent is the inner adapter's item count less one: with an item count of
            // 11, the next page starts at 10.
            val loaded = games.itemCount - 1
            val sent = NetManager.requestPaged(RecommendGameModule.TYPE_NEW_GAMES, loaded, PAGE_SIZE, NetRequest(object : NetCallback {
                override fun onSuccess(result: NetResult) {
                    val reply = result.data as XGameProto
                    // A reply with a non-zero code is handled as a failure, which shows the retry
                    // row.
                    if (reply.code != 0) {
                        onFailure(result)
                        return
                    }
                    val page = reply.aiRecommendRes.gamesList
                    // A page shorter than PAGE_SIZE ends paging: a page of 7 games stops it, while
                    // a full page of 10 leaves load-more on.
                    if (page.size < PAGE_SIZE) {
                        games.disableLoadMore()
                    }
                    games.appendNewGames(page.map { soft ->
                        NewGameItem(GameItemInfo().apply {
                            setSoft(soft)
                            // A tap on each new game opens its detail page, using its name,
                            // package and game id.
                            setClickListener(View.OnClickListener {
                                app.jump.ViewJumpManager.openGameDetail(it.context, soft.base.appName, soft.base.pkgName, soft.gameId)
                            })
                        })
                    })
                }

                override fun onFailure(result: NetResult) {
                    Logger.error("DiscoverListAdapter", "new games page failed: code ${result.code}")
                    games.showLoadMoreFailed()
                }

                override fun onProgress(current: Int, total: Int) {
                }
            }, itemView.context))
            // A request that is not sent shows the retry row, the same as a failed page.
            if (!sent) {
                games.showLoadMoreFailed()
            }
        }
    }

    private companion object {
        /**
         * PAGE_SIZE is both the page length asked for and the length below which paging stops. The
         * type ids only need to be distinct, because getItemViewType returns them and
         * onCreateViewHolder picks a holder by them.
         */
        const val PAGE_SIZE = 10
        const val TYPE_TITLE = 0
        const val TYPE_BANNER = 1
        const val TYPE_FIND_MORE = 2
        const val TYPE_TRY_PLAY = 3
        const val TYPE_EXCHANGE = 4
        const val TYPE_TIPS = 5
        const val TYPE_GAME = 6
        const val TYPE_IMPORTANT_GAMES = 7
        const val TYPE_NEW_GAMES = 8
    }
}
