/*
 * Shows a question-and-answer community post as one list row and sends taps on it to web pages or
 * a large-image viewer. l fills the views from a PostQAItem. If the item has no data it hides the
 * row. Otherwise it sets the side margins, then shows a video thumbnail, a watermarked first image
 * or no media, then the question, the answer and an answer-count line, and last it stores
 * pageType. onClick reads values back through g, and reportEvent sends analytics with the app
 * name, package name, post id and a fixed post type.
 */
package com.ll.llgame.module.community.view.holder.game

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderCommunityPostQaBinding
import com.ll.llgame.module.community.view.widget.PostUserInfoView
import com.yifen.shouye0326yfgame.R
import app.image.loader.BitmapCallback
import app.image.loader.ImageLoaderFactory
import app.stat.report.api.Analytics
import lib.app.common.module.community.model.item.PostQAItem
import shared.game.app.stat.event.EventIds
import app.banner.AppTimeFormat
import app.common.util.BitmapUtils
import app.toolkit.util.DisplayUtils
import app.jump.ViewJumpManager

class HolderPostQA(itemView: View) : BaseViewHolder<PostQAItem>(itemView), View.OnClickListener {

  /**
   * The binding and the three listeners in init are set up once per holder, so binding the holder
   * again does not add listeners again.
   */
  private val binding = HolderCommunityPostQaBinding.bind(itemView)

  init {
    binding.communityPostQaRoot.setOnClickListener(this)
    binding.answerButton.setOnClickListener(this)
    binding.communityImage.communityPostContentImageRoot.setOnClickListener(this)
  }

  /**
   * -1 matches no branch in onClick, so until an item supplies a pageType, a row tap reports only
   * the base event.
   */
  private var pageType = -1

