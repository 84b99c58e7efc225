package com.ll.llgame.request.main

import app.config.ServerUrls
import app.proto.ExchangeEntranceProto
import app.proto.FindGameProto
import app.proto.net.NetRequest

/** The find-game tab's categories (reply FindGameProto) and the account-exchange tab's entrances (reply ExchangeEntranceProto). */
object MainTabsRequest {

    const val TYPE_FIND_GAME = "main.findGame"
    const val TYPE_EXCHANGE_ENTRANCE = "main.exchangeEntrance"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun requestFindGame(request: NetRequest): Boolean {
        return request.post(ServerUrls.gameListV3Url, TYPE_FIND_GAME, ByteArray(0), FindGameProto::parseFrom)
    }

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun requestExchangeEntrance(request: NetRequest): Boolean {
        return request.post(ServerUrls.accountShopUrl, TYPE_EXCHANGE_ENTRANCE, ByteArray(0), ExchangeEntranceProto::parseFrom)
    }
}
