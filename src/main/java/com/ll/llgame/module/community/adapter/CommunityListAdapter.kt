/*
 * Creates the view holders for a community post list in a quick adapter bound to a
 * NestedScrollView. u0 maps each integer view type to one holder class and the layout passed to U
 * for it: 20001 gives a title row, 0 through 9 give the post kinds, and any other type throws.
 */
package com.ll.llgame.module.community.adapter

import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseNestedScrollViewQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.community.view.holder.game.HolderOfficialPostPlaceholder
import com.ll.llgame.module.community.view.holder.game.HolderPostActivity
import com.ll.llgame.module.community.view.holder.game.HolderPostLottery
import com.ll.llgame.module.community.view.holder.game.HolderPostNormal
import com.ll.llgame.module.community.view.holder.game.HolderPostOfficialCollection
import com.ll.llgame.module.community.view.holder.game.HolderPostQA
import com.ll.llgame.module.community.view.holder.game.HolderPostRebate
import com.ll.llgame.module.community.view.holder.game.HolderPostSearch
import com.ll.llgame.module.community.view.holder.game.HolderPostVIPPrice
import com.ll.llgame.module.community.view.holder.game.HolderPostWelfare
import com.ll.llgame.module.main.view.widget.HolderTitle
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class CommunityListAdapter(nestedScrollView: NestedScrollView?) :
    BaseNestedScrollViewQuickAdapter<c, BaseViewHolder<*>>(nestedScrollView) {

    /**
     * Every view type the list can contain must have a branch here; an unmatched value throws
     * instead of falling back to a generic holder.
     */
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            // 20001 lies outside the 0 to 9 post range, so the title row cannot collide with a
            // post type.
            20001 -> {
                return HolderTitle(U(R.layout.holder_title, parent))
            }
            0 -> {
                return HolderPostNormal(U(R.layout.holder_community_post_normal, parent))
            }
            1 -> {
                return HolderPostRebate(U(R.layout.holder_community_post_rebate, parent))
            }
            2 -> {
                return HolderPostVIPPrice(U(R.layout.holder_community_post_vip_price, parent))
            }
            // Example: type 3 passes holder_community_post_welfare to U and wraps the result in
            // HolderPostWelfare.
            3 -> {
                return HolderPostWelfare(U(R.layout.holder_community_post_welfare, parent))
            }
            4 -> {
                return HolderPostSearch(U(R.layout.holder_community_post_search, parent))
            }
            5 -> {
                return HolderPostActivity(U(R.layout.holder_community_post_activity, parent))
            }
            6 -> {
                return HolderPostQA(U(R.layout.holder_community_post_qa, parent))
            }
            7 -> {
                return HolderPostLottery(U(R.layout.holder_community_post_lottery, parent))
            }
            8 -> {
                return HolderPostOfficialCollection(U(R.layout.holder_community_post_official_collection, parent))
            }
            // Type 9 uses a holder that declares no binding of its own beyond BaseViewHolder.
            9 -> {
                return HolderOfficialPostPlaceholder(U(R.layout.holder_community_post_placeholder, parent))
            }

            else -> {
                // An unmapped type therefore fails at holder creation, the first time the adapter
                // asks for it.
                throw IllegalArgumentException("viewType is not defined")
            }
        }
    }
}
