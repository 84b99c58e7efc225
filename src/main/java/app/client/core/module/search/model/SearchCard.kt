package app.client.core.module.search.model

import app.proto.message.SearchItem
import com.chad.library.adapter.base.model.BaseData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A card of words on the search home (HolderSearchKey, view type 5003): the hot words (type 500001)
 * or the search history (type 500002).
 */
class SearchCard : BaseData() {
    var keywords: MutableList<SearchItem> = arrayListOf()
    var histories: CopyOnWriteArrayList<String?> = CopyOnWriteArrayList()
    var type: Int = 0

    /** The words the card shows. */
    fun words(): List<String> =
        if (type == 500002) histories.filterNotNull() else keywords.map { it.keyword }

    override fun d(): Int = 5003
}
