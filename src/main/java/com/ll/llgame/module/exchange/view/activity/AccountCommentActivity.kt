/*
 * Collects a good or not-good rating for an exchange order and submits it through a presenter
 * created on the first submit. The order number and item id come from the intent, and the rating
 * starts as good. The radio group switches the rating and enables the reason box only for
 * not-good. A commit click reports an analytics event, then submitComment checks the reason and
 * calls showVote. The presenter answers through showContent, which shows an error or asks for
 * login, or through hideContent, which confirms, posts AccountCommentSuccessEvent and closes the
 * page.
 */
package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ll.llgame.databinding.ActivityAccountCommentBinding
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R
import app.post.contract.ContentView
import app.post.contract.ShareView
import lib.app.game.module.comment.presenter.SharePresenter
import app.module.event.AccountCommentSuccessEvent
import com.ll.llgame.ui.dialog.DialogHelper
import app.proto.AccountExchangeProto
import app.proto.net.NetResult
import app.proto.message.common.BaseMetrics as PostInfo
import app.stat.report.api.Analytics
import app.util.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 商品评价页面
 */
class AccountCommentActivity : BaseActivity(), View.OnClickListener, ContentView {

    companion object {
        const val INTENT_KEY_OF_ORDER_NUM = "INTENT_KEY_OF_ORDER_NUM"
        const val INTENT_KEY_OF_ITEM_ID = "INTENT_KEY_OF_ITEM_ID"
        /**
         * Rating codes passed to showVote as commentType.
         */
        private const val GOOD_COMMENT = 1
        private const val NOT_GOOD_COMMENT = 2
    }

    private var orderNum: String? = null
    private var commentType: Int = 0
    /**
     * Stays 0 when the intent lacks INTENT_KEY_OF_ITEM_ID, and is used only in the analytics
     * event.
     */
    private var itemId: Long = 0
    /**
     * Created lazily by submitComment, so it is null until the first submit and onDestroy must
     * check it.
     */
    private var presenter: ShareView? = null

    private lateinit var binding: ActivityAccountCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntentExtras()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.onDestroy()
        }
    }

    private fun initViews() {
        initTitleBar()
        initRadioGroup()
        binding.commitButton.setOnClickListener(this)
    }

    private fun initTitleBar() {
        binding.titleBar.setTitle("评价反馈")
        binding.titleBar.setLeftImgOnClickListener(this)
    }

    private fun initRadioGroup() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.account_comment_good_radio_btn) {
                // A good rating takes no reason, so the box is locked and its text is ignored on
                // submit.
                binding.contentEdit.isEnabled = false
                commentType = GOOD_COMMENT
            } else if (checkedId == R.id.account_comment_not_good_radio_btn) {
                binding.contentEdit.isEnabled = true
                commentType = NOT_GOOD_COMMENT
            }
        }
    }

    private fun readIntentExtras() {
        intent?.let {
            if (it.hasExtra(INTENT_KEY_OF_ORDER_NUM)) {
                orderNum = it.getStringExtra(INTENT_KEY_OF_ORDER_NUM)
            }
            if (it.hasExtra(INTENT_KEY_OF_ITEM_ID)) {
                itemId = it.getLongExtra(INTENT_KEY_OF_ITEM_ID, 0)
            }
        }

        // Sets the default rating; without it commentType would stay 0 and match neither rating
        // code.
        commentType = GOOD_COMMENT
    }


    /**
     * 提交评论
     */
    private fun submitComment() {
        // Stays empty for a good rating; for not-good, an empty reason stops with a toast before
        // any loading indicator or request.
        var reason = ""
        if (commentType == NOT_GOOD_COMMENT) {
            reason = binding.contentEdit.text.toString()
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.show("请填写原因")
                return
            }
        }
        // Reused across submits, so a second tap does not attach another presenter.
        if (presenter == null) {
            presenter = SharePresenter()
            presenter!!.attach(this)
        }
        showLoading()
        presenter!!.showVote(orderNum, commentType, reason)
    }

    override fun showContent(result: NetResult?) {
        dismissLoading()
        if (result != null && result.code == 1001) {
            DialogHelper.showLoginDialog(this)
        } else {
            // A null result keeps this no-network text; otherwise a non-empty errMsg from an
            // AccountExchangeProto payload replaces it.
            var errTips = resources.getString(R.string.gp_game_no_net)
            if (result != null) {
                val taskFailRsp: AccountExchangeProto? = result.data as? AccountExchangeProto
                if (taskFailRsp != null && !TextUtils.isEmpty(taskFailRsp.errMsg)) {
                    errTips = taskFailRsp.errMsg
                }
            }
            ToastUtils.show(errTips)
        }
    }

    override fun hideContent() {
        dismissLoading()
        ToastUtils.show("您的评价已提交")
        // 发送评论成功事件
        EventBus.getDefault().post(AccountCommentSuccessEvent())
        finish()
    }

    /**
     * The activity itself is handed to the presenter as the requested BaseMetrics.
     */
    override fun getPostInfo(): PostInfo = this

    override fun onClick(v: View) {
        when (v.id) {
            R.id.left_img -> finish()
            R.id.account_comment_commit -> {
                // The event is reported before validation, so it goes out even when an empty
                // reason blocks the submit.
                val event = Analytics.getInstance().newEvent()
                event.put("goodsId", itemId.toString())
                event.report(2953)
                submitComment()
            }
        }

    }


}
