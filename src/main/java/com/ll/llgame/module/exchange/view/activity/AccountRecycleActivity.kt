/*
 * Lists the user's games with accounts that can be recycled. load asks RecycleRequest for the
 * games and gives the adapter one RecycleGameItemData per game. With no games it gives a single
 * tip row instead, and on failure a tip row with a retry button. A RecycleResultEvent, received
 * while the activity is registered between onCreate and onDestroy, runs load again. When the
 * needScrollToFirstNew extra is true, a one-shot data-set callback collapses the app bar and
 * scrolls to the top.
 */
package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.jump.ViewJumpManager
import app.module.event.RecycleResultEvent
import app.proto.RecycleProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.databinding.ActivityAccountRecycleBinding
import com.ll.llgame.module.exchange.adapter.AccountRecycleListAdapter
import com.ll.llgame.request.exchange.RecycleRequest
import com.ll.llgame.view.activity.BaseActivity
import h.f.a.a.a.f.c
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shared.game.app.module.exchange.data.RecycleGameItemData
import shared.game.app.module.exchange.data.RecycleLoginTipData

/**
 * Recycling accounts for vouchers (ViewJumpManager.openAccountRecycle): the user's games with the
 * accounts the platform takes back; a tap on an account opens its recycle detail. With the extra
 * needScrollToFirstNew the list is scrolled to its first game once it has loaded. A finished recycle
 * loads the list again.
 */
class AccountRecycleActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountRecycleBinding
    private val adapter = AccountRecycleListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountRecycleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.setTitle("小号回收")
        binding.title.setLeftImgOnClickListener { finish() }
        binding.entranceOfRecord.setOnClickListener { ViewJumpManager.openRecycleRecords() }
        binding.recycleGameList.layoutManager = LinearLayoutManager(this)
        binding.recycleGameList.adapter = adapter
        if (intent.getBooleanExtra("needScrollToFirstNew", false)) {
            // The callback clears itself after its first run, so later loads, such as those after
            // a recycle, do not collapse or scroll again.
            adapter.setDataSetCallback {
                binding.appBarLayout.setExpanded(false)
                binding.recycleGameList.scrollToPosition(0)
                adapter.setDataSetCallback(null)
            }
        }
        EventBus.getDefault().register(this)
        load()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecycleResultHandle(event: RecycleResultEvent) {
        load()
    }

    private fun load() {
        val callback = object : NetCallback {
            override fun onSuccess(result: NetResult) {
                // A missing payload, or one that is not a RecycleProto, counts as an empty list
                // and gives the tip row rather than the retry row.
                val games = (result.data as? RecycleProto)?.gamesList.orEmpty()
                if (games.isEmpty()) {
                    adapter.N0(mutableListOf(RecycleLoginTipData("暂无可回收的小号")))
                } else {
                    adapter.N0(games.map { RecycleGameItemData(it) as c }.toMutableList())
                }
            }

            override fun onFailure(result: NetResult) = showRetry()

            override fun onProgress(current: Int, total: Int) {}
        }
        // A false return means the request was not sent, so the retry row is shown just as on a
        // failed response.
        if (!RecycleRequest.requestRecycleGames(0, NetRequest(callback, this))) {
            showRetry()
        }
    }

    private fun showRetry() {
        // The retry button calls load again, whose result is then handed to the adapter in place
        // of this row.
        adapter.N0(mutableListOf(RecycleLoginTipData("加载失败，请检查网络", "重试") { load() }))
    }
}
