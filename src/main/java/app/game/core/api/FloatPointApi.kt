package app.game.core.api

import android.content.Context
import app.config.ServerUrls
import app.proto.model.AdProto
import app.proto.model.GameRequest
import app.proto.net.NetCallback
import app.proto.net.NetRequest

/** The detail screen's float point, posted to ServerUrls.gameFloatPointUrl; the reply is an AdProto. */
object FloatPointApi {

    const val TYPE_FLOAT_POINT = "game.floatPoint"

    /** The reply is dropped when the page that asked (context) has closed. Returns false when the request could not be sent. */
    @JvmStatic
    fun fetchFloatPoint(gameId: Long, callback: NetCallback, context: Context?): Boolean {
        val body = GameRequest.newBuilder().setGameId(gameId).build()
        return NetRequest(callback, context)
            .post(ServerUrls.gameFloatPointUrl, TYPE_FLOAT_POINT, body.toByteArray(), AdProto::parseFrom)
    }
}
