package app.game.core.api

import android.content.Context
import app.config.ServerUrls
import app.proto.model.GameBoardProto
import app.proto.model.GameRequest
import app.proto.net.NetCallback
import app.proto.net.NetRequest

/** A game's notice board, posted to ServerUrls.boardClientUrl; the reply is a GameBoardProto. */
object GameBoardApi {

    const val TYPE_GAME_BOARD = "game.board"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun requestGameBoard(gameId: Long, callback: NetCallback): Boolean {
        val body = GameRequest.newBuilder().setGameId(gameId).build()
        return NetRequest(callback, null as Context?)
            .post(ServerUrls.boardClientUrl, TYPE_GAME_BOARD, body.toByteArray(), GameBoardProto::parseFrom)
    }
}
