package app.game.core.api

import android.content.Context
import app.config.ServerUrls
import app.proto.model.ActivityResponseProto
import app.proto.model.GameRequest
import app.proto.net.NetCallback
import app.proto.net.NetRequest

/** A game's activities, a page at a time, posted to ServerUrls.activityCenterUrl; the reply is an ActivityResponseProto. */
object ActivityApi {

    const val TYPE_ACTIVITY_LIST = "activity.list"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun requestActivityList(gameId: Long, page: Int, pageSize: Int, callback: NetCallback): Boolean {
        val body = GameRequest.newBuilder().setGameId(gameId).setPage(page).setPageSize(pageSize).build()
        return NetRequest(callback, null as Context?)
            .post(ServerUrls.activityCenterUrl, TYPE_ACTIVITY_LIST, body.toByteArray(), ActivityResponseProto::parseFrom)
    }
}
