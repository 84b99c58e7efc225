/*
 * Fills one official-collection card in a community list. The bind method first wires the header
 * link, then shows or hides a try-play reward block, and then rebuilds a vertical container with
 * one inflated row per common post. The reward block's visibility decides where that container is
 * anchored and how far below it sits. Its bottom padding depends on whether the container has any
 * rows. Each row is filled according to the concrete post subtype. Tapping a row opens its URL in
 * a web view and reports a click event.
 */
package com.ll.llgame.module.community.view.holder.game

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.loader.BitmapCallback
import app.image.loader.ImageLoaderFactory
import app.stat.report.api.Analytics
import app.core.main.module.community.model.bean.OfficialCollectionData
import app.jump.ViewJumpManager
import app.banner.AppTimeFormat
import app.message.base.PostItem
import app.proto.model.ActivityPost
import app.proto.PostBase
import app.proto.model.RebatePost
import app.proto.model.ResearchPost
import app.proto.model.VipPricePost
import app.proto.model.WelfarePost
import app.util.common.AppContext
import app.common.util.BitmapUtils
import app.toolkit.util.DisplayUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderCommunityPostOfficialCollectionBinding
import com.ll.llgame.databinding.ViewCollectionPostCommonBinding
import com.ll.llgame.databinding.ViewCommunityImageBinding
import com.ll.llgame.module.game_detail.widget.GameDetailRebateView
import com.yifen.shouye0326yfgame.R

class HolderPostOfficialCollection(itemView: View) : BaseViewHolder<OfficialCollectionData>(itemView) {

  private val binding = HolderCommunityPostOfficialCollectionBinding.bind(itemView)

  /**
   * The link listener is set or cleared before the null check, so a null or link-less item never
   * keeps a recycled holder's old listener.
   */
  override fun l(data: OfficialCollectionData?) {
    super.l(data)
    if (!TextUtils.isEmpty(data?.linkUrl)) {
      binding.officialPostLink.setOnClickListener(LinkClickListener(data))
    } else {
      binding.officialPostLink.setOnClickListener(null)
    }
    if (data == null) {
      return
    }
    // The container's constraint is changed in place, and both branches set the anchor and the
    // margin, so a recycled holder never keeps the other branch's values.
    val layoutParams = binding.llCommonPostContainer.layoutParams as ConstraintLayout.LayoutParams
    if (data.rewardAmount > 0) {
      binding.clTryPlayPost.visibility = View.VISIBLE
      val rewardDesc = mContext.resources.getString(R.string.game_try_play_post_reward, data.rewardAmount)
      val spannedRewardDesc = SpannableString(rewardDesc)
      // Bolds the first three characters of the formatted text, so the resource string must format
      // to at least three characters or setSpan throws.
      spannedRewardDesc.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      binding.tvTryPlayRewardDesc.text = spannedRewardDesc

      // expireTime is read as seconds and multiplied by 1000L into milliseconds, in Long, so large
      // second counts cannot overflow Int.
      val timeDesc = mContext.resources.getString(R.string.game_try_play_post_expired_time, AppTimeFormat.format(data.expireTime * 1000L))
      val spannedTimeDesc = SpannableString(timeDesc)
      spannedTimeDesc.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      binding.tvTryPlayTimeDesc.text = spannedTimeDesc

      layoutParams.topToBottom = R.id.cl_try_play_post
      layoutParams.topMargin = DisplayUtils.dpToPx(mContext, 15f)
      binding.clTryPlayPost.setOnClickListener {
        ViewJumpManager.openTryPlayTask(0L, false)
      }
    } else {
      binding.clTryPlayPost.visibility = View.GONE
      layoutParams.topToBottom = R.id.view_game_official_post_split
      layoutParams.topMargin = DisplayUtils.dpToPx(mContext, 5f)
    }

    if (data.commonOfficialPostList.isNotEmpty()) {
      binding.llCommonPostContainer.visibility = View.VISIBLE
      // Earlier rows are cleared first because the holder is reused; without this, rows from
      // earlier items would pile up.
      binding.llCommonPostContainer.removeAllViews()
      for (i in data.commonOfficialPostList.indices) {
        val postItem = data.commonOfficialPostList[i]
        // Titles are paired with posts by index, and missing ones become empty. For example, with
        // three posts and two titles, the third row shows only its own post title.
        val postTitle = if (i < data.commonPostTitle.size) data.commonPostTitle[i] else ""
        addPostView(postItem, postTitle)
      }
      // Bottom padding is added to the reward block only when no post rows follow it.
      binding.clTryPlayPost.setPadding(0, 0, 0, 0)
    } else {
      binding.llCommonPostContainer.visibility = View.GONE
      binding.clTryPlayPost.setPadding(0, 0, 0, DisplayUtils.dpToPx(mContext, 20f))
    }
  }

