/*
 * Binds a reminder row from OpenGameNotificationData: the game's icon and name, the opening time
 * with the server name, and a status text chosen from the reminder state.
 */
package com.ll.llgame.module.open.view.holder

import android.view.View
import android.widget.TextView
import app.base.image.option.ImageOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.flamingo.basic_lib.widget.CommonImageView
import com.yifen.shouye0326yfgame.R
import common.app.main.module.open.model.OpenGameNotificationData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A reminder row: game icon and name, server and opening time, and the reminder state (tap: cancel). */
class OpenGameNotificationHolder(itemView: View) : BaseViewHolder<OpenGameNotificationData>(itemView) {
    private val icon: CommonImageView = itemView.findViewById(R.id.iv_my_notification_icon)
    private val name: TextView = itemView.findViewById(R.id.tv_my_notification_name)
    private val server: TextView = itemView.findViewById(R.id.tv_my_notification_server)
    private val status: TextView = itemView.findViewById(R.id.tv_my_notification_status)

    init {
        a(R.id.tv_my_notification_status)
    }

    override fun l(data: OpenGameNotificationData) {
        super.l(data)
        val soft = data.data.soft
        icon.setImage(soft.base.thumbnail.url, ImageOptions.defaultOptions())
        name.text = soft.base.appName
        // openTime is in seconds and is multiplied by 1000 for Date's milliseconds. It is
        // formatted as month-day hour:minute in the device's time zone.
        val time = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(data.data.openTime * 1000))
        // Time and server name are separated by two spaces.
        server.text = "$time  ${data.data.serverName}"
        // Only status 1 counts as on; any other value shows the off text. Text and selected state
        // are both set on every bind, so a recycled row keeps none of its old state.
        status.setText(if (data.status == 1) R.string.open_game_notification_on else R.string.open_game_notification_off)
        status.isSelected = data.status == 1
    }
}
