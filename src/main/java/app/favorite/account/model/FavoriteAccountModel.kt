package app.favorite.account.model

import app.config.ServerUrls
import app.proto.FavoriteAccountsRequest
import app.proto.FavoriteProto
import app.proto.net.NetRequest

/** Requests a page of the user's favourite accounts; the reply is a FavoriteProto. */
object FavoriteAccountModel {

    const val TYPE_FAVORITE_ACCOUNTS = "favorite.accounts"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun loadAccounts(type: Int, page: Int, keyWord: String, request: NetRequest): Boolean {
        val body = FavoriteAccountsRequest.newBuilder().setType(type).setPage(page).setKeyWord(keyWord).build()
        return request.post(ServerUrls.userFavoriteListUrl, TYPE_FAVORITE_ACCOUNTS, body.toByteArray(),
            FavoriteProto::parseFrom)
    }
}
