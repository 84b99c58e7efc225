// TEMPORARY stand-in for com.ll.llgame.engine.manager.InitManager (owned by helper splash) so that branch mainscreen compiles: drop when merging splash.
package com.ll.llgame.engine.manager

import android.app.Activity
import android.app.Application
import app.config.ServerUrls
import app.proto.AdBanner
import app.proto.AdData
import app.proto.MainConfigProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.request.main.MainConfigRequest

class InitManager {
    fun getMineBanners(): List<AdBanner>? = config?.mineBannersList

    companion object {
        @JvmStatic
        val instance = InitManager()
        private var config: MainConfigProto? = null

        @JvmStatic
        fun initBase(activity: Activity) {
        }

        @JvmStatic
        fun initModules(activity: Activity) {
            MainConfigRequest.requestMainConfig(NetRequest(object : NetCallback {
                override fun onSuccess(result: NetResult) {
                    config = result.data as? MainConfigProto
                }

                override fun onFailure(result: NetResult) {}
                override fun onProgress(current: Int, total: Int) {}
            }, activity))
        }

        @JvmStatic
        fun getMainAdList(): List<AdData>? = config?.mainAdsList

        @JvmStatic
        fun getFloatPointBanner(): AdBanner? = if (config?.hasFloatPointBanner() == true) config?.floatPointBanner else null

        fun getNewServiceCenterUrl(): String = ServerUrls.domain + "/service"

        @JvmStatic
        fun exit(application: Application) {
            config = null
        }
    }
}
