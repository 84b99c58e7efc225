package com.ll.llgame.request.main

import app.config.ServerUrls
import app.proto.MainConfigProto
import app.proto.net.NetRequest

/**
 * The main screen's configuration: its big ads, the float-point banner, the mine tab's banners and
 * the tabs. The reply is a MainConfigProto.
 */
object MainConfigRequest {

    const val TYPE_MAIN_CONFIG = "main.config"

    /** Returns false when the request could not be sent. */
    @JvmStatic
    fun requestMainConfig(request: NetRequest): Boolean {
        return request.post(ServerUrls.adCollectionUrl, TYPE_MAIN_CONFIG, ByteArray(0), MainConfigProto::parseFrom)
    }
}
