package shared.game.app.module.main.model

import app.proto.SoftData
import com.chad.library.adapter.base.model.BaseData

/** A game of the find-game tab's list (HolderFindGameListItem, view type 2001): rank 0 is the first; source is the category's title. */
class FindGameListItemData(val option: SoftData?, val rank: Int, val source: String?) : BaseData() {
    override fun d(): Int = 2001
}
