package app.client.core.request

import android.content.Context
import app.config.ServerUrls
import app.proto.message.GameProto
import app.proto.message.SearchRequest
import app.proto.net.NetCallback
import app.proto.net.NetRequest

/** The QQ mini games the user played last, posted to ServerUrls.gameListUrl; the reply is a message.GameProto. */
object RecentGameRepository {

    const val TYPE_RECENT_QQ_MIN_GAMES = "game.recentQqMinGames"

    /** Asks for the last count games; false when the request could not be sent. */
    @JvmStatic
    fun getRecentGames(count: Int, callback: NetCallback): Boolean =
        NetRequest(callback, null as Context?).post(
            ServerUrls.gameListUrl, TYPE_RECENT_QQ_MIN_GAMES,
            SearchRequest.newBuilder().setCount(count).build().toByteArray(), GameProto::parseFrom
        )
}
