package com.ll.llgame.request.exchange

import app.config.ServerUrls
import app.proto.RecycleGamesRequest
import app.proto.RecycleProto
import app.proto.net.NetRequest

/** Requests of recycling accounts for vouchers. Every reply is a RecycleProto. */
object RecycleRequest {

    const val TYPE_RECYCLE_GAMES = "recycle.games"

    /** The user's games with accounts that can be recycled; false when the request could not be sent. */
    @JvmStatic
    fun requestRecycleGames(page: Int, request: NetRequest): Boolean =
        request.post(ServerUrls.accountShopUrl, TYPE_RECYCLE_GAMES,
            RecycleGamesRequest.newBuilder().setPage(page).build().toByteArray(), RecycleProto::parseFrom)
}
