package com.framework.preload.core

import app.util.common.AppContext
import com.ll.llgame.engine.manager.InitManager

/** Fetches what the main screen shows before it opens. */
class Preloader private constructor() {

    /** Requests the main configuration when it has not been loaded yet. */
    fun prefetch() {
        InitManager.initModules(AppContext.getContext())
    }

    companion object {
        @JvmField
        val instance = Preloader()
    }
}
