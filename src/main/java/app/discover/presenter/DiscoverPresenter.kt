/*
 * Drives the discover page by chaining three network requests and turning their protobuf responses
 * into one ordered list of item models for a LoadCompleteCallback. refresh starts the
 * recommendation request; its AiRecommendCallback fills recommendModule and then calls
 * loadHeaderData. That call stores any reward header in headerItem and then calls loadGameList,
 * which assembles the page. The steps share state through recommendModule, headerItem and
 * initialLoad, so order matters: loadGameList reads whatever the earlier steps left there. All
 * view access goes through ViewDelegate, which onDestroy detaches.
 */
package app.discover.presenter

import android.text.TextUtils
import app.base.util.log.Logger
import app.common.list.adapter.core.LoadCompleteCallback
import app.config.AppConfig
import app.play.main.feature.discover.contract.DiscoverPresenterApi
import app.play.main.feature.discover.contract.DiscoverViewApi
import app.play.main.feature.discover.data.AiRecommendHeaderData
import app.play.main.feature.discover.data.CommonGameData
import app.play.main.feature.discover.data.ExchangeData
import app.play.main.feature.discover.data.FindMoreGameData
import app.play.main.feature.discover.data.GameItemData
import app.play.main.feature.discover.data.GameListData
import app.play.main.feature.discover.data.RecommendModuleTitleData
import app.play.main.feature.discover.data.RewardListData
import app.play.main.feature.discover.data.SingleBannerData
import app.play.main.feature.recommend.model.GameItemInfo
import app.play.main.feature.recommend.model.RecommendGameModule
import app.play.main.net.NetManager
import app.play.main.track.page.info.PageInfo
import app.banner.BannerClickHandler
import app.proto.model.DiscoverProto
import app.proto.model.GameBlock
import app.proto.GameResponse
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import app.proto.model.net.RequestContext
import app.stat.report.api.Analytics

class DiscoverPresenter : DiscoverPresenterApi {

    /**
     * Starts true and is cleared once a header request has answered or failed to start. While it
     * is true, a loadHeaderData call with init set returns at once, so the first such call sends
     * nothing.
     */
    private var initialLoad = true
    /**
     * Holds the reward header from the latest header response. It is reset to null at the start of
     * each loadHeaderData, so a response without reward entries, or a failed one, leaves no old
     * header for loadGameList to add.
     */
    var headerItem: AiRecommendHeaderData? = null
    /**
     * Null until attachView; every view call below uses ?. and is skipped while no view is
     * attached.
     */
    internal var viewDelegate: ViewDelegate? = null

    //智能推荐数据
    var recommendModule: RecommendGameModule? = null
        /**
         * Created lazily by loadAiRecommend, filled by AiRecommendCallback, and inserted by
         * loadGameList for blocks that carry a game list.
         */
        private set

    override fun attachView(view: DiscoverViewApi) {
        this.viewDelegate = ViewDelegate().also {
            it.setView(view)
        }
    }

