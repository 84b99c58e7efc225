/*
 * Shows one post result in the community search list and sends each tap on it to the matching
 * screen with analytics events. l copies an item's fields into the bound views, hiding any block
 * whose source is empty and choosing between a video cover and a first image for the media area.
 * It also stores the item's list position, which onClick reads later to pick one extra event for
 * the first three positions. Most taps fall through to a shared tail that opens a web page and
 * records event 1854. The image and tag taps return early with their own handling.
 */
package com.ll.llgame.module.community.view.holder.game

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderCommunityPostSearchBinding
import com.ll.llgame.module.common.model.LikeData
import com.yifen.shouye0326yfgame.R
import app.image.loader.BitmapCallback
import app.image.loader.ImageLoaderFactory
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import shared.game.app.stat.event.EventIds
import app.game.main.data.favorite.bean.FavoriteData
import app.game.core.module.community.model.bean.PostSearchItem
import app.common.util.BitmapUtils
import app.toolkit.util.DisplayUtils

/**
 * @brief 游戏圈搜索界面 帖子Item
 */
class HolderPostSearch(itemView: View) : BaseViewHolder<PostSearchItem>(itemView), View.OnClickListener {
    private val binding = HolderCommunityPostSearchBinding.bind(itemView)

    /**
     * Starts at -1, so no position event is sent until an item supplies a position. Only l updates
     * it, and only when the item's position is non-null.
     */
    private var position: Int = -1

    init {
        binding.ivCommunityPostSearchTopBar.setOnClickListener(this)
        binding.ivCommunityPostSearchTopBarArrow.setOnClickListener(this)
        binding.tvCommunityPostSearchTopBarTitle.setOnClickListener(this)
        binding.communityPostSearchContentTitle.setOnClickListener(this)
        binding.communityPostSearchContent.setOnClickListener(this)
        binding.communityImage.communityPostContentImageRoot.setOnClickListener(this)
        binding.communityPostSearchContentBottomTag.setOnClickListener(this)
        binding.communityPostSearchContentBottom.setOnClickListener(this)
        binding.communityCommentReplyBtn.setOnClickListener(this)
        binding.communityPostCommentVoteInfo.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Defaults to the post's url, so every id that reaches the shared tail opens the post page
        // unless a branch changes it.
        var jumpUrl: String? = g.data?.base?.url
        when (v?.id) {
            // These ids have no work of their own and go straight to the shared tail below.
            R.id.iv_community_post_search_top_bar,
            R.id.iv_community_post_search_top_bar_arrow, R.id.tv_community_post_search_top_bar_title,
            R.id.community_post_search_content_title, R.id.community_post_search_content,
            R.id.community_post_comment_vote_info -> {
                // 跳转帖子详情
            }

            // Reports the reply tap with the post id (0 when missing). It then points the url at
            // the comment section and falls through to the shared tail, so event 1854 is recorded
            // too.
            R.id.community_comment_reply_btn -> {
                val postId = g.data?.base?.postId ?: 0L
                val event = Analytics.getInstance().newEvent()
                event.put(
                        "appName", g.softData?.base?.appName ?: ""
                )
                event.put(
                        "pkgName", g.softData?.base?.pkgName ?: ""
                )
                event.put(
                        "postID", postId.toString()
                )
                event.send(EventIds.POST_REPLY_CLICK)
                jumpUrl = g.data?.base?.url + "?to=comment"
            }

            // A visible play icon means l found a video. In that case the tap opens the post page
            // and skips all tracking. Otherwise every image url is passed to the large-image
            // viewer, starting at index 0.
            R.id.community_image -> {
                if (binding.communityImage.communityPostContentImageStartPlay.visibility == View.VISIBLE) {
                    jumpUrl = g.data?.base?.url
                    ViewJumpManager.openWebView(
                            mContext, "",
                            jumpUrl
                    )
                    return
                }

                val images = ArrayList<String?>()

                g.data?.base?.imagesList!!.forEach { data ->
                    images.add(
                            data.url
                    )
                }

                ViewJumpManager.instance.openLargeView(mContext, images, 0, "", -1)
                return
            }

            // Uses the tag's own url when it has one and the post url otherwise. It records 1874
            // and returns early, so the shared 1854 event is not sent.
            R.id.community_post_search_content_bottom_tag -> {
                jumpUrl = if (TextUtils.isEmpty(g.data?.base?.tagUrl)) {
                    g.data?.base?.url
                } else {
                    g.data?.base?.tagUrl
                }
                ViewJumpManager.openWebView(
                        mContext, "",
                        jumpUrl
                )
                trackEvent(1874)

                return
            }

            else -> {
                return
            }
        }
        // Shared tail for the post-opening ids and the reply button.
        ViewJumpManager.openWebView(
                mContext, "",
                jumpUrl
        )
        trackEvent(1854)
        // Zero, the default -1 and other negative positions stop here. Positions above 3 reach the
        // empty else, so only positions 1, 2 and 3 add a second event: 1872, 1876 or 1878.
        if (this.position <= 0) {
            return
        }
        when (this.position) {
            1 -> {
                this.trackEvent(1872)
            }

            2 -> {
                this.trackEvent(1876)
            }

            3 -> {
                this.trackEvent(1878)
            }

            else -> {
            }
        }
    }

