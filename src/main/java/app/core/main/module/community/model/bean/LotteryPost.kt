package app.core.main.module.community.model.bean

import app.proto.LotteryInfo
import app.proto.PostGameOption
import h.f.a.a.a.f.c

/** A limited-time lottery post of the community list (view type 7) and the game it belongs to. */
class LotteryPost : c() {
    var lotteryInfo: LotteryInfo? = null
    var option: PostGameOption? = null

    override fun d(): Int = 7
}
