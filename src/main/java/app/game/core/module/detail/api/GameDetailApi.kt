package app.game.core.module.detail.api

import android.content.Context
import app.config.ServerUrls
import app.proto.model.GameDetailRequest
import app.proto.model.GameProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest

/**
 * The game detail's requests, posted to ServerUrls.gamePageUrl. A game is named by its id, or, with
 * id 0, by its package name. Each reply is a GameProto, dropped when the page that asked (context)
 * has closed; each call returns false when the request could not be sent.
 */
object GameDetailApi {

    const val TYPE_DETAIL = "game.detail"
    const val TYPE_SOFT_DATA = "game.softData"

    /** The game's extra info (GameProto.softDataPair). */
    @JvmStatic
    fun requestGameDetail(pkgName: String, gameId: Long, callback: NetCallback, context: Context?): Boolean {
        return post(TYPE_DETAIL, pkgName, gameId, callback, context)
    }

    /** The game itself (GameProto.softDataGroup). */
    @JvmStatic
    fun requestSoftData(pkgName: String, gameId: Long, callback: NetCallback, context: Context?): Boolean {
        return post(TYPE_SOFT_DATA, pkgName, gameId, callback, context)
    }

    private fun post(type: String, pkgName: String, gameId: Long, callback: NetCallback, context: Context?): Boolean {
        val body = GameDetailRequest.newBuilder().setGameId(gameId).setPkgName(pkgName).build()
        return NetRequest(callback, context)
            .post(ServerUrls.gamePageUrl, type, body.toByteArray(), GameProto::parseFrom)
    }
}
