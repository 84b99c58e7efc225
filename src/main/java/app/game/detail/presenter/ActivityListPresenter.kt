/*
 * Loads a game's activity list and, on a non-refresh load, builds the detail page's list from an
 * activity group, a recommended-games module or an empty placeholder. A refresh load turns
 * activities into ActivityItem objects and passes only them to callback.m. A non-refresh load
 * appends an ActivityGroupItem to the shared `items` list and then chains into loadRecommendList,
 * whose RecommendCallback appends its own entries, requests the game board and passes `items` to
 * callback.m. The game board result is never returned; it is posted on EventBus. `softData` must
 * be assigned before any non-refresh load, because the recommend request, the board request and
 * the click handlers all read it.
 */
package app.game.detail.presenter

import android.view.View
import app.base.util.ApplicationUtils
import app.game.core.api.ActivityApi
import app.game.core.api.GameBoardApi
import app.game.core.api.RecommendApi
import app.jump.ActivityStack
import app.jump.ViewJumpManager
import app.game.core.module.detail.adapter.item.ActivityGroupItem
import app.game.core.module.detail.adapter.item.ActivityInfoItem
import app.game.core.module.detail.adapter.item.ActivityItem
import app.game.core.module.detail.adapter.item.EmptyItem
import app.game.core.module.detail.contract.GameActivityPresenter
import app.game.core.module.detail.contract.GameListListener
import app.play.main.feature.discover.data.RecommendModuleTitleData
import app.game.core.module.recommend.loader.GameRecommendApi
import app.game.core.module.recommend.model.GameItem
import app.game.core.module.recommend.model.GameListModule
import app.module.event.GameBoardInfoReadyEvent
import app.module.event.GameBoardRefreshEvent
import app.common.list.adapter.core.LoadCompleteCallback
import h.f.a.a.a.f.c as AccountItem
import app.proto.model.ActivityResponseProto
import app.proto.model.GameBoardProto
import app.proto.model.GameProto
import app.proto.SoftData
import app.proto.net.NetCallback
import app.proto.net.NetResult
import app.stat.report.api.Analytics
import org.greenrobot.eventbus.EventBus

class ActivityListPresenter : GameActivityPresenter {

