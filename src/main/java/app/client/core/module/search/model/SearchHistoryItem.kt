package app.client.core.module.search.model

import com.ll.llgame.module.search.model.FuzzyNameData

/** A word that matches the typed text. */
class SearchHistoryItem : FuzzyNameData() {
    var keyword: String = ""

    override fun name(): String = keyword
}
