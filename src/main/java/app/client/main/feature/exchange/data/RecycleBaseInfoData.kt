package app.client.main.feature.exchange.data

import app.proto.SoftData
import h.f.a.a.a.f.c

/** Row 2001 of the recycle detail: the game and the account with its real recharge (yuan). */
class RecycleBaseInfoData(val softData: SoftData, val accountInfo: AccountInfo) : c() {
    class AccountInfo(val accountName: String, val realRecharge: Double)

    override fun d() = 2001
}
