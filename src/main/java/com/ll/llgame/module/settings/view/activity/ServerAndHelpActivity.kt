/*
 * Loads the help items from MineApi each time the page is created. On success it turns each item
 * into one group that shows the question and holds one child that shows the answer. The two
 * buttons open the service center and the feedback page, and neither depends on the request.
 */
package com.ll.llgame.module.settings.view.activity

import android.os.Bundle
import android.widget.SimpleExpandableListAdapter
import app.api.MineApi
import app.jump.ViewJumpManager
import app.proto.HelpProto
import app.proto.net.NetCallback
import app.proto.net.NetResult
import com.ll.llgame.databinding.ActivityServerAndHelpBinding
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R

/**
 * Service and help (settings' second item): the backend's questions, each opening to its answer;
 * the buttons below reach the service center and feedback.
 */
class ServerAndHelpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityServerAndHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.serverAndHelpTitleBar.setTitle(getString(R.string.server_and_help_title))
        binding.serverAndHelpTitleBar.setLeftImgOnClickListener { finish() }
        // The service center page gets this page's title as its title.
        binding.serverAndHelpCustomServer.setOnClickListener { ViewJumpManager.openServiceCenterPage(this, getString(R.string.server_and_help_title)) }
        binding.serverAndHelpFeedback.setOnClickListener { ViewJumpManager.openFeedback(this) }
        MineApi.requestHelp(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                // The success result's data is expected to be a HelpProto.
                val items = (result.data as HelpProto).itemsList
                // The group list and the child list are built from the same items in the same
                // order, so group i opens to answer i.
                binding.serverAndHelpExpandableListView.setAdapter(SimpleExpandableListAdapter(this@ServerAndHelpActivity,
                    items.map { mapOf("text" to it.question) }, android.R.layout.simple_expandable_list_item_1, arrayOf("text"), intArrayOf(android.R.id.text1),
                    items.map { listOf(mapOf("text" to it.answer)) }, android.R.layout.simple_list_item_1, arrayOf("text"), intArrayOf(android.R.id.text1)))
            }

            // On failure no adapter is set, so the list stays empty.
            override fun onFailure(result: NetResult) {}

            override fun onProgress(current: Int, total: Int) {}
        })
    }
}
