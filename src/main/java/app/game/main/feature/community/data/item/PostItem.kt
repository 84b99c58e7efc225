package app.game.main.feature.community.data.item

import app.proto.ActivityPostData
import app.proto.PostVote
import app.proto.SoftData
import h.f.a.a.a.f.c

/**
 * An activity post of the community list (view type 5): the post, its game, the column title shown in its top
 * bar, the row's side margins (px), its vote and the column's state (1..3 pick the extra click event).
 */
class PostItem : c() {
    var data: ActivityPostData? = null
    var gameInfo: SoftData? = null
    var title: String = ""
    var marginLeft: Int = 0
    var marginRight: Int = 0
    var voteInfo: PostVote? = null
    var activityState: Int? = null

    override fun d(): Int = 5
}
