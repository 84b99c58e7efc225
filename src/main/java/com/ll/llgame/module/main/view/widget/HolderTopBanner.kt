/*
 * Shows a single wide banner image and passes clicks to BannerClickHandler. init sizes the root
 * once, and l either loads the picture with Glide or hides the root when there is no banner.
 */
package com.ll.llgame.module.main.view.widget

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.banner.BannerClickHandler
import app.stat.report.api.Analytics
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderTopBannerBinding
import app.play.main.feature.discover.data.SingleBannerData
import app.toolkit.util.DisplayUtils

class HolderTopBanner(itemView: View?) : BaseViewHolder<SingleBannerData>(itemView) {
    val binding = HolderTopBannerBinding.bind(this.itemView)

    init {
        // Width is the screen width minus dpToPx(30f), and height is 0.23 of that width. For
        // example, with 1080 and 90 px the view is 990 by 227 px after truncation.
        val layoutParams = binding.root.layoutParams
        val width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(mContext, 30f)
        layoutParams.width = width.toInt()
        layoutParams.height = (width * 0.23f).toInt()
    }

    override fun l(data: SingleBannerData) {
        super.l(data)

        if (data.banner != null) {
            binding.root.visibility = View.VISIBLE
            binding.root.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(binding.root)
                    .load(data.banner!!.picUrl)
                    .into(binding.root)
        } else {
            binding.root.visibility = View.GONE
        }

        // The listener is set even when banner is null, and that null banner is still handed to
        // handleBannerClick. The analytics event is sent only when a banner exists, and url is
        // added only when the action url is non-empty.
        binding.root.setOnClickListener {
            BannerClickHandler.handleBannerClick(mContext, data.banner)

            if (data.banner != null) {
                val event = Analytics.getInstance().newEvent()
                event.put("adID", data.banner!!.id.toString())
                event.put("title", data.banner!!.title)
                event.put("type", BannerClickHandler.getPageName(data.banner!!.action.type))
                if (!TextUtils.isEmpty(data.banner!!.action.url)) {
                    event.put("url", data.banner!!.action.url)
                }
                event.send(1631)
            }
        }
    }
}
