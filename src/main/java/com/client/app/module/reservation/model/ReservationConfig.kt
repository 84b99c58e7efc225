package com.client.app.module.reservation.model

import app.base.util.prefs.PrefsManager

/** How many reserved games the user has not been reminded of yet; kept across starts. */
class ReservationConfig private constructor() {

    fun getReservationCount(): Int = PrefsManager.getLong(KEY_RESERVATION_COUNT, 0L).toInt()

    fun setReservationCount(count: Int) {
        PrefsManager.putLong(KEY_RESERVATION_COUNT, count.toLong())
    }

    fun clear() {
        PrefsManager.remove(KEY_RESERVATION_COUNT)
    }

    companion object {
        private const val KEY_RESERVATION_COUNT = "KEY_RESERVATION_COUNT"
        private val INSTANCE = ReservationConfig()

        @JvmStatic
        fun getInstance(): ReservationConfig = INSTANCE

        @JvmStatic
        fun get(): ReservationConfig = INSTANCE
    }
}
