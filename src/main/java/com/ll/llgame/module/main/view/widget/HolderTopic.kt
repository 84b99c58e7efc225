/*
 * Fills a topic card with a title, shown either as an image or as text, and uses the banner's
 * description as the content. Clicks are registered once in init. They go to BannerClickHandler
 * with g.banner and report an event carrying that banner's action url and g.title.
 */
package com.ll.llgame.module.main.view.widget

import android.text.TextUtils
import android.view.View
import app.banner.BannerClickHandler
import app.stat.report.api.Analytics
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderTopicBinding
import base.app.module.main.home.data.TopicData

class HolderTopic(itemView: View) : BaseViewHolder<TopicData>(itemView), View.OnClickListener {

	val binding = HolderTopicBinding.bind(itemView)

	init {
		itemView.setOnClickListener(this)
	}

	override fun l(data: TopicData) {
		super.l(data)

		// An image title takes priority over a text title, and when both are empty both views are
		// hidden. Every branch sets both visibilities, so a recycled holder does not keep the
		// previous row's title mode.
		if (!TextUtils.isEmpty(data.titleImageUrl)) {
			binding.titleIcon.visibility = View.VISIBLE
			binding.title.visibility = View.GONE

			Glide.with(mContext).load(data.titleImageUrl).into(binding.titleIcon)
		} else if (!TextUtils.isEmpty(data.title)) {
			binding.titleIcon.visibility = View.GONE
			binding.title.visibility = View.VISIBLE
			binding.title.text = data.title
		} else {
			binding.titleIcon.visibility = View.GONE
			binding.title.visibility = View.GONE
		}

		binding.content.text = data.banner?.description
	}

	override fun onClick(v: View) {
		BannerClickHandler.handleBannerClick(mContext, g.banner)

		val event = Analytics.getInstance().newEvent()
		event.put("url", g.banner?.action?.url)
		event.put("title", g.title)
		event.send(1583)
	}
}
