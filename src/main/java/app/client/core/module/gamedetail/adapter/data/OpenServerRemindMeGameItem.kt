package app.client.core.module.gamedetail.adapter.data

import app.proto.SoftData
import h.f.a.a.a.f.c

/** A game the open-server reminder dialog recommends (type 16), with the server it opens next. */
class OpenServerRemindMeGameItem(val softData: SoftData, val serverName: String) : c() {
    override fun d(): Int = 16
}
