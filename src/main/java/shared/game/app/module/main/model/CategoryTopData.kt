package shared.game.app.module.main.model

import com.chad.library.adapter.base.model.BaseData

/** The space above the find-game tab's categories (HolderCategoryTop, view type 2001). */
class CategoryTopData : BaseData() {
    override fun d(): Int = 2001
}
