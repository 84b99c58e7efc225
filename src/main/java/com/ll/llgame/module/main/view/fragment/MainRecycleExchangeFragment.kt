/*
 * Shows the exchange tab's list of entrances with a notice block above it, both filled from one
 * server request. The view is inflated into binding, and the list gets its layout manager and
 * adapter before the request is sent, so the reply always has a list to fill. A
 * RefreshExchangeEntranceListEvent sends the same request again. The fragment listens to EventBus
 * only between onViewCreated and onDestroyView, so refreshes arrive only while there is a view to
 * update.
 */
package com.ll.llgame.module.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.util.log.Logger
import app.module.event.RefreshExchangeEntranceListEvent
import app.proto.ExchangeEntranceProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import base.app.module.main.home.data.PageEntranceData
import com.ll.llgame.databinding.FragmentMainRecycleExchangeBinding
import com.ll.llgame.module.common.view.fragment.BasePageFragment
import com.ll.llgame.module.main.view.adapter.RecyclerExchangePageEntranceAdapter
import com.ll.llgame.request.main.MainTabsRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The account-exchange tab (type 2): the entrances to buying, selling and the other exchange pages, under the
 * server's notice and important statement (the notice is hidden when the server gives none).
 */
class MainRecycleExchangeFragment : BasePageFragment() {

    /**
     * Set in onCreateView. The reply callback writes to its views, so it must be set before
     * loadEntrances runs.
     */
    private lateinit var binding: FragmentMainRecycleExchangeBinding
    /**
     * Created with the fragment, so every reload hands its entrances to this same adapter.
     */
    private val adapter = RecyclerExchangePageEntranceAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainRecycleExchangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.entrance.layoutManager = LinearLayoutManager(context)
        binding.entrance.adapter = adapter
        // Registered here and unregistered in onDestroyView, so each created view pairs one
        // register with one unregister.
        EventBus.getDefault().register(this)
        loadEntrances()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun loadEntrances() {
        val sent = MainTabsRequest.requestExchangeEntrance(NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val reply = result.data as ExchangeEntranceProto
                // A reply with a nonzero code is handled like a failed request: it is only logged,
                // and the list and notice stay as they were.
                if (reply.code != 0) {
                    onFailure(result)
                    return
                }
                // Each entrance of the reply becomes one PageEntranceData, in the reply's order.
                adapter.N0(reply.entrancesList.map { PageEntranceData(it) })
                binding.firstNotice.text = reply.firstNotice
                binding.importantStatement.text = reply.importantStatement
                // The notice block hides only when both texts are empty; one non-empty text is
                // enough to show it.
                binding.notice.visibility =
                    if (reply.firstNotice.isEmpty() && reply.importantStatement.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun onFailure(result: NetResult) {
                Logger.error(TAG, "exchange entrances failed: code ${result.code}")
            }

            override fun onProgress(current: Int, total: Int) {
            }
        }, context))
        // When requestExchangeEntrance returns false, nothing was sent, and this log is the only
        // trace of it.
        if (!sent) {
            Logger.error(TAG, "exchange entrances not requested: no server URL")
        }
    }

    /** The entrances' tips changed (e.g. a new comment to write): the list is loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshExchangeEntranceListEvent(event: RefreshExchangeEntranceListEvent) {
        loadEntrances()
    }

    private companion object {
        const val TAG = "MainRecycleExchangeFragment"
    }
}
