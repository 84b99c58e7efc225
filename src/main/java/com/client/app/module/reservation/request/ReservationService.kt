package com.client.app.module.reservation.request

import android.content.Context
import app.config.ServerUrls
import app.proto.RemindReadRequest
import app.proto.ReservationProto
import app.proto.ReserveRequest
import app.proto.net.NetCallback
import app.proto.net.NetRequest

/**
 * Reservations and their reminders, posted to ServerUrls.reservationCenterUrl. Each reply is a
 * ReservationProto. Each call returns false when the request could not be sent.
 */
object ReservationService {

    const val TYPE_REMIND_LIST = "reservation.remindList"
    const val TYPE_REMIND_READ = "reservation.remindRead"
    const val TYPE_RESERVE = "reservation.reserve"
    const val TYPE_MY_LIST = "reservation.myList"

    /** The games the user has reserved, in remindData. */
    @JvmStatic
    fun requestMyReservations(request: NetRequest): Boolean {
        return request.post(ServerUrls.reservationCenterUrl, TYPE_MY_LIST, ByteArray(0), ReservationProto::parseFrom)
    }

    /** The reminders of reserved games that the user has not seen yet. */
    @JvmStatic
    fun requestRemindList(request: NetRequest): Boolean {
        return request.post(ServerUrls.reservationCenterUrl, TYPE_REMIND_LIST, ByteArray(0), ReservationProto::parseFrom)
    }

    /** Tells the server that the user has seen the reminders with these ids (or, with all, every reminder). */
    @JvmStatic
    fun reportRemindRead(all: Boolean, ids: ArrayList<Long>, callback: NetCallback): Boolean {
        val body = RemindReadRequest.newBuilder().setAll(all).addAllIds(ids).build()
        return NetRequest(callback, null as Context?)
            .post(ServerUrls.reservationCenterUrl, TYPE_REMIND_READ, body.toByteArray(), ReservationProto::parseFrom)
    }

    /** Reserves the game. */
    @JvmStatic
    fun reserve(gameId: Long, callback: NetCallback): Boolean {
        val body = ReserveRequest.newBuilder().setGameId(gameId).build()
        return NetRequest(callback, null as Context?)
            .post(ServerUrls.reservationCenterUrl, TYPE_RESERVE, body.toByteArray(), ReservationProto::parseFrom)
    }
}
