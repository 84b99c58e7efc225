/*
 * Renders an activity-type community post inside a RecyclerView row and sends taps on it to web
 * pages, an image viewer and analytics. The l override takes a PostItem and hides the whole row
 * when it has no base data. Otherwise it shows or hides the title, body, media, vote, bottom tag,
 * favorite, like and reply views, depending on which fields are present and enabled. It also
 * copies the item's activityState into a field that onClick reads later to pick an extra tracking
 * key. onClick reads post URLs through g, opens them with ViewJumpManager, and reports clicks
 * through trackEvent.
 */
package com.ll.llgame.module.community.view.holder.game

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderCommunityPostActivityBinding
import com.ll.llgame.module.common.model.LikeData
import com.yifen.shouye0326yfgame.R
import app.image.loader.BitmapCallback
import app.image.loader.ImageLoaderFactory
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import app.game.main.data.favorite.bean.FavoriteData
import app.game.main.feature.community.data.item.PostItem
import shared.game.app.stat.event.EventIds
import app.common.util.BitmapUtils
import app.toolkit.util.DisplayUtils

/**
 * @description 活动帖holder
 */
class HolderPostActivity(itemView: View) : BaseViewHolder<PostItem>(itemView), View.OnClickListener {

    /**
     * Bound once from itemView; the listener setup, the click handling and every bind all go
     * through it, so the layout must contain each view referenced here.
     */
    val binding = HolderCommunityPostActivityBinding.bind(itemView)

    /**
     * Starts at -1 and changes only during a bind; onClick adds a second tracking event only when
     * the value falls in 1..3.
     */
    var activityState = -1

    /**
     * One listener serves every tappable child, and onClick tells them apart by view id, so a new
     * tappable view needs both a registration here and a branch there.
     */
    init {
        binding.communityPostActivityContent.setOnClickListener(this)
        binding.communityPostActivityContentTitle.setOnClickListener(this)
        binding.communityPostActivityContentBottomTag.setOnClickListener(this)
        binding.communityPostActivityContentLayout.setOnClickListener(this)
        binding.communityImage.communityPostContentImageRoot.setOnClickListener(this)
        binding.ivCommunityPostActivityTopBar.setOnClickListener(this)
        binding.ivCommunityPostActivityTopBarArrow.setOnClickListener(this)

        binding.tvCommunityPostActivityTopBarTitle.setOnClickListener(this)
        binding.communityCommentReplyBtn.setOnClickListener(this)
        binding.communityPostCommentVoteInfo.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        var url: String? = null
        when (v?.id) {
            R.id.tv_community_post_activity_top_bar_title, R.id.iv_community_post_activity_top_bar,
            R.id.iv_community_post_activity_top_bar_arrow, R.id.community_post_activity_content_title,
            R.id.community_post_activity_content, R.id.community_comment_reply_btn,
            R.id.community_post_comment_vote_info -> {
                url = g.data?.base?.url

                // The reply button sends its own comment-click event before the shared tracking
                // below, with missing names sent as empty strings and a missing post ID sent as 0.
                if (v?.id == R.id.community_comment_reply_btn) {
                    val postId = g.data?.base?.postId ?: 0L
                    val event = Analytics.getInstance().getEvent()
                    event.put("appName", g.gameInfo?.base?.appName ?: "") //应用名
                    event.put("pkgName", g.gameInfo?.base?.pkgName ?: "") //包名
                    event.put("postID", postId.toString()) // 帖子ID
                    event.send(EventIds.clickPostComment)

                    // Appended as-is to the post URL, so a url of "p/12" becomes
                    // "p/12?to=comment".
                    url += "?to=comment"

                }

                ViewJumpManager.openWebView(mContext, "", url)
                // Every click in this branch sends 1854. With activityState 2 it also sends 1876,
                // while -1 or 0 sends only 1854.
                trackEvent(1854)
                //取对应的栏目帖子点击埋点数字
                when (activityState) {
                    in 1..3 -> {
                        when (activityState) {
                            1 -> trackEvent(1872)
                            2 -> trackEvent(1876)
                            3 -> trackEvent(1878)
                        }
                    }
                }
            }

            // The play overlay is shown by l only for posts with videos, so a visible overlay
            // means the tap opens the post page. Otherwise every image URL is collected in order
            // and the viewer opens at index 0. The !! requires imagesList to be non-null here.
            R.id.community_image -> {
                val imageData = binding.communityImage

                if (imageData.communityPostContentImageStartPlay.visibility == View.VISIBLE) {
                    url = g.data?.base?.url
                    ViewJumpManager.openWebView(mContext, "", url)
                    return
                } else {
                    val picURLList = ArrayList<String>()
                    val imageInfoList = g.data?.base?.imagesList!!
                    imageInfoList.forEach {

                        picURLList.add(it.url)
                    }
                    ViewJumpManager.instance.openLargeView(mContext, picURLList, 0, "", -1)
                    return
                }
            }

            // Prefers tagUrl and falls back to the post's url when tagUrl is null or empty.
            R.id.community_post_activity_content_bottom_tag -> {
                val appName = if (TextUtils.isEmpty(g.data?.base?.tagUrl)) {
                    g.data?.base?.url
                } else {
                    g.data?.base?.tagUrl
                }
                ViewJumpManager.openWebView(mContext, "", appName)
                return

            }
        }
    }

