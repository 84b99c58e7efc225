package app.api

import app.config.ServerUrls
import app.proto.LikeCommentListProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.util.common.AppContext

/**
 * Comment requests of the community server. Each returns false when the request could not be sent.
 */
object CommentApi {

    const val TYPE_LIKED_COMMENTS = "comment.likedList"

    /** The ids of the comments the signed-in user has liked; the reply is a LikeCommentListProto. */
    @JvmStatic
    fun loadLikedComments(callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.gameCommentUrl, TYPE_LIKED_COMMENTS, ByteArray(0), LikeCommentListProto::parseFrom)
    }
}