    /**
     * Shared output list. The non-refresh activity path and RecommendCallback append to it, and
     * this same list object is what loadRecommendList and RecommendCallback pass to callback.m.
     */
    val items: MutableList<AccountItem> = ArrayList()
    /**
     * Receives a new batch of recommended games from RefreshRecommendClickListener; while it is
     * null, that batch is dropped.
     */
    var listener: GameListListener? = null
    /**
     * lateinit, so calling loadRecommendList, requestGameBoard or any click handler that reads it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var softData: SoftData

    override fun loadActivityList(refresh: Boolean, gameId: Long, page: Int, pageSize: Int, callback: LoadCompleteCallback<*>) {
        // A non-positive id sends no request and calls callback.j() at once.
        if (gameId <= 0) {
            callback.j()
            return
        }
        // The Boolean is whether the request was sent; the check after this call handles false.
        val result: Boolean = ActivityApi.requestActivityList(gameId, page, pageSize, object : NetCallback {
            override fun onSuccess(result: NetResult?) {
                // A null result or null data goes through onFailure, so a refresh ends in
                // callback.j() and a non-refresh load still moves on to recommendations.
                if (result?.data == null) {
                    onFailure(result)
                    return
                }
                val proto = (result.data as ActivityResponseProto)
                if (proto.code == 0) {
                    val activityList = proto.activityList
                    if (activityList != null) {
                        // The refresh path builds a fresh local list and leaves the shared `items`
                        // untouched.
                        if (refresh) {
                            val list = ArrayList<AccountItem>()
                            activityList.activitiesList.forEach {
                                val item = ActivityItem(it)
                                item.setRefresh(refresh)
                                list.add(item)
                            }
                            // The cast to List<Nothing> only fits the star-projected callback
                            // type; generics are erased, so nothing is checked at runtime.
                            callback.m(list as List<Nothing>)
                        } else {
                            val list = ArrayList<AccountItem>()
                            activityList.activitiesList.forEach {
                                val item = ActivityInfoItem()
                                item.bind(it)
                                list.add(item)
                            }
                            // The group, with its header, is added only when at least one activity
                            // was bound, so an empty activity list adds nothing here.
                            if (list.isNotEmpty()) {
                                items.add(ActivityGroupItem().apply {
                                    header = RecommendModuleTitleData().apply {
                                        title = "游戏活动"
                                        buttonText = "更多"
                                        buttonListener = object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                // Opens the activity page for the captured gameId
                                                // from the current top activity, then sends
                                                // analytics event 1789 with the names from softData.
                                                ViewJumpManager.instance.openGameActivity(ActivityStack.getInstance().topActivity, gameId)
                                                Analytics.getInstance().newEvent().run {
                                                    put("appName", softData.base.appName)
                                                    put("pkgName", softData.base.pkgName)
                                                    send(1789)
                                                }
                                            }
                                        }
                                    }
                                    items = list
                                })
                            }
                            // Every successful non-refresh load reaches this call, whether or not
                            // a group was added.
                            loadRecommendList(callback)
                        }
                    } else {
                        // A missing list and a nonzero code both take the same failure path.
                        onFailure(result)
                        return
                    }
                } else {
                    onFailure(result)
                    return
                }
            }

            override fun onProgress(d: Int, total: Int) {}

            // Also called directly from onSuccess, so both bad-data cases share this branching on
            // `refresh`.
            override fun onFailure(result: NetResult?) {
                if (refresh) {
                    callback.j()
                } else {
                    loadRecommendList(callback)
                }
            }
        })
        // When the request is not sent, callback.j() is called whether or not this is a refresh.
        if (!result) {
            callback.j()
        }
    }

    /**
     * When the request is not sent, the refresh event is posted at once, the same event
     * GameBoardCallback.onFailure posts, so subscribers get it either way.
     */
    private fun requestGameBoard() {
        if (!GameBoardApi.requestGameBoard(softData.gameId, GameBoardCallback())) {
            EventBus.getDefault().post(GameBoardRefreshEvent().apply { setRefresh(true) })
        }
    }

    /**
     * Sends the recommend request with fixed arguments 4, 0 and 8 for softData.gameId. If it is
     * not sent, `items` is passed as it stands and no board request follows.
     */
    fun loadRecommendList(onLoadDataCompleteCallback: LoadCompleteCallback<*>) {
        // 请求推荐列表
        if (!RecommendApi.requestRecommend(4, softData.gameId, 0, 8, RecommendCallback(this, onLoadDataCompleteCallback))) {
            onLoadDataCompleteCallback.m(items as List<Nothing>)
        }
    }

    /**
     * Posts the first board info only when the code is 0 and at least one entry exists. A nonzero
     * code or an empty list posts nothing, and only onFailure posts a refresh event.
     */
    private class GameBoardCallback : NetCallback {
        override fun onSuccess(result: NetResult) {
            if (result.data == null) {
                onFailure(result)
                return
            }
            val proto = result.data as GameBoardProto
            if (proto.code == 0) {
                val infoList = proto.boardInfos
                if (infoList != null && infoList.itemCount > 0) {
                    EventBus.getDefault().post(GameBoardInfoReadyEvent().apply { setInfo(infoList.getItem(0)) })
                }
            }
        }

        override fun onProgress(d: Int, total: Int) {}

        override fun onFailure(result: NetResult?) {
            EventBus.getDefault().post(GameBoardRefreshEvent().apply { setRefresh(true) })
        }
    }

