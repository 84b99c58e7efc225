package app.account.model

import app.config.ServerUrls
import app.proto.AccountSearchRequest
import app.proto.GameAccountExchangeProto
import app.proto.model.GameRequest
import app.proto.net.NetRequest

/** Requests a page of accounts on sale (one game's, or those a keyword finds); the reply is a GameAccountExchangeProto. */
object GameAccountApi {

    const val TYPE_GAME_ACCOUNTS = "game.accounts"
    const val TYPE_SEARCH_ACCOUNTS = "search.accounts"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun loadAccounts(gameId: Long, page: Int, pageSize: Int, request: NetRequest): Boolean {
        val body = GameRequest.newBuilder().setGameId(gameId).setPage(page).setPageSize(pageSize).build()
        return request.post(ServerUrls.accountShopUrl, TYPE_GAME_ACCOUNTS, body.toByteArray(),
            GameAccountExchangeProto::parseFrom)
    }

    /** A page of the accounts on sale whose title or game name holds keyword. Returns false when the request could not be sent. */
    @JvmStatic
    fun searchAccounts(keyword: String, page: Int, pageSize: Int, request: NetRequest): Boolean {
        val body = AccountSearchRequest.newBuilder().setKeyword(keyword).setPage(page).setPageSize(pageSize).build()
        return request.post(ServerUrls.accountShopUrl, TYPE_SEARCH_ACCOUNTS, body.toByteArray(),
            GameAccountExchangeProto::parseFrom)
    }
}
