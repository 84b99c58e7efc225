package com.client.app.widget.view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.client.app.module.main.model.MainTabData

/** A tab of the main screen's tab bar: the tab's name, coloured when its tab is selected. */
class MainTabItemView(context: Context) : AppCompatTextView(context) {

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(COLOR_NORMAL)
    }

    fun setTabData(data: MainTabData) {
        text = data.getTabName()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setTextColor(if (selected) COLOR_SELECTED else COLOR_NORMAL)
    }

    private companion object {
        val COLOR_NORMAL = Color.parseColor("#666666")
        val COLOR_SELECTED = Color.parseColor("#FF6600")
    }
}