  /**
   * Inflates a row without a parent and fills it by post subtype. A null or unmatched item still
   * adds the row with its layout defaults. Rebate and welfare rows show their own grid or lines,
   * activity and research rows show content and a cover, and VIP rows show only text.
   */
  private fun addPostView(postItem: PostItem?, postTitle: String) {
    val postCommonBinding = ViewCollectionPostCommonBinding.inflate(LayoutInflater.from(mContext))
    when (postItem) {
      is RebatePost -> {
        setTitleText(postCommonBinding.tvPostTitle, postTitle, postItem.base.title)
        // The rebate grid is capped at two entries in this card.
        postCommonBinding.postRebateContentGrid.setShowLimit(2)
        postCommonBinding.postRebateContentGrid.setPost(postItem, GameDetailRebateView.BaseMetrics.TYPE_LIST)
        postCommonBinding.postRebateContentGrid.visibility = View.VISIBLE
        postCommonBinding.root.bindClickUrl(postItem.base?.jumpUrl, postItem.base?.postId, "返利活动")
      }
      is WelfarePost -> {
        setTitleText(postCommonBinding.tvPostTitle, postTitle, "")
        postCommonBinding.tvPostWelfareContent.setData(postItem.lineContentsList)
        postCommonBinding.tvPostWelfareContent.visibility = View.VISIBLE
        postCommonBinding.root.bindClickUrl(postItem.base?.jumpUrl, postItem.base?.postId, "专属福利")
      }
      is ActivityPost -> {
        setTitleText(postCommonBinding.tvPostTitle, postTitle, postItem.base.title)
        setContentText(postCommonBinding.ctPostContent, postItem.base?.content)
        bindCoverImage(postCommonBinding.communityImage, postItem.base)
        postCommonBinding.root.bindClickUrl(postItem.base?.jumpUrl, postItem.base?.postId, "活动")
      }
      is ResearchPost -> {
        setTitleText(postCommonBinding.tvPostTitle, postTitle, postItem.base.title)
        setContentText(postCommonBinding.ctPostContent, postItem.base?.content)
        bindCoverImage(postCommonBinding.communityImage, postItem.base)
        postCommonBinding.root.bindClickUrl(postItem.base?.jumpUrl, postItem.base?.postId, "有奖调研")
      }
      is VipPricePost -> {
        // Only the group title is uppercased, and the post title is not used. When the content is
        // empty, the post's title takes its place in the content line.
        setTitleText(postCommonBinding.tvPostTitle, postTitle.uppercase(), "")
        if (TextUtils.isEmpty(postItem.base.content)) {
          setContentText(postCommonBinding.ctPostContent, postItem.base.title)
        } else {
          setContentText(postCommonBinding.ctPostContent, postItem.base.content)
        }
        postCommonBinding.root.bindClickUrl(postItem.base.jumpUrl, postItem.base.postId, "vip价格表")
      }
    }
    binding.llCommonPostContainer.addView(postCommonBinding.root)
  }

  private fun setContentText(contentView: TextView, contentStr: String?) {
    if (!TextUtils.isEmpty(contentStr)) {
      contentView.text = contentStr
      contentView.visibility = View.VISIBLE
    } else {
      contentView.visibility = View.GONE
    }
  }

