/*
 * Lets the user enter or revise a real name and ID number and submit them for verification.
 * onCreate inflates the layout and wires the back and confirm handlers, then fills both fields
 * from UserManager and sets the button by realNameStatus. Confirm checks that both fields are
 * non-empty, then requestVerify sends them through RealNameApi. The callback routes response codes
 * to a login dialog, to a success path that finishes the activity, or to an error toast. Failed
 * and successful submissions send an Analytics event, and BindHelper's status is set when leaving
 * without a real name, on failure, and by a listener after success.
 */
package com.ll.llgame.module.account.view.activity

import android.os.Bundle
import android.text.TextUtils
import com.ll.llgame.databinding.ActivityNameCertifyBinding
import com.yifen.shouye0326yfgame.R
import app.stat.report.api.Analytics
import core.game.platform.service.account.request.RealNameApi
import shared.game.app.stat.event.EventIds
import com.ll.llgame.ui.dialog.DialogHelper
import core.app.main.base.account.BindHelper
import app.jump.UserManager
import core.protocol.message.AccountProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import app.util.ToastUtils
import core.util.common.activity.ActivityUtils
import app.base.util.log.Logger

class VerifiedActivity : GPUserBaseActivity() {
    /**
     * Assigned in onCreate before init and showCertifyInfo read it, so touching it any earlier
     * throws.
     */
    private lateinit var binding: ActivityNameCertifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNameCertifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        showCertifyInfo()
    }

    private fun init() {

        binding.titleBar.setLeftImgOnClickListener {
            onBackPressed()
        }
        setupInputView(binding.certifyInputIdNum)
        bindConfirmButton()
    }

    override fun onBackPressed() {
        // Leaving with no real name on record sets BindHelper status 1; failures set 2, and
        // StatusListener sets 0 after success.
        if (TextUtils.isEmpty(UserManager.getInstance().realName)) {
            BindHelper.instance.setStatus(1)
        }
        ActivityUtils.onPreBack(this)
        super.onBackPressed()
    }

    private fun showCertifyInfo() {
        binding.titleBar.setTitle(R.string.my_info_certify_name_title)
        binding.certifyInputRealName.text = UserManager.getInstance().realName
        binding.certifyInputIdNum.text = UserManager.getInstance().realId
        // The button is re-enabled first, so only status 3 ends up disabled.
        binding.certifyBtnConfirm.isEnabled = true
        val status = UserManager.getInstance().realNameStatus
        // Status 0 labels the button "submit", 1 labels it "modify (only once)", and 3 shows
        // "submitting" and locks both inputs. Any other value keeps the layout's label.
        when (status) {
            0 -> {
                binding.certifyBtnConfirm.text = "提交"
            }
            1 -> {
                binding.certifyBtnConfirm.text = "修改(仅限一次)"
            }
            3 -> {
                binding.certifyBtnConfirm.text = "提交中"
                binding.certifyBtnConfirm.isEnabled = false
                binding.certifyInputRealName.isEnabled = false
                binding.certifyInputIdNum.isEnabled = false
            }
        }
    }

    private fun bindConfirmButton() {
        binding.certifyBtnConfirm.setOnClickListener {
            submitIfValid()
        }
    }

    private fun submitIfValid() {
        // The status picks the analytics id for a validation failure: 2129 for status 0,
        // EventIds.certifyEvent for 1, and no event otherwise. The name is checked first, so with
        // both fields empty only the name toast shows.
        val status = UserManager.getInstance().realNameStatus
        if (TextUtils.isEmpty(binding.certifyInputRealName.text)) {
            showToast(R.string.login_forget_real_name_not_null)
            when (status) {
                0 -> {
                    val event = Analytics.get().newEvent()
                    event.put("state", "失败")
                    event.send(2129)
                }
                1 -> {
                    val event = Analytics.get().newEvent()
                    event.put("state", "失败")
                    event.send(EventIds.certifyEvent)
                }
            }
            return
        }
        if (TextUtils.isEmpty(binding.certifyInputIdNum.text)) {
            showToast(R.string.login_forget_idNum_not_null)
            when (status) {
                0 -> {
                    val event = Analytics.get().newEvent()
                    event.put("state", "失败")
                    event.send(2129)
                }
                1 -> {
                    val event = Analytics.get().newEvent()
                    event.put("state", "失败")
                    event.send(EventIds.certifyEvent)
                }
            }
            return
        }
        val name = binding.certifyInputRealName.text
        val idNum = binding.certifyInputIdNum.text
        requestVerify(name, idNum)
    }

    private fun requestVerify(name: String, idNum: String) {

        // The status is captured when the request is built, so the success or failure event
        // reflects the state at submission, not at response time.
        val status = UserManager.getInstance().realNameStatus

        val request = RealNameApi.instance.verifyRealName(name, idNum, "", "", NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                // A response without data takes the onFailure path, with its toast, BindHelper
                // status 2 and failure event.
                if (result.data == null) {
                    onFailure(result)
                    return
                }
                Logger.error("VerifiedActivity", "result code : ${result.code}")
                dismissLoading()
                val data = (result.data as AccountProto)
                Logger.error("VerifiedActivity", "proto code : ${data.resultCode}")
                val resultCode = result.code
                // 1001 is checked on the outer result.code, and the other codes on the proto's
                // resultCode. Branches run in order, so an outer 1001 shows the login dialog even
                // when data.resultCode is 0.
                when {
                    resultCode == 1001 -> {
                        DialogHelper.showLoginDialog(this@VerifiedActivity)
                    }
                    data.resultCode == 1004 -> {
                        DialogHelper.showLoginDialog(this@VerifiedActivity)
                    }
                    data.resultCode == 1032 -> {
                        DialogHelper.showLoginDialog(this@VerifiedActivity)
                    }
                    data.resultCode == 0 -> {
                        showVerifyResult(data.errorMsg)
                        when (status) {
                            0 -> {
                                val event = Analytics.get().newEvent()
                                event.put("state", "成功")
                                event.send(2129)
                            }
                            1 -> {
                                val event = Analytics.get().newEvent()
                                event.put("state", "成功")
                                event.send(EventIds.certifyEvent)
                            }
                        }
                    }
                    else -> {
                        // The server's message is preferred, and the no-network string is used
                        // when it is empty.
                        if (!TextUtils.isEmpty(data.errorMsg)) {
                            showToast(data.errorMsg)
                        } else {
                            showToast(R.string.gp_game_no_net)
                        }
                        BindHelper.instance.setStatus(2)
                        when (status) {
                            0 -> {
                                val event = Analytics.get().newEvent()
                                event.put("state", "失败")
                                event.send(2129)
                            }
                            1 -> {
                                val event = Analytics.get().newEvent()
                                event.put("state", "失败")
                                event.send(EventIds.certifyEvent)
                            }
                        }
                    }

                }
            }

            override fun onProgress(current: Int, total: Int) {

            }

            // Unlike the status-split branches, this always reports to EventIds.certifyEvent,
            // whatever the user's status.
            override fun onFailure(result: NetResult) {
                dismissLoading()
                showToast(R.string.gp_game_no_net)
                BindHelper.instance.setStatus(2)
                val event = Analytics.get().newEvent()
                event.put("state", "失败")
                event.send(EventIds.certifyEvent)
            }
        }, this))
        sendRequest(request)
    }

    private fun showVerifyResult(msg: String) {
        // Each success registers a new StatusListener. It is a nested class, not an inner one, so
        // it holds no reference to this activity, which finish() then closes at once.
        UserManager.addListener(StatusListener())
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.show("提交成功")
        } else {
            ToastUtils.show(msg)
        }
        this@VerifiedActivity.finish()
    }

    /**
     * When UserManager reports success, this sets BindHelper flag 3 and status 0; failure is
     * ignored.
     */
    private class StatusListener : UserManager.Listener {
        override fun onSuccess() {
            BindHelper.instance.setFlag(3)
            BindHelper.instance.setStatus(0)
        }

        override fun onFailure() {

        }

    }
}
