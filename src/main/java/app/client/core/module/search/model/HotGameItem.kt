package app.client.core.module.search.model

import com.chad.library.adapter.base.model.BaseData

/** A game that leads the search results: its icon, name and score (shown by LLCommonGameListHolder). */
class HotGameItem : BaseData() {
    var icon: String = ""
    var name: String = ""
    var score: String = ""

    override fun d(): Int = 20002
}
