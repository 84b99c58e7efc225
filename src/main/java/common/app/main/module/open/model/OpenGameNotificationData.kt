package common.app.main.module.open.model

import app.proto.OpenServerNotification
import h.f.a.a.a.f.c

/** One row of the open-server reminder list (view type 2004). status 1: the reminder is on. */
class OpenGameNotificationData(val data: OpenServerNotification) : c() {
    val status: Int
        get() = data.status

    override fun d(): Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 2004
    }
}
