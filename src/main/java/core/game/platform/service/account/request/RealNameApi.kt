package core.game.platform.service.account.request

import app.proto.net.NetRequest
import com.ll.llgame.module.account.request.UserAccountRequest

/** Real-name (anti-addiction) verification of the logged-in user. */
class RealNameApi private constructor() {

    /** Submits the name and ID number; returns false when the request could not be sent. */
    fun verifyRealName(realName: String, idNum: String, phoneNum: String, verifyCode: String,
                       request: NetRequest): Boolean =
        UserAccountRequest.verifyRealName(realName, idNum, phoneNum, verifyCode, request)

    companion object {
        @JvmField
        val instance = RealNameApi()
    }
}
