package core.app.main.account.login.status

import android.content.Context
import app.config.ServerUrls
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import core.proto.account.XXAccountProto
import core.protocol.message.AccountRequest

/**
 * Asks the server whether an account may complete its login (status 0); an account waiting for deregistration has
 * that request lifted by this check. The reply is an XXAccountProto.
 */
object AccountStatusHelper {

    const val TYPE_STATUS = "account.status"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun checkAccountStatus(userName: String?, callback: NetCallback): Boolean {
        val body = AccountRequest.newBuilder().setUserName(userName ?: "").build()
        return NetRequest(callback, null as Context?)
            .post(ServerUrls.userAccountPath, TYPE_STATUS, body.toByteArray(), XXAccountProto::parseFrom)
    }
}
