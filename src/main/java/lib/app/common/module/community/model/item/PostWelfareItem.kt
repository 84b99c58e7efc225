package lib.app.common.module.community.model.item

import app.proto.PostGameOption
import app.proto.model.WelfarePost
import h.f.a.a.a.f.c

/** A welfare post of the community list (view type 3), the column title of its top bar and its game. */
class PostWelfareItem : c() {
    var post: WelfarePost? = null
    var option: PostGameOption? = null
    var title: String = ""

    override fun d(): Int = 3
}