    /**
     * The call continues to loadGameList only when init is false; with init true, a successful
     * response only shows loading. Example: refresh leads to loadHeaderData(callback, false),
     * which passes the early return whatever initialLoad holds.
     */
    override fun loadHeaderData(callback: LoadCompleteCallback<*>?, init: Boolean) {
        if (initialLoad && init) {
            return
        }
        headerItem = null
        val status = NetManager.request(NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult?) {
                if (result?.data == null) {
                    onFailure(result)
                    return
                }
                val discoverInfo = result.data as DiscoverProto
                if (discoverInfo.getCode() == 0) {
                    val reward = discoverInfo.getRewardInfoList()
                    if (reward.getCount() > 0) {
                        val data = AiRecommendHeaderData()
                        data.setList(reward.getListList())
                        headerItem = data
                    }
                    when {
                        init -> {
                            viewDelegate?.showLoading()
                        }
                        else -> {
                            loadGameList(callback)
                        }
                    }
                    initialLoad = false

                } else {
                    // A non-zero response code takes the failure path, so with init false the page
                    // is still built.
                    onFailure(result)
                }
            }

            override fun onFailure(result: NetResult?) {
                // Header data is optional: with init false, a failed header request still builds
                // the page, just without headerItem.
                if (!init) {
                    loadGameList(callback)
                }
                initialLoad = false
            }

            override fun onProgress(current: Int, total: Int) {
            }
        }, viewDelegate?.getRequestContext()))
        // A false status from NetManager.request is handled here by calling the callback's j() and
        // clearing initialLoad, as a response would have.
        if (!status) {
            callback?.j()
            initialLoad = false
        }
    }

    /**
     * Synchronized on the presenter, so two concurrent refresh calls cannot both see
     * recommendModule as null and create two modules.
     */
    @Synchronized
    override fun refresh(callback: LoadCompleteCallback<*>) {
        loadAiRecommend(callback)
    }

    /**
     * Builds the page list in a fixed order: game list, header, single banner, game blocks by
     * descending rank, then the find-more footer. Each section is added only when it has content,
     * and the finished list goes to the callback's m.
     */
    private fun loadGameList(callback: LoadCompleteCallback<*>?) {
        viewDelegate?.hideLoading()
        val status = NetManager.requestAsync(NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val discoverInfo = result.data as DiscoverProto
                if (discoverInfo.getCode() == 0) {
                    val discover = discoverInfo.getDiscoverInfo()
                    var dataList: ArrayList<Any> = ArrayList()
                    //添加游戏列表
                    val gameCount = discover.getGameCount()
                    if (gameCount > 0) {
                        val games = GameListData()
                        games.setItems(ArrayList())
                        for (game in discover.getGameList()) {
                            val itemData = GameItemData()
                            itemData.bind(game, viewDelegate?.getPageInfo())
                            games.getItems()!!.add(itemData)
                        }
                        dataList.add(games)
                    }
                    //添加头部数据
                    if (headerItem != null) {
                        // headerItem was set, or reset to null, by the loadHeaderData call that
                        // led here.
                        dataList.add(headerItem!!)
                    }
                    //添加单个banner
                    if (discover.hasSingleBanner()) {
                        val singleBanner = discover.getSingleBanner()
                        val itemData = SingleBannerData()
                        itemData.setBanner(singleBanner)
                        dataList.add(itemData)
                        //上报数据
                        val event = Analytics.instance().event()
                        event.put("adID", singleBanner.getId().toString())
                        event.put("title", singleBanner.getTitle())
                        event.put("type", BannerClickHandler.getPageName(singleBanner.getAction().getType()))
                        if (!TextUtils.isEmpty(singleBanner.getAction().getUrl())) {
                            event.put("url", singleBanner.getAction().getUrl())
                        }
                        event.track(1632)
                    }

                    //添加gameBlock
                    var blocks = ArrayList<GameBlock>()
                    blocks.addAll(discover.getGameBlockList())
                    // Sorting is skipped for zero or one block. For example, ranks 2, 9, 5 become
                    // 9, 5, 2, and that is the order of the block sections in the list.
                    if (blocks.size > 1) {
                        blocks.sortWith(DescendingItemComparator())
                    }

                    // Stays false until the first common game list with a positive count is added,
                    // then is true for every later one; setup receives the current value for each
                    // block.
                    var insertRecommend = false
                    // One block can add several sections, one for each kind of content it carries,
                    // in this order: reward list, exchange list, new-game notice, recommend
                    // module, common game list.
                    for (block in blocks) {
                        //奖励榜单
                        if (block.hasRewardListInfo()) {
                            val rewardList = block.getRewardListInfo()
                            // Counts above one are kept, a count of one gives 1, and zero or
                            // negative gives 0. For example, 5 stays 5, while -2 gives 0 and no
                            // reward section is added for the block.
                            val gameCount = when {
                                rewardList.getCount() > 1 -> rewardList.getCount().toLong()
                                rewardList.getCount() > 0 -> 1L
                                else -> 0L
                            }
                            if (gameCount > 0) {
                                val recommend = RewardListData()
                                recommend.setCount(gameCount)
                                val tasks = ArrayList<GameResponse>()
                                for (task in rewardList.getTasksList()) {
                                    tasks.add(task)
                                }
                                recommend.setTasks(tasks)
                                recommend.setOrder(block.getOrder())
                                recommend.setRemark(block.getRemark())
                                dataList.add(recommend)
                            }

                        }
                        //兑换榜单
                        if (block.hasExchangeList() && AppConfig.instance.isExchangeOpen()) {
                            val item = ExchangeData()
                            item.setItems(block.getExchangeList().getItemsList())
                            item.setCount(block.getExchangeList().getCount())
                            item.setOrder(block.getOrder())
                            item.setRemark(block.getRemark())
                            //列表非空时才添加
                            val exchangeItems = item.getItems()
                            if (exchangeItems != null && exchangeItems.isNotEmpty()) {
                                dataList.add(item)
                            }
                        }

                        //新游预告
                        if (block.hasNoticeGameListInfo()) {
                            val games = ArrayList<GameItemInfo>()
                            // newGames is added only if at least one notice game exists; otherwise
                            // it is discarded.
                            val newGames = RecommendGameModule()
                            newGames.setGames(ArrayList())
                            val notice = block.getNoticeGameListInfo()
                            for (item in notice.getGamesList()) {
                                val game = GameItemInfo()
                                game.setSoft(item.getSoft())
                                // GameLaunchClickListener keeps the whole RemindItem, while the
                                // list item shows only its SoftData.
                                game.setClickListener(GameLaunchClickListener(item))
                                games.add(game)
                            }
                            if (games.isNotEmpty()) {
                                val titleData = RecommendModuleTitleData()
                                titleData.setTitle(block.getRemark())
                                titleData.setButtonText("更多")
                                titleData.setButtonListener(
                                    NewGamePreviewClickListener
                                )
                                newGames.setTitleData(titleData)
                                newGames.setType(RecommendGameModule.create())
                                newGames.setGames(games)
                                dataList.add(newGames)
                            }
                        }

                        //智能推荐
                        val recommend = this@DiscoverPresenter.recommendModule
                        if (block.hasGameList() && recommend != null) {
                            recommend.getTitleData().setTitle(block.getRemark())
                            dataList.add(recommend)
                        }

                        //通用游戏列表
                        if (block.hasCommonGameList()) {
                            val common = block.getCommonGameList()
                            if (common.getCount() > 0) {
                                val commonData = CommonGameData()
                                commonData.setup(block, insertRecommend, viewDelegate?.getPageInfo())
                                dataList.add(commonData)
                                insertRecommend = true
                            }
                        }
                    }

                    //查找更多游戏
                    if (discover.hasFootItem()) {
                        val footItem = discover.getFootItem()
                        if (footItem.getGamesList().size > 0) {
                            val findMore = FindMoreGameData()
                            findMore.setCategories(footItem.getGamesList())
                            dataList.add(findMore)
                        }
                    }

                    if (callback != null) {
                        callback.m(dataList)
                    }
                } else {
                    onFailure(result)
                }
            }

            // Also reached for a non-zero response code; in both cases an error is logged and j()
            // is called.
            override fun onFailure(result: NetResult) {
                Logger.error("DiscoverPresenter", "请求数据失败")
                if (callback != null) {
                    callback.j()
                }
            }

            override fun onProgress(current: Int, total: Int) {
            }
        }, viewDelegate?.getRequestContext()))
        // As in loadHeaderData, a request that fails to start is reported through the callback's
        // j().
        if (!status) {
            if (callback != null) {
                callback.j()
            }
        }
    }

    //加载智能推荐
    private fun loadAiRecommend(callback: LoadCompleteCallback<*>) {
        // games is a fresh list for each refresh and is handed to AiRecommendCallback to collect
        // the response. recommendModule is created once and reused, so later refreshes update the
        // same instance that loadGameList inserts.
        val games = ArrayList<GameItemInfo>()
        if (recommendModule == null) {
            val module = RecommendGameModule()
            module.setGames(ArrayList())
            recommendModule = module
        }
        // Requests startIndex 0 with pageSize 4 and type 1; the callback continues to
        // loadHeaderData whether the response succeeds or not.
        val status =
            NetManager.requestPaged(
                type = 1,
                startIndex = 0,
                pageSize = 4,
                request = NetRequest(AiRecommendCallback(this, games, callback), viewDelegate?.getRequestContext())
            )
        // Only j() is called here, because loadHeaderData is reached only through
        // AiRecommendCallback.
        if (!status) {
            callback.j()
        }
    }

    /**
     * Drops only the view reference; recommendModule and headerItem are kept, and later view calls
     * through the delegate do nothing.
     */
    override fun onDestroy() {
        viewDelegate?.clearView()
    }

    /**
     * Forwards each call to the real view while one is set; after clearView, the calls do nothing
     * and the getters return null.
     */
    class ViewDelegate : DiscoverViewApi {

        private var delegate: DiscoverViewApi? = null

        fun setView(view: DiscoverViewApi?) {
            this.delegate = view
        }

        override fun showLoading() {
            delegate?.showLoading()
        }

        override fun hideLoading() {
            delegate?.hideLoading()
        }

        override fun showGames(gameList: ArrayList<GameItemInfo>) {
            delegate?.showGames(gameList)
        }

        fun clearView() {
            if (delegate != null) {
                delegate = null
            }
        }

        override fun getPageInfo(): PageInfo? {
            return delegate?.getPageInfo()
        }

        override fun getRequestContext(): RequestContext? {
            return delegate?.getRequestContext()
        }
    }
}