  /**
   * Joins two titles with " | " when both are present, shows whichever one is present otherwise,
   * and hides the view when both are empty. For example, "A" and "B" gives "A | B", while "" and
   * "B" gives "B".
   */
  private fun setTitleText(titleView: TextView, firstTitle: String?, secondTitle: String?) {
    titleView.visibility = View.VISIBLE
    if (TextUtils.isEmpty(firstTitle) && TextUtils.isEmpty(secondTitle)) {
      titleView.visibility = View.GONE
    } else if (!TextUtils.isEmpty(firstTitle) && !TextUtils.isEmpty(secondTitle)) {
      val title = String.format("%s | %s", firstTitle, secondTitle)
      titleView.text = title
    } else if (TextUtils.isEmpty(firstTitle)) {
      titleView.text = secondTitle
    } else {
      titleView.text = firstTitle
    }
  }

  /**
   * A video takes precedence over pictures. For a video, the first video's url is used, or its
   * thumbnail if the url is empty. For pictures, the first picture's thumbnail is used. With no
   * usable URL, the image area is hidden.
   */
  private fun bindCoverImage(b: ViewCommunityImageBinding, postBase: PostBase) {
    val isVideo = postBase.videoCount > 0
    val imageUrl: String? = if (isVideo) {
      // 视频的封面
      val imageInfo = postBase.videosList[0]
      if (TextUtils.isEmpty(imageInfo.url)) {
        imageInfo.thumbnailUrl
      } else {
        imageInfo.url
      }
    } else if (postBase.picturesList.isNotEmpty()) {
      val imageInfo = postBase.picturesList[0]
      imageInfo.thumbnailUrl
    } else {
      null
    }
    if (!imageUrl.isNullOrEmpty()) {
      b.communityPostContentImageRoot.visibility = View.VISIBLE
      b.communityPostContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
      b.communityPostContentImage.setOverrideScaleType(false)
      if (isVideo) {
        b.communityPostContentImageStartPlay.visibility = View.VISIBLE
        // Video covers are loaded as a bitmap and center-cropped to 225×120 dp before display.
        // Picture covers go straight through setImage.
        ImageLoaderFactory.getInstance().loadBitmap(imageUrl, object : BitmapCallback {
          override fun onBitmapLoaded(bitmap: Bitmap?) {
            val cropBitmap = BitmapUtils.centerCrop(bitmap, DisplayUtils.dpToPx(mContext, 225f),
                    DisplayUtils.dpToPx(mContext, 120f))
            b.communityPostContentImage.setImageBitmap(cropBitmap)
          }
        })
      } else {
        b.communityPostContentImageStartPlay.visibility = View.GONE
        b.communityPostContentImage.setImage(imageUrl)
      }
    } else {
      b.communityPostContentImageRoot.visibility = View.GONE
    }
  }

  /**
   * Leaves the row without a listener when the URL is empty or postId is null. A postId of 0 keeps
   * the URL unchanged; any other id is appended as a query, so "base/p" with id 42 becomes
   * "base/p?postId=42".
   */
  private fun View.bindClickUrl(baseUrl: String?, postId: Long?, title: String) {
    if (TextUtils.isEmpty(baseUrl) || postId == null) {
      return
    }
    var url: String? = baseUrl
    if (postId != 0L) {
      url = "$baseUrl?postId=$postId"
    }
    setOnClickListener {
      ViewJumpManager.openWebView(mContext, "", url)
      forwardPostClick(postId, title)
    }
  }

  /**
   * Null app and package names are sent as empty strings. The post id is sent as text together
   * with the row's type label.
   */
  private fun forwardPostClick(postId: Long, postType: String) {
    val appName = g.appName ?: ""
    val pkgName = g.pkgName ?: ""
    val event = Analytics.getInstance().newEvent()
    event.addParam("appName", appName)
    event.addParam("pkgName", pkgName)
    event.addParam("postID", postId.toString())
    event.addParam("postType", postType)
    event.report(1854)
  }

  /**
   * Holds the item from bind time and opens its linkUrl using the context from AppContext. It is
   * only attached when linkUrl is non-empty, which means data is non-null when onClick runs.
   */
  private class LinkClickListener internal constructor(private val data: OfficialCollectionData?) : View.OnClickListener {

    override fun onClick(v: View?) {
      ViewJumpManager.openWebView(AppContext.getContext(), "", data!!.linkUrl)
    }
  }
}
