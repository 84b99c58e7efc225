package app.play.main.net

import app.config.ServerUrls
import app.proto.model.DiscoverProto
import app.proto.model.PageRequest
import app.proto.model.XGameProto
import app.proto.net.NetRequest

/**
 * The discover tab's requests. Each returns false when the request could not be sent.
 */
object NetManager {

    const val TYPE_DISCOVER_HEADER = "discover.header"
    const val TYPE_DISCOVER_LIST = "discover.list"
    const val TYPE_AI_RECOMMEND = "recommend.ai"

    /** The discover tab's header (reward info); the reply is a DiscoverProto. */
    fun request(request: NetRequest): Boolean {
        return request.post(ServerUrls.homePageUrl, TYPE_DISCOVER_HEADER, ByteArray(0), DiscoverProto::parseFrom)
    }

    /** The discover tab's list (banner, game blocks, footer); the reply is a DiscoverProto. */
    fun requestAsync(request: NetRequest): Boolean {
        return request.post(ServerUrls.homePageUrl, TYPE_DISCOVER_LIST, ByteArray(0), DiscoverProto::parseFrom)
    }

    /** One page of recommended games of a type; the reply is an XGameProto. */
    fun requestPaged(type: Int, startIndex: Int, pageSize: Int, request: NetRequest): Boolean {
        val body = PageRequest.newBuilder().setType(type).setStartIndex(startIndex).setPageSize(pageSize).build()
        return request.post(ServerUrls.aiRecommendUrl, TYPE_AI_RECOMMEND, body.toByteArray(), XGameProto::parseFrom)
    }
}
