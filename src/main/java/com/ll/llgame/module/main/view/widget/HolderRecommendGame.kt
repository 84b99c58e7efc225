package com.ll.llgame.module.main.view.widget

import android.view.View
import app.game.ui.TagViews
import app.module.event.ReceivePageVideoEvent
import app.play.main.feature.recommend.model.GameItemInfo
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.common.view.widget.LLCommonGameListItemView
import com.ll.llgame.module.common.view.widget.VideoCardView
import com.yifen.shouye0326yfgame.R
import core.app.main.module.game.model.GameListItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A game of the discover list's recommendation module (猜你喜欢): its row and, when the game has one, its video; a
 * tap does what the item says. While the row is on screen it stops its video when the page asks (ReceivePageVideoEvent).
 */
class HolderRecommendGame(itemView: View) : BaseViewHolder<GameItemInfo>(itemView) {
    private val row: LLCommonGameListItemView = itemView.findViewById(R.id.recommend_game_item_view)
    private val video: VideoCardView = itemView.findViewById(R.id.recommend_game_video)

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                if (!EventBus.getDefault().isRegistered(this@HolderRecommendGame)) {
                    EventBus.getDefault().register(this@HolderRecommendGame)
                }
            }

            override fun onViewDetachedFromWindow(v: View?) {
                EventBus.getDefault().unregister(this@HolderRecommendGame)
            }
        })
    }

    override fun l(data: GameItemInfo) {
        super.l(data)
        row.setData(GameListItem().apply { setGame(data.soft) })
        itemView.setOnClickListener(data.clickListener)
        val hasVideo = data.soft.videosCount > 0
        video.visibility = if (hasVideo) View.VISIBLE else View.GONE
        if (hasVideo) {
            video.setVideoData(TagViews.INSTANCE.buildSoftModel(data.soft, null), data.clickListener)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePageVideoEvent(event: ReceivePageVideoEvent) {
        video.pause()
    }
}
