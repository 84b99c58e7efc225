/*
 * Builds a horizontal strip of category tiles at bind time: up to three categories, each with its
 * first app's icon and its name, followed by a fixed "more" tile. Tiles are inflated fresh on each
 * bind into a container that is cleared first. They are spaced evenly across the screen width.
 * Each tile reports an exposure event when it is added and opens a main tab when tapped.
 */
package com.ll.llgame.module.main.view.widget.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderFindMoreGameBinding
import com.ll.llgame.databinding.ViewHomeFindMoreGameItemBinding
import com.yifen.shouye0326yfgame.R
import app.stat.report.api.Analytics
import app.jump.ActivityStack
import app.jump.ViewJumpManager
import app.play.main.feature.discover.data.FindMoreGameData
import shared.game.app.stat.event.EventIds
import app.toolkit.util.DisplayUtils

class HolderFindMoreGame(itemView: View) : BaseViewHolder<FindMoreGameData>(itemView) {

    private val moreGameBinding = HolderFindMoreGameBinding.bind(itemView)

    override fun l(data: FindMoreGameData) {
        super.l(data)
        // A null category list hides the whole row; an empty list keeps the row visible but adds
        // no tiles, not even the "more" tile.
        if (data.categories == null) {
            moreGameBinding.root.visibility = View.GONE
            return
        }

        moreGameBinding.root.visibility = View.VISIBLE
        // The holder is reused, so old tiles are removed before new ones are added.
        moreGameBinding.moreGameContainer.removeAllViews()
        if(data.categories!!.isNotEmpty()){
            // Screen width minus two 15dp insets and two 20dp insets.
            var containerWidth = DisplayUtils.getScreenWidth() -
                    2 * DisplayUtils.dpToPx(mContext, 15F) -
                    2 * DisplayUtils.dpToPx(mContext, 20F)

            // Slots count the categories shown plus the "more" tile, capped at 4: 2 categories
            // give 3 slots, and 5 categories give 4.
            var maxItemCount = Math.min(4, data.categories!!.size + 1)
            val itemWidth = DisplayUtils.dpToPx(mContext, 72F)
            // The unused width is split into one more gap than there are slots, using integer
            // division; a 300px width with 72px tiles and 4 slots gives (300 - 288) / 5 = 2px.
            val space = (containerWidth - itemWidth * maxItemCount) / (maxItemCount + 1)

            var cnt = 0
            for (it in data.categories!!) {
                // Stops after three categories so that, with the "more" tile added, the tile count
                // matches maxItemCount.
                if (cnt == 3) {
                    break
                }
                val viewBinding = ViewHomeFindMoreGameItemBinding.inflate(
                    LayoutInflater.from(mContext),
                    moreGameBinding.moreGameContainer,
                    false
                )
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.marginStart = space
                moreGameBinding.moreGameContainer.addView(viewBinding.root, params)
                // appsList[0] is read only when appsCount is positive; otherwise the icon is
                // hidden.
                if (it.appsCount > 0) {
                    viewBinding.ciGameIcon.visibility = View.VISIBLE
                    viewBinding.ciGameIcon.setImage(it.appsList[0].base.thumbnail.url)
                } else {
                    viewBinding.ciGameIcon.visibility = View.GONE
                }
                viewBinding.tvGameCategoryName.text = it.name
                // Here it is the for-loop variable, so each listener keeps its own category; a tap
                // selects the main tab whose index is categoryId converted to Int.
                viewBinding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ViewJumpManager.openMainTabAndSelect(
                            ActivityStack.getInstance().topActivity, it.categoryId.toInt()
                        )
                        Analytics.getInstance().newEvent().apply {
                            put("categoryName", it.name)
                            report(1588)
                        }
                    }
                })
                Analytics.getInstance().newEvent().apply {
                    put("categoryName", it.name)
                    report(EventIds.FIND_MORE_GAME_CATEGORY_EXPOSE)
                }
                cnt++
            }
            // The "more" tile is always appended last whenever there is at least one category.
            val viewBinding = ViewHomeFindMoreGameItemBinding.inflate(
                LayoutInflater.from(mContext), moreGameBinding.moreGameContainer, false
            )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.marginStart = space
            moreGameBinding.moreGameContainer.addView(viewBinding.root, params)
            viewBinding.ciGameIcon.setImageResource(R.drawable.ic_find_more_game_more)
            viewBinding.tvGameCategoryName.setText(R.string.more)
            viewBinding.root.setOnClickListener(MoreClickListener)
            Analytics.getInstance().newEvent().apply {
                put("categoryName", "更多")
                report(EventIds.FIND_MORE_GAME_CATEGORY_EXPOSE)
            }
        }
    }

    /**
     * Holds no state, so one instance serves every holder; a tap selects main tab 0.
     */
    private object MoreClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            ViewJumpManager.openMainTabAndSelect(ActivityStack.getInstance().topActivity, 0)
            Analytics.getInstance().newEvent().apply {
                put("categoryName", "更多")
                report(1588)
            }
        }
    }
}
