package app.account.model

import app.config.ServerUrls
import app.proto.GameAccountExchangeProto
import app.proto.model.GameRequest
import app.proto.net.NetRequest

/** Requests a page of one game's accounts on sale; the reply is a GameAccountExchangeProto. */
object GameAccountApi {

    const val TYPE_GAME_ACCOUNTS = "game.accounts"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun loadAccounts(gameId: Long, page: Int, pageSize: Int, request: NetRequest): Boolean {
        val body = GameRequest.newBuilder().setGameId(gameId).setPage(page).setPageSize(pageSize).build()
        return request.post(ServerUrls.accountShopUrl, TYPE_GAME_ACCOUNTS, body.toByteArray(),
            GameAccountExchangeProto::parseFrom)
    }
}
