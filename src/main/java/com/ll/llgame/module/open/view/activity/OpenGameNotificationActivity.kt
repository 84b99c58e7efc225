/*
 * Lists the open-server reminders the user has set, in a single recycler view fed by
 * OpenGameNotificationPresenter. initData must run before createRecyclerView, because the builder
 * is given the presenter field, which is null until then. The activity requires a server-type
 * intent extra and uses it to build the presenter. Tapping the status control on an item whose
 * status is 1 asks for confirmation and then has the presenter delete it. Tapping anywhere else on
 * an item opens that game's detail page.
 */
package com.ll.llgame.module.open.view.activity

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.ll.llgame.module.open.view.adapter.OpenGameAdapter
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.activity.BaseSingleRecyclerViewActivity
import com.ll.llgame.view.widget.pager.CommonRecyclerView
import com.ll.llgame.view.widget.recycler.CommonRecyclerViewDecoration
import com.yifen.shouye0326yfgame.R
import app.jump.ViewJumpManager
import common.app.main.module.open.contract.OpenGameNotificationView
import common.app.main.module.open.model.OpenGameNotificationData
import common.app.main.module.open.presenter.OpenGameNotificationPresenter
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import common.ui.list.adapter.base.empty.EmptyViewConfig

/**
 * 开服提醒列表页
 */
class OpenGameNotificationActivity : BaseSingleRecyclerViewActivity(),
    OpenGameNotificationView {

    companion object {
        const val INTENT_SERVER_TYPE = "INTENT_SERVER_TYPE"
    }

    private var openGameNotificationPresenter: OpenGameNotificationPresenter? = null

    /**
     * Marker annotation only; it lists no allowed values, so nothing checks what number is stored
     * here.
     */
    @ServerType
    private var serverType: Int = 0

    override fun getTitleText(): String {
        return getString(R.string.my_notification_title)
    }

    override fun initData() {
        val intent = intent
        // A missing intent or extra is fatal here, so the activity cannot start without a server
        // type.
        if (intent == null || !intent.hasExtra(INTENT_SERVER_TYPE)) {
            throw IllegalArgumentException("server type has not found")
        }
        // The default of 1 applies only when the extra is present but is not stored as an int.
        serverType = intent.getIntExtra(INTENT_SERVER_TYPE, 1)

        openGameNotificationPresenter = OpenGameNotificationPresenter(serverType)
        // The non-null assertion holds because the presenter was assigned on the previous line.
        openGameNotificationPresenter!!.attachView(this)
    }

    override fun createRecyclerView(): CommonRecyclerView<*>? {
        val config = EmptyViewConfig()
        config.context = this
        config.emptyText = "您还没有设置提醒哦~"
        val builder =
            CommonRecyclerView.Builder(
                this,
                openGameNotificationPresenter,
                OpenGameAdapter::class.java
            )

        builder.setLayoutManager(LinearLayoutManager(this))
        builder.setEmptyView(config)
        builder.setBackgroundColor(this.resources.getColor(R.color.dark_bg))
        builder.addItemDecoration(CommonRecyclerViewDecoration(this))
        // Casts the clicked row to OpenGameNotificationData, so every item in the adapter data
        // must be of that type.
        builder.setOnItemChildClickListener { adapter, view, position ->
            val layoutItem = adapter.data[position] as OpenGameNotificationData
            when (view.id) {
                R.id.tv_my_notification_status -> {
                    // 已设置提醒，确认后取消
                    if (layoutItem.status == 1) {
                        DialogHelper.showConfirmDialog(
                            getString(R.string.tips),
                            getString(R.string.open_game_cancel_content),
                            getString(R.string.confirm),
                            getString(R.string.cancel),
                            object : DialogBuilder.DialogButtonListener {
                                override fun onPositiveClick(dialog: Dialog, context: Context) {
                                    openGameNotificationPresenter!!.deleteNotification(
                                        layoutItem
                                    )
                                    // Closes the dialog right after the delete request is handed
                                    // to the presenter.
                                    dialog.dismiss()
                                }

                                override fun onNegativeClick(dialog: Dialog, context: Context) {
                                    dialog.dismiss()
                                }

                            }
                        )
                    }
                }
            }
        }
        builder.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as OpenGameNotificationData
            // Takes the app name, package name and game id from the nested soft record of the
            // tapped item.
            ViewJumpManager.openGameDetail(
                this,
                data.data.soft.base.appName,
                data.data.soft.base.pkgName,
                data.data.soft.gameId
            )
        }
        return builder.build()
    }

    override fun getBaseActivity(): BaseActivity {
        return this
    }

    /**
     * Kept at runtime so reflection can see it on the serverType field.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ServerType
}
