package com.ll.llgame.module.main.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.core.module.main.model.MineGameNoData
import app.game.core.module.main.model.MinePlayingGame
import app.jump.UserManager
import app.module.event.RefreshMineGameEvent
import app.proto.PlayingGameProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.main.view.adapter.MineGameSubAdapter
import com.ll.llgame.request.mine.PlayingGameRequest
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The mine tab's "正在玩" page: the games the signed-in user plays, from the server; the no-data row
 * while there are none, the request fails or nobody is signed in. Reloads on RefreshMineGameEvent.
 */
class MinePlayingGameFragment : Fragment() {

    private val adapter = MineGameSubAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mine_playing_game, container, false)
        val list = view.findViewById<RecyclerView>(R.id.mine_playing_game_list)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGames()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMineGame(event: RefreshMineGameEvent) {
        loadGames()
    }

    private fun loadGames() {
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

    private fun showGames(games: List<c>) {
        adapter.N0(if (games.isEmpty()) listOf(MineGameNoData()) else games)
    }
}
