/*
 * Drives a search screen: loading its home content, paged and fuzzy searches, and a search history
 * stored in preferences. loadData starts a fixed chain of requests: recent games, then hot games,
 * then the history recommendation. Each step moves on to the next whether it succeeds or fails,
 * and the last step builds the home list passed to view.showHomeContent. A first-page search first
 * asks for power-info cards and puts them ahead of the game results; later pages fetch results
 * only. EventBus events trigger keyword tips or a confirmation dialog that clears the history.
 * attachView must run before anything else because it sets the lateinit view, and it registers
 * with EventBus, which onDestroy undoes.
 */
package app.search.presenter

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.jump.ActivityStack
import app.module.event.DeleteSearchHistoryEvent
import app.module.event.FuzzySearchEvent
import app.client.core.module.holder.model.SectionTitleItem
import app.client.core.module.search.model.HistoryHeader
import app.client.core.module.search.model.HotGameItem
import app.client.core.module.search.model.HotGamesData
import app.client.core.module.search.model.RecentGamesItem
import app.client.core.module.search.model.SearchCard
import app.client.core.module.search.model.SearchHistoryItem
import app.client.core.module.search.model.SearchKeyItem
import app.client.core.module.search.request.SearchRepository
import app.client.core.request.RecentGameRepository
import app.client.core.util.SpanUtil
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import app.proto.message.GameProto
import app.proto.message.SearchItem
import app.proto.message.SearchProto
import app.proto.SoftData
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import app.stat.report.api.Analytics
import app.util.common.AppContext
import app.toolkit.util.DisplayUtils
import app.base.util.log.Logger
import app.base.util.prefs.PrefsManager
import com.chad.library.adapter.base.model.BaseData
import com.ll.llgame.module.main.model.HolderGameListData
import com.ll.llgame.view.widget.download.DownloadProgressBar
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The request callbacks share state through the instance fields below. lastCard is the exception:
 * it sits in the companion object, so it is shared by every instance and outlives any one
 * presenter.
 */
class SearchPresenter : SearchPresenterContract {
    /**
     * Set only by attachView; any load, search or event handled before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: SearchView

    // 历史记录列表
    private var historyList: CopyOnWriteArrayList<String?>? = null
    /**
     * historyHeader holds the SearchCard of type 500002 built in loadSearchHistory, and
     * historyFooter holds the HistoryHeader spacer added just before it. The clear-history dialog
     * finds both in the adapter data by indexOf.
     */
    private var historyHeader: BaseData? = null
    private var historyFooter: BaseData? = null
    /**
     * Reset to null at the start of loadHotGames, so a failed or empty refresh leaves no stale
     * hot-games card in the home list.
     */
    private var hotGamesItem: HotGamesData? = null

    companion object {
        /**
         * Holds the recent-games card. loadRecentGames clears it before each request, and
         * loadSearchHistory reads it when building the home list.
         */
        private var lastCard: BaseData? = null

        /**
         * The only way the recent-games card is stored; loadRecentGames calls it after a
         * successful response with at least one game.
         */
        fun updateLastCard(bean: BaseData?) {
            lastCard = bean
        }
    }

