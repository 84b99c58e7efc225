package app.api

import app.config.ServerUrls
import app.proto.VoucherListRequest
import app.proto.VoucherProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.util.common.AppContext

/** A game's vouchers. Returns false when the request could not be sent. */
object VoucherApi {

    const val TYPE_VOUCHER_LIST = "voucher.list"

    /** Page [pageNo] of the vouchers of game [appId] of the gift types [giftTypes]; the reply is a VoucherProto. */
    @JvmStatic
    fun requestVoucherList(pageNo: Int, giftTypes: ArrayList<Int>, appId: Long, callback: NetCallback): Boolean {
        val request = VoucherListRequest.newBuilder().setPageNo(pageNo).addAllGiftTypes(giftTypes).setAppId(appId).build()
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.voucherInfoUrl, TYPE_VOUCHER_LIST, request.toByteArray(), VoucherProto::parseFrom)
    }
}
