package lib.app.common.module.community.model.item

import app.proto.PostGameOption
import app.proto.model.VipPricePost
import h.f.a.a.a.f.c

/** A VIP price-list post of the community list (view type 2), the column title of its top bar and its game. */
class PostVipPriceItem : c() {
    var post: VipPricePost? = null
    var option: PostGameOption? = null
    var title: String = ""

    override fun d(): Int = 2
}
