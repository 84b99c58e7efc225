/*
 * Shows the seller's income from ExchangeRequest.requestIncome in two ways. IncomePeriodFragment
 * lists the periods whose settled flag equals its constructor argument. MineIncomeFragment fills a
 * summary layout with the total and count of unsettled periods. HistoryIncomeFragment is
 * IncomePeriodFragment fixed to true. Each view is built in onCreateView and asks for its data at
 * once.
 */
package com.ll.llgame.module.exchange.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.list.adapter.core.LoadCompleteCallback
import app.proto.AccountExchangeProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.databinding.FragmentMineIncomeBinding
import com.ll.llgame.module.exchange.adapter.ExchangeIncomeHistoryAdapter
import com.ll.llgame.module.exchange.view.widget.holder.IncomePeriodData
import com.ll.llgame.request.exchange.ExchangeRequest
import common.ui.list.adapter.base.DataLoader
import common.ui.list.adapter.base.empty.EmptyViewConfig
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c
import shared.game.app.util.PriceUtil

/** A list of the seller's income periods, settled or not, from the trading backend. */
open class IncomePeriodFragment(private val settled: Boolean) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = ExchangeIncomeHistoryAdapter()
        val emptyViewConfig = EmptyViewConfig()
        emptyViewConfig.setContext(requireContext())
        adapter.U0(emptyViewConfig)
        adapter.H0(false)
        adapter.E0(false)
        adapter.S0(object : DataLoader<c> {
            override fun load(page: Int, limit: Int, callback: LoadCompleteCallback<c>) {
                val netCallback = object : NetCallback {
                    override fun onSuccess(result: NetResult) {
                        val reply = result.data as? AccountExchangeProto
                        // The settled flag is sent with the request and also checked on each
                        // returned period, so periods of the other kind are dropped even if the
                        // reply holds them. A missing or non-AccountExchangeProto reply passes
                        // null to callback.m rather than calling callback.j.
                        callback.m(reply?.incomePeriodsList?.filter { it.settled == settled }?.map { IncomePeriodData(it) })
                    }

                    override fun onFailure(result: NetResult) = callback.j()

                    override fun onProgress(current: Int, total: Int) {}
                }
                // The loader's page and limit are not sent, so every load asks for the same whole
                // set of periods; a request that is not sent gets callback.j().
                if (!ExchangeRequest.requestIncome(settled, NetRequest(netCallback, context))) {
                    callback.j()
                }
            }
        })
        list.adapter = adapter
        return list
    }
}

/** "My income" (fragment_mine_income): the sum of the periods not yet settled, and how many they are. */
class MineIncomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMineIncomeBinding.inflate(inflater, container, false)
        // The return value of requestIncome is ignored here, so a request that is not sent leaves
        // the summary as the layout shows it.
        ExchangeRequest.requestIncome(false, NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val reply = result.data as? AccountExchangeProto
                // getString below needs the fragment attached, so a reply arriving after it is
                // detached is dropped. A failure likewise leaves the layout's own texts in place.
                if (reply == null || !isAdded) return
                val periods = reply.incomePeriodsList.filter { !it.settled }
                // The amounts are summed and divided by 100 before formatting, so periods of 1200
                // and 350 give 15.5 to PriceUtil.format.
                binding.tvAllIncome.text = getString(R.string.price_with_rmb_symbol, PriceUtil.format(periods.sumOf { it.amount } / 100.0, 2))
                // The explanation string is formatted with the number of unsettled periods, not
                // their sum.
                binding.fragmentExchangeMineIncomeExplanation.text = getString(R.string.exchange_mine_income_explanation, periods.size)
            }

            override fun onFailure(result: NetResult) {}

            override fun onProgress(current: Int, total: Int) {}
        }, context))
        return binding.root
    }
}

/** "Income history": the settled periods. */
class HistoryIncomeFragment : IncomePeriodFragment(true)
