/*
 * Binds one community post item into a list row and sends taps on its parts to a web page, the
 * large image viewer or the reward explanation page, reporting analytics events along the way. l
 * fills the title, text, media, bottom tag, favorite/like/reply buttons, vote info and reply
 * preview from PostItemData, and stores replyRole, which onClick later reads to pick extra event
 * ids. showReplyMsg waits until layout has run, then splits the reply text over two lines using
 * measured widths. Because rows are recycled, each bind first resets the bottom margin to the
 * value captured at construction, then may raise it to 16dp.
 */
package com.ll.llgame.module.community.view.holder.game

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.BitmapCallback
import app.image.loader.ImageLoaderFactory
import app.stat.report.api.Analytics
import app.config.ServerUrls
import app.game.main.data.community.post.item.PostItemData
import app.game.main.data.favorite.bean.FavoriteData
import shared.game.app.stat.event.EventIds
import app.jump.ViewJumpManager
import app.util.common.AppContext
import app.common.util.BitmapUtils
import app.toolkit.util.DisplayUtils
import app.util.common.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderCommunityPostNormalBinding
import com.ll.llgame.module.common.model.LikeData
import com.yifen.shouye0326yfgame.R

/**
 * 标准的帖子item
 */
class HolderPostNormal constructor(itemView: View) : BaseViewHolder<PostItemData>(itemView), View.OnClickListener {
    private val binding = HolderCommunityPostNormalBinding.bind(itemView)
    /**
     * Overwritten on every bind. onClick adds one more event for roles 1, 2 and 3 (1872, 1876,
     * 1878); -1 or any other value adds none.
     */
    private var replyRole: Int = -1
    /**
     * Read once from the inflated layout, before any bind changes it. l restores this value at the
     * start of each bind so a 16dp margin set for an earlier item does not stay on a recycled row.
     */
    private val defaultBottomMargin = (binding.communityPostCommentContentBottomRoot.layoutParams as LinearLayout.LayoutParams).bottomMargin

    init {
        // All of these views share this holder as their listener, and onClick tells them apart by
        // view id.
        binding.postUserInfo.setOnClickListener(this)
        binding.communityPostCommentContentTitle.setOnClickListener(this)
        binding.communityPostCommentContent.setOnClickListener(this)
        binding.communityPostCommentContentBottomTag.setOnClickListener(this)
        binding.communityPostCommentRow.setOnClickListener(this)
        binding.communityImage.communityPostContentImageRoot.setOnClickListener(this)
        binding.communityCommentReward.setOnClickListener(this)
        binding.communityCommentReplyBtn.setOnClickListener(this)
        binding.communityPostCommentVoteInfo.setOnClickListener(this)
        binding.communityPostReplyContent.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here does nothing.
        when (v?.id) {
            R.id.post_user_info,
            R.id.community_post_comment_content_title,
            R.id.community_post_comment_content,
            R.id.community_comment_reply_btn,
            R.id.community_post_comment_vote_info,
            R.id.community_post_reply_content -> {
                var webUrl: String?
                if (v.id == R.id.community_comment_reply_btn) {
                    val postId = g.data?.base?.postId ?: 0L
                    val event = Analytics.getInstance().createEvent()
                    event.put("appName", g.softData?.base?.appName ?: "")
                    event.put("pkgName", g.softData?.base?.pkgName ?: "")
                    event.put("postID", postId.toString())
                    event.report(EventIds.cmCommentReply)

                    webUrl = g.data?.base?.webUrl + "?to=comment"
                } else {
                    webUrl = g.data?.base?.webUrl
                }

                ViewJumpManager.openWebView(mContext, "", webUrl)
                // Every id in this group reports 1854, then possibly one role event chosen from
                // replyRole.
                reportEvent(1854)

                when (replyRole) {
                    1 -> reportEvent(1872)
                    2 -> reportEvent(1876)
                    3 -> reportEvent(1878)
                }
            }

            R.id.community_post_comment_content_bottom_tag -> {
                // TextUtils.isEmpty is true for both null and "", so the web URL is used whenever
                // appUrl is missing or blank.
                if (TextUtils.isEmpty(g.data?.base?.appUrl)) {
                    ViewJumpManager.openWebView(mContext, "", g.data?.base?.webUrl)
                } else {
                    ViewJumpManager.openWebView(mContext, "", g.data?.base?.appUrl)
                }
                reportEvent(1874)
            }

            R.id.community_image -> {
                // l shows the play icon only for posts with videoCount > 0, so video posts open
                // the web page and image posts open the viewer.
                if (binding.communityImage.communityPostContentImageStartPlay.visibility == View.VISIBLE) {
                    ViewJumpManager.openWebView(mContext, "", g.data?.base?.webUrl)
                } else {
                    // Every image URL is collected in list order, and the viewer opens at index 0
                    // with the author's nickname and the post logo.
                    val list = ArrayList<String>()
                    g.data?.base?.imageList!!.forEach {
                        list.add(it.imageUrl)
                    }
                    ViewJumpManager.instance.openLargeView(mContext, list, 0,
                        g.data?.userInfo?.nickname, R.drawable.icon_community_post_logo)
                }
            }

            R.id.community_comment_reward -> {
                // The reward badge always opens the same forum explanation page, whatever post the
                // row holds.
                ViewJumpManager.openWebView(mContext, "", ServerUrls.forumExplainUrl)
                reportEvent(1873)
            }
        }
    }

