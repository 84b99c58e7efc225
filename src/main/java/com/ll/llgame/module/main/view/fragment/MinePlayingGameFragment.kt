package com.ll.llgame.module.main.view.fragment

import android.content.Context
import app.game.core.module.main.model.MinePlayingGame
import app.jump.UserManager
import app.proto.PlayingGameProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.request.mine.PlayingGameRequest

/**
 * The mine tab's "正在玩" page: the games the signed-in user plays, from the server; the no-data row
 * while there are none, the request fails or nobody is signed in.
 */
class MinePlayingGameFragment : MineGameBaseFragment() {

    override fun loadGames() {
        if (!UserManager.getInstance().isLoggedIn()) {
            showGames(emptyList())
            return
        }
        PlayingGameRequest.requestPlayingGames(NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val data = result.data as? PlayingGameProto
                showGames(data?.gamesList?.map { MinePlayingGame(it) } ?: emptyList())
            }

            override fun onFailure(result: NetResult) {
                showGames(emptyList())
            }

            override fun onProgress(current: Int, total: Int) {
            }
        }, null as Context?))
    }
}
