package com.ll.llgame.module.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.util.log.Logger
import app.client.core.module.search.model.RecentGamesItem
import app.client.core.request.RecentGameRepository
import app.jump.ViewJumpManager
import app.module.event.GameJumpEvent
import app.proto.FindGameCategory
import app.proto.FindGameProto
import app.proto.message.GameProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.common.view.fragment.BasePageFragment
import com.ll.llgame.module.main.view.adapter.FindGameCategoryAdapter
import com.ll.llgame.module.main.view.adapter.FindGameListAdapter
import com.ll.llgame.request.main.MainTabsRequest
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shared.game.app.module.main.model.CategoryTopData
import shared.game.app.module.main.model.FindGameCategoryData
import shared.game.app.module.main.model.FindGameListItemData
import java.util.concurrent.atomic.AtomicInteger

/**
 * The find-game tab (type 1): the server's game categories on the left, the selected category's games on the right
 * under the QQ mini games played last, and the search entry above them.
 */
class MainFindGameFragment : BasePageFragment() {

    private val categoryAdapter = FindGameCategoryAdapter()
    private val listAdapter = FindGameListAdapter()
    private var categories: List<FindGameCategory> = emptyList()
    /** The category that a GameJumpEvent asked for before the categories arrived (0: none). */
    private var pendingCategoryId = 0L
    /** The row of the QQ mini games played last, once they have arrived (null: none). */
    private var recentGames: RecentGamesItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_find_game, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.find_game_search).setOnClickListener { ViewJumpManager.openSearch(it.context) }
        view.findViewById<RecyclerView>(R.id.find_game_category_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
        }
        view.findViewById<RecyclerView>(R.id.find_game_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        EventBus.getDefault().register(this)
        loadCategories()
        loadRecentGames()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun loadCategories() {
        val sent = MainTabsRequest.requestFindGame(NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val reply = result.data as FindGameProto
                if (reply.code != 0) {
                    onFailure(result)
                    return
                }
                categories = reply.categoriesList
                val pending = categories.indexOfFirst { it.id == pendingCategoryId }
                pendingCategoryId = 0L
                select(if (pending >= 0) pending else selected.get().coerceIn(0, maxOf(categories.size - 1, 0)))
            }

            override fun onFailure(result: NetResult) {
                Logger.error(TAG, "find game categories failed: code ${result.code}")
            }

            override fun onProgress(current: Int, total: Int) {
            }
        }, context))
        if (!sent) {
            Logger.error(TAG, "find game categories not requested: no server URL")
        }
    }

    /** The QQ mini games played last (the search page's request), shown above the games. */
    private fun loadRecentGames() {
        RecentGameRepository.getRecentGames(4, object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val reply = result.data as GameProto
                if (reply.resultCode == 0 && reply.recentQqMinGameRes.gameCount > 0) {
                    recentGames = RecentGamesItem(2002).apply { list.addAll(reply.recentQqMinGameRes.gameList) }
                    select(selected.get())
                }
            }

            override fun onFailure(result: NetResult) {
                Logger.error(TAG, "recent mini games failed: code ${result.code}")
            }

            override fun onProgress(current: Int, total: Int) {
            }
        })
    }

    /** Selects the category at this index: the category list shows it selected and the game list shows its games. */
    private fun select(index: Int) {
        selected.set(index)
        val rows = ArrayList<h.f.a.a.a.f.c>()
        rows.add(CategoryTopData())
        categories.forEachIndexed { i, category ->
            rows.add(FindGameCategoryData(category, i, View.OnClickListener { select(i) }))
        }
        categoryAdapter.N0(rows)
        val category = categories.getOrNull(index)
        val games = ArrayList<h.f.a.a.a.f.c>(listOfNotNull(recentGames))
        category?.gamesList?.mapIndexedTo(games) { rank, game -> FindGameListItemData(game, rank, category.title) }
        listAdapter.N0(games)
    }

    /** VJM.openMainTabAndSelect: the event's gameId is the id of the category to select. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJumpToMainFindGameTab(event: GameJumpEvent) {
        val index = categories.indexOfFirst { it.id == event.gameId.toLong() }
        if (index >= 0) {
            select(index)
        } else if (categories.isEmpty()) {
            pendingCategoryId = event.gameId.toLong()
        }
    }

    companion object {
        private const val TAG = "MainFindGameFragment"

        /** The index of the selected category, which HolderFindGameCategory styles its row by. */
        private val selected = AtomicInteger(0)

        @JvmStatic
        fun index(): AtomicInteger = selected
    }
}
