/*
 * l writes the column title, the post's title and its content into the bound layout; a tap on the
 * row opens the post's url and reports an analytics event with the post type "VIP价格表".
 */
package com.ll.llgame.module.community.view.holder.game

import android.text.TextUtils
import android.view.View
import app.jump.ViewJumpManager
import app.stat.report.api.Analytics
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderCommunityPostVipPriceBinding
import lib.app.common.module.community.model.item.PostVipPriceItem

/**
 * VIP价格表帖子 holder: the column bar, the post's title and its price list; a tap opens the post's page and
 * reports 1854.
 */
class HolderPostVIPPrice(itemView: View) : BaseViewHolder<PostVipPriceItem>(itemView) {

    private val binding = HolderCommunityPostVipPriceBinding.bind(itemView)

    /**
     * Set once per holder; g is read when the row is tapped, not when the holder is made.
     */
    init {
        binding.root.setOnClickListener {
            ViewJumpManager.openWebView(mContext, "", g?.post?.base?.url)
            val event = Analytics.getInstance().newEvent()
            event.put("appName", g?.option?.appInfo?.appName)
            event.put("pkgName", g?.option?.appInfo?.pkgName)
            event.put("postID", g?.post?.base?.postId.toString())
            event.put("postType", "VIP价格表")
            event.report(1854)
        }
    }

    override fun l(data: PostVipPriceItem) {
        super.l(data)
        binding.tvCommunityPostVipPriceTopBarTitle.text = data.title
        val base = data.post?.base
        // Hidden when there is no base or the title is empty, and shown again otherwise, so a
        // recycled row shows no title from an earlier post.
        if (base == null || TextUtils.isEmpty(base.title)) {
            binding.communityPostVipPriceContentTitle.visibility = View.GONE
        } else {
            binding.communityPostVipPriceContentTitle.visibility = View.VISIBLE
            binding.communityPostVipPriceContentTitle.text = base.title
        }
        // No base gives an empty content text.
        binding.communityPostVipPriceContent.text = base?.content ?: ""
    }
}