  override fun onClick(v: View?) {
    when (v?.id) {
      // A row tap opens the post page, reports the base event, and reports one extra event only
      // when pageType is 1, 2 or 3.
      R.id.community_post_qa_root -> {
        ViewJumpManager.openWebView(mContext, "", g.data?.base?.url)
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
      // 查看所有回答
      R.id.answer_button -> {
        ViewJumpManager.openWebView(mContext, "", g.data?.answerUrl)
      }
      // The play icon's visibility, set in l, decides the target. For a video post the tap opens
      // the post page. Otherwise every image url is collected in order, and the large view opens
      // at index 0 with the nickname and logo, so three images give a list of three that starts at
      // the first.
      R.id.community_image -> {
        if (binding.communityImage.communityPostContentImageStartPlay.visibility == View.VISIBLE) {
          ViewJumpManager.openWebView(mContext, "", g.data?.base?.url)
        } else {
          val list = ArrayList<String>()
          for (file in g.data?.base?.imageList!!) {
            list.add(file.url)
          }
          ViewJumpManager.instance.openLargeView(mContext,
              list,
              0,
              g.data?.userInfo?.nickname,
              R.drawable.icon_community_post_logo)
        }
      }
    }
  }

  /**
   * A missing postId becomes the string "null" through toString.
   */
  private fun reportEvent(eventId: Int) {
    val event = Analytics.getInstance().newEvent()
    event.put("appName", g?.option?.appInfo?.appName)
    event.put("pkgName", g?.option?.appInfo?.pkgName)
    event.put("postID", g.data?.base?.postId.toString())
    event.put("postType", "问答")
    event.report(eventId)
  }

  override fun l(data: PostQAItem) {
    super.l(data)
    // Returning early leaves the other child views with whatever the previous bind put in them.
    if (data.data == null) {
      binding.communityPostQaRoot.visibility = View.GONE
      return
    }

    binding.communityPostQaRoot.visibility = View.VISIBLE
    // The cast needs the row to sit directly in a RecyclerView. Only the left and right margins
    // come from the item, and the top and bottom are forced to 0.
    val layoutParams = binding.communityPostQaRoot.layoutParams as RecyclerView.LayoutParams
    layoutParams.setMargins(data.leftMargin, 0, data.rightMargin, 0)

    // 是否是问答中是vdeo类型
    if (data.data?.base?.videoCount!! > 0) {
      // A post with at least one video takes precedence over its images, and the play icon marks
      // it as a video for onClick.
      binding.communityImage.communityPostContentImageStartPlay.visibility = View.VISIBLE
      binding.communityImage.communityPostContentImageRoot.visibility = View.VISIBLE
      binding.communityImage.communityPostContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
      binding.communityImage.communityPostContentImage.setOverrideScaleType(false)

      // The first video's thumbUrl is used when it is non-empty. With an empty thumbUrl the
      // video's own url is loaded instead.
      val thumbUrl = data.data!!.base.videosList[0]
      val videoUrl = if (TextUtils.isEmpty(thumbUrl.thumbUrl)) {
        data.data!!.base.videosList[0].url
      } else {
        data.data!!.base.videosList[0].thumbUrl
      }
      ImageLoaderFactory.getInstance()
          .loadBitmap(videoUrl, object : BitmapCallback {
            override fun onBitmapLoaded(bitmap: Bitmap?) {
              // The loaded bitmap is scaled to 225 by 120 dp, converted to pixels for this screen.
              val mBitmap = BitmapUtils.scaleBitmap(bitmap, DisplayUtils.dpToPx(mContext, 225f), DisplayUtils.dpToPx(mContext, 120f))
              binding.communityImage.communityPostContentImage.setImageBitmap(mBitmap)
            }

          })
    } else {
      // 无图片
      if (data.data?.base?.imageList?.isEmpty()!!) {
        // With no images, the media area and the play icon are both hidden.
        binding.communityImage.communityPostContentImageRoot.visibility = View.GONE
        binding.communityImage.communityPostContentImageStartPlay.visibility = View.GONE
      } else {
        // 是image类型
        val url = data.data?.base?.imageList?.get(0)?.url
        // An empty first-image url hides the media area, and the play icon is still hidden below.
        if (TextUtils.isEmpty(url)) {
          binding.communityImage.communityPostContentImageRoot.visibility = View.GONE
        } else {
          binding.communityImage.communityPostContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
          binding.communityImage.communityPostContentImage.setOverrideScaleType(false)
          binding.communityImage.communityPostContentImage.loadImage(url, object : BitmapCallback {
            override fun onBitmapLoaded(bitmap: Bitmap?) {
              // The first image is shown with a logo and a "昵称:" nickname label drawn onto it.
              val mBitmap = BitmapUtils.drawWatermark(mContext,
                  bitmap,
                  R.drawable.icon_community_post_logo,
                  "昵称:${data.data?.userInfo?.nickname}")
              binding.communityImage.communityPostContentImage.setImageBitmap(mBitmap)
            }

          })
          binding.communityImage.communityPostContentImageRoot.visibility = View.VISIBLE
        }
        // Hiding the play icon here makes a tap on the media open the large view rather than the
        // web page.
        binding.communityImage.communityPostContentImageStartPlay.visibility = View.GONE
      }
    }

    // These defaults give bindUserInfo an empty string or 0L where the item lacks app info or a
    // post id.
    val appName = data.option?.appInfo?.appName ?: ""
    val pkgName = data.option?.appInfo?.pkgName ?: ""
    val postId = data.data?.base?.postId ?: 0L

    binding.postUserInfo.bindUserInfo(data.data?.userInfo,
        data.sourceName,
        data.sourceId,
        false,
        false,
        EventIds.POST_PAGE_EVENT,
        appName,
        pkgName,
        postId,
        "游戏详情页")

    /* 问题 */
    if (TextUtils.isEmpty(data.data?.base?.title)) {
      binding.tvQuestionContent.visibility = View.GONE
    } else {
      binding.tvQuestionContent.text = data.data?.base?.title
      binding.tvQuestionContent.visibility = View.VISIBLE
    }
    /* 回答 */
    if (TextUtils.isEmpty(data.data?.base?.answerContent)) {
      binding.tvAnswerContent.visibility = View.GONE
    } else {
      binding.tvAnswerContent.text = data.data?.base?.answerContent
      binding.tvAnswerContent.visibility = View.VISIBLE
    }
    // 最后回答
    if (data.data?.answerCount!! > 0) {
      // lastAnswerTime is multiplied by 1000 before formatting, so a value of 1,600,000,000 is
      // passed on as 1,600,000,000,000.
      binding.tvAnswerUserName.text =
          "${AppTimeFormat.format(data.data!!.lastAnswerTime * 1000L)} 最后回答 · 共${data.data?.answerCount!!}条回答"
    } else {
      binding.tvAnswerUserName.text = "暂无最新回答"
    }

    // A null pageType keeps the value from the previous bind of this holder.
    if (data.pageType != null) {
      pageType = data.pageType!!
    }
  }

}
