package app.game.main.data.community.post.item

import app.proto.NormalPost
import app.proto.PostReply
import app.proto.PostVote
import app.proto.SoftData
import h.f.a.a.a.f.c

/**
 * A normal post of the community list (view type 0): the post, its game, the row's side margins (px), whether the
 * viewer wrote it, the vote line and the latest reply. replyRole picks the extra click event (1, 2, 3).
 */
class PostItemData : c() {
    var data: NormalPost? = null
    var softData: SoftData? = null
    var leftMargin: Int = 0
    var rightMargin: Int = 0
    var isAuthor: Boolean = false
    var showFollow: Boolean = false
    var replyRole: Int? = null
    var voteData: PostVote? = null
    var replyData: ReplyData? = null

    override fun d(): Int = 0

    /** The latest reply: who wrote it, in which role, and what. */
    class ReplyData(reply: PostReply) {
        val replierName: String = reply.replierName
        val replierRole: Int = reply.replierRole
        val replyMsg: String = reply.replyMsg
        val hasReplyMsg: Boolean get() = replyMsg.isNotEmpty()
    }
}
