/*
 * Shows voucher records as pages: the outer adapter gets one list of records per page and, for
 * each page, fills that page's own RecyclerView with a four-column grid of voucher item views.
 * Binding a page wraps each record in VoucherData, gives the inner list a fresh ContentAdapter and
 * layout manager, and adds spacing under the first row of every eight items, once per view.
 */
package com.ll.llgame.module.game_detail.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.common.AppContext
import app.toolkit.util.DisplayUtils
import app.proto.VoucherRecord
import com.ll.llgame.databinding.GameDetailVoucherDiscountCotentBinding
import com.ll.llgame.module.game_detail.widget.GameDetailRecycleVoucherItemView
import com.ll.llgame.module.voucher.model.VoucherData
import com.yifen.shouye0326yfgame.R

/**
 * Each entry of dataList is one page, and an empty inner list yields a page with no voucher items.
 */
class GameDetailVoucherDiscountAdapter(val dataList: List<List<VoucherRecord>>): RecyclerView.Adapter<GameDetailVoucherDiscountAdapter.VoucherDiscountContentHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherDiscountContentHolder {
       return VoucherDiscountContentHolder(LayoutInflater.from(parent.context).inflate(R.layout.game_detail_voucher_discount_cotent, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: VoucherDiscountContentHolder, position: Int) {
        holder.setData(dataList.get(position))
    }

    inner class VoucherDiscountContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root of the bound layout is itself a RecyclerView, and setData uses it as the inner
         * list.
         */
        val contentBinding = GameDetailVoucherDiscountCotentBinding.bind(itemView)

        fun setData(list: List<VoucherRecord>){
            val voucherList = arrayListOf<VoucherData>()
            list.forEach {
                voucherList.add(VoucherData(1, it))
            }
            // A new ContentAdapter and GridLayoutManager are set on every bind, so a recycled page
            // never shows the previous page's vouchers.
            contentBinding.root.adapter = ContentAdapter(voucherList)
            contentBinding.root.layoutManager = GridLayoutManager(itemView.context, 4)
            // A rebound holder keeps its decoration, so it is added only once
            if (contentBinding.root.itemDecorationCount == 0) {
                contentBinding.root.addItemDecoration(object : RecyclerView.ItemDecoration(){
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The first row of each page of eight items gets bottom spacing
                        val itemPostion = parent.getChildAdapterPosition(view)
                        // With four columns, positions 0 to 3 and 8 to 11 are first rows: position
                        // 9 gives 9 % 8 = 1 and gets 8dp below it, while position 5 gives 5 and
                        // gets none.
                        if(itemPostion % 8 < 4) {
                            outRect.bottom = DisplayUtils.dpToPx(view.context, 8f)
                        }
                    }
                })
            }
        }
    }

    inner class ContentAdapter(val list: ArrayList<VoucherData>) : RecyclerView.Adapter<GameDetailRecycleVoucherItemView>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameDetailRecycleVoucherItemView {
            val holder = GameDetailRecycleVoucherItemView(LayoutInflater.from(AppContext.getContext())
                .inflate(R.layout.game_detail_recycle_voucher_item_view, parent, false))
            return holder
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: GameDetailRecycleVoucherItemView, position: Int) {
            holder.setData(list.get(position))
        }

    }
}
