/*
 * Drives a phone screen whose mode comes from the intent's "type" extra: 1 binds a new number, 2
 * changes the bound number after checking a code sent to it, and 3 shows the current number with a
 * button that leads on to the change flow. onCreate inflates the view binding, registers with
 * EventBus, reads the mode, wires listeners and then lays out the views for that mode. bindType is
 * read by the click handlers, the back handler and the layout code, so it must be set before any
 * of them run. Code requests, submission and the countdown go through GPUserBaseActivity, which
 * calls back into onCountdownTick and onCountdownFinished.
 */
package com.ll.llgame.module.account.view.activity

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import com.ll.llgame.databinding.ActivityPhoneBindBinding
import com.yifen.shouye0326yfgame.R
import app.stat.report.api.Analytics
import app.jump.UserManager
import app.jump.ViewJumpManager
import shared.game.app.stat.event.EventIds
import core.app.main.base.account.BindHelper
import app.module.event.FinishEvent
import core.app.main.view.span.LinkSpan
import app.toolkit.util.DisplayUtils
import shared.basic.util.HtmlUtils
import core.tools.util.KeyboardUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus

/**手机绑定相关界面*/
class GPPhoneBindActivity : GPUserBaseActivity(), View.OnClickListener {

  private lateinit var binding: ActivityPhoneBindBinding

  /**绑定类型*/
  private var bindType: Int = 1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPhoneBindBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Paired with the unregister in onDestroy; without this registration onFinish would never
    // receive a FinishEvent.
    EventBus.getDefault().register(this)
    readIntentType()
    initListeners()
    applyTypeLayout(bindType)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  private fun readIntentType() {
    val i = intent ?: return
    // A missing intent or a missing extra leaves bindType at 1, so the screen falls back to the
    // bind layout.
    bindType = i.getIntExtra("type", 1)
  }

  private fun initListeners() {
    binding.titleBar.setLeftImgOnClickListener(View.OnClickListener { onBackPressed() })

    binding.activityPhoneBindInputPhoneNum.setInputType(InputType.TYPE_CLASS_PHONE)
    initPhoneNumInput(binding.activityPhoneBindInputPhoneNum)

    val inputVerifiedCode = binding.activityPhoneBindInputVerifiedCode
    inputVerifiedCode.setInputType(InputType.TYPE_CLASS_NUMBER)
    inputVerifiedCode.setRightTextClickListener(
        View.OnClickListener {
          // Mode 1 asks for a code for the number just typed, and mode 2 for the number already on
          // the account. In mode 3 the input block is hidden and nothing is requested.
          if (bindType == 1) {
            val phoneNum = binding.activityPhoneBindInputPhoneNum.text
            requestVerifyCode(false, phoneNum, 102)
          } else if (bindType == 2) {
            requestVerifyCode(false, UserManager.getUserInfo().phoneNum, 105)
          }
        }
    )

    // The activity itself is the click listener, and onClick routes by view id to onConfirmClick.
    binding.activityPhoneBindBtnConfirm.setOnClickListener(this)
  }

  /**确定*/
  private fun onConfirmClick() {
    // Any bindType other than 1, 2 or 3 makes the confirm button do nothing.
    when (bindType) {
      1 -> {
        submitBindPhone()
      }
      2 -> {
        submitChangePhone()
      }
      3 -> {
        Analytics.getInstance().getReporter().onEvent(2124)
        goToChangePhone()
      }
    }
  }

  /**提交手机绑定*/
  private fun submitBindPhone() {
    // The trim with it <= ' ' strips leading and trailing spaces and control characters, so "
    // 1234\n" is sent as "1234".
    val phoneNum = binding.activityPhoneBindInputPhoneNum.text.trim { it <= ' ' }.toString()
    val verifyCode = binding.activityPhoneBindInputVerifiedCode.text.trim { it <= ' ' }.toString()
    submitVerifyCode(phoneNum, verifyCode, 102)
  }

  /**提交修改手机*/
  private fun submitChangePhone() {
    // In change mode the number is not typed; the code is checked against the number stored in
    // UserManager.
    val phoneNum = UserManager.getUserInfo().phoneNum
    val verifyCode = binding.activityPhoneBindInputVerifiedCode.text.trim { it <= ' ' }.toString()
    submitVerifyCode(phoneNum, verifyCode, 105)
  }

