/*
 * Shows a paged list of trade items for one game, identified by the long soft id from the
 * launching intent. onCreate inflates the binding, reads the id, builds the presenter, then sets
 * up the list. The adapter gets an empty-state view and a DataLoader whose load passes page,
 * pageSize and callback to the presenter's loadData for that id. The title bar's right action
 * opens the sell-account screen for the same id. While the activity lives it is registered with
 * EventBus, and an ExchangeListRefreshEvent triggers the same adapter call as tapping the empty
 * view.
 */
package com.ll.llgame.module.game_detail.view.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ll.llgame.databinding.ActivityGameAccountExchangeBinding
import com.ll.llgame.module.game_detail.adapter.GameDetailSubExchangeAdapter
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.recycler.LinearDecoration

import app.jump.ViewJumpManager
import app.module.event.ExchangeListRefreshEvent
import app.game.detail.contract.GameAccountExchangePresenter
import app.game.detail.contract.GameAccountExchangeView
import app.game.detail.presenter.SoftwareDetailPresenter
import app.proto.message.common.BaseMetrics
import common.ui.list.adapter.base.DataLoader
import app.common.list.adapter.core.LoadCompleteCallback
import h.f.a.a.a.f.c as AccountItem
import common.ui.list.adapter.base.empty.EmptyViewConfig
import core.list.adapter.base.loader.state.SimpleEmptyViewConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameAccountExchangeActivity : BaseActivity(), GameAccountExchangeView {

    private lateinit var binding: ActivityGameAccountExchangeBinding
    /**
     * Stays 0 unless the intent carries a value; 0 or below makes the screen close.
     */
    private var softId: Long = 0

    /**
     * Nullable, and load calls go through ?., so a missing presenter means no request is made.
     */
    private var presenter: GameAccountExchangePresenter? = null
    private var adapter: GameDetailSubExchangeAdapter? = null

    override fun getExchangeView(): BaseMetrics {
        return this
    }

    private fun initPresenter() {
        presenter = SoftwareDetailPresenter(this)
    }

    private fun readIntentSoftId() {
        try {
            if (intent.hasExtra("INTENT_KEY_OF_SOFT")) {
                softId = intent.getLongExtra("INTENT_KEY_OF_SOFT", 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A missing extra leaves softId at 0, as does a value of another type, because
        // getLongExtra then returns the default. Either way the activity closes. finish() only
        // schedules closing, so onCreate still builds the views and registers with EventBus, and
        // onDestroy later unregisters.
        if (softId <= 0) {
            finish()
        }
    }

    private fun initViews() {
        binding.gameAccountTitleBar.midTitle.text = "交易"
        binding.gameAccountTitleBar.setLeftImgOnClickListener(View.OnClickListener { finish() })
        binding.gameAccountTitleBar.setRightText("卖号", View.OnClickListener {
            // Reads softId at tap time, so it uses the value set by readIntentSoftId.
            ViewJumpManager.openSaleAccount(softId)
        })

        // list
        binding.gameAccountList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        adapter = GameDetailSubExchangeAdapter()

        // empty view
        val emptyView = SimpleEmptyViewConfig()
        emptyView.attach(binding.root, binding.gameAccountList)
        emptyView.setEmptyText("暂时还没有商品哦~")
        emptyView.setOnStateClickListener(EmptyViewConfig.OnStateClickListener {
            adapter!!.V0()
        })
        adapter!!.U0(emptyView)

        // load
        adapter!!.S0(object : DataLoader<AccountItem> {
            override fun load(page: Int, pageSize: Int, callback: LoadCompleteCallback<AccountItem>) {
                // Runs whenever the adapter asks for a page, forwarding the current softId with
                // the page and size it was given.
                presenter?.loadData(softId, page, pageSize, callback)
            }
        })

        binding.gameAccountList.adapter = adapter

        // decoration
        val decoration = LinearDecoration.Builder(this)
        decoration.setSpace(10f)
        decoration.setMode(LinearDecoration.Mode.BOTTOM)
        // Adds a 10 gap under each item, drawn with color int 0, which is fully transparent in
        // ARGB.
        decoration.setColor(0)
        binding.gameAccountList.addItemDecoration(decoration.build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGameAccountExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readIntentSoftId()

        initPresenter()
        initViews()

        // Paired with unregister in onDestroy so the bus stops delivering to this activity once it
        // is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshExchangeListEvent(event: ExchangeListRefreshEvent?) {
        // Null events are ignored. Delivery runs on the main thread, so the adapter can be touched
        // here directly.
        if (event == null) {
            return
        }

        adapter?.V0()
    }
}
