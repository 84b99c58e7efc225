package app.api

import app.config.ServerUrls
import app.proto.GameCommentProto
import app.proto.GameCommentRequest
import app.proto.LikeCommentListProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.util.common.AppContext

/**
 * Comment requests of the community server. Each returns false when the request could not be sent.
 */
object CommentApi {

    const val TYPE_LIKED_COMMENTS = "comment.likedList"
    const val TYPE_COMMENT_LIST = "comment.list"

    /** The comments of a game's board; the reply is a GameCommentProto. */
    @JvmStatic
    fun loadComments(gameId: Long, boardId: Long, callback: NetCallback): Boolean {
        val body = GameCommentRequest.newBuilder().setGameId(gameId).setBoardId(boardId).build()
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.gameCommentUrl, TYPE_COMMENT_LIST, body.toByteArray(), GameCommentProto::parseFrom)
    }

    /** The ids of the comments the signed-in user has liked; the reply is a LikeCommentListProto. */
    @JvmStatic
    fun loadLikedComments(callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.gameCommentUrl, TYPE_LIKED_COMMENTS, ByteArray(0), LikeCommentListProto::parseFrom)
    }
}
