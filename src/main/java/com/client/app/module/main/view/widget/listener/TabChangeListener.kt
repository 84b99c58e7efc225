package com.client.app.module.main.view.widget.listener

/** Told the position of a tab the user tapped on the main screen's tab bar. */
interface TabChangeListener {
    fun onTabChanged(position: Int)
}
