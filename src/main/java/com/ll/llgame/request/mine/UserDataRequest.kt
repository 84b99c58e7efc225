package com.ll.llgame.request.mine

import app.config.ServerUrls
import app.proto.UserDataProto
import app.proto.net.NetRequest

/**
 * The signed-in user's data shown on the mine tab. The reply is a UserDataProto.
 */
object UserDataRequest {

    const val TYPE_USER_DATA = "user.data"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun requestUserData(request: NetRequest): Boolean {
        return request.post(ServerUrls.userAccountPath, TYPE_USER_DATA, ByteArray(0), UserDataProto::parseFrom)
    }
}
