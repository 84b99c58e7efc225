package app.favorite.account.model

import app.config.ServerUrls
import app.proto.FavoriteAccountsRequest
import app.proto.FavoriteChangeRequest
import app.proto.FavoriteProto
import app.proto.FavoriteRemarkRequest
import app.proto.net.NetRequest

/** Requests a page of the user's favourite accounts, a change of a favourite or of its remark; the reply is a FavoriteProto. */
object FavoriteAccountModel {

    const val TYPE_FAVORITE_ACCOUNTS = "favorite.accounts"
    const val TYPE_FAVORITE_CHANGE = "favorite.change"
    const val TYPE_FAVORITE_REMARK = "favorite.remark"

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

    /** Sets the user's remark on the favourite account [itemId]; returns false when the request could not be sent. */
    @JvmStatic
    fun modifyRemark(itemId: Long, remark: String, request: NetRequest): Boolean {
        val body = FavoriteRemarkRequest.newBuilder().setItemId(itemId).setRemark(remark).build()
        return request.post(ServerUrls.userFavoriteListUrl, TYPE_FAVORITE_REMARK, body.toByteArray(),
            FavoriteProto::parseFrom)
    }
}
