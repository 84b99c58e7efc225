/*
 * l writes the column title, the post's title and its welfare lines into the bound layout; a tap
 * on the row opens the post's url and reports an analytics event with the post type "福利".
 */
package com.ll.llgame.module.community.view.holder.game

import android.text.TextUtils
import android.view.View
import app.jump.ViewJumpManager
import app.stat.report.api.Analytics
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderCommunityPostWelfareBinding
import lib.app.common.module.community.model.item.PostWelfareItem

/**
 * 福利帖子 holder: the column bar, the post's title and its welfare lines; a tap opens the post's page and
 * reports 1854.
 */
class HolderPostWelfare(itemView: View) : BaseViewHolder<PostWelfareItem>(itemView) {

    private val binding = HolderCommunityPostWelfareBinding.bind(itemView)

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
            event.put("postType", "福利")
            event.report(1854)
        }
    }

    override fun l(data: PostWelfareItem) {
        super.l(data)
        binding.tvCommunityPostWelfareTopBarTitle.text = data.title
        val post = data.post
        // Hidden with no post or an empty title, and shown again otherwise, since a recycled row
        // may have hidden it.
        if (post == null || TextUtils.isEmpty(post.base.title)) {
            binding.communityPostWelfareContentTitle.visibility = View.GONE
        } else {
            binding.communityPostWelfareContentTitle.visibility = View.VISIBLE
            binding.communityPostWelfareContentTitle.text = post.base.title
        }
        // A null post passes an empty list rather than skipping the call.
        binding.communityPostWelfareContent.setData(post?.lineContentsList ?: emptyList())
    }
}
