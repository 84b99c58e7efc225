/*
 * Binds one try-play list entry into a row and reports analytics for it. Each bind fills the icon,
 * the app name and an optional category label, then reports a show event. A tap anywhere on the
 * row opens the try-play task page and reports a click event. The view binding is created once in
 * init and reused for every later bind.
 */
package com.ll.llgame.module.main.view.widget

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import app.base.image.option.ImageOptions
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import shared.game.app.stat.event.EventIds
import app.client.game.module.main.data.TryPlayItemData

class HolderTryPlayGameItemView(itemView: View) :
    BaseViewHolder<TryPlayItemData>(itemView),
    View.OnClickListener {
    /**
     * Bound once to the row's existing view, so later binds reuse the same child lookups.
     */
    private lateinit var binding: com.ll.llgame.databinding.HolderTryPlayGameListItemBinding

    init {
        binding = com.ll.llgame.databinding.HolderTryPlayGameListItemBinding.bind(itemView)
        // The whole row is the click target, so a tap on any part of it reaches onClick.
        itemView.setOnClickListener(this)
    }

    /**
     * Runs each time the row is bound, so a row that is rebound after scrolling reports the show
     * event again.
     */
    override fun l(data: TryPlayItemData) {
        super.l(data)
        // Any null link in the chain gives a null URL and name here, not an exception.
        binding.taskItemIcon.setImage(data.softItem?.softData?.base?.thumbnail?.url, ImageOptions.defaultOptions())
        binding.taskItemName.text = data.softItem?.softData?.base?.appName

        val analytics = Analytics.getInstance().newEvent()
        analytics.put("appName", g.softItem?.softData?.base?.appName)
        analytics.put("pkgName", g.softItem?.softData?.base?.pkgName)
        analytics.put("title", "有奖试玩")
        analytics.report(EventIds.TRY_PLAY_ITEM_SHOW)

        // Only the first category is shown. A null or empty list hides the label, which also
        // clears any label left on a recycled row.
        if (data.softItem?.softData?.categoryList != null && data.softItem!!.softData.categoryList.size > 0) {
            binding.taskItemCategory.text = data.softItem!!.softData.categoryList[0].name
            binding.taskItemCategory.visibility = View.VISIBLE
        } else {
            binding.taskItemCategory.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // The arguments are fixed, so every row opens the same task page whichever app it shows.
        ViewJumpManager.openTryPlayTask(0L, false)

        // The fields match the show event, and the event is reported under a separate id.
        val analytics = Analytics.getInstance().newEvent()
        analytics.put("appName", g.softItem?.softData?.base?.appName)
        analytics.put("pkgName", g.softItem?.softData?.base?.pkgName)
        analytics.put("title", "有奖试玩")
        analytics.report(1584)
    }
}
