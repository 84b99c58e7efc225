/*
 * Reads the task id from the intent and loads the task through TitledListActivity's load. onLoaded
 * then adds one inflated row to content for each task item. A ShowLoadingViewEvent runs that same
 * load again, and the first load in onCreate calls the same handler directly. EventBus
 * registration in onCreate pairs with unregister in onDestroy.
 */
package com.ll.llgame.module.task.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.api.TaskApi
import app.base.image.option.ImageOptions
import app.base.util.DateUtils
import app.jump.ViewJumpManager
import app.module.event.ShowLoadingViewEvent
import app.proto.TryPlayTaskProto
import com.ll.llgame.databinding.HolderTryPlayTaskItemBinding
import com.ll.llgame.view.activity.TitledListActivity
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A try-play task (ViewJumpManager.openTryPlayTask): the games of the task of the given id, one
 * HolderTryPlayTaskItemBinding row each; a tap opens the game. ShowLoadingViewEvent shows the
 * loading text and loads the task again.
 */
class TryPlayTaskActivity : TitledListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.setTitle(getString(R.string.try_play_task_title))
        EventBus.getDefault().register(this)
        // The first load goes through the event handler, so startup and later reloads take the
        // same path.
        showLoadingView(ShowLoadingViewEvent())
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLoadingView(event: ShowLoadingViewEvent) {
        // A missing id is read as 0 and is still requested.
        val taskId = intent.getLongExtra("INTENT_KEY_OF_TRY_PLAY_TASK_INFO_ID", 0L)
        // The request gets the callback that load passes in, and its result arrives in onLoaded.
        load { TaskApi.requestTryPlayTask(taskId, it) }
    }

    override fun onLoaded(data: Any?) {
        val statuses = resources.getStringArray(R.array.try_play_task_status)
        // The data is expected to be a TryPlayTaskProto.
        for (item in (data as TryPlayTaskProto).itemsList) {
            val row = HolderTryPlayTaskItemBinding.bind(LayoutInflater.from(this).inflate(R.layout.holder_try_play_task_item, content, false))
            row.itemTryPlayTaskIcon.setImage(item.soft.base.thumbnail.url, ImageOptions.defaultOptions())
            row.itemTryPlayTaskTitle.text = item.title
            row.commonWidgetTryPlayGameItemDiscount.bindOption(item.soft, 1)
            row.itemTryPlayTaskTag.text = item.tag
            // An empty tag hides the tag view.
            row.itemTryPlayTaskTag.visibility = if (item.tag.isEmpty()) View.GONE else View.VISIBLE
            // The times are in seconds; multiplying by 1000 gives milliseconds for formatDate.
            row.itemTryPlayTaskReleaseTime.text = getString(R.string.try_play_task_release, DateUtils.formatDate(item.releaseTime * 1000))
            row.itemTryPlayTaskExpire.text = getString(R.string.try_play_task_expire, DateUtils.formatDate(item.expireTime * 1000))
            row.itemTryPlayTaskAwardCoin.text = getString(R.string.try_play_task_coin, item.awardCoin)
            // The status indexes the status array, so status 0 shows its first entry and a status
            // outside the array throws.
            row.itemTryPlayTaskStatus.text = statuses[item.status]
            row.root.setOnClickListener {
                // Each row opens the detail page of its own item's game.
                ViewJumpManager.openGameDetail(this, item.soft.base.appName, item.soft.base.pkgName, item.soft.gameId)
            }
            content.addView(row.root)
        }
    }
}
