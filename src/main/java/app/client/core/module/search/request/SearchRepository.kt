package app.client.core.module.search.request

import android.content.Context
import app.config.ServerUrls
import app.proto.message.SearchProto
import app.proto.message.SearchRequest
import app.proto.net.NetCallback
import app.proto.net.NetRequest

/**
 * The search requests, posted to ServerUrls.gameSearchUrl; each reply is a SearchProto. Every call
 * returns false when the request could not be sent (then no callback follows).
 */
object SearchRepository {

    const val TYPE_RESULT = "search.result"
    const val TYPE_TIPS = "search.tips"
    const val TYPE_HOT_GAMES = "search.hotGames"
    const val TYPE_HISTORY_RECOMMEND = "search.historyRecommend"
    const val TYPE_LIST = "search.list"

    /** The games that lead the results for key (powerInfo). */
    @JvmStatic
    fun getSearchResult(key: String?, request: NetRequest): Boolean =
        send(request, TYPE_RESULT, SearchRequest.newBuilder().setKeyword(key ?: ""))

    /** Games and words that match what is typed (networkInfo). */
    @JvmStatic
    fun getSearchTips(key: String?, request: NetRequest): Boolean =
        send(request, TYPE_TIPS, SearchRequest.newBuilder().setKeyword(key ?: ""))

    /** The first count games of the hot-game ranking (hotGameRes). */
    @JvmStatic
    fun getHotGames(count: Int, callback: NetCallback): Boolean =
        send(NetRequest(callback, null as Context?), TYPE_HOT_GAMES, SearchRequest.newBuilder().setCount(count))

    /** The hot words (sensorInfo). */
    @JvmStatic
    fun getSearchHistoryRecommend(request: NetRequest): Boolean =
        send(request, TYPE_HISTORY_RECOMMEND, SearchRequest.newBuilder())

    /** count result games for key from index begin (hardwareInfo). */
    @JvmStatic
    fun getSearchList(begin: Int, count: Int, key: String?, request: NetRequest): Boolean =
        send(request, TYPE_LIST, SearchRequest.newBuilder().setKeyword(key ?: "").setBegin(begin).setCount(count))

    private fun send(request: NetRequest, type: String, body: SearchRequest.Builder): Boolean =
        request.post(ServerUrls.gameSearchUrl, type, body.build().toByteArray(), SearchProto::parseFrom)
}
