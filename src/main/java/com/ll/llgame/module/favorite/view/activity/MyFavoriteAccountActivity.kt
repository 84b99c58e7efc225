/*
 * Builds the favourites screen in onCreate: a title bar that finishes the activity, a tip line,
 * and a list. The list's adapter pulls pages through a FavoriteAccountPresenter bound to this
 * activity as its FavoriteAccountView. Two EventBus subscriptions call adapter.V0() when
 * favourites or remarks change; they are registered at the end of onCreate and dropped in
 * onDestroy. setHasFavoriteAccount toggles the tip line.
 */
package com.ll.llgame.module.favorite.view.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.favorite.account.presenter.FavoriteAccountPresenter
import app.favorite.account.view.FavoriteAccountView
import app.module.event.FavoriteChangeEvent
import app.module.event.ModifyAccountRemarkSuccessEvent
import com.ll.llgame.module.favorite.adapter.MyFavoriteAccountAdapter
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R
import common.ui.list.adapter.base.DataLoader
import common.ui.list.adapter.base.empty.EmptyViewConfig
import h.f.a.a.a.f.c
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The user's favourite accounts on sale (ViewJumpManager.openMyFavorites), page by page; a tap opens an
 * account's detail. A change of the favourites or of an account's remark loads the list again.
 */
class MyFavoriteAccountActivity : BaseActivity(), FavoriteAccountView {

    /**
     * lateinit; assigned in onCreate before the EventBus registration, so the event handlers never
     * meet it uninitialised.
     */
    private lateinit var adapter: MyFavoriteAccountAdapter
    private lateinit var countTip: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_favorite_account)
        findViewById<GPGameTitleBar>(R.id.my_favorite_account_title_bar).apply {
            setTitle("我的收藏")
            setLeftImgOnClickListener { finish() }
        }
        countTip = findViewById(R.id.my_favorite_account_tip)
        // The presenter receives this activity as its view.
        val presenter = FavoriteAccountPresenter(this)
        adapter = MyFavoriteAccountAdapter().apply {
            U0(EmptyViewConfig().apply {
                setContext(this@MyFavoriteAccountActivity)
                setEmptyText("暂无收藏的小号")
            })
            // The loader's page is shifted by one before it reaches the presenter, so page 0 is
            // requested as 1. The page size is dropped, and 0 and an empty string fill the other
            // arguments.
            S0(DataLoader<c> { page, _, callback -> presenter.loadAccounts(0, page + 1, "", callback) })
        }
        findViewById<RecyclerView>(R.id.my_favorite_account_list).apply {
            layoutManager = LinearLayoutManager(this@MyFavoriteAccountActivity)
            adapter = this@MyFavoriteAccountActivity.adapter
        }
        // Registering last means both subscribers can rely on adapter already being assigned.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy to match the registration in onCreate, so the default bus no
        // longer delivers to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns the activity itself as the Context the FavoriteAccountView asks for.
     */
    override fun getContext(): Context = this

    /** With favourites, a line over the list says that a tap opens an account. */
    fun setHasFavoriteAccount(hasFavoriteAccount: Boolean) {
        countTip.visibility = if (hasFavoriteAccount) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteChangeEvent(event: FavoriteChangeEvent) {
        // Only favourite changes of type 2 reset the list; other types are ignored.
        if (event.favoriteType == 2) adapter.V0()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyAccountRemarkSuccessEvent(event: ModifyAccountRemarkSuccessEvent) {
        adapter.V0()
    }
}
