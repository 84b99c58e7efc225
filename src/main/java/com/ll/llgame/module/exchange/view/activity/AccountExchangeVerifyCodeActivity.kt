/*
 * Collects an SMS verification code for an account exchange and submits it with either a sale item
 * or a game account read from the launching intent. onCreate parses the intent, attaches a
 * SubmitPresenter to this activity and then wires the views. Tapping the right-hand text of the
 * code field calls setCount on the presenter with the code type. refresh() marks the code as sent
 * and starts a 120-second countdown that keeps that text disabled. Confirm shows a loading
 * indicator and passes the typed code to showItem or showTip, depending on which payload was
 * parsed.
 */
package com.ll.llgame.module.exchange.view.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.google.protobuf.InvalidProtocolBufferException as ProtoParseException
import app.post.contract.ActivityHost
import app.post.contract.SubmitView
import app.platform.core.module.trade.presenter.SubmitPresenter
import com.ll.llgame.ui.dialog.DialogBuilder.DialogButtonListener
import app.jump.UserManager
import app.proto.GameAccountInfo
import app.proto.ProductItem
import app.proto.message.common.BaseMetrics
import shared.basic.util.HtmlUtils
import app.util.ToastUtils
import com.ll.llgame.databinding.ActivityVerifyCodeBinding
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R

/**
 * 验证身份验证码页面
 */
class AccountExchangeVerifyCodeActivity : BaseActivity(), ActivityHost, View.OnClickListener {
    /**
     * Set in onCreate; every other method dereferences it with !!, so none of them may run before
     * onCreate.
     */
    private var binding: ActivityVerifyCodeBinding? = null
    private var presenter: SubmitView? = null
    /**
     * parseIntent fills at most one of saleItem and accountGame because its branches are else-if.
     * If both extras are present, the sale item wins and accountGame stays null.
     */
    private var saleItem: ProductItem? = null // 出售的小号
    private var accountGame: GameAccountInfo? = null
    /**
     * Read from INTENT_KEY_OF_CODE_TYPE and -1 when that extra is absent. It is passed unchanged
     * to setCount.
     */
    private var codeType = 0 // 验证码类型
    private var countDownTimer: CountDownTimer? = null
    /**
     * The tick and finish callbacks change the label only while this is true, so clearing it stops
     * a late callback from touching the views.
     */
    private var counting = false
    /**
     * Set by refresh and cleared by stopCountDown. It decides whether a back press asks for
     * confirmation.
     */
    private var codeSent = false


