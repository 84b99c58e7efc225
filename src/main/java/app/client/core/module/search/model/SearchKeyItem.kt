package app.client.core.module.search.model

import app.proto.SoftData
import com.ll.llgame.module.search.model.BaseMetrics

/** A game that matches the typed text. */
class SearchKeyItem : BaseMetrics() {
    var soft: SoftData
        get() = fuzzyData!!
        set(value) {
            fuzzyData = value
        }
}
