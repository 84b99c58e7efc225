package shared.game.app.module.main.model

import android.view.View
import app.proto.FindGameCategory
import com.chad.library.adapter.base.model.BaseData

/** A category row of the find-game tab (HolderFindGameCategory, view type 2000); index is its place in the list. */
class FindGameCategoryData(val category: FindGameCategory?, val index: Int, val clickListener: View.OnClickListener?) : BaseData() {
    override fun d(): Int = 2000
}
