package app.api

import app.config.ServerUrls
import app.proto.CommunityProto
import app.proto.WelfarePostRequest
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.util.common.AppContext

/** The posts of a game's community. Returns false when the request could not be sent. */
object WelfareApi {

    const val TYPE_POST_LIST = "community.postList"

    /** Page [page] of [pageSize] posts of game [appId] of the kinds [postTypes] (all when null); the reply is a CommunityProto. */
    @JvmStatic
    fun requestPostList(appId: Long, page: Int, pageSize: Int, postTypes: List<Int>?, callback: NetCallback): Boolean {
        val request = WelfarePostRequest.newBuilder().setAppId(appId).setPage(page).setPageSize(pageSize)
            .addAllPostTypes(postTypes ?: emptyList()).build()
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.gameCommunityPostUrl, TYPE_POST_LIST, request.toByteArray(), CommunityProto::parseFrom)
    }
}
