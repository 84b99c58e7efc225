package com.ll.llgame.request.splash

import com.ll.llgame.model.SplashAdData
import com.ll.llgame.view.activity.SplashActivity
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the splash ad: a GET of the flash-ad URL, answered by a JSON object
 * {"type": 1, "adId": 7, "imageUrl": "...", "gameId": 0}.
 */
class SplashAdRequest {

    /**
     * Calls listener.onResult on a background thread, with null when there is no ad (no imageUrl),
     * the server cannot be reached or its answer cannot be read.
     */
    fun request(url: String, listener: SplashActivity.AdResultListener) {
        val thread = Thread({ listener.onResult(load(url)) }, "splash-ad")
        thread.isDaemon = true
        thread.start()
    }

    private fun load(url: String): SplashAdData? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    return null
                }
                val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                val json = JSONObject(text)
                val imageUrl = json.optString("imageUrl")
                if (imageUrl.isEmpty()) {
                    null
                } else {
                    SplashAdData(json.optInt("type"), json.optLong("adId"), imageUrl, json.optInt("gameId"))
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        }
    }

    private companion object {
        const val TIMEOUT_MS = 15000
    }
}
