package com.ll.llgame.engine.manager

import android.app.Application
import android.content.Context
import app.base.util.log.Logger
import app.config.ServerUrls
import app.jump.UserManager
import app.module.event.InitBannerRefreshEvent
import app.proto.AdBanner
import app.proto.AdData
import app.proto.MainConfigProto
import app.proto.MainTab
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import app.util.common.AppContext
import com.ll.llgame.request.main.MainConfigRequest
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The app's start-up: the base (application Context, signed-in user) and the modules (the main configuration: the
 * main screen's big ads, its float banner and the mine tab's banners, requested from the backend).
 */
class InitManager private constructor() {

    fun getMineBanners(): List<AdBanner>? = mainConfig?.mineBannersList

    companion object {
        private const val TAG = "InitManager"

        /**
         * The longest [waitInit] waits for the main configuration. A failed request is only reported on the main
         * thread, which waitInit blocks, so it waits this long then; the splash ad keeps the rest of its 2 s.
         */
        private const val INIT_WAIT_MILLIS = 1000L

        @JvmField
        val instance = InitManager()

        /** The outside game SDK's handle. This build starts no such SDK, so it is null. */
        @JvmStatic
        val sdk: Any? = null

        @Volatile
        private var mainConfig: MainConfigProto? = null

        /** Open (count 1) while the main configuration's request is under way. */
        @Volatile
        private var modulesDone = CountDownLatch(0)

        @JvmStatic
        fun initBase(context: Context) {
            AppContext.init(context)
            UserManager.init(context)
        }

        /**
         * Requests the main configuration, unless it has been loaded or a request is under way. [waitInit] returns
         * once it is answered.
         */
        @JvmStatic
        @Synchronized
        fun initModules(context: Context) {
            if (mainConfig != null || modulesDone.count > 0) {
                return
            }
            val done = CountDownLatch(1)
            modulesDone = done
            val callback = object : NetCallback {
                override fun onSuccess(result: NetResult) {
                    finish(result.data as? MainConfigProto, done)
                    // The tabs' banners wait for the configuration: they are told, on the main thread, when it arrives.
                    if (result.data is MainConfigProto) {
                        EventBus.getDefault().post(InitBannerRefreshEvent())
                    }
                }

                override fun onFailure(result: NetResult) {
                    Logger.error(TAG, "main config failed: code ${result.code}")
                    finish(null, done)
                }

                override fun onProgress(current: Int, total: Int) {
                }
            }
            // The reply is kept as soon as it is read on the request's thread, so that waitInit, which blocks the
            // main thread the callback is delivered on, sees it at once.
            val request = object : NetRequest(callback, context.applicationContext) {
                override fun post(url: String?, type: String?, body: ByteArray?, reader: ReplyReader): Boolean {
                    return super.post(url, type, body) { bytes ->
                        reader.read(bytes).also { finish(it as? MainConfigProto, done) }
                    }
                }
            }
            if (!MainConfigRequest.requestMainConfig(request)) {
                Logger.error(TAG, "main config not requested: no server URL")
                finish(null, done)
            }
        }

        @Synchronized
        private fun finish(config: MainConfigProto?, done: CountDownLatch) {
            if (done !== modulesDone) {
                return
            }
            if (config != null) {
                mainConfig = config
            }
            done.countDown()
        }

        /** Returns when no init is under way, or after [INIT_WAIT_MILLIS] at most. */
        @JvmStatic
        fun waitInit() {
            try {
                modulesDone.await(INIT_WAIT_MILLIS, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }

        /** Forgets what the init loaded, so that the next start requests it again. */
        @JvmStatic
        @Synchronized
        @Suppress("UNUSED_PARAMETER")
        fun exit(application: Application) {
            mainConfig = null
            modulesDone.countDown()
            modulesDone = CountDownLatch(0)
        }

        /** The main screen's tabs (type and name), null before the main configuration is loaded. */
        @JvmStatic
        fun getMainTabs(): List<MainTab>? = mainConfig?.tabsList

        @JvmStatic
        fun getMainAdList(): List<AdData>? = mainConfig?.mainAdsList

        @JvmStatic
        fun getFloatPointBanner(): AdBanner? = mainConfig?.let { if (it.hasFloatPointBanner()) it.floatPointBanner else null }

        /** The customer-service H5 page. */
        @JvmStatic
        fun getNewServiceCenterUrl(): String = ServerUrls.domain + "/h5/pennygame/app/service"
    }
}