    /**
     * 倒计时120s，显示剩余时间
     */
    @Synchronized
    private fun startCountDown() {
        // The timer is created once and reused, so later calls restart the same instance.
        if (countDownTimer == null) {
            // 2 * 60 * 1000 gives 120000 ms in total with one tick per 1000 ms.
            countDownTimer = object : CountDownTimer((2 * 60 * 1000).toLong(),
                    1000) {
                override fun onFinish() {
                    if (counting) {
                        binding!!.let {
                            // When the count ends, the text is enabled again with the tips colour
                            // and the "get again" label, so the user can request another code.
                            it.verifyCodeVerifiedCode.setRightTextEnabled(true)
                            it.verifyCodeVerifiedCode.rightTextView
                                    .setTextColor(resources
                                            .getColor(R.color.tips_color))
                            it.verifyCodeVerifiedCode.setRightText(getString(R.string.login_get_verified_code_again))
                            counting = false
                        }
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (counting) {
                        binding!!.let {
                            // Keeps the text disabled on every tick, so setCount cannot be
                            // triggered again mid-count. The seconds shown come from integer
                            // division: 59500 ms displays 59.
                            it.verifyCodeVerifiedCode.setRightTextEnabled(false)
                            it.verifyCodeVerifiedCode.rightTextView
                                    .setTextColor(resources
                                            .getColor(R.color.font_gray_ccc))
                            it.verifyCodeVerifiedCode.setRightText((getString(R.string
                                    .gp_game_input_get_vcode_again,
                                    millisUntilFinished
                                            / 1000)))
                        }
                    }
                }
            }
        }
        // Set before start so the first tick already updates the label.
        counting = true
        countDownTimer!!.start()
    }

    /**
     * The presenter receives this activity as its host and is kept in the field as a SubmitView.
     */
    private fun createPresenter() {
        val submitPresenter = SubmitPresenter()
        presenter = submitPresenter
        submitPresenter.attach(this)
    }

    private fun initViews() {
        binding!!.let {
            it.verifyCodeTitleBar.setTitle("验证身份")
            it.verifyCodeTitleBar.setLeftImgOnClickListener(this)
            it.verifyCodeVerifiedCode.setInputType(InputType.TYPE_CLASS_NUMBER)
            it.verifyCodeVerifiedCode.setRightText(getString(R.string.login_get_verified_code))
            it.verifyCodeVerifiedCode.setRightTextClickListener(object :
                    View.OnClickListener {
                override fun onClick(v: View?) {
                    // createPresenter runs before initViews, so the presenter is set by the time
                    // this is clicked. codeType may be -1 if the intent lacked it.
                    presenter!!.setCount(codeType)
                }
            })
            // The tip shows the logged-in user's phone number after formatting by
            // HtmlUtils.formatPhoneNum.
            it.verifyCodeTips.text = getString(R.string.verify_code_tips, HtmlUtils
                    .formatPhoneNum(UserManager.getInstance().phoneNum))
            it.verifyCodeConfirm.setOnClickListener(this)
        }
    }

    /**
     * Payloads arrive as protobuf bytes. On a parse failure the stack trace is printed and the
     * field stays null, so confirm later submits nothing.
     */
    private fun parseIntent() {
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("INTENT_KEY_OF_SALE_ITEM")) {
                val saleItemBytes = intent
                        .getByteArrayExtra("INTENT_KEY_OF_SALE_ITEM")
                if (saleItemBytes != null) {
                    try {
                        saleItem = ProductItem.parseFrom(saleItemBytes)
                    } catch (e: ProtoParseException) {
                        e.printStackTrace()
                    }
                }
            } else if (intent.hasExtra("INTENT_KEY_OF_ACCOUNT_GAME_UIN")) {
                val accountGameBytes = intent
                        .getByteArrayExtra("INTENT_KEY_OF_ACCOUNT_GAME_UIN")
                if (accountGameBytes != null) {
                    try {
                        accountGame = GameAccountInfo.parseFrom(accountGameBytes)
                    } catch (e: ProtoParseException) {
                        e.printStackTrace()
                    }
                }
            }
            // Read whichever payload branch ran, or none.
            codeType = intent.getIntExtra("INTENT_KEY_OF_CODE_TYPE", -1)
        }
    }

    /**
     * Confirm cancels the countdown before closing. Cancel only dismisses the dialog and leaves
     * the timer running.
     */
    private fun showExitConfirmDialog() {
        val listener = object : DialogButtonListener {
            override fun onConfirm(dialog: Dialog, context: Context) {
                stopCountDown()
                dialog.dismiss()
                finish()
            }

            override fun onCancel(dialog: Dialog, context: Context) {
                dialog.dismiss()
            }
        }
        showTipsDialog(getString(R.string.tips), getString(R.string
                .gp_user_sms_code_back_confirm_tips), getString(R.string.ok),
                getString(R.string.cancel), listener)
    }

    /**
     * The flags are reset only when a timer exists; refresh always creates one, so codeSent cannot
     * be true without it.
     */
    private fun stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            counting = false
            codeSent = false
        }
    }

    /******** interface  */
    override fun refresh() {
        // Set before starting the countdown, so from now on back asks for confirmation.
        codeSent = true
        startCountDown()
    }

    override fun dismissDialog() {
        dismissLoading()
    }

    /**
     * Hides the loading indicator and closes the screen.
     */
    override fun showProgress() {
        dismissDialog()
        finish()
    }

    /*********  interface  */
    override fun getActivity(): BaseActivity {
        return this
    }

    override fun onBackPressed() {
        // Before any code is sent, back closes immediately.
        if (codeSent) {
            showExitConfirmDialog()
        } else {
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.left_img -> onBackPressed()
            R.id.verify_code_confirm -> binding!!.let {
                // An empty code shows a toast and returns without submitting.
                if (TextUtils.isEmpty(it.verifyCodeVerifiedCode.text)) {
                    ToastUtils.show("验证码不能为空")
                    return
                } else if (presenter != null && saleItem != null) {
                    showLoading(false, "正在提交", null)
                    presenter!!.showItem(saleItem!!,
                            it.verifyCodeVerifiedCode.text)
                } else if (presenter != null && accountGame != null) {
                    showLoading(false, "正在提交", null)
                    presenter!!.showTip(accountGame!!,
                            it.verifyCodeVerifiedCode.text)
                }
            }
        }
    }

    /**
     * The activity itself is returned as the BaseMetrics.
     */
    override fun getPostInfo(): BaseMetrics = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyCodeBinding.inflate(layoutInflater)
        binding!!.let {
            setContentView(it.root)
        }
        // The order matters: initViews' click listener needs the presenter, and codeType comes
        // from parseIntent.
        parseIntent()
        createPresenter()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so no tick updates views after destruction.
        stopCountDown()
    }
}
