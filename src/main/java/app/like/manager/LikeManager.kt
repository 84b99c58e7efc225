/*
 * Keeps in-memory lists of the comment and strategy ids the user has liked, filled from the server
 * and updated when a like request succeeds. init registers the singleton with BindHelper and, if
 * the user is logged in, starts a chain. loadLikedComments always ends by calling
 * loadLikedStrategies, whether the comment load succeeded, failed or was never sent. Like actions
 * post a LikeSuccessEvent on EventBus and record the id locally, so isCommentLiked and
 * isStrategyLiked answer without a new request. onDataChanged reloads or clears the lists
 * depending on the type it receives.
 */
package app.like.manager

import android.text.TextUtils
import app.api.CommentApi
import app.api.LikeApi
import app.module.event.LikeSuccessEvent
import app.module.event.MyLikeListReadyEvent
import com.ll.llgame.ui.dialog.DialogHelper
import app.jump.ActivityStack
import app.jump.UserManager
import core.app.main.base.account.BindHelper
import app.observer.DataChangeListener
import app.proto.LikeCommentActionProto
import app.proto.LikeCommentListProto
import app.proto.LikeStrategyProto
import app.proto.net.NetCallback
import app.proto.net.NetResult
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import app.util.ToastUtils
import app.base.util.log.Logger

/*
 * 我的点赞管理器
 * */
class LikeManager private constructor() : DataChangeListener {
    private val likedCommentIds = ArrayList<Long>()

    private val likedStrategyIds = ArrayList<Long>()

    companion object {
        // getInstance is a property, not a function. lazy builds the single LikeManager on first
        // access, using Kotlin's default synchronized initialization.
        val getInstance by lazy { LikeManager() }
    }


    fun init() {
        // 注册事件监听
        BindHelper.getInstance().register(this)

        // 已登录时拉取我的点赞评论id
        if (UserManager.getInstance().isLoggedIn()) {
            loadLikedComments()
        }
    }

    /*
     * 加载我的点赞评论数据
     * */
    fun loadLikedComments() {
        val requested = CommentApi.loadLikedComments(object: NetCallback {
            override fun onSuccess(result: NetResult) {
                val proto = result.data as LikeCommentListProto? ?: return onFailure(result)

                if (proto.code() == 0) {
                    val list = proto.list()

                    if (null != list && list.count() > 0) {
                        likedCommentIds.addAll(list.items())
                    } else {
                        Logger.error("MyLikeManager", "like list size is 0!")
                    }

                    // The strategy load follows the comment load on every path, so strategy ids
                    // are fetched even when the comment load fails.
                    loadLikedStrategies()
                } else {
                    onFailure(result)
                }

            }

            override fun onProgress(current: Int, total: Int) {
            }

            override fun onFailure(result: NetResult) {
                Logger.error("MyLikeManager", "request my like comment list fail!")
                // 评论列表拉取失败，不影响拉取攻略列表
                loadLikedStrategies()
            }
        })

        // When the comment request is not sent, the strategy load still runs.
        if (!requested) {
            Logger.error("MyLikeManager", "request my like comment list fail : no net!")
            loadLikedStrategies()
        }
    }

    /*
     * 加载我点赞的攻略数据
     * */
    fun loadLikedStrategies(type:Int = 0) {
        val requested = LikeApi.loadLikedStrategies(object: NetCallback {
            override fun onSuccess(result: NetResult) {
                val proto = result.data as LikeStrategyProto? ?: return onFailure(result)

                if (proto.code() == 0) {
                    var list = proto.list()
                    // MyLikeListReadyEvent is posted only when the strategy list is non-empty, and
                    // it carries the caller's type (0 by default). An empty list, a non-zero code
                    // or a failure posts nothing.
                    if (null != list && list.count() > 0) {
                        likedStrategyIds.addAll(list.items())
                        val event = MyLikeListReadyEvent()
                        event.setType(type)
                        EventBus.getDefault().post(event)
                    } else {
                        Logger.error("MyLikeManager", "like list size is 0!")
                    }
                } else {
                    onFailure(result)
                }
            }

            override fun onProgress(current: Int, total: Int) {
            }

            override fun onFailure(result: NetResult?) {
                Logger.error("MyLikeManager", "request my like strategy list fail!")
            }
        })

        if (!requested) {
            Logger.error("MyLikeManager", "request my like strategy list fail : no net!")
        }
    }

