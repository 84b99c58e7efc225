/*
 * Shows a lottery post's text and a countdown to its deadline, hiding the end-time label when the
 * countdown calls back. Tapping the row opens the post's link in a web view and reports an
 * analytics event with the post type.
 */
package com.ll.llgame.module.community.view.holder.game

import android.view.View
import app.stat.report.api.Analytics
import app.core.main.module.community.model.bean.LotteryPost
import app.jump.ViewJumpManager
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderCommunityPostLotteryBinding

/**
 * 抽奖帖子 holder
 */
class HolderPostLottery(itemView: View) : BaseViewHolder<LotteryPost>(itemView) {

  private val binding = HolderCommunityPostLotteryBinding.bind(itemView)

  override fun l(data: LotteryPost?) {
    super.l(data)
    binding.apply {
      val lotteryInfo = data?.lotteryInfo
      content.text = lotteryInfo?.content
      // The label is shown again on every bind because a recycled holder may still have it hidden
      // by an earlier countdown's end callback.
      timeEnd.visibility = View.VISIBLE
      countDown.setEndCallBack {
        timeEnd.visibility = View.GONE
      }
      countDown.deadline = data?.lotteryInfo?.deadline!!

      root.setOnClickListener {
        ViewJumpManager.openWebView(mContext, "", data?.lotteryInfo?.link)
        val event = Analytics.getInstance().newEvent()
        event.addParam("appName", g?.option?.appInfo?.appName)
        event.addParam("pkgName", g?.option?.appInfo?.pkgName)
        event.addParam("postType", "限时抽奖")
        event.report(1787)
      }
    }
  }
}
