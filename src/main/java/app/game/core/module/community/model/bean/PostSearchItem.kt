package app.game.core.module.community.model.bean

import app.proto.PostVote
import app.proto.SearchPostData
import app.proto.SoftData
import h.f.a.a.a.f.c

/**
 * A research post of the community list (view type 4): the post, its game, the column title of its top bar, the
 * row's side margins (px), its vote and the column's position (1..3 pick the extra click event).
 */
class PostSearchItem : c() {
    var data: SearchPostData? = null
    var softData: SoftData? = null
    var title: String = ""
    var marginLeft: Int = 0
    var marginRight: Int = 0
    var voteInfo: PostVote? = null
    var position: Int? = null

    override fun d(): Int = 4
}
