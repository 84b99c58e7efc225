package lib.app.common.module.community.model.item

import app.proto.PostGameOption
import app.proto.model.RebatePost
import h.f.a.a.a.f.c

/**
 * A rebate post of the community list (view type 1): the post, its game, the column title of its top bar, the
 * row's side margins (px) and the page type (1..3 pick the extra click event).
 */
class PostRebateItem : c() {
    var postInfo: RebatePost? = null
    var option: PostGameOption? = null
    var title: String = ""
    var leftMargin: Int = 0
    var rightMargin: Int = 0
    var pageType: Int? = null

    override fun d(): Int = 1
}
