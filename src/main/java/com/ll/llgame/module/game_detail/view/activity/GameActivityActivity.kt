/*
 * Lists activities for one game in a paged RecyclerView, with the game id taken from an intent
 * extra. onCreate inflates the binding, reads the id, then sets up the title bar and list in that
 * order. The adapter gets an empty-state view and a DataLoader that sends each page request to
 * ActivityListPresenter.loadActivityList with the game id. A custom decoration sets the spacing
 * between items.
 */
package com.ll.llgame.module.game_detail.view.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ll.llgame.databinding.ActivityGameActivityBinding
import com.ll.llgame.module.game_detail.adapter.GameDetailWelfareAdapter
import com.ll.llgame.view.activity.BaseActivity

import app.game.core.module.detail.contract.GameActivityPresenter
import app.game.detail.presenter.ActivityListPresenter
import common.ui.list.adapter.base.DataLoader
import app.common.list.adapter.core.LoadCompleteCallback
import h.f.a.a.a.f.c as AccountItem
import common.ui.list.adapter.base.empty.EmptyViewConfig
import core.list.adapter.base.loader.state.SimpleEmptyViewConfig
import app.toolkit.util.DisplayUtils

class GameActivityActivity : BaseActivity() {

    /**
     * Left at 0 when the extra is absent. Nothing here closes the activity in that case, so loads
     * still run with 0.
     */
    private var gameId: Long = 0
    /**
     * Assigned in initList before the loader is installed; the loader reads it only when a page is
     * requested.
     */
    private lateinit var presenter: GameActivityPresenter

    private lateinit var binding: ActivityGameActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readIntentGameId()
        init()
    }

    private fun readIntentGameId() {
        if (intent.hasExtra("INTENT_KEY_OF_GAME_ID")) {
            gameId = intent.getLongExtra("INTENT_KEY_OF_GAME_ID", 0)
        }
    }

    private fun init() {
        initTitleBar()
        initList()
    }

    private fun initTitleBar() {
        val titleBar = binding.gameActivityTitleBar
        titleBar.midTitle.text = "游戏活动"
        titleBar.setLeftImgOnClickListener { finish() }
    }


    private fun initList() {
        presenter = ActivityListPresenter()
        val adapter = GameDetailWelfareAdapter()

        // empty view
        val emptyView = SimpleEmptyViewConfig()
        emptyView.attach(binding.root, binding.gameActivityList)
        // Only state types 3 and 4 trigger the adapter call; taps in any other state do nothing.
        emptyView.setOnStateClickListener(EmptyViewConfig.OnStateClickListener { type ->
            if (type == 3 || type == 4) {
                adapter.V0()
            }
        })
        emptyView.setEmptyText("暂无游戏活动")
        adapter.U0(emptyView)

        // load
        adapter.S0(object : DataLoader<AccountItem> {
            override fun load(page: Int, pageSize: Int, callback: LoadCompleteCallback<AccountItem>) {
                presenter.loadActivityList(true, gameId, page, pageSize, callback)
            }
        })

        binding.gameActivityList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.gameActivityList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Spacing is in dp: the first item gets 10 on top, the last gets 15 below, and
                // every other item gets 10 below. With 3 items, positions 0 and 1 each get a 10
                // bottom gap, position 2 gets 15, and position 0 also gets 10 above.
                val position = parent.getChildLayoutPosition(view)
                if (position == 0) {
                    outRect.top = DisplayUtils.dpToPx(this@GameActivityActivity, 10f)
                }
                if (position == adapter.itemCount - 1) {
                    outRect.bottom = DisplayUtils.dpToPx(this@GameActivityActivity, 15f)
                } else {
                    outRect.bottom = DisplayUtils.dpToPx(this@GameActivityActivity, 10f)
                }
            }
        })

        binding.gameActivityList.adapter = adapter
    }
}
