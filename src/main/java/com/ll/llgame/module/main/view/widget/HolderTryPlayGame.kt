/*
 * Shows a try-play section with a title image or text, the reward coin total, and a horizontal
 * list of at most four games fed to RewardAdapter. init wires the reward click and computes a gap
 * so that four items fit across the screen. An item decoration then applies that gap as a left
 * offset to every item except the first. onClick opens the try-play task page and reports an
 * event.
 */
package com.ll.llgame.module.main.view.widget

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderTryPlayGameBinding
import com.yifen.shouye0326yfgame.R
import app.play.main.feature.discover.data.RewardListData
import base.app.module.main.home.widget.adapter.RewardAdapter
import app.toolkit.util.DisplayUtils

class HolderTryPlayGame(itemView: View) : BaseViewHolder<RewardListData>(itemView),
    View.OnClickListener {

    /**
     * Set once in init and read by the decoration on each layout pass. It is kept as a Float until
     * toInt in getItemOffsets.
     */
    private var itemSpacing = 0F
    val binding = HolderTryPlayGameBinding.bind(itemView)

    init {
        binding.reward.setOnClickListener(this)

        binding.grid.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // 动态计算itemSpacing
        val contentWidth = DisplayUtils.getScreenWidth().toFloat()
        val paddingEnd = DisplayUtils.dpToPxFloat(mContext, 15F).toFloat()
        val paddingStartAndEnd = DisplayUtils.dpToPxFloat(mContext, 12F).toFloat()
        val itemWidth = DisplayUtils.dpToPxFloat(mContext, 75F)
        // The gap is the width left after two 15 paddings, two 12 paddings and four 75-wide items,
        // split over the three spaces between four items. For example, on a 1080 px screen where
        // these convert to 45, 36 and 225 px, the result is (1080 - 90 - 72 - 900) / 3 = 6 px.
        itemSpacing = (contentWidth - paddingEnd * 2F - paddingStartAndEnd * 2F - (itemWidth * 4)) / 3
        // On screens too narrow for four items the result is negative, and clamping to zero keeps
        // items touching rather than overlapping.
        if (itemSpacing < 0F) {
            itemSpacing = 0F
        }

        binding.grid.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Position 0 gets no left offset, so only the three spaces between items are
                // filled, which matches the division by three above.
                if (parent.getChildLayoutPosition(view) != 0) {
                    outRect.left = itemSpacing.toInt()
                }
            }
        })
    }

    override fun onClick(v: View) {
        // Only a view with the id holder_try_play_reward triggers the jump and the event. In init
        // the listener is set only on binding.reward.
        if (v.id == R.id.holder_try_play_reward) {
            ViewJumpManager.openTryPlayTask(0, false)

            val event = Analytics.getInstance().newEvent()
            event.put("title", "有奖试玩")
            event.send(1585)
        }
    }

    override fun l(data: RewardListData) {
        super.l(data)

        if (!TextUtils.isEmpty(data.titleImageUrl)) {

            Glide.with(mContext).load(data.titleImageUrl).into(binding.titleIcon)

            binding.titleIcon.visibility = View.VISIBLE
            binding.title.visibility = View.GONE
        } else if (!TextUtils.isEmpty(data.title)) {
            binding.titleIcon.visibility = View.GONE
            binding.title.visibility = View.VISIBLE
            binding.title.text = data.title
        } else {
            binding.titleIcon.visibility = View.GONE
            binding.title.visibility = View.GONE
        }

        // A rewardCoin of 500 displays as 500币.
        binding.rewardText.text = "${data.rewardCoin}币"

        // grid显示前4个
        binding.grid.adapter = data.games?.filterIndexed { index, _ -> index < 4 }?.let { RewardAdapter(it) }
    }

}
