package app.api

import app.config.ServerUrls
import app.proto.LikeCommentActionProto
import app.proto.LikeRequest
import app.proto.LikeStrategyProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.util.common.AppContext

/**
 * Like requests of the community server. Each returns false when the request could not be sent.
 */
object LikeApi {

    const val TYPE_LIKED_STRATEGIES = "like.strategyList"
    const val TYPE_LIKE_COMMENT = "like.comment"
    const val TYPE_LIKE_STRATEGY = "like.strategy"

    /** The ids of the strategies the signed-in user has liked; the reply is a LikeStrategyProto. */
    @JvmStatic
    fun loadLikedStrategies(callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.gameStrategyClientUrl, TYPE_LIKED_STRATEGIES, ByteArray(0), LikeStrategyProto::parseFrom)
    }

    /** Likes comment [id]; the reply is a LikeCommentActionProto. */
    @JvmStatic
    fun likeComment(id: Long, callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext()).post(ServerUrls.gameCommentUrl, TYPE_LIKE_COMMENT,
            LikeRequest.newBuilder().setId(id).build().toByteArray(), LikeCommentActionProto::parseFrom)
    }

    /** Likes strategy [id]; the reply is a LikeStrategyProto. */
    @JvmStatic
    fun likeStrategy(id: Long, callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext()).post(ServerUrls.gameStrategyClientUrl, TYPE_LIKE_STRATEGY,
            LikeRequest.newBuilder().setId(id).build().toByteArray(), LikeStrategyProto::parseFrom)
    }
}
