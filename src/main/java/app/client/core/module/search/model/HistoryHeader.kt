package app.client.core.module.search.model

import com.ll.llgame.module.search.model.HistoryTitleData

/** The title above the search history, with its delete button; height is its top margin in dp. */
class HistoryHeader : HistoryTitleData() {
    var height: Float = 0f

    override fun title(): String = "搜索历史"

    override fun isFixed(): Boolean = false

    override fun topMarginDp(): Float = height
}
