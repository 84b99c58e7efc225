package com.client.app.module.reservation.model

import app.base.util.prefs.PrefsManager
import app.module.event.RefreshUserDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * How many reserved games the user has not been reminded of yet; kept across starts, and dropped when the user's
 * data is reloaded (RefreshUserDataEvent), as the count belongs to the user it was kept for.
 */
class ReservationConfig private constructor() {

    init {
        EventBus.getDefault().register(this)
    }

    fun getReservationCount(): Int = PrefsManager.getLong(KEY_RESERVATION_COUNT, 0L).toInt()

    fun setReservationCount(count: Int) {
        PrefsManager.putLong(KEY_RESERVATION_COUNT, count.toLong())
    }

    fun clear() {
        PrefsManager.remove(KEY_RESERVATION_COUNT)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserData(event: RefreshUserDataEvent?) {
        clear()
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
