package app.game.core.api

import android.content.Context
import app.config.ServerUrls
import app.proto.model.GameProto
import app.proto.model.RecommendRequest
import app.proto.net.NetCallback
import app.proto.net.NetRequest

/**
 * Games recommended beside a game (type selects the list, e.g. 4 for the detail's related games),
 * posted to ServerUrls.aiRecommendUrl; the reply is a GameProto whose aiRecommendRes holds them.
 */
object RecommendApi {

    const val TYPE_RECOMMEND_GAME = "recommend.game"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun requestRecommend(type: Int, gameId: Long, startIndex: Int, pageSize: Int, callback: NetCallback): Boolean {
        val body = RecommendRequest.newBuilder().setType(type).setGameId(gameId)
            .setStartIndex(startIndex).setPageSize(pageSize).build()
        return NetRequest(callback, null as Context?)
            .post(ServerUrls.aiRecommendUrl, TYPE_RECOMMEND_GAME, body.toByteArray(), GameProto::parseFrom)
    }
}