    /*
     * 点赞评论
     * */
    fun likeComment(id: Long) {
        val requested = LikeApi.likeComment(id, object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val proto = result.data as LikeCommentActionProto? ?: return onFailure(result)

                if (proto.code() == 0) {
                    Logger.error("MyLikeManager", "comment like success!")
                    EventBus.getDefault().post(LikeSuccessEvent().apply {
                        setId(id)
                        // LikeSuccessEvent tells the two like kinds apart by type, 11101 here and
                        // 11102 in likeStrategy, and carries the server message.
                        setType(11101)
                        setMessage(proto.message())
                    })

                    // The id is recorded only after the server confirms. A non-zero code shows the
                    // server message, or gp_game_no_net when the message is empty, and records
                    // nothing.
                    addLikedComment(id)
                } else {
                    if (!TextUtils.isEmpty(proto.message())) {
                        ToastUtils.show(proto.message())
                    } else {
                        ToastUtils.show(R.string.gp_game_no_net)
                    }
                }

            }

            override fun onProgress(current: Int, total: Int) {
            }

            override fun onFailure(result: NetResult) {
                // Result code 1001 opens the login dialog on the top activity; any other failure
                // shows the gp_game_no_net toast.
                if (result.code == 1001) {
                    DialogHelper.showLoginDialog(ActivityStack.getInstance().topActivity)
                } else {
                    ToastUtils.show(R.string.gp_game_no_net)
                }
            }
        })

        if (!requested) {
            ToastUtils.show(R.string.gp_game_no_net)
        }
    }

    /*
     * 点赞攻略
     * */
    fun likeStrategy(id: Long) {
        val requested = LikeApi.likeStrategy(id, object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val proto = result.data as LikeStrategyProto? ?: return onFailure(result)

                if (proto.code() == 0) {
                    Logger.error("MyLikeManager", "strategy like success!")
                    EventBus.getDefault().post(LikeSuccessEvent().apply {
                        setId(id)
                        setType(11102)
                        setMessage(proto.message())
                    })

                    addLikedStrategy(id)
                } else {
                    if (!TextUtils.isEmpty(proto.message())) {
                        ToastUtils.show(proto.message())
                    } else {
                        ToastUtils.show(R.string.gp_game_no_net)
                    }
                }

            }

            override fun onProgress(current: Int, total: Int) {
            }

            override fun onFailure(result: NetResult) {
                if (result.code == 1001) {
                    DialogHelper.showLoginDialog(ActivityStack.getInstance().topActivity)
                } else {
                    ToastUtils.show(R.string.gp_game_no_net)
                }
            }
        })

        if (!requested) {
            ToastUtils.show(R.string.gp_game_no_net)
        }
    }

    /**
     * An id that is already present is skipped, so a like repeated after a reload leaves one
     * entry.
     */
    fun addLikedComment(id: Long) {
        if (!likedCommentIds.contains(id)) {
            likedCommentIds.add(id)
        }
    }

    /**
     * Appends without a contains check; a duplicate id does not change what isStrategyLiked
     * returns.
     */
    fun addLikedStrategy(id: Long) {
        likedStrategyIds.add(id)
    }

    /**
     * Linear scan over the list, so the cost grows with the number of liked comments; an empty
     * list returns false.
     */
    fun isCommentLiked(id: Long):Boolean {
        for (index in likedCommentIds) {
            if (index == id) {
                return true
            }
        }
        return false
    }

    fun isStrategyLiked(id: Long):Boolean {
        for (index in likedStrategyIds) {
            if (index == id) {
                return true
            }
        }
        return false
    }

    /**
     * Empties both lists without any network call. isCommentLiked and isStrategyLiked return false
     * until a reload adds ids.
     */
    fun clear() {
        likedCommentIds.clear()
        likedStrategyIds.clear()
    }

    /**
     * Type 1 starts the comment-then-strategy reload chain and type 2 empties both lists; other
     * types are ignored.
     */
    override fun onDataChanged(type: Int) {
        when (type) {
            1 -> {
                loadLikedComments()
            }
            2 -> {
                clear()
            }
        }
    }
}
