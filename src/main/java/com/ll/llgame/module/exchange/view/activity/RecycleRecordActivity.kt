/*
 * Shows the recycle records in a titled list that pages through RecordRequest results: the adapter
 * gets an empty-view config with a fixed message and a DataLoader. For each requested page, the
 * loader sends RecycleRequest.requestRecycleRecords and wraps each returned record in a
 * RecycleRecordData row. The loader ignores its page-size argument, and everything is wired once
 * in onCreate.
 */
package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.proto.RecycleProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.exchange.adapter.AccountRecycleRecordAdapter
import com.ll.llgame.module.exchange.model.RecycleRecordData
import com.ll.llgame.request.exchange.RecycleRequest
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R
import common.ui.list.adapter.base.DataLoader
import common.ui.list.adapter.base.empty.EmptyViewConfig
import h.f.a.a.a.f.c

/** The user's recycled accounts (ViewJumpManager.openRecycleRecords), page by page. */
class RecycleRecordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycle_record)
        findViewById<GPGameTitleBar>(R.id.recycle_record_title).apply {
            setTitle("回收记录")
            setLeftImgOnClickListener { finish() }
        }
        val adapter = AccountRecycleRecordAdapter().apply {
            U0(EmptyViewConfig().apply {
                setContext(this@RecycleRecordActivity)
                setEmptyText("暂无回收记录")
            })
            S0(DataLoader<c> { page, _, callback ->
                val netCallback = object : NetCallback {
                    override fun onSuccess(result: NetResult) {
                        // A missing reply, or one that is not a RecycleProto, becomes an empty
                        // list. It goes to callback.m like a page with no records, not to
                        // callback.j.
                        val records = (result.data as? RecycleProto)?.recordsList.orEmpty()
                        callback.m(records.map { RecycleRecordData(it) })
                    }

                    override fun onFailure(result: NetResult) = callback.j()

                    override fun onProgress(current: Int, total: Int) {}
                }
                // requestRecycleRecords returning false means the request was not sent, so the
                // loader gets callback.j() here, the same call onFailure makes.
                if (!RecycleRequest.requestRecycleRecords(page, NetRequest(netCallback, this@RecycleRecordActivity))) {
                    callback.j()
                }
            })
        }
        findViewById<RecyclerView>(R.id.recycle_record_list).apply {
            layoutManager = LinearLayoutManager(this@RecycleRecordActivity)
            this.adapter = adapter
        }
    }
}
