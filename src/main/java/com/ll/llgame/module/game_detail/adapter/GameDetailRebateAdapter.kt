/*
 * Maps four view types of the game detail rebate list to their holders, each built over its own
 * layout resource: 3 gives welfare, 1 rebate, 15 recycle voucher and 18 discount report. The order
 * of the cases has no effect, because each type matches exactly one case and anything else throws.
 */
package com.ll.llgame.module.game_detail.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailDiscountReportHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailRebateHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailRecycleVoucherHolder
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailWelfareHolder
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c

class GameDetailRebateAdapter : BaseQuickAdapter<c, BaseViewHolder<*>>(){
    /**
     * Type numbers mean different things in each adapter: here 1 is a rebate row, while in the
     * exchange and welfare adapters 1 is a title row, so items must be built for this adapter
     * specifically.
     */
    override fun u0(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            3 -> {
                GameDetailWelfareHolder(U(R.layout.holder_game_detail_welfare, parent))
            }
            1 -> {
                GameDetailRebateHolder(U(R.layout.holder_game_detail_rebate, parent))
            }
            15 -> {
                GameDetailRecycleVoucherHolder(U(R.layout.holder_game_detail_recycle_voucher_list_item, parent))
            }
            18 -> {
                GameDetailDiscountReportHolder(U(R.layout.holder_game_detail_discount_report, parent))
            }
            else -> {
                throw IllegalArgumentException("viewType is not defined")
            }
        }
    }

}