    override fun attachView(view: SearchView) {
        this.view = view
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering stops events from reaching a presenter whose view is gone; attachView and
     * onDestroy must be called in pairs.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only the first link is called here; the rest of the chain runs from the callbacks.
     */
    override fun loadData() {
        loadRecentGames()
    }

    /**
     * begin is the result offset passed on to getSearchList, which asks for 15 items per page.
     * begin 0 issues the extra power-info request first; begin 15 goes straight to
     * loadSearchResults.
     */
    override fun searchGamesPage(begin: Int, key: String?) {
        // Only the first page leads with the power-info cards.
        if (begin > 0) {
            loadSearchResults(begin, key)
            return
        }
        // Every failure path still loads the game results, so a missing power-info response never
        // blocks the result list.
        val callback = object : NetCallback {
            override fun onFailure(result: NetResult?) {
                loadSearchResults(begin, key)
            }

            override fun onProgress(curSize: Int, totalSize: Int) {}

            override fun onSuccess(result: NetResult?) {
                val response = result?.data
                if (response == null) {
                    onFailure(result)
                    return
                }

                // deviceCode 0 is the only code treated as success; any other value goes through
                // onFailure and falls back to results without cards.
                val jce = response as SearchProto
                if (jce.deviceCode == 0) {
                    val guess = jce.powerInfo
                    val list = arrayListOf<BaseData>()
                    // Each power-info item becomes a HotGameItem carrying only icon, name and
                    // score. The list is passed as cardList, so these cards lead the result list.
                    for (item in guess.itemsList) {
                        val listData = HotGameItem()
                        listData.icon = item.icon
                        listData.name = item.name
                        listData.score = item.score
                        list.add(listData)
                    }
                    loadSearchResults(begin, key, list)
                } else {
                    onFailure(result)
                }
            }
        }

        // The view's metrics travel with each NetRequest built in this class.
        val metrics = view.metrics
        val success = SearchRepository.getSearchResult(
            key, NetRequest(callback, metrics)
        )

        // A false return is handled the same way as a failure: the result list is loaded without
        // cards.
        if (!success) {
            loadSearchResults(begin, key)
        }
    }

    /**
     * Runs on the main thread. An empty or null keyword clears the tips with null instead of
     * sending a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFuzzySearchEvent(event: FuzzySearchEvent?) {
        event ?: return

        if (TextUtils.isEmpty(event.keyword)) {
            view.showFuzzyTips(null)
        } else {
            searchKeyword(event.keyword)
        }
    }

    /**
     * The event carries nothing that is used; it only opens the confirmation dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteSearchHistoryEvent(event: DeleteSearchHistoryEvent?) {
        showClearHistoryDialog()
    }

    /**
     * The history is loaded lazily from preferences on the first call only. After that the
     * in-memory list is reused, unless loadSearchHistory has replaced it.
     */
    override fun addSearchHistory(key: String?) {
        // 判断 Array 为空的话，去读取存储
        if (historyList == null) {
            // If the stored JSON is malformed, the list keeps whatever entries were read before
            // the exception, and the new key is still added below.
            historyList = CopyOnWriteArrayList()
            val historyString = PrefsManager.getString("KEY_SEARCH_HISTORY_LIST")
            if (!TextUtils.isEmpty(historyString)) {
                try {
                    val jsonArray = JSONArray(historyString)
                    var index = 0
                    val len = jsonArray.length()
                    while (index < len) {
                        val item = jsonArray.getString(index)
                        historyList?.add(item)

                        ++index
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        // 没有的话就放到 Array 的第一个位置。如果已经存在，那么先删除，然后再放到第一个位置。
        var index = 0
        // Moves a repeated key to the front instead of adding it twice. For example, ["a","b","c"]
        // plus "b" gives ["b","a","c"]. The loop stops at the first match.
        var len = historyList?.size ?: 0
        while (index < len) {
            if (historyList!![index] == key) {
                historyList?.removeAt(index)
                break
            }
            ++index
        }

        historyList?.add(0, key)

        len = historyList?.size ?: 0
        // Keeps at most 10 entries, newest first. With 10 stored entries and a new key, len is 11
        // and subList(10, 11) drops the oldest one.
        if (len > 10) {
            val subList = historyList!!.subList(10, len)
            historyList!!.removeAll(subList)
        }

        // The whole list is rewritten as a JSON array string each time, under the same key that
        // loadSearchHistory and the clear dialog use.
        PrefsManager.putString("KEY_SEARCH_HISTORY_LIST", JSONArray(historyList).toString())
    }

    /**
     * 展示可能想搜索的关键词
     */
    private fun searchKeyword(keyword: String?) {
        // A failure passes null to showFuzzyTips, while a response with a non-zero deviceCode
        // passes an empty list. The view receives one or the other.
        val callback = object : NetCallback {
            override fun onFailure(result: NetResult) {
                view.showFuzzyTips(null)
            }

            override fun onProgress(curSize: Int, totalSize: Int) {}

            override fun onSuccess(result: NetResult) {
                val response = result.data
                if (response == null) {
                    onFailure(result)
                    return
                }

                // Order matters to the view: matched games (SearchKeyItem) come first, then
                // suggested keywords (SearchHistoryItem).
                val resultList: MutableList<Any?> = ArrayList()
                val jce = response as SearchProto

                if (jce.deviceCode == 0) {
                    val data = jce.networkInfo
                    val softList = data.softList
                    // Both a null list and a zero count skip the section, so an absent field and
                    // an empty field behave alike.
                    if (softList != null && data.softCount > 0) {
                        for (softData in softList) {
                            val bean = SearchKeyItem()
                            bean.soft = softData
                            resultList.add(bean)
                        }
                    }

                    val keyList = data.keywordList
                    if (keyList != null && data.keywordCount > 0) {
                        for (keyString in keyList) {
                            val bean = SearchHistoryItem()
                            bean.keyword = keyString
                            resultList.add(bean)
                        }
                    }
                }

                view.showFuzzyTips(resultList)
            }
        }

        val metrics = view.metrics
        SearchRepository.getSearchTips(keyword, NetRequest(callback, metrics))
    }

    /**
     * Asks for 5 hot games. Every outcome, including a request that was not sent, ends in
     * loadSearchHistory, which keeps the loadData chain going.
     */
    private fun loadHotGames() {
        hotGamesItem = null
        val callback = object : NetCallback {
            override fun onFailure(result: NetResult?) {
                loadSearchHistory()
            }

            override fun onProgress(curSize: Int, totalSize: Int) {}

            override fun onSuccess(result: NetResult?) {
                val response = result?.data
                if (response == null) {
                    onFailure(result)
                    return
                }

                val jce = response as SearchProto
                if (jce.deviceCode == 0) {
                    val rankList = jce.hotGameRes.hotGamesList

                    // An empty ranking leaves hotGamesItem null, so no hot-games card appears;
                    // loadSearchHistory still runs.
                    if (!rankList.isEmpty()) {
                        val bean = HotGamesData()
                        bean.list = arrayListOf()
                        for (rankData in jce.hotGameRes.hotGamesList) {
                            bean.list.add(rankData)
                        }
                        hotGamesItem = bean
                    }

                    loadSearchHistory()
                } else {
                    onFailure(result)
                }
            }
        }

        val ret = SearchRepository.getHotGames(
            5, callback
        )

        if (!ret) {
            loadSearchHistory()
        }
    }

    /**
     * 展示搜索历史
     */
    private fun loadSearchHistory() {
        // The home list is built in this order: hot-games card, recent-games card, hot-word
        // section, then search history. The first two are captured before the request is sent.
        val resultList = arrayListOf<BaseData?>()

        hotGamesItem?.let { resultList.add(it) }
        lastCard?.let { resultList.add(it) }

        val callback = object : NetCallback {
            override fun onFailure(result: NetResult) {
                // On failure the view gets whatever cards were already gathered, or null when
                // there are none.
                if (resultList.size > 0) {
                    view.showHomeContent(resultList as List<BaseData>)
                } else {
                    view.showHomeContent(null)
                }
            }

            override fun onProgress(curSize: Int, totalSize: Int) {}

            override fun onSuccess(result: NetResult) {
                val response = result.data
                if (response == null) {
                    onFailure(result)
                    return
                }

                val jce = response as SearchProto

                val keywordInfoList: MutableList<SearchItem> = ArrayList()
                val extraList: MutableList<String> = ArrayList()
                if (jce.deviceCode == 0) {
                    val data = jce.sensorInfo
                    val kList = data.itemList
                    if (kList != null && data.itemCount > 0) {
                        for (keyItem in kList) {
                            keywordInfoList.add(keyItem)
                        }
                    }

                    val jList = data.extraList
                    if (jList != null && data.extraCount > 0) {
                        extraList.addAll(jList)
                    }
                }

                if (keywordInfoList.size > 0) {
                    // The section gets 5dp of top padding when it is the first item and 25dp when
                    // cards sit above it; the history spacer below uses the same 5f/25f rule.
                    val topPadding = when (resultList.isEmpty()) {
                        true -> {
                            DisplayUtils.dpToPx(AppContext.getContext(), 5f)
                        }
                        else -> {
                            DisplayUtils.dpToPx(AppContext.getContext(), 25f)
                        }
                    }
                    val bean = SectionTitleItem()
                    bean.paddingTop = topPadding
                    bean.paddingBottom = DisplayUtils.dpToPx(AppContext.getContext(), 15f)
                    bean.backgroundColor = android.R.color.transparent
                    bean.marginTop = DisplayUtils.dpToPx(AppContext.getContext(), 0f)
                    // The title is a fixed string wrapped in bold by SpanUtil.getBoldString.
                    bean.title = SpanUtil.getBoldString("\u9ad8\u9891\u8bcd\u6c47")
                    resultList.add(bean)

                    // 热词
                    val hotCard = SearchCard()
                    hotCard.keywords = keywordInfoList
                    // The type value is what tells this card apart from the history card built
                    // below, which uses 500002.
                    hotCard.type = 500001
                    resultList.add(hotCard)
                }

                // 搜索记录
                val historyString = PrefsManager.getString("KEY_SEARCH_HISTORY_LIST")
                if (!TextUtils.isEmpty(historyString)) {
                    // A fresh list each load, so that a reload does not add the stored entries again.
                    historyList = CopyOnWriteArrayList()
                    try {
                        val jsonArray = JSONArray(historyString)
                        var index = 0
                        val len = jsonArray.length()
                        while (index < len) {
                            val item = jsonArray.getString(index)
                            historyList?.add(item)

                            ++index
                        }

                        // The history card and its spacer are added only when at least one stored
                        // entry parses. The spacer goes in first, so it sits above the card.
                        if (historyList!!.size > 0) {
                            val historyCard = SearchCard()
                            historyCard.histories = historyList!!
                            historyCard.type = 500002

                            historyHeader = historyCard
                            val header = HistoryHeader()
                            if (resultList.isEmpty()) {
                                header.height = 5f
                            } else {
                                header.height = 25f
                            }
                            historyFooter = header

                            resultList.add(historyFooter)
                            resultList.add(historyHeader)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // A non-zero deviceCode still reaches here, so the earlier cards and the stored
                // history are shown without hot words.
                view.showHomeContent(resultList as List<BaseData>)
            }
        }

        val metrics = view.metrics
        val success = SearchRepository.getSearchHistoryRecommend(NetRequest(callback, metrics))

        // If the request is not sent, the view gets null even when hot-games or recent-games cards
        // were already gathered.
        if (!success) {
            view.showHomeContent(null)
        }
    }

    /**
     * Requests 4 recent games and always continues to loadHotGames. Clearing lastCard first means
     * a failed or empty response leaves no card from an earlier load.
     */
    private fun loadRecentGames() {
        lastCard = null
        val callback = object : NetCallback {
            override fun onFailure(result: NetResult?) {
                loadHotGames()
            }

            override fun onProgress(curSize: Int, totalSize: Int) {}

            override fun onSuccess(result: NetResult?) {
                val response = result?.data
                if (response == null) {
                    onFailure(result)
                    return
                }

                val jce = response as GameProto
                if (jce.resultCode == 0) {
                    // A card is stored only when the count is positive; a zero count still moves
                    // the chain on.
                    if (jce.recentQqMinGameRes.gameCount > 0) {
                        val bean = RecentGamesItem()
                        bean.list = arrayListOf()
                        bean.list.addAll(jce.recentQqMinGameRes.gameList)
                        updateLastCard(bean)

                        // 上报最近游戏
                        for (recentGameData in jce.recentQqMinGameRes.gameList) {
                            val builder = Analytics.getInstance().createBuilder()
                            builder.put("appName", recentGameData.soft.base.appName)
                            builder.put("pkgName", recentGameData.soft.base.pkgName)
                            builder.put("gameID", recentGameData.soft.gameId.toString())
                            builder.report(1218)
                        }
                    }

                    loadHotGames()
                } else {
                    onFailure(result)
                }
            }
        }

        RecentGameRepository.getRecentGames(4, callback)
    }

    /**
     * cardList holds the optional power-info cards from searchGamesPage; later pages pass none.
     * The shown list is the cards followed by one HolderGameListData per returned game.
     */
    private fun loadSearchResults(
        begin: Int,
        key: String?,
        cardList: ArrayList<BaseData>? = null
    ) {
        val callback = object : NetCallback {
            override fun onFailure(result: NetResult) {
                // On failure the cards are shown on their own when there are any; otherwise the
                // view gets null.
                if (cardList != null && !cardList.isEmpty()) {
                    view.showSearchResults(cardList)
                } else {
                    view.showSearchResults(null)
                }
            }

            override fun onProgress(curSize: Int, totalSize: Int) {}

            override fun onSuccess(result: NetResult) {
                val response = result.data
                if (response == null) {
                    onFailure(result)
                    return
                }

                val list = ArrayList<Any?>()
                cardList?.let {
                    if (!cardList.isEmpty()) {
                        list.addAll(cardList)
                    }
                }

                val jce = response as SearchProto
                // A non-zero deviceCode still reaches showSearchResults, with only the cards, or
                // an empty list when there are none.
                if (jce.deviceCode == 0) {
                    val data = jce.hardwareInfo
                    val itemsList = data.gameListList
                    if (itemsList != null && data.gameListCount > 0) {
                        for (index in 0 until itemsList.size) {
                            val item = data.getGameList(index)
                            val resultData = HolderGameListData(item)
                            // Each row gets its own listeners built from the same SoftData, so
                            // download-state changes and clicks are reported per game.
                            resultData.setDownloadStateListener(ReportDownloadListener(item))
                            resultData.setDownloadClickListener(ReportClickListener(item))

                            list.add(resultData)
                        }
                    }
                }
                view.showSearchResults(list)
            }
        }

        val metrics = view.metrics
        val success = SearchRepository.getSearchList(
            begin, 15, key, NetRequest(callback, metrics)
        )

        // A request that was not sent gets the same treatment as onFailure: the cards alone, or
        // null.
        if (!success) {
            if (cardList != null && !cardList.isEmpty()) {
                view.showSearchResults(cardList)
            } else {
                view.showSearchResults(null)
            }
        }
    }

    /**
     * 清除搜索记录的dialog
     */
    private fun showClearHistoryDialog() {
        // The dialog opens over whatever activity is on top of ActivityStack when the delete event
        // arrives.
        val context = ActivityStack.getInstance().topActivity
        val dialogBuilder = DialogBuilder().apply {
            setCancelable(true)
            setTitle(context!!.getString(R.string.tips))
            setMessage(context.getString(R.string.gp_game_search_search_history_delete_all_content))
            setPositiveText(context.getString(R.string.ok))
            setNegativeText(context.getString(R.string.cancel))
            buttonListener = object : DialogBuilder.DialogButtonListener {
                // Confirming empties the in-memory list and updates the adapter. Each position is
                // found with indexOf just before it is passed to A0, so the second lookup sees the
                // data as it stands after the first call. The stored key is removed last, so the
                // next loadSearchHistory shows no history.
                override fun onConfirm(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                    historyList!!.clear()
                    view.searchKeyAdapter!!.let {
                        val header = it.data.indexOf(historyHeader)
                        it.A0(header)
                        val footer = it.data.indexOf(historyFooter)
                        it.A0(footer)
                        // When the adapter has no items left, the view switches to its
                        // empty-history state.
                        if (it.data.size <= 0) {
                            view.showEmptyHistory()
                        }
                    }
                    PrefsManager.remove("KEY_SEARCH_HISTORY_LIST")
                }

                override fun onCancel(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                }
            }
        }

        DialogHelper.showDialog(context, dialogBuilder)
    }

    /**
     * Reports event 1207 with app name and package name when a result's button is clicked. A null
     * SoftData reports nothing.
     */
    private class ReportClickListener internal constructor(
        private val mSoftData: SoftData?
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            mSoftData?.let {
                val builder = Analytics.getInstance().createBuilder()
                builder.put("appName", it.base.appName)
                builder.put("pkgName", it.base.pkgName)
                builder.report(1207)
            }
        }
    }

    private inner class ReportDownloadListener internal constructor(
        private val mSoftData: SoftData?
    ) : DownloadProgressBar.DownloadStateListener {
        /**
         * Only two states are reported. 2002 sends 1208 with both app and package name, and 2005
         * sends 1210 with the app name only. Any other state is logged and sends nothing.
         */
        override fun onDownloadStateChanged(state: Int) {
            mSoftData ?: return

            // 只上报部分下载状态
            val builder = Analytics.getInstance().createBuilder()
            builder.put("appName", mSoftData.base.appName)
            var action = -1
            when (state) {
                2002 -> {
                    action = 1208
                    builder.put("pkgName", mSoftData.base.pkgName)
                }
                2005 -> {
                    action = 1210
                }
                else -> {
                    Logger.error("SearchPresenter", "downloadState $state has no report")
                }
            }

            // -1 marks a state with no mapped action, so the builder is discarded without
            // reporting.
            if (action == -1) {
                return
            }
            builder.report(action)
        }
    }
}
