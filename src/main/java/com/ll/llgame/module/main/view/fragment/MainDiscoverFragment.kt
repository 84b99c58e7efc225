package com.ll.llgame.module.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.list.adapter.core.LoadCompleteCallback
import app.discover.presenter.DiscoverPresenter
import app.module.event.InitBannerRefreshEvent
import app.play.main.feature.discover.contract.DiscoverViewApi
import app.play.main.feature.recommend.model.GameItemInfo
import app.play.main.track.page.info.PageInfo
import app.proto.model.net.RequestContext
import com.ll.llgame.module.common.view.fragment.BasePageFragment
import com.ll.llgame.module.main.view.adapter.DiscoverListAdapter
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The discover tab: the list that DiscoverPresenter loads from the server, loaded again on a pull. */
class MainDiscoverFragment : BasePageFragment(), DiscoverViewApi {

    private val presenter = DiscoverPresenter()
    private val adapter = DiscoverListAdapter()
    private var list: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var loading: ProgressBar? = null
    private var emptyText: TextView? = null
    private var data: List<*> = emptyList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_discover, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = view.findViewById(R.id.discover_list)
        loading = view.findViewById(R.id.discover_loading)
        emptyText = view.findViewById(R.id.discover_empty)
        refreshLayout = view.findViewById(R.id.discover_refresh)
        refreshLayout?.setOnRefreshListener { refresh() }
        list?.layoutManager = LinearLayoutManager(view.context)
        list?.adapter = adapter
        presenter.attachView(this)
        EventBus.getDefault().register(this)
        refresh()
    }

    /** The main configuration arrived after the list: the header is loaded again, then the list with it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitBannerRefreshEvent(event: InitBannerRefreshEvent) {
        presenter.loadHeaderData(loadCallback, true)
    }

    /** Loads the list again; the first load shows the loading view, a pull shows the refresh spinner. */
    private fun refresh() {
        if (refreshLayout?.isRefreshing == true) presenter.refresh(loadCallback) else showLoading()
    }

    private val loadCallback = object : LoadCompleteCallback<Any> {
        override fun m(list: List<*>) {
            hideLoading()
            refreshLayout?.isRefreshing = false
            data = list
            adapter.setData(list)
            emptyText?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }

        override fun j() {
            hideLoading()
            refreshLayout?.isRefreshing = false
            emptyText?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    /** Shows the list's section at this index (the sections in the order the list has them). */
    fun switchTab(index: Int) {
        val positions = adapter.sectionPositions
        if (index >= 0 && index < positions.size) {
            list?.scrollToPosition(positions[index])
        }
    }

    override fun onTabReselected() {
        list?.scrollToPosition(0)
    }

    /** The list's loading state: the loading view shows while the list loads again (as after a new header is in). */
    override fun showLoading() {
        loading?.visibility = View.VISIBLE
        presenter.refresh(loadCallback)
    }

    override fun hideLoading() {
        loading?.visibility = View.GONE
    }

    override fun showGames(gameList: ArrayList<GameItemInfo>) {
        adapter.replaceRecommendGames(gameList, data)
    }

    override fun getPageInfo(): PageInfo = PageInfo("发现tab")

    override fun getRequestContext(): RequestContext? = context?.let { RequestContext(it) }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        presenter.onDestroy()
        super.onDestroyView()
    }
}
