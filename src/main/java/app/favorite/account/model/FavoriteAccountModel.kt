package app.favorite.account.model

import app.config.ServerUrls
import app.proto.FavoriteAccountsRequest
import app.proto.FavoriteChangeRequest
import app.proto.FavoriteProto
import app.proto.net.NetRequest

/** Requests a page of the user's favourite accounts, or a change of a favourite; the reply is a FavoriteProto. */
object FavoriteAccountModel {

    const val TYPE_FAVORITE_ACCOUNTS = "favorite.accounts"
    const val TYPE_FAVORITE_CHANGE = "favorite.change"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun loadAccounts(type: Int, page: Int, keyWord: String, request: NetRequest): Boolean {
        val body = FavoriteAccountsRequest.newBuilder().setType(type).setPage(page).setKeyWord(keyWord).build()
        return request.post(ServerUrls.userFavoriteListUrl, TYPE_FAVORITE_ACCOUNTS, body.toByteArray(),
            FavoriteProto::parseFrom)
    }

    /** Favours or unfavours [itemId] of [type]; returns false when the request could not be sent. */
    @JvmStatic
    fun changeFavorite(itemId: Long, type: Int, favorite: Boolean, request: NetRequest): Boolean {
        val body = FavoriteChangeRequest.newBuilder().setItemId(itemId).setType(type).setFavorite(favorite).build()
        return request.post(ServerUrls.userFavoriteListUrl, TYPE_FAVORITE_CHANGE, body.toByteArray(),
            FavoriteProto::parseFrom)
    }
}
