package com.ll.llgame.request.exchange

import app.config.ServerUrls
import app.proto.RecycleAccountRequest
import app.proto.RecycleGamesRequest
import app.proto.RecycleProto
import app.proto.VoucherType
import app.proto.net.NetRequest

/** Requests of recycling accounts for vouchers. Every reply is a RecycleProto. */
object RecycleRequest {

    const val TYPE_RECYCLE_GAMES = "recycle.games"
    const val TYPE_RECYCLE_DETAIL = "recycle.detail"
    const val TYPE_RECYCLE_SUBMIT = "recycle.submit"
    const val TYPE_RECYCLE_RECORDS = "recycle.records"

    /** The user's games with accounts that can be recycled; false when the request could not be sent. */
    @JvmStatic
    fun requestRecycleGames(page: Int, request: NetRequest): Boolean =
        request.post(ServerUrls.accountShopUrl, TYPE_RECYCLE_GAMES,
            RecycleGamesRequest.newBuilder().setPage(page).build().toByteArray(), RecycleProto::parseFrom)

    /** The recycle detail (vouchers, games where they apply) of the account gameUin. */
    @JvmStatic
    fun requestRecycleDetail(gameUin: String, request: NetRequest): Boolean =
        request.post(ServerUrls.accountShopUrl, TYPE_RECYCLE_DETAIL,
            RecycleAccountRequest.newBuilder().setGameUin(gameUin).build().toByteArray(), RecycleProto::parseFrom)

    /** Recycles the account gameUin for vouchers of the given type. */
    @JvmStatic
    fun requestRecycle(gameUin: String, type: VoucherType, request: NetRequest): Boolean =
        request.post(ServerUrls.accountShopUrl, TYPE_RECYCLE_SUBMIT,
            RecycleAccountRequest.newBuilder().setGameUin(gameUin).setVoucherType(type).build().toByteArray(),
            RecycleProto::parseFrom)

    /** The user's recycled accounts, page by page (from 0). */
    @JvmStatic
    fun requestRecycleRecords(page: Int, request: NetRequest): Boolean =
        request.post(ServerUrls.accountShopUrl, TYPE_RECYCLE_RECORDS,
            RecycleGamesRequest.newBuilder().setPage(page).build().toByteArray(), RecycleProto::parseFrom)
}