    /**
     * 埋点
     */
    fun trackEvent(eventKey: Int) {
        // appName and pkgName may go in as null. A null postId becomes the string "null", because
        // toString on a nullable Long returns that. postType is always the fixed value "活动".
        val event = Analytics.getInstance().getEvent()
        event.put("appName", g?.gameInfo?.base?.appName)
        event.put("pkgName", g?.gameInfo?.base?.pkgName)
        event.put("postID", g.data?.base?.postId.toString()) // 帖子ID
        event.put("postType", "活动")
        event.send(eventKey)
    }

    override fun l(data: PostItem) {
        super.l(data)
        // Returns before any other view is touched, so the hidden children keep whatever a
        // previous bind left in them.
        if (data.data?.base == null) {
            binding.communityPostActivityRoot.visibility = View.GONE
            return
        }
        binding.communityPostActivityRoot.visibility = View.VISIBLE
        (binding.communityPostActivityRoot.layoutParams as RecyclerView.LayoutParams).setMargins(data.marginLeft, 0, data.marginRight, 0)
        binding.tvCommunityPostActivityTopBarTitle.text = data.title

        // A null or empty title hides the view, and the same rule applies to the content just
        // below.
        if (TextUtils.isEmpty(data.data?.base?.title)) {
            binding.communityPostActivityContentTitle.visibility = View.GONE
        } else {
            binding.communityPostActivityContentTitle.visibility = View.VISIBLE
            binding.communityPostActivityContentTitle.text = data.data?.base?.title
        }

        if (TextUtils.isEmpty(data.data?.base?.content)) {
            binding.communityPostActivityContent.visibility = View.GONE
        } else {
            binding.communityPostActivityContent.visibility = View.VISIBLE
            binding.communityPostActivityContent.text = data.data?.base?.content
        }

        // Videos take priority over images. The !! needs videosCount to be non-null, and a
        // positive count shows the play overlay and uses the first video, whose cover URL is
        // replaced by the video's own url when the cover is empty.
        if (data.data?.base?.videosCount!! > 0) {
            binding.communityImage.communityPostContentImageStartPlay.visibility = View.VISIBLE
            binding.communityImage.communityPostContentImageRoot.visibility = View.VISIBLE
            binding.communityImage.communityPostContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.communityImage.communityPostContentImage.setOverrideScaleType(false)
            val videoInfo = data.data!!.base.videosList[0]
            val newPicURL = if (TextUtils.isEmpty(videoInfo.coverUrl)) {
                videoInfo.url
            } else {
                videoInfo.coverUrl
            }

            ImageLoaderFactory.getInstance().loadBitmap(newPicURL, object : BitmapCallback{
                override fun onBitmapLoaded(bitmap: Bitmap?) {
                    // The bitmap arrives through a callback. If g is no longer the same object as
                    // the data of this bind, the result is dropped, so a reused holder does not
                    // show another post's picture.
                    if (g !== data) {
                        return
                    }
                    // Scaled to 225 by 120 dp after conversion to pixels, then set directly on the
                    // image view.
                    val bitmap1 = BitmapUtils.scaleBitmap(bitmap,
                            DisplayUtils.dpToPx(mContext, 225f), DisplayUtils.dpToPx(mContext, 120f))
                    binding.communityImage.communityPostContentImage.setImageBitmap(bitmap1)
                }
            })
        } else if (!data.data?.base?.imagesList?.isEmpty()!!) {

            // Only the first image is shown. An empty first URL hides the image area, and the play
            // overlay is always hidden in this branch so the image click opens the viewer.
            var newPicURL = ""
            if (!TextUtils.isEmpty(data.data?.base?.imagesList?.get(0)?.url)) {
                binding.communityImage.communityPostContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.communityImage.communityPostContentImage.setOverrideScaleType(false)
                newPicURL = data.data?.base?.imagesList?.get(0)?.url!!
                binding.communityImage.communityPostContentImage.setImage(newPicURL)
                binding.communityImage.communityPostContentImageRoot.visibility = View.VISIBLE
            } else {
                binding.communityImage.communityPostContentImageRoot.visibility = View.GONE
            }
            binding.communityImage.communityPostContentImageStartPlay.visibility = View.GONE
        } else {
            binding.communityImage.communityPostContentImageRoot.visibility = View.GONE
            binding.communityImage.communityPostContentImageStartPlay.visibility = View.GONE
        }


        // Shown only when the vote title is non-empty; a null voteInfo or a null title hides it.
        if (data.voteInfo?.title?.isNotEmpty() == true) {
            binding.communityPostCommentVoteInfo.visibility = View.VISIBLE
            binding.communityPostCommentVoteInfo.setData(data.voteInfo!!)
        } else {
            binding.communityPostCommentVoteInfo.visibility = View.GONE
        }


        // 底部标签
        if (!TextUtils.isEmpty(data.data?.base?.bottomTag)) {
            binding.communityPostActivityContentBottomTag.visibility = View.VISIBLE
            binding.communityPostActivityContentBottomTag.text = data.data?.base?.bottomTag
        } else {
            binding.communityPostActivityContentBottomTag.visibility = View.GONE
        }

        // Shown only when the post has a favorite entry and that entry is enabled; the button gets
        // the post ID, the count, type 3 and count display.
        if (data.data?.base?.hasFavorite() == true && data.data?.base!!.favorite.enable) {
            binding.communityCommentFavoriteBtn.visibility = View.VISIBLE
            binding.communityCommentFavoriteBtn.setFavoriteData( FavoriteData().apply {
                setId(data.data?.base!!.postId)
                setCount(data.data?.base!!.favorite.count)
                setType(3)
                setShowCount(true)
            } )
        } else {
            binding.communityCommentFavoriteBtn.visibility = View.GONE
        }

        // The same has-and-enabled rule applies to likes. The button shows the like count, but
        // isClickable is set to false on it.
        if (data.data?.base?.hasLike() == true && data.data?.base!!.like.enable) {
            binding.communityCommentLikeBtn.visibility = View.VISIBLE
            binding.communityCommentLikeBtn.setLikeData(LikeData(11102).apply {
                setId(data.data?.base!!.postId)
                setCount(data.data?.base!!.like.count)
                setAppName(data.gameInfo?.base?.appName ?: "")
                setPkgName(data.gameInfo?.base?.pkgName ?: "")
            } )
            binding.communityCommentLikeBtn.isClickable = false
        } else {
            binding.communityCommentLikeBtn.visibility = View.GONE
        }

        // The reply count and post ID go to the reply button, whose click is handled in onClick
        // with the ?to=comment suffix.
        if (data.data?.base?.hasComment() == true && data.data?.base!!.comment.enable) {

            binding.communityCommentReplyBtn.visibility = View.VISIBLE
            binding.communityCommentReplyBtn.setReplyNum(data.data?.base?.comment!!.count, data.data?.base!!.postId)
        } else {
            binding.communityCommentReplyBtn.visibility = View.GONE
        }

        // A null activityState leaves the field as it was, so the field holds either -1 or the
        // last non-null value this holder bound.
        if (data.activityState != null) {
            activityState = data.activityState!!
        }
    }
}
