package com.ll.llgame.module.account.request

import app.config.ServerUrls
import app.jump.UserManager
import app.proto.net.NetRequest
import core.protocol.message.AccountProto
import core.protocol.message.AccountRequest

/**
 * The user-account requests, posted to ServerUrls.userAccountPath. Each reply is an AccountProto. Requests that act
 * on the logged-in user carry its uin and login key. Each call returns false when the request could not be sent.
 */
object UserAccountRequest {

    const val TYPE_LOGIN = "account.login"
    const val TYPE_PHONE_LOGIN = "account.phoneLogin"
    const val TYPE_REGISTER = "account.register"
    const val TYPE_VERIFY_CODE = "account.verifyCode"
    const val TYPE_SUBMIT_VERIFY_CODE = "account.submitVerifyCode"
    const val TYPE_RESET_PASSWORD = "account.resetPassword"
    const val TYPE_SET_PASSWORD = "account.setPassword"
    const val TYPE_MODIFY_USER_INFO = "account.modifyUserInfo"
    const val TYPE_REAL_NAME = "account.realName"

    /** Logs in with a user name (or the bound phone number) and password. */
    @JvmStatic
    fun login(userName: String, password: String, request: NetRequest): Boolean =
        post(request, TYPE_LOGIN, AccountRequest.newBuilder().setUserName(userName).setPassword(password))

    /** Logs in with a phone number and the verify code sent to it. */
    @JvmStatic
    fun phoneLogin(phoneNum: String, verifyCode: String, request: NetRequest): Boolean =
        post(request, TYPE_PHONE_LOGIN, AccountRequest.newBuilder().setPhoneNum(phoneNum).setVerifyCode(verifyCode))

    /** Creates an account for a phone number (verified by its code) with a password; the reply is the new user. */
    @JvmStatic
    fun register(phoneNum: String, verifyCode: String, password: String, request: NetRequest): Boolean =
        post(request, TYPE_REGISTER, AccountRequest.newBuilder()
            .setPhoneNum(phoneNum).setVerifyCode(verifyCode).setPassword(password))

    /** Asks the server to send a verify code for this scene to the phone number, by voice call or by SMS. */
    @JvmStatic
    fun requestVerifyCode(isVoice: Boolean, phoneNum: String, scene: Int, request: NetRequest): Boolean =
        post(request, TYPE_VERIFY_CODE, user().setVoice(isVoice).setPhoneNum(phoneNum).setScene(scene))

    /** Checks the verify code of this scene; for a bind (scene 102) the number becomes the user's. */
    @JvmStatic
    fun submitVerifyCode(phoneNum: String, verifyCode: String, scene: Int, request: NetRequest): Boolean =
        post(request, TYPE_SUBMIT_VERIFY_CODE, user().setPhoneNum(phoneNum).setVerifyCode(verifyCode).setScene(scene))

    /** Sets a new password for the account of a phone number, proven by the code sent to it. */
    @JvmStatic
    fun resetPassword(password: String, phoneNum: String, smsCode: String, request: NetRequest): Boolean =
        post(request, TYPE_RESET_PASSWORD, AccountRequest.newBuilder()
            .setPassword(password).setPhoneNum(phoneNum).setVerifyCode(smsCode))

    /** Sets the logged-in user's password. */
    @JvmStatic
    fun setLoginPassword(password: String, request: NetRequest): Boolean =
        post(request, TYPE_SET_PASSWORD, user().setPassword(password))

    /** Changes the logged-in user's avatar and/or nickname. */
    @JvmStatic
    fun modifyUserInfo(headImgUrl: String?, nickName: String?, modifyType: Int, request: NetRequest): Boolean =
        post(request, TYPE_MODIFY_USER_INFO, user()
            .setHeadImgUrl(headImgUrl ?: "").setNickName(nickName ?: "").setModifyType(modifyType))

    /** Submits the logged-in user's real name and ID number for verification. */
    @JvmStatic
    fun verifyRealName(realName: String, idNum: String, phoneNum: String, verifyCode: String,
                       request: NetRequest): Boolean =
        post(request, TYPE_REAL_NAME, user().setRealName(realName).setIdNum(idNum)
            .setPhoneNum(phoneNum).setVerifyCode(verifyCode))

    private fun user(): AccountRequest.Builder = AccountRequest.newBuilder()
        .setUin(UserManager.getInstance().uin)
        .setLoginKey(UserManager.getInstance().loginKey)

    private fun post(request: NetRequest, type: String, body: AccountRequest.Builder): Boolean =
        request.post(ServerUrls.userAccountPath, type, body.build().toByteArray(), AccountProto::parseFrom)
}
