/*
 * Binds one game row in a list of open-server reminders. Its click listener opens either a web
 * page or the game's detail, then posts a CloseBottomDialogEvent and reports an analytics event
 * carrying the app name. The name, category and server-name views are each shown or hidden
 * depending on whether their text is empty, and the category gets a trailing separator when a
 * server name follows it. A one-shot pre-draw listener then caps the name's width, because the
 * container and discount widths are only known after layout.
 */
package com.ll.llgame.module.game_detail.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderGameDetailOpenServerRemindMeAiGameItemBinding
import app.base.image.option.ImageOptions
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import app.module.event.CloseBottomDialogEvent
import app.client.core.module.gamedetail.adapter.data.OpenServerRemindMeGameItem
import app.base.util.ApplicationUtils
import app.toolkit.util.DisplayUtils
import org.greenrobot.eventbus.EventBus

class GameDetailOpenServerRemindMeGameHolder(itemView: View) :
    BaseViewHolder<OpenServerRemindMeGameItem>(itemView) {
    val binding =
        HolderGameDetailOpenServerRemindMeAiGameItemBinding.bind(itemView)

    override fun l(data: OpenServerRemindMeGameItem) {
        super.l(data)
        // The listener is set again on each bind and captures the current data, so a recycled row
        // opens the game it now shows.
        itemView.setOnClickListener {
            val baseInfo = data.softData.base
            // Items whose base type is 103 open the package file URL as a page. Every other type
            // opens the game's detail, which starts its download once loaded.
            if (baseInfo.appType == 103) {
                ViewJumpManager.openWebView(
                    mContext,
                    "",
                    baseInfo.packageFile.url
                )
            } else {
                ViewJumpManager.openGameDetail(
                    ApplicationUtils.getContext(),
                    baseInfo.appName,
                    baseInfo.pkgName,
                    data.softData.gameId,
                    -1,
                    true
                )
            }

            // This is posted after either branch, so subscribers to CloseBottomDialogEvent hear
            // about every click, whichever page was opened.
            EventBus.getDefault().post(CloseBottomDialogEvent())

            val trackEvent = Analytics.getInstance().newEvent()
            trackEvent.put("appName", baseInfo.appName)
            trackEvent.report(1768)
        }

        binding.name.text = data.softData.base.appName
        binding.icon.setImage(
            data.softData.base.thumbnail.url, ImageOptions.defaultOptions()
        )
        // The category is held outside the branch so that the separator step below can rebuild the
        // info text from it. It stays empty when there are no categories.
        var category = ""
        // Only the first category is shown. With zero categories or an empty first name, the info
        // text is cleared, and the separator check below relies on that empty text.
        if (data.softData.categoryCount > 0) {
            category = data.softData.getCategory(0).name
            if (!TextUtils.isEmpty(category)) {
                binding.info.visibility = View.VISIBLE
                binding.info.text = category
            } else {
                binding.info.text = ""
                binding.info.visibility = View.GONE
            }
        } else {
            binding.info.text = ""
            binding.info.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(data.serverName)) {
            binding.serverName.text = data.serverName
            binding.serverName.visibility = View.VISIBLE
        } else {
            binding.serverName.text = ""
            binding.serverName.visibility = View.GONE
        }
        // This checks the views' text, not the data. For example, category "RPG" with server "S1"
        // makes the info read "RPG  ·", while without a server name it stays "RPG".
        if (binding.serverName.text.isNotEmpty()) {
            if (binding.info.text.isNotEmpty()) {
                binding.info.text = "${category}  ·"
            }
        }

        binding.discount.visibility = View.VISIBLE
        binding.discount.bindOption(data.softData, 3)

        // Each bind adds a new listener, which removes itself on its first pre-draw, so it runs
        // once per bind.
        binding.midLayout.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Example: a 1000 px container at density 3 loses 201 px to the fixed 67 dp,
                // leaving 799. A 150 px discount with a 10 px start margin and the extra pixel
                // then leaves a name maxWidth of 638.
                val containerWidth =
                    binding.container.width - DisplayUtils.dpToPx(ApplicationUtils.getContext(), 67f)
                binding.midLayout.viewTreeObserver.removeOnPreDrawListener(this)
                var rightWidth = containerWidth
                // Leave room for the discount label so the name does not overlap it
                if (binding.discount.visibility == View.VISIBLE) {
                    rightWidth -=
                        (binding.discount.width + (binding.discount.layoutParams as ConstraintLayout.LayoutParams).marginStart + 1)
                }
                binding.name.maxWidth = rightWidth
                // Returning true lets the current frame draw; the new maxWidth takes effect on a
                // later layout.
                return true
            }
        })
    }
}
