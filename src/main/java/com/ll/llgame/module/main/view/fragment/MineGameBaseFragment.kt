package com.ll.llgame.module.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.game.core.common.user.UserStateListener
import app.game.core.module.main.model.MineGameNoData
import app.module.login.LoginPanel
import app.module.event.RefreshMineGameEvent
import com.ll.llgame.databinding.FragmentMineGameListBinding
import com.ll.llgame.module.main.view.adapter.MineGameSubAdapter
import core.app.main.base.account.BindHelper
import h.f.a.a.a.f.c
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A game list of the mine tab (fragment_mine_game_list): the subclass loads the games, shown through
 * MineGameSubAdapter, or the no-data row while there are none. Loads when the view is made, again on
 * RefreshMineGameEvent, for the new user after a login (LoginPanel) and at a sign-out (BindHelper state 2).
 */
abstract class MineGameBaseFragment : Fragment(), UserStateListener {

    private val adapter = MineGameSubAdapter()
    private val loginPanel = LoginPanel(Runnable { loadGames() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        loginPanel.attach()
        BindHelper.getInstance().addListener(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        loginPanel.detach()
        BindHelper.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMineGameListBinding.inflate(inflater, container, false)
        binding.gameList.layoutManager = LinearLayoutManager(inflater.context)
        binding.gameList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGames()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMineGame(event: RefreshMineGameEvent) {
        loadGames()
    }

    override fun onUserStateChanged(newState: Int) {
        if (newState == 2) {
            loadGames()
        }
    }

    /** Asks for the games and hands them to showGames. */
    protected abstract fun loadGames()

    protected fun showGames(games: List<c>) {
        adapter.N0(if (games.isEmpty()) listOf(MineGameNoData()) else games)
    }
}