  override fun onCountdownTick(timeLeftInSecond: Int) {
    // Ticks that arrive after counting has stopped are ignored, so a late tick cannot overwrite
    // the label that onCountdownFinished restores.
    if (!isCountingDown()) {
      return
    }
    val inputVerifiedCode = binding.activityPhoneBindInputVerifiedCode
    // While counting, the resend text is disabled, greyed out and shows the seconds left; for
    // example, 42 is formatted into gp_game_input_get_vcode_again.
    inputVerifiedCode.setRightTextEnabled(false)
    inputVerifiedCode.rightTextView.setTextColor(inputVerifiedCode.resources.getColor(R.color.font_gray_ccc))
    inputVerifiedCode.setRightText(
        getString(R.string.gp_game_input_get_vcode_again, timeLeftInSecond))
  }

  override fun onCountdownFinished() {
    val inputVerifiedCode = binding.activityPhoneBindInputVerifiedCode
    // Restores the clickable resend text and its tips colour once the countdown ends.
    inputVerifiedCode.setRightTextEnabled(true)
    inputVerifiedCode.rightTextView.setTextColor(inputVerifiedCode.resources.getColor(R.color.tips_color))
    inputVerifiedCode.setRightText(getString(R.string.login_get_verified_code_again))
  }

  override fun onBackPressed() {
    KeyboardUtils.hideKeyboard(this)
    // Once a code has been sent in mode 1 or 2, back shows the exit tips dialog instead of
    // leaving.
    if (bindType == 2 && hasSentVerifyCode()) {
      showExitTipsDialog(null)
    } else if (bindType == 1 && hasSentVerifyCode()) {
      showExitTipsDialog(null)
    } else if (bindType == 1) {
      // Leaving mode 1 without a code sent reports result 1 to BindHelper before the activity
      // closes. Modes 2 and 3 close without reporting.
      BindHelper.getInstance().onBindResult(1)
      super.onBackPressed()
    } else {
      super.onBackPressed()
    }
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.activity_phone_bind_btn_confirm -> {
        onConfirmClick()
      }
      else -> {
      }
    }
  }

  /**
   * Delivered on the main thread, so finish() runs on the UI thread whichever thread posts the
   * FinishEvent.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public fun onFinish(finishEvent: FinishEvent?) {
    finish()
  }

  /**根据绑定的类型，来调整界面*/
  private fun applyTypeLayout(type: Int) {
    when (type) {
      1 -> {
        //绑定手机布局
        binding.titleBar.setTitle(R.string.my_info_bind_phone_title);
        binding.activityPhoneBindTips.setText(R.string.bind_phone_tips)
        var topMargin = DisplayUtils.dpToPx(this, 20F) //20dp
        val tipsLayoutParams = binding.activityPhoneBindTips.layoutParams
        (tipsLayoutParams as LinearLayout.LayoutParams).topMargin = topMargin
        binding.activityPhoneBindTips.layoutParams = tipsLayoutParams


        val subTips = getString(R.string.bind_phone_sub_tips)
        val subTipsSPS = SpannableString(subTips)
        // The colour span and the 15sp size span both cover the whole sub tips string.
        subTipsSPS.setSpan(ForegroundColorSpan(resources.getColor(R.color.common_272b37)), 0,
            subTipsSPS.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        subTipsSPS.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(this.resources, 15F).toInt()), 0, subTipsSPS.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The link covers indices 7 and 8 of bind_phone_sub_tips, because the end index 9 is
        // exclusive. The string must be at least 9 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        subTipsSPS.setSpan(LinkSpan(resources.getColor(R.color.tips_color), false,
            object : View.OnClickListener {
              override fun onClick(v: View) {
                Analytics.getInstance().getReporter().onEvent(EventIds.PHONE_TIPS_LINK_CLICK)
                ViewJumpManager.openServiceCenterPage(this@GPPhoneBindActivity, "绑定手机号")
              }
            }), 7, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.activityPhoneBindSubTips.visibility = View.VISIBLE
        // LinkMovementMethod lets the clickable span receive taps. The transparent highlight
        // colour set below hides the background that would otherwise be drawn on the tapped text.
        binding.activityPhoneBindSubTips.movementMethod = LinkMovementMethod.getInstance()
        binding.activityPhoneBindSubTips.setText(subTipsSPS)
        binding.activityPhoneBindSubTips.setHighlightColor(Color.TRANSPARENT)

        topMargin = DisplayUtils.dpToPx(this, 5F) //5dp
        val subTipsParam = binding.activityPhoneBindSubTips.layoutParams
        (subTipsParam as LinearLayout.LayoutParams).topMargin = topMargin
        binding.activityPhoneBindSubTips.layoutParams = subTipsParam

        binding.activityPhoneBindInputPhoneNum.visibility = View.VISIBLE
        binding.activityPhoneBindInputVerifiedCode.visibility = View.VISIBLE

        binding.activityPhoneBindBtnConfirm.setText(R.string.my_info_bind_phone_btn)
        binding.activityPhoneBindBelowTips.visibility = View.VISIBLE
        binding.activityPhoneBindBelowTips.setText(R.string.bind_phone_below_tips)
      }
      2 -> {
        //修改手机布局
        binding.titleBar.setTitle(R.string.my_info_change_phone_title)
        binding.activityPhoneBindTips.setText(R.string.has_bind_phone_tips)
        // The formatted current number is appended after the has_bind_phone_tips text rather than
        // replacing it.
        binding.activityPhoneBindTips.append(HtmlUtils.formatPhoneNum(UserManager.getUserInfo().phoneNum))
        var topMargin = DisplayUtils.dpToPx(this, 25F)
        val changeTipsParam = binding.activityPhoneBindTips.layoutParams
        (changeTipsParam as LinearLayout.LayoutParams).topMargin = topMargin
        binding.activityPhoneBindTips.layoutParams = changeTipsParam

        binding.activityPhoneBindSubTips.visibility = View.VISIBLE
        binding.activityPhoneBindSubTips.setText(R.string.change_phone_sub_tips)

        // Only the code field stays visible in change mode, which matches submitChangePhone taking
        // the number from UserManager.
        binding.activityPhoneBindInputPhoneNum.visibility = View.GONE
        binding.activityPhoneBindInputVerifiedCode.visibility = View.VISIBLE
        binding.activityPhoneBindBtnConfirm.setText(R.string.ok)
        binding.activityPhoneBindBelowTips.visibility = View.GONE
      }
      3 -> {
        //已经绑定手机号布局
        binding.titleBar.setTitle(R.string.my_info_change_phone_title)
        binding.activityPhoneBindTips.setText(R.string.has_bind_phone_tips)
        binding.activityPhoneBindTips.append(HtmlUtils.formatPhoneNum(UserManager.getUserInfo().phoneNum))
        var topMargin = DisplayUtils.dpToPx(this, 25F)
        val changeTipsParam = binding.activityPhoneBindTips.layoutParams
        (changeTipsParam as LinearLayout.LayoutParams).topMargin = topMargin
        binding.activityPhoneBindTips.layoutParams = changeTipsParam

        binding.activityPhoneBindSubTips.visibility = View.VISIBLE
        binding.activityPhoneBindSubTips.setText(R.string.has_bind_phone_sub_tips)


        // Mode 3 hides the whole input block, so the confirm button only leads to goToChangePhone.
        binding.activityPhoneBindInput.visibility = View.GONE
        binding.activityPhoneBindBtnConfirm.setText(R.string.my_info_change_phone_title)

        val spanBelowTips = SpannableString(getString(R.string.has_bind_phone_below_tips))
        // The link spans indices 14 to 17 of has_bind_phone_below_tips, so the string needs at
        // least 18 characters. It reports the same event as the mode 1 link but passes a different
        // page label.
        spanBelowTips.setSpan(LinkSpan(resources.getColor(R.color.tips_color), false,
            View.OnClickListener {
              Analytics.getInstance().getReporter().onEvent(EventIds.PHONE_TIPS_LINK_CLICK)
              ViewJumpManager.openServiceCenterPage(this, "已绑定手机页")
            }), 14, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.activityPhoneBindBelowTips.visibility = View.VISIBLE
        binding.activityPhoneBindBelowTips.movementMethod = LinkMovementMethod.getInstance()
        binding.activityPhoneBindBelowTips.setText(spanBelowTips)
        binding.activityPhoneBindBelowTips.setHighlightColor(Color.TRANSPARENT)
      }
    }
  }
}
