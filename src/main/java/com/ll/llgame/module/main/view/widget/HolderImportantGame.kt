/*
 * Binds one game card in a list: icon, name, category, a server-opening label, a bottom
 * description, a discount label and, when the item carries a card model, an inline video. l copies
 * the item's soft data into softData, and both click paths later read it to open the game's detail
 * page and send two analytics events each, one by numeric id and one to the backup report URL.
 * While its root view is attached, the holder subscribes to EventBus, so a ReceiveVideoPauseEvent
 * whose id matches g's card video pauses this card's player. Binding must come before any click,
 * because softData is lateinit.
 */
package com.ll.llgame.module.main.view.widget

import android.text.TextUtils
import android.view.View
import app.base.image.option.ImageOptions
import app.stat.report.api.Analytics
import app.jump.ActivityStack
import app.jump.ViewJumpManager
import app.config.ServerUrls
import app.module.event.ReceiveVideoPauseEvent
import app.play.main.feature.discover.data.GameItemData
import shared.game.app.stat.event.EventIds
import app.proto.SoftData
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderImportantGameBinding
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HolderImportantGame(itemView: View) : BaseViewHolder<GameItemData>(itemView), View.OnClickListener {

    private val mViewBinding = HolderImportantGameBinding.bind(itemView)
    /**
     * Set only in l; a click before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var softData: SoftData

    init {
        itemView.setOnClickListener(this)
        // Registration follows window attachment, so holders that scroll off stop receiving pause
        // events; the isRegistered checks avoid EventBus's exception for registering a subscriber
        // twice and skip unregistering one that was never registered.
        mViewBinding.root.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                if (!EventBus.getDefault().isRegistered(this@HolderImportantGame)) {
                    EventBus.getDefault().register(this@HolderImportantGame)
                }
            }

            override fun onViewDetachedFromWindow(v: View?) {
                if (EventBus.getDefault().isRegistered(this@HolderImportantGame)) {
                    EventBus.getDefault().unregister(this@HolderImportantGame)
                }
            }
        })
    }

    override fun onClick(v: View) {
        // The listener is set on itemView, so this branch handles item clicks; clicks inside the
        // video container are handled instead by the listener passed to setVideoData.
        if (v.id != R.id.fl_video_container) {
            ViewJumpManager.openGameDetail(mContext, softData.base.appName, softData.base.pkgName, softData.gameId)

            // 点击基本信息
            val clickEvent = Analytics.getInstance().createEvent()
            clickEvent.put("appName", softData.base.appName)
            clickEvent.put("gameID", softData.gameId.toString())
            // titleType 1 selects the first title string and any other value selects the second;
            // the backup event and the video click path repeat the same choice.
            clickEvent.put("title", if (g.titleType == 1) "预约新游" else "重点游戏")
            clickEvent.put("jumpType", "点击其他地方")
            clickEvent.report(1579)

            // Carries the same four fields as the first event but goes to
            // ServerUrls.dataReportBackupUrl under EventIds.IMPORTANT_GAME_JUMP.
            val backupEvent = Analytics.getInstance().createEvent()
            backupEvent.setUrl(ServerUrls.dataReportBackupUrl)
            backupEvent.put("appName", softData.base.appName)
            backupEvent.put("gameID", softData.gameId.toString())
            backupEvent.put("title", if (g.titleType == 1) "预约新游" else "重点游戏")
            backupEvent.put("jumpType", "点击其他地方")
            backupEvent.reportEvent(EventIds.IMPORTANT_GAME_JUMP)
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so pause() runs there whatever thread
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVideoPauseEvent(event: ReceiveVideoPauseEvent) {
        // Every attached holder receives the event; only the one whose g card model has the same
        // video id pauses.
        if (event.videoId != g.softCardModel?.videoId) {
            return
        }
        mViewBinding.flVideoContainer.pause()
    }

    override fun l(data: GameItemData) {
        super.l(data)
        softData = data.soft
        mViewBinding.gameIcon.setImage(data.iconUrl, ImageOptions.defaultOptions())
        mViewBinding.holderImportantGameName.text = data.gameName
        mViewBinding.holderImportantGameCategory.text = data.category
        // INVISIBLE, unlike GONE, keeps the category's space in the layout when it has no text.
        if (!TextUtils.isEmpty(data.category)) {
            mViewBinding.holderImportantGameCategory.visibility = View.VISIBLE
        } else {
            mViewBinding.holderImportantGameCategory.visibility = View.INVISIBLE
        }

        val newServerView = mViewBinding.holderImportantGameNewServer
        if (!TextUtils.isEmpty(data.newServerText)) {
            newServerView.text = data.newServerText
            newServerView.visibility = View.VISIBLE
        } else {
            newServerView.visibility = View.GONE
        }

        // This block sets the label's final text. A non-empty openServerText wins and gets the
        // suffix, so "X" becomes "X开服". Otherwise newServerText is shown, and with neither the
        // text is cleared and the view is removed from the layout.
        if (!TextUtils.isEmpty(data.openServerText)) {
            newServerView.text = String.format("%s开服", data.openServerText)
            newServerView.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(data.newServerText)) {
            newServerView.text = data.newServerText
            newServerView.visibility = View.VISIBLE
        } else {
            newServerView.text = ""
            newServerView.visibility = View.GONE
        }

        // When both the label and the category show text, the category gains a separator, so "RPG"
        // becomes "RPG · ". The check reads the views' current text, so it must run after the
        // label block above.
        if (newServerView.text.isNotEmpty() &&
            mViewBinding.holderImportantGameCategory.text.isNotEmpty()
        ) {
            mViewBinding.holderImportantGameCategory.text = String.format("%s · ", data.category)
        }

        if (mViewBinding.holderImportantGameCategory.visibility == View.GONE &&
            mViewBinding.holderImportantGameNewServer.visibility == View.GONE
        ) {
            mViewBinding.holderImportantGameCategory.visibility = View.INVISIBLE
        }

        // The root's tag carries the video container, so code holding only the item view can reach
        // the player.
        mViewBinding.root.tag = mViewBinding.flVideoContainer

        if (data.softCardModel != null) {
            mViewBinding.flVideoContainer.visibility = View.VISIBLE
            mViewBinding.flVideoContainer.setVideoData(data.softCardModel!!,
                View.OnClickListener {
                    // Uses the top activity rather than mContext; the !! throws if the stack holds
                    // no activity at click time.
                    val ac = ActivityStack.getInstance().topActivity!!
                    ViewJumpManager.openGameDetail(
                        ac,
                        softData.base.appName,
                        softData.base.pkgName,
                        softData.gameId
                    )

                    // 点击大图
                    val clickEvent = Analytics.getInstance().createEvent()
                    clickEvent.put("appName", softData.base.appName)
                    clickEvent.put("gameID", softData.gameId.toString())
                    clickEvent.put("title", if (g.titleType == 1) "预约新游" else "重点游戏")
                    // This jumpType differs from the one in onClick, which tells the two click
                    // paths apart in the reports.
                    clickEvent.put("jumpType", "点击大图")
                    clickEvent.report(1579)

                    val backupEvent = Analytics.getInstance().createEvent()
                    backupEvent.setUrl(ServerUrls.dataReportBackupUrl)
                    backupEvent.put("appName", softData.base.appName)
                    backupEvent.put("gameID", softData.gameId.toString())
                    backupEvent.put("title", if (g.titleType == 1) "预约新游" else "重点游戏")
                    backupEvent.put("jumpType", "点击大图")
                    backupEvent.reportEvent(EventIds.IMPORTANT_GAME_JUMP)
                })
        } else {
            // Without a card model the container is removed from the layout, so a reused holder
            // does not keep the previous item's video on screen.
            mViewBinding.flVideoContainer.visibility = View.GONE
        }

        mViewBinding.discountLabel.bindOption(data.soft, 4)

        mViewBinding.holderImportantGameBottomDesc.text = data.bottomDesc
    }
}
