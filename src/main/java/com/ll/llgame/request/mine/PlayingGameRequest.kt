package com.ll.llgame.request.mine

import app.config.ServerUrls
import app.proto.PlayingGameProto
import app.proto.net.NetRequest

/**
 * The games the signed-in user plays, for the mine tab's 正在玩 list. The reply is a PlayingGameProto.
 */
object PlayingGameRequest {

    const val TYPE_PLAYING_GAMES = "mine.playingGames"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun requestPlayingGames(request: NetRequest): Boolean {
        return request.post(ServerUrls.userAccountPath, TYPE_PLAYING_GAMES, ByteArray(0), PlayingGameProto::parseFrom)
    }
}
