/*
 * Shows a rebate-activity community post as one list row and turns taps into web-page jumps plus
 * analytics. l sets the margins and the top-bar title, shows the post title and bottom tag only
 * when they are non-empty, and hands the post to the grid view in TYPE_LIST mode. Five of the
 * row's views share one target, the post url with its postId appended, while the bottom tag opens
 * its own tagUrl. pageType is kept between binds and picks one extra event per tap.
 */
package com.ll.llgame.module.community.view.holder.game

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderCommunityPostRebateBinding
import com.ll.llgame.module.game_detail.widget.GameDetailRebateView
import com.yifen.shouye0326yfgame.R
import app.stat.report.api.Analytics
import lib.app.common.module.community.model.item.PostRebateItem
import app.jump.ViewJumpManager

class HolderPostRebate(itemView: View) : BaseViewHolder<PostRebateItem>(itemView), View.OnClickListener {

  private val binding = HolderCommunityPostRebateBinding.bind(itemView)

  /**
   * The top-bar image, arrow and title, the content title and the grid all lead to the same page,
   * and the bottom tag has its own branch in onClick.
   */
  init {
    binding.ivCommunityPostRebateTopBar.setOnClickListener(this)
    binding.ivCommunityPostRebateTopBarArrow.setOnClickListener(this)
    binding.tvCommunityPostRebateTopBarTitle.setOnClickListener(this)
    binding.communityPostRebateContentTitle.setOnClickListener(this)
    binding.communityPostRebateContentGride.setOnClickListener(this)
    binding.communityPostRebateContentBottomTag.setOnClickListener(this)
  }

  private var pageType = -1

  private fun reportEvent(eventId: Int) {
    val event = Analytics.getInstance().newEvent()
    event.put("appName", g?.option?.appInfo?.appName)
    event.put("pkgName", g?.option?.appInfo?.pkgName)
    event.put("postID", g.postInfo?.base?.postId.toString())
    event.put("postType", "返利活动")
    event.report(eventId)
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.iv_community_post_rebate_top_bar,
      R.id.iv_community_post_rebate_top_bar_arrow,
      R.id.tv_community_post_rebate_top_bar_title,
      R.id.community_post_rebate_content_title,
      R.id.community_post_rebate_content_gride -> {
        // A base url U and postId 42 give U?postId=42. A missing part is written into the string
        // as "null".
        val url = "${g.postInfo?.base?.url}?postId=${g.postInfo?.base?.postId}"
        ViewJumpManager.openWebView(mContext, "", url)
        reportEvent(1854)
        when (pageType) {
          1 -> {
            reportEvent(1872)
          }
          2 -> {
            reportEvent(1876)
          }
          3 -> {
            reportEvent(1878)
          }
        }
      }
      R.id.community_post_rebate_content_bottom_tag -> {
        val url = g.postInfo?.base?.tagUrl
        // An empty tagUrl falls back to the post page, and event 1874 is reported in both cases,
        // with no pageType event.
        if (TextUtils.isEmpty(url)) {
          ViewJumpManager.openWebView(mContext, "", g.postInfo?.base?.url)
        } else {
          ViewJumpManager.openWebView(mContext, "", g.postInfo?.base?.tagUrl)
        }
        reportEvent(1874)
      }
    }
  }

  override fun l(data: PostRebateItem) {
    super.l(data)

    // The cast needs the row to sit directly in a RecyclerView. The item sets the side margins,
    // and the top and bottom are forced to 0.
    val layoutParams = binding.communityPostRebateRoot.layoutParams as RecyclerView.LayoutParams
    layoutParams.setMargins(data.leftMargin, 0, data.rightMargin, 0)

    binding.tvCommunityPostRebateTopBarTitle.text = data.title

    // 是否有标题
    if (!TextUtils.isEmpty(data.postInfo?.base?.title)) {
      binding.communityPostRebateContentTitle.visibility = View.VISIBLE
      binding.communityPostRebateContentTitle.text = data.postInfo?.base?.title
    } else {
      binding.communityPostRebateContentTitle.visibility = View.GONE
    }

    // gride
    binding.communityPostRebateContentGride.setPost(data.postInfo!!, GameDetailRebateView.BaseMetrics.TYPE_LIST)
    // 是否有标签
    if (!TextUtils.isEmpty(data.postInfo?.base?.bottomTag)) {
      binding.communityPostRebateContentBottomTag.visibility = View.VISIBLE
      binding.communityPostRebateContentBottomTag.text = data.postInfo?.base?.bottomTag
    } else {
      binding.communityPostRebateContentBottomTag.visibility = View.GONE
    }

    // A null pageType leaves the value from the previous bind in place for later clicks.
    if (data.pageType != null) {
      pageType = data.pageType!!
    }
  }
}