    /**
     * Keeps the presenter so that it can append to the presenter's `items` and reach `softData`
     * and `listener`.
     */
    private class RecommendCallback(private val presenter: ActivityListPresenter, private val callback: LoadCompleteCallback<*>) : NetCallback {
        override fun onSuccess(result: NetResult?) {
            if (result?.data == null) {
                onFailure(result)
                return
            }
            val list = ArrayList<GameItem>()
            val proto = result.data as GameProto
            // A nonzero code leaves `list` empty and falls through to the empty check rather than
            // calling onFailure.
            if (proto.code == 0) {
                val gameList = proto.aiRecommendRes
                for (game in gameList.gamesList) {
                    val item = GameItem()
                    item.bind(game)
                    item.setItemClickListener(GameItemClickListener(game))
                    list.add(item)
                }
            }
            // A four-column module holding at most 8 games; its refresh button gets a listener
            // bound to this module.
            if (list.isNotEmpty()) {
                val module = GameListModule()
                module.setColumns(4)
                module.items = list
                module.setMaxItems(8)
                module.setTitleData(RecommendModuleTitleData().apply {
                    title = "相关游戏"
                    buttonText = "换一批"
                    buttonListener = RefreshRecommendClickListener(module, this@RecommendCallback, list)
                })
                presenter.items.add(module)
            }
            // The placeholder is added only when neither the activity group nor the module was
            // added. For example, with no activities and no games, `items` ends up holding just
            // the EmptyItem.
            if (presenter.items.isEmpty()) {
                presenter.items.add(EmptyItem().apply { message = "暂时没有游戏简介~"})
            }
            // The board request is sent before the list is delivered, and on both the success and
            // failure paths.
            presenter.requestGameBoard()
            callback.m(presenter.items as List<Nothing>)
            // Sets the loader's page size to 8, the same as setMaxItems, before any later batch is
            // loaded through RefreshRecommendClickListener.
            GameRecommendApi.Loader.setPageSize(8)
        }

        override fun onProgress(d: Int, total: Int) {}

        /**
         * On failure nothing is appended, not even the EmptyItem, so `items` may reach the
         * callback empty.
         */
        override fun onFailure(result: NetResult?) {
            presenter.requestGameBoard()
            callback.m(presenter.items as List<Nothing>)
        }

        /**
         * Requests another batch for the module's category ids and the presenter's game, then
         * sends analytics event 1570. The batch goes to presenter.listener and is not written into
         * `module`.
         */
        private class RefreshRecommendClickListener(private val module: GameListModule, private val owner: RecommendCallback, list: ArrayList<GameItem>) : View.OnClickListener {

            override fun onClick(v: View?) {
                GameRecommendApi.Loader.getInstance().loadRecommend(module.getCategoryId(), module.getSubCategoryId(), owner.presenter.softData.gameId, object : GameRecommendApi.ListCallback {
                    override fun onRecommendLoaded(dataList: ArrayList<GameItem>) {
                        // A tap on a game of the new batch opens it, as on the first batch.
                        dataList.forEach { item -> item.softData?.let { item.setItemClickListener(GameItemClickListener(it)) } }
                        owner.presenter.listener?.onDataLoaded(dataList)
                    }
                })
                Analytics.getInstance().newEvent().run {
                    put("page", "游戏详情")
                    send(1570)
                }
            }
        }

        /**
         * Opens the detail page of the bound game using the application context and sends
         * analytics event 1569 with its names and id.
         */
        private class GameItemClickListener(private val game: SoftData) : View.OnClickListener {
            override fun onClick(v: View) {
                ViewJumpManager.openGameDetail(ApplicationUtils.getContext(), game.base.appName, game.base.pkgName, game.gameId)
                Analytics.getInstance().newEvent().run {
                    put("appName", game.base.appName)
                    put("pkgName", game.base.pkgName)
                    put("gameID", game.gameId.toString())
                    put("page", "游戏详情")
                    send(1569)
                }
            }
        }
    }
}