    private fun showReplyMsg(replyMsg: String) {
        // The second line is hidden first so a recycled row shows no stale second line while the
        // listener waits for the next pre-draw.
        binding.communityPostReplyMsgSecondLine.visibility = View.GONE
        // Widths are 0 until layout has run, so measuring is put off to the pre-draw pass.
        binding.communityPostReplyMsg.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                var msg: String
                // The " : " separator is added only when a name or a role tag sits in front of the
                // message.
                if (binding.communityPostReplierName.visibility == View.VISIBLE || binding.communityPostReplierTag.visibility == View.VISIBLE) {
                    msg = String.format(" : %s", replyMsg)
                } else {
                    msg = replyMsg
                }

                // Removed on its first run, so each showReplyMsg call splits the text once;
                // returning true lets this draw go ahead.
                binding.communityPostReplyMsg.viewTreeObserver.removeOnPreDrawListener(this)
                // Space for the first line: container width minus name and tag widths minus 24dp.
                // For example, 600px − 150 − 60 − 72 (24dp at density 3) = 318px.
                val totalW = binding.communityPostReplyContent.width -
                        binding.communityPostReplierName.width -
                        binding.communityPostReplierTag.width -
                        DisplayUtils.dpToPx(mContext, 24f)
                // If paint is null, the width counts as 0 and the whole message goes on one line.
                if ((binding.communityPostReplyMsg.paint?.measureText(msg) ?: 0f) < totalW) {
                    binding.communityPostReplyMsg.text = msg
                } else {
                    // num drops by one until the prefix fits or reaches 0. For 10 chars where the
                    // first 7 fit, num goes 9, 8, 7 and stops. Line one gets chars 0–6 and line
                    // two gets chars 7–9. If no prefix fits, num ends at 0 and all the text goes
                    // to line two. Line two is not measured here.
                    var num = msg.length
                    val builder = StringBuilder(msg)
                    // shorten the first line until it fits, the rest goes to the second line
                    do {
                        if (num > 0) num--
                    } while (num > 0 && (binding.communityPostReplyMsg.paint?.measureText(builder.substring(0, num)) ?: 0f) > totalW)
                    binding.communityPostReplyMsg.text = builder.substring(0, num)
                    binding.communityPostReplyMsgSecondLine.visibility = View.VISIBLE
                    binding.communityPostReplyMsgSecondLine.text = builder.substring(num, msg.length)
                }
                return true
            }
        })

    }

    private fun reportEvent(id: Int) {
        // Every event carries the app name, package name, the postId as a string, and the fixed
        // post type label. A null postId becomes the text "null".
        val event = Analytics.getInstance().createEvent()
        event.put("appName", g?.softData?.base?.appName)
        event.put("pkgName", g?.softData?.base?.pkgName)
        event.put("postID", g.data?.base?.postId.toString())
        event.put("postType", "通用贴子")
        event.report(id)
    }

    override fun l(data: PostItemData) {
        // super.l runs before any view is touched. The horizontal margins come from the item so
        // the same row can be inset differently in different lists.
        super.l(data)
        (binding.communityPostNormalRoot.layoutParams as RecyclerView.LayoutParams).setMargins(data.leftMargin, 0, data.rightMargin, 0)
        if (data.data?.rewardAmount!! > 0) {
            // The badge drawable name comes from amount / 100 with integer division. For example,
            // 500 or 599 both give icon_community_comment_reward_5. getIdentifier returns 0 for a
            // missing name, so the default drawable is tried next, and the badge is hidden only if
            // that is missing too.
            val rewardResId = data.data?.rewardAmount?.div(100)
            var resId = itemView.resources.getIdentifier("icon_community_comment_reward_$rewardResId", "drawable", AppContext.getPackageName())
            if (resId == 0) {
                resId = itemView.resources.getIdentifier("icon_community_comment_reward_default", "drawable", AppContext.getPackageName())
            }
            if (resId > 0) {
                binding.communityCommentReward.setImageResource(resId)
                binding.communityCommentReward.visibility = View.VISIBLE
            } else {
                binding.communityCommentReward.visibility = View.GONE
            }

        } else {
            binding.communityCommentReward.visibility = View.GONE
        }

        //title
        val title = data.data?.base?.title ?: ""
        // Title and content are each hidden when null or empty, so no blank rows take up space.
        if (TextUtils.isEmpty(title)) {
            binding.communityPostCommentContentTitle.visibility = View.GONE
        } else {
            binding.communityPostCommentContentTitle.visibility = View.VISIBLE
            binding.communityPostCommentContentTitle.text = data.data?.base?.title
        }

        //content
        val content = data.data?.base?.content ?: ""
        if (TextUtils.isEmpty(content)) {
            binding.communityPostCommentContent.visibility = View.GONE
        } else {
            binding.communityPostCommentContent.text = data.data?.base?.content
            binding.communityPostCommentContent.visibility = View.VISIBLE
        }

        // A video wins over images. Its thumbnail source is videoUrl unless that is empty, in
        // which case imageUrl is used. The loaded bitmap is centre-cropped to 225×120dp.
        if (data.data?.base?.videoCount!! > 0) {
            binding.communityImage.communityPostContentImageStartPlay.visibility = View.VISIBLE
            binding.communityImage.communityPostContentImageRoot.visibility = View.VISIBLE
            binding.communityImage.communityPostContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.communityImage.communityPostContentImage.setOverrideScaleType(false)

            val video = data.data!!.base.videosList[0]
            val imgAddr = if (TextUtils.isEmpty(video.videoUrl)) {
                video.imageUrl
            } else {
                video.videoUrl
            }
            ImageLoaderFactory.getInstance().loadBitmap(imgAddr, object : BitmapCallback {
                override fun onBitmapLoaded(bitmap: Bitmap?) {
                    val dstBitmap = BitmapUtils.centerCrop(bitmap,
                        DisplayUtils.dpToPx(mContext, 225f),
                        DisplayUtils.dpToPx(mContext, 120f))
                    binding.communityImage.communityPostContentImage.setImageBitmap(dstBitmap)
                }
            })
        } else if (!data.data?.base?.imageList!!.isEmpty()) {
            val imgUrl = data.data?.base?.imageList?.get(0)?.imageUrl
            if (!TextUtils.isEmpty(imgUrl)) {
                binding.communityImage.communityPostContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.communityImage.communityPostContentImage.setOverrideScaleType(false)
                binding.communityImage.communityPostContentImage.loadImage(imgUrl, object : BitmapCallback {
                    override fun onBitmapLoaded(bitmap: Bitmap?) {
                        binding.communityImage.communityPostContentImage.setImageBitmap(BitmapUtils.drawWatermark(mContext,
                            bitmap, R.drawable.icon_community_post_logo, "昵称:${data.data?.userInfo?.nickname}"))
                    }
                })
                binding.communityImage.communityPostContentImageRoot.visibility = View.VISIBLE
            } else {
                binding.communityImage.communityPostContentImageRoot.visibility = View.GONE
            }
            binding.communityImage.communityPostContentImageStartPlay.visibility = View.GONE
        } else {
            // No video and no images hides both the image block and the play icon.
            binding.communityImage.communityPostContentImageRoot.visibility = View.GONE
            binding.communityImage.communityPostContentImageStartPlay.visibility = View.GONE
        }

        // bottom tag
        val bottomTag = data.data?.base?.bottomTag ?: ""
        if (!TextUtils.isEmpty(bottomTag)) {
            binding.communityPostCommentContentBottomTag.visibility = View.VISIBLE
            binding.communityPostCommentContentBottomTag.text = bottomTag
        } else {
            binding.communityPostCommentContentBottomTag.visibility = View.GONE
        }

        // favorite
        val hasFavorite = data.data?.base?.hasFavorite ?: false
        val favoriteData = data.data?.base?.favorite
        // The favorite button shows only when the flag is set, the favorite data is present and it
        // is enabled. Its FavoriteData is built with type 3 and the post's favorite count.
        if (hasFavorite && favoriteData != null && favoriteData.isEnabled) {
            binding.communityCommentFavoriteBtn.visibility = View.VISIBLE

            val favoriteData = FavoriteData().apply {
                postId = data.data?.base?.postId!!
                favoriteCount = data.data?.base?.favorite?.count?.toLong()!!
                type = 3
            }
            binding.communityCommentFavoriteBtn.setFavoriteData(favoriteData)
        } else {
            binding.communityCommentFavoriteBtn.visibility = View.GONE
        }

        // like
        val hasLike = data.data?.base?.hasLike ?: false
        val likeData = data.data?.base?.like
        if (hasLike && likeData != null && likeData.isEnabled) {
            binding.communityCommentLikeBtn.visibility = View.VISIBLE

            // The like button gets the post id, a like count defaulting to 0, and the app names.
            // It is set not clickable after the data is applied.
            binding.communityCommentLikeBtn.setLikeData(LikeData(11102).apply {
                postId = data.data?.base?.postId!!
                likeCount = data.data?.base?.like?.count ?: 0
                appName = data.softData?.base?.appName ?: ""
                pkgName = data.softData?.base?.pkgName ?: ""
            })
            binding.communityCommentLikeBtn.isClickable = false

        } else {
            binding.communityCommentLikeBtn.visibility = View.GONE
        }

        //reply
        val hasReply = data.data?.base?.hasReply ?: false
        val replyData = data.data?.base?.reply
        // Same three-part check as favorite and like. The button shows the reply count and is tied
        // to the post id.
        if (hasReply && replyData != null && replyData.isEnabled) {
            binding.communityCommentReplyBtn.visibility = View.VISIBLE
            binding.communityCommentReplyBtn.setReplyNum(data.data?.base?.reply?.count?.toLong()!!, data.data?.base!!.postId)
        } else {
            binding.communityCommentReplyBtn.visibility = View.GONE
        }

        // Null app fields become "" and a null postId becomes 0 before they are passed to the user
        // info view along with a fixed page name.
        val appName = data.softData?.base?.appName ?: ""
        val pkgName = data.softData?.base?.pkgName ?: ""
        val postId = data.data?.base?.postId ?: 0L

        binding.postUserInfo.bind(data.data?.userInfo,
            data.isAuthor, data.showFollow, eventId = EventIds.cmCommentUserInfo, appName = appName, pkgName = pkgName,
            postId = postId, pageName = "游戏详情页")

        // replyRole takes data.replyRole when non-null. Otherwise it falls back to -1.
        if (data.replyRole != null) {
            replyRole = data.replyRole!!
        } else {
            replyRole = -1
        }

        val hasVote = data.voteData?.voteText?.isNotEmpty()!!
        // The vote view shows only when the vote text is non-empty.
        if (hasVote) {
            binding.communityPostCommentVoteInfo.visibility = View.VISIBLE
            binding.communityPostCommentVoteInfo.setData(data.voteData!!)
        } else {
            binding.communityPostCommentVoteInfo.visibility = View.GONE
        }

        // The reply preview shows only when the item has reply data. Otherwise the whole block is
        // hidden.
        if (data.replyData != null) {
            binding.communityPostReplyContent.visibility = View.VISIBLE
            if (data.replyData!!.replierName.length > 0) {
                binding.communityPostReplierName.text = data.replyData?.replierName
                binding.communityPostReplierName.visibility = View.VISIBLE
            } else {
                binding.communityPostReplierName.text = ""
                binding.communityPostReplierName.visibility = View.GONE
            }

            // Role 0 hides the tag. Roles 1–4 each pick a badge drawable. Any other non-zero role
            // leaves the tag visible without changing its image in this bind.
            if (data.replyData?.replierRole !=
                    0) {
                binding.communityPostReplierTag.visibility = View.VISIBLE
                val resId = when (data.replyData?.replierRole) {
                    3 -> R.drawable.ic_game_detail_comment_author
                    4 -> R.drawable.ic_game_detail_comment_official
                    2 -> R.drawable.ic_game_detail_expert_team
                    1 -> R.drawable.ic_game_detail_comment_mine
                    else -> null
                }

                if (resId != null) {
                    binding.communityPostReplierTag.setImageDrawable(mContext.resources.getDrawable(resId))
                }
            } else {
                binding.communityPostReplierTag.visibility = View.GONE
            }

            // Blanks are stripped with replaceBlank before the text is measured and split. Without
            // a message, both lines are cleared and line two is hidden.
            if (data.replyData?.hasReplyMsg!!) {
                val replyMsg = StringUtils.replaceBlank(data.replyData!!.replyMsg)
                showReplyMsg(replyMsg)
            } else {
                binding.communityPostReplyMsg.text = ""
                binding.communityPostReplyMsgSecondLine.text = ""
                binding.communityPostReplyMsgSecondLine.visibility = View.GONE
            }

            //replier name
            if (binding.communityPostReplierTag.visibility == View.VISIBLE && binding.communityPostReplierName.text.isNotEmpty()) {
                binding.communityPostReplierName.text = String.format("%s ", data.replyData?.replierName)
            }

        } else {
            binding.communityPostReplyContent.visibility = View.GONE

        }

        // Restores the margin captured at construction before deciding whether this item needs the
        // larger one.
        val bottomParams = binding.communityPostCommentContentBottomRoot.layoutParams as LinearLayout.LayoutParams
        bottomParams.setMargins(bottomParams.leftMargin, bottomParams.topMargin, bottomParams.rightMargin, defaultBottomMargin)
        binding.communityPostCommentContentBottomRoot.layoutParams = bottomParams

        //底部没有数据了
        if (binding.communityPostReplyContent.visibility == View.GONE) {
            if (binding.communityCommentReplyBtn.visibility == View.VISIBLE ||
                    binding.communityCommentLikeBtn.visibility == View.VISIBLE ||
                    binding.communityPostCommentContentBottomTag.visibility == View.VISIBLE) {

                val params = binding.communityPostCommentContentBottomRoot.layoutParams as LinearLayout.LayoutParams
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, DisplayUtils.dpToPx(mContext, 16f))
                binding.communityPostCommentContentBottomRoot.layoutParams = params
            }

        }
    }
}
