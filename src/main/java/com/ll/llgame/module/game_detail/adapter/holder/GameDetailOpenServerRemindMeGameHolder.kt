package com.ll.llgame.module.game_detail.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderGameDetailOpenServerRemindMeAiGameItemBinding
import com.ll.llgame.module.common.view.widget.DiscountLabelView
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
        itemView.setOnClickListener {
            val baseInfo = data.softData.base
            // Items whose base type is 103 open the download detail for the package file URL.
            // Every other type opens the game download page with the app name, game id, channel
            // and -1.
            if (baseInfo.appType == 103) {
                ViewJumpManager.openDownloadDetail(
                    mContext,
                    "",
                    baseInfo.packageFile.url
                )
            } else {
                ViewJumpManager.openGameDownload(
                    ApplicationUtils.getContext(),
                    baseInfo.appName,
                    data.softData.gameId,
                    data.softData.channel,
                    -1
                )
            }

            // This is posted after the jump so that any listener holding a bottom dialog can close
            // it.
            EventBus.getDefault().post(CloseBottomDialogEvent())

            val trackEvent = Analytics.getInstance().newEvent()
            trackEvent.put("appName", baseInfo.appName)
            trackEvent.report(1768)
        }

        binding.openServerRemindMeGameListItemName.text = data.softData.base.appName
        binding.icon.setImage(
            data.softData.base.thumbnail.url, ImageOptions.defaultOptions()
        )
        // This is declared outside the branch because the separator step below rebuilds the info
        // text from it.
        var category = ""
        if (data.softData.categoryCount > 0) {
            category = data.softData.getCategory(0).name
            if (!TextUtils.isEmpty(category)) {
                binding.openServerRemindMeGameListItemInfo.visibility = View.VISIBLE
                binding.openServerRemindMeGameListItemInfo.text = category
            } else {
                binding.openServerRemindMeGameListItemInfo.text = ""
                binding.openServerRemindMeGameListItemInfo.visibility = View.GONE
            }
        } else {
            binding.openServerRemindMeGameListItemInfo.text = ""
            binding.openServerRemindMeGameListItemInfo.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(data.serverName)) {
            binding.openServerRemindMeGameListItemServerName.text = data.serverName
            binding.openServerRemindMeGameListItemServerName.visibility = View.VISIBLE
        } else {
            binding.openServerRemindMeGameListItemServerName.text = ""
            binding.openServerRemindMeGameListItemServerName.visibility = View.GONE
        }
        // This reads the text set just above. A blank server name or category was cleared to "".
        // The separator is added only when both show, e.g. category "RPG" with a server name gives
        // "RPG  ·".
        if (binding.openServerRemindMeGameListItemServerName.text.isNotEmpty()) {
            if (binding.openServerRemindMeGameListItemInfo.text.isNotEmpty()) {
                binding.openServerRemindMeGameListItemInfo.text = "${category}  ·"
            }
        }

        // Visibility is reset before binding so a view hidden on an earlier bind starts out
        // visible. The pre-draw step reads whatever visibility binding leaves.
        binding.openServerRemindMeGameItemDiscount.visibility = View.VISIBLE
        DiscountLabelView.bindDiscountLabel(
            binding.openServerRemindMeGameItemDiscount,
            data.softData,
            3
        )

        // Widths are zero until layout, so the name's max width is worked out just before drawing.
        // The listener removes itself on its first call.
        binding.openServerRemindMeGameListItemMidLayout.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // 67dp is held back from the root width. For example, a 360px root at density 2
                // gives 360 − 134 = 226px.
                val containerWidth =
                    binding.openServerRemindMeGameRoot.width - DisplayUtils.dpToPx(ApplicationUtils.getContext(), 67f)
                binding.openServerRemindMeGameListItemMidLayout.viewTreeObserver.removeOnPreDrawListener(this)
                var rightWidth = containerWidth
                // Leave room for the discount label so the name does not overlap it
                if (binding.openServerRemindMeGameItemDiscount.visibility == View.VISIBLE) {
                    // When the discount label shows, its width, start margin and 1 extra pixel are
                    // taken off. For example, 226 − (60 + 8 + 1) = 157px for the name.
                    rightWidth -=
                        (binding.openServerRemindMeGameItemDiscount.width + (binding.openServerRemindMeGameItemDiscount.layoutParams as ConstraintLayout.LayoutParams).marginStart + 1)
                }
                binding.openServerRemindMeGameListItemName.maxWidth = rightWidth
                return true
            }
        })
    }
}
