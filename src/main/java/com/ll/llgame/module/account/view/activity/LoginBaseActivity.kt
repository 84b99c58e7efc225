/*
 * Holds login logic shared by login screens that draw their own views. Subclasses supply
 * initViews, which runs when the window is attached, and onLoginSuccess, which runs once the
 * account check passes. Quick login and the register page are started from here. For an account
 * with a pending deregistration, showCancelDeregisterDialog's confirm button calls
 * checkDeregisterStatus, and only a status of 0 from that check reaches onLoginSuccess.
 */
package com.ll.llgame.module.account.view.activity

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import app.jump.ActivityStack
import core.app.main.utils.BannerStats
import app.stat.report.api.Analytics
import app.jump.ViewJumpManager
import core.proto.account.XXAccountProto
import app.proto.net.NetCallback
import app.proto.net.NetResult
import com.yifen.shouye0326yfgame.R
import core.app.main.account.login.quick.QuickLoginManager
import core.app.main.account.login.status.AccountStatusHelper
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import app.util.ToastUtils

/**
 * 登录相关的通用逻辑，界面由子类自行实现
 *
 */
abstract class LoginBaseActivity : GPUserBaseActivity() {

  abstract fun initViews()

  /**登录成功时回调*/
  abstract fun onLoginSuccess()

  /**
   * 打开注册页
   *
   * @param isFromAuth 是否从授权页跳转过来的
   */
  fun launchAuthLogin(isFromAuth: Boolean) {
    Analytics.getInstance().getReporter().onEvent(2402)
    // Opens the register page from the top activity in ActivityStack rather than from this
    // instance, after reporting event 2402.
    ViewJumpManager.instance.openRegister(ActivityStack.getInstance().topActivity, isFromAuth)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // initViews runs from onAttachedToWindow rather than onCreate, so it runs again whenever the
    // window is attached again.
    initViews()
  }

  override fun onStop() {
    super.onStop()
    BannerStats.getInstance().stop()
  }

  /**
   * 快速登录
   *
   * @param isFromAuth 是否从授权页跳转过来的
   */
  fun startQuickLogin(isFromAuth: Boolean) {
    // When quick login is unavailable, the user gets a toast and no request is made.
    if (QuickLoginManager.getInstance().isAvailable()) {
      QuickLoginManager.getInstance().login(QuickLoginCallback(), isFromAuth)
    } else {
      ToastUtils.show("暂不支持")
    }
  }

  /**
   * 快速登录回调
   */
  class QuickLoginCallback : QuickLoginManager.QuickLoginListener {
    /**
     * A successful quick login needs no action here. As a nested class rather than an inner one,
     * the callback holds no reference to the activity.
     */
    override fun onSuccess() {}

    override fun onFail() {
      ToastUtils.show("暂不支持")
    }
  }

  /**
   * 检查账号注销状态
   */
  fun checkDeregisterStatus(userName: String?) {
    // Loading is shown before the request, and every failure path below dismisses it.
    showLoading()
    val isSendSuccess = AccountStatusHelper.checkAccountStatus(userName, object : NetCallback {

      override fun onSuccess(result: NetResult) {
        // Null data or any nonzero status is routed to onFailure; for example, status 1 shows the
        // server message.
        val accountProto = result.data as XXAccountProto?
        if (accountProto == null) {
          onFailure(result)
          return
        }
        //账号状态
        val status = accountProto.status
        if (status == 0) {
          onLoginSuccess()
        } else {
          onFailure(result)
        }
      }

      override fun onFailure(result: NetResult) {
        dismissLoading()
        val accountProto = result.data as XXAccountProto?
        if (accountProto != null && !TextUtils.isEmpty(accountProto.msg)) {
          ToastUtils.show(accountProto.msg)
          return
        }
        ToastUtils.show(R.string.gp_game_no_net)
      }

      override fun onProgress(current: Int, total: Int) {}
    })
    // A false return means the request was not sent and no callback will arrive, so the loading
    // state is cleared here.
    if (!isSendSuccess) {
      dismissLoading()
      ToastUtils.show(R.string.gp_game_no_net)
    }
  }

  /**
   * 展示账号注销提示
   */
  fun showCancelDeregisterDialog(userName: String?) {
    val dialogBuilder = DialogBuilder()
    dialogBuilder.setCancelable(true)
    dialogBuilder.setTitle(getString(R.string.tips))
    dialogBuilder.setMessage("您的账号正在申请注销，现在登录将解除注销申请状态。")
    dialogBuilder.setPositiveText("确定")
    dialogBuilder.setNegativeText("取消")
    dialogBuilder.setButtonListener(object : DialogBuilder.DialogButtonListener {
      override fun onPositiveClick(dialog: Dialog, context: Context) {
        dialog.dismiss()
        // Confirming reruns the status check, whose success leads to onLoginSuccess; cancelling
        // only closes the dialog.
        checkDeregisterStatus(userName)
      }

      override fun onNegativeClick(dialog: Dialog, context: Context) {
        dialog.dismiss()
      }
    })

    DialogHelper.showDialog(this, dialogBuilder)
  }
}
