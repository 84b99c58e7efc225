package lib.app.common.module.community.model.item

import app.proto.PostGameOption
import app.proto.QaPost
import h.f.a.a.a.f.c

/**
 * A question post of the community list (view type 6): the question with its answers, its game, the row's side
 * margins (px), where the poster's line says it comes from, and the page type (1..3 pick the extra click event).
 */
class PostQAItem : c() {
    var data: QaPost? = null
    var option: PostGameOption? = null
    var leftMargin: Int = 0
    var rightMargin: Int = 0
    var sourceName: String = ""
    var sourceId: Long = 0L
    var pageType: Int? = null

    override fun d(): Int = 6
}
