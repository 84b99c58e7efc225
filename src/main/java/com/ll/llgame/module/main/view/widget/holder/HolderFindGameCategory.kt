/*
 * Binds one entry of a category list that highlights the selected category. Each bind reports an
 * exposure event and takes the row's click listener from the data. It then resets the title and
 * selection marker to the unselected look. Last, it picks text style and background by comparing
 * the row's index with the shared selection read from MainFindGameFragment.index(). The selection
 * is read at bind time, so a row changes appearance only when it is rebound.
 */
package com.ll.llgame.module.main.view.widget.holder

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderFindGameCategoryItemBinding
import com.ll.llgame.module.main.view.fragment.MainFindGameFragment
import com.yifen.shouye0326yfgame.R
import app.util.common.AppContext as Utils
import app.stat.report.api.Analytics
import shared.game.app.module.main.model.FindGameCategoryData
import shared.game.app.stat.event.EventIds

class HolderFindGameCategory(itemView: View) : BaseViewHolder<FindGameCategoryData>(itemView) {

    private val categoryBinding = HolderFindGameCategoryItemBinding.bind(itemView)

    override fun l(data: FindGameCategoryData) {
        super.l(data)
        // Runs on every bind, so a row that scrolls back into view or is rebound reports its
        // exposure again.
        Analytics.getInstance().newEvent().apply {
            put("categoryName", data.category?.title)
            report(EventIds.FIND_GAME_CATEGORY_EXPOSE)
        }

        categoryBinding.categoryTitle.text = data.category?.title
        categoryBinding.root.setOnClickListener(data.clickListener)

        // Holders are reused, so the unselected colour, normal weight and hidden marker are
        // restored first; the branches below only override what differs.
        categoryBinding.categoryTitle.setTextColor(Utils.getContext().resources.getColor(R.color.common_5f6672))
        categoryBinding.bgCategorySelected.visibility = View.GONE
        categoryBinding.categoryTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

        // The first row has its own backgrounds: the selected look when the selection is 0,
        // bg_category_right_radius when it is 1, and bg_category_after_selected otherwise.
        if(data.index == 0){
            if(MainFindGameFragment.index().get() == 0){
                categoryBinding.categoryTitle.setTextColor(Utils.getContext().resources.getColor(R.color.font_gray_333))
                categoryBinding.categoryTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                categoryBinding.bgCategorySelected.visibility = View.VISIBLE

                categoryBinding.bgCategoryItem.background = mContext.resources.getDrawable(R.color.common_gray_f5f6f8)
            }else if(MainFindGameFragment.index().get() == 1){
                categoryBinding.categoryTitle.setTextColor(Utils.getContext().resources.getColor(R.color.common_5f6672))
                categoryBinding.bgCategoryItem.background =
                    Utils.getContext().resources.getDrawable(R.drawable.bg_category_right_radius)
            }else{
                categoryBinding.categoryTitle.setTextColor(Utils.getContext().resources.getColor(R.color.common_5f6672))
                categoryBinding.bgCategoryItem.background = mContext.resources.getDrawable(R.drawable.bg_category_after_selected)
            }
        }else{
            // Other rows start with the plain card background and keep it unless they are the
            // selected row or directly beside it; with selection 3, row 3 is bold with the marker,
            // row 2 gets bg_category_before_selected, row 4 gets bg_category_after_selected and
            // row 6 stays a card.
            categoryBinding.bgCategoryItem.background = mContext.resources.getDrawable(R.drawable.bg_common_card)
            if(data.index == MainFindGameFragment.index().get()){
                categoryBinding.categoryTitle.setTextColor(Utils.getContext().resources.getColor(R.color.font_gray_333))
                categoryBinding.categoryTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                categoryBinding.bgCategorySelected.visibility = View.VISIBLE

                categoryBinding.bgCategoryItem.background = mContext.resources.getDrawable(R.color.common_gray_f5f6f8)
            }else if(data.index == MainFindGameFragment.index().get() - 1){
                categoryBinding.categoryTitle.setTextColor(Utils.getContext().resources.getColor(R.color.common_5f6672))
                categoryBinding.bgCategoryItem.background =
                    Utils.getContext().resources.getDrawable(R.drawable.bg_category_before_selected)
            }else if(data.index == MainFindGameFragment.index().get() + 1){
                categoryBinding.categoryTitle.setTextColor(Utils.getContext().resources.getColor(R.color.common_5f6672))
                categoryBinding.bgCategoryItem.background =
                    mContext.resources.getDrawable(R.drawable.bg_category_after_selected)
            }
        }
    }

}