    /**
     * Sends the given id with the same appName, pkgName and postID fields on every call, plus a
     * fixed postType string.
     */
    private fun trackEvent(eventId: Int) {
        val event = Analytics.getInstance().newEvent()
        event.put("appName", g?.softData?.base?.appName)
        event.put("pkgName", g?.softData?.base?.pkgName)
        event.put(
                "postID", g.data?.base?.postId.toString()
        )
        event.put(
                "postType", "有奖调研"
        )
        event.send(eventId)
    }

    /**
     * Binds the item to the views. It runs before any click on this holder, which is why onClick
     * can rely on the play icon state and the stored position.
     */
    override fun l(data: PostSearchItem) {
        // Called first so the superclass sees the item before the views are filled.
        super.l(data)
        (binding.communityPostSearchRoot.layoutParams as RecyclerView.LayoutParams).setMargins(
                data.marginLeft,
                0,
                data.marginRight,
                0
        )
        binding.tvCommunityPostSearchTopBarTitle.text = data.title
        // A null title becomes "" through the elvis, so null and empty both hide the view. Content
        // and tag below follow the same rule.
        if (TextUtils.isEmpty(data.data?.base?.title ?: "")) {
            binding.communityPostSearchContentTitle.visibility = View.GONE
        } else {
            binding.communityPostSearchContentTitle.visibility = View.VISIBLE
            binding.communityPostSearchContentTitle.text = data.data?.base?.title ?: ""
        }

        if (TextUtils.isEmpty(data.data?.base?.content ?: "")) {
            binding.communityPostSearchContent.visibility = View.GONE
        } else {
            binding.communityPostSearchContent.visibility = View.VISIBLE
            binding.communityPostSearchContent.text = data.data?.base?.content ?: ""
        }

        if (TextUtils.isEmpty(data.data?.base?.tag ?: "")) {
            binding.communityPostSearchContentBottomTag.visibility = View.GONE
        } else {
            binding.communityPostSearchContentBottomTag.visibility = View.VISIBLE
            binding.communityPostSearchContentBottomTag.text = data.data?.base?.tag ?: ""
        }

        // 显示视频或者图片区域
        if (data.data?.base?.videosCount!! > 0) {
            // Video branch: the play icon and media root are shown, and the image view is set to
            // centre-crop.
            binding.communityImage.communityPostContentImageStartPlay.visibility = View.VISIBLE
            binding.communityImage.communityPostContentImageRoot.visibility = View.VISIBLE
            binding.communityImage.communityPostContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.communityImage.communityPostContentImage.setOverrideScaleType(false)
            val imageData = data.data!!.base.videosList[0]
            // Uses the first video's cover url and falls back to the video's own url when the
            // cover is empty.
            var imagePath = if (TextUtils.isEmpty(
                            imageData.coverUrl
                    )
            ) {
                imageData.url
            } else {
                imageData.coverUrl
            }
            // The bitmap arrives through a callback and is scaled to 225 by 120 dp, converted to
            // pixels, before it is set. For example, on a display with 3 pixels per dp that is 675
            // by 360 pixels.
            ImageLoaderFactory.getInstance().loadBitmap(
                    imagePath,
                    object : BitmapCallback {
                        override fun onBitmapLoaded(bitmap: Bitmap?) {
                            val resource = BitmapUtils.scaleBitmap(
                                    bitmap,
                                    DisplayUtils.dpToPx(mContext, 225f),
                                    DisplayUtils.dpToPx(mContext, 120f)
                            )
                            binding.communityImage.communityPostContentImage.setImageBitmap(resource)
                        }
                    }
            )
        } else {
            // Image branch: only the first image is shown. An empty url hides the media root. The
            // play icon is hidden in both cases, which makes an image tap open the viewer.
            if (!data.data?.base?.imagesList?.isEmpty()!!) {
                val imagePath = data.data?.base?.imagesList?.get(0)?.url
                if (!TextUtils.isEmpty(imagePath)) {
                    binding.communityImage.communityPostContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.communityImage.communityPostContentImage.setOverrideScaleType(false)
                    binding.communityImage.communityPostContentImage.setImage(
                            imagePath
                    )
                    binding.communityImage.communityPostContentImageRoot.visibility = View.VISIBLE
                } else {
                    binding.communityImage.communityPostContentImageRoot.visibility = View.GONE
                }
                binding.communityImage.communityPostContentImageStartPlay.visibility = View.GONE
            } else {
                binding.communityImage.communityPostContentImageRoot.visibility = View.GONE
                binding.communityImage.communityPostContentImageStartPlay.visibility = View.GONE
            }
        }
        // The vote block shows only when its title is non-empty. A null vote, a null title and an
        // empty title all hide it.
        if (data.voteInfo?.title?.isNotEmpty() == true) {
            binding.communityPostCommentVoteInfo.visibility = View.VISIBLE
            binding.communityPostCommentVoteInfo.setData(data.voteInfo!!)
        } else {
            binding.communityPostCommentVoteInfo.visibility = View.GONE
        }
        // Both the presence check and the isShow flag must be true. The favorite data carries the
        // post id, the count as a Long, type 3 and a visible count.
        if (data.data?.base?.hasFavoriteInfo() == true && data.data?.base?.favoriteInfo?.isShow == true) {
            binding.communityCommentFavoriteBtn.visibility = View.VISIBLE
            val favoriteData = FavoriteData()
            favoriteData.setId(
                    data.data?.base?.postId!!
            )
            favoriteData.setCount(
                    data.data?.base?.favoriteInfo?.count?.toLong()!!
            )
            favoriteData.setType(3)
            favoriteData.setShowCount(true)
            binding.communityCommentFavoriteBtn.setFavoriteData(favoriteData)
        } else {
            binding.communityCommentFavoriteBtn.visibility = View.GONE
        }
        if (data.data?.base?.hasLikeInfo() == true && data.data?.base?.likeInfo?.isShow == true) {
            binding.communityCommentLikeBtn.visibility = View.VISIBLE
            // Id and count default to 0 when missing. The button is made non-clickable after its
            // data is set.
            val likeData = LikeData(11102)
            likeData.setId(
                    data.data?.base?.postId ?: 0
            )
            likeData.setCount(
                    data.data?.base?.likeInfo?.count ?: 0
            )
            likeData.setAppName(data.softData?.base?.appName ?: "")
            likeData.setPkgName(data.softData?.base?.pkgName ?: "")
            binding.communityCommentLikeBtn.setLikeData(likeData)
            binding.communityCommentLikeBtn.isClickable = false
        } else {
            binding.communityCommentLikeBtn.visibility = View.GONE
        }

        // Shown only when reply info exists and its isShow flag is true. The count is passed
        // together with the post id.
        if (data.data?.base?.hasReplyInfo() == true && data.data?.base?.replyInfo?.isShow == true) {
            binding.communityCommentReplyBtn.visibility = View.VISIBLE
            val replyNum = data.data?.base?.replyInfo?.count?.toLong()!!
            binding.communityCommentReplyBtn.setReplyNum(replyNum, data.data?.base!!.postId)
        } else {
            binding.communityCommentReplyBtn.visibility = View.GONE
        }

        // A null position leaves the stored value unchanged.
        if (data.position != null) {
            position = data.position!!
        }
    }
}
