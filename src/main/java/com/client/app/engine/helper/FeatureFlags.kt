package com.client.app.engine.helper

/** Switches of the app's features. Ads show unless one of the two ad switches is on. */
object FeatureFlags {
    /** Ads turned off for this build. */
    @JvmStatic
    var isAdOff = false

    /** Ads blocked for this user. */
    @JvmStatic
    var isAdBlocked = false
}
