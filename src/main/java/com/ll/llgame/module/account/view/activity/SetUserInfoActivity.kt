/*
 * Edits the user's nickname. The field starts with the nickname held in UserInfoManager, and the
 * finish button unlocks only for a non-blank, changed value. Submitting passes the text to
 * modifyUserInfo from the base activity. While registered on the EventBus, a successful LoginEvent
 * fills an empty field with the stored nickname and makes that name the new baseline.
 */
package com.ll.llgame.module.account.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.ll.llgame.databinding.ActivitySetUserInfoBinding
import com.yifen.shouye0326yfgame.R
import app.config.AppConfig
import core.app.game.manager.user.UserInfoManager
import app.module.event.LoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 啊修改昵称界面
 */
class SetUserInfoActivity : GPUserBaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySetUserInfoBinding
    /**
     * Baseline the text watcher compares against to decide whether the nickname has changed.
     */
    private var nickName: String = ""

    private val backClickListener = View.OnClickListener {
        super@SetUserInfoActivity.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventBus.getDefault().register(this)

        // setupListeners runs first, so the input view is prepared before setupViews puts text and
        // a watcher on it.
        setupListeners()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * 初始化UI
     */
    private fun setupViews() {
        binding.infoTitleBar.setLeftImg(
            R.drawable.icon_black_back, View.OnClickListener { onBackPressed() })

        binding.infoTitleBar.apply {
            initStyle()
            setLeftImgOnClickListener(backClickListener)
            setTitle("修改昵称")
        }

        nickName = UserInfoManager.userInfo.nickName
        binding.infoNickname.setText(nickName)
        // Puts the cursor after the last character of the loaded nickname.
        binding.infoNickname.getEditText().setSelection(UserInfoManager.userInfo.nickName.length)
        binding.infoNickname.setDivider(8)

        // Starts disabled because the field holds the unchanged nickname.
        binding.infoBtnFinish.setEnabled(false)
        binding.infoNickname.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) = with(binding) {
                // Blank means empty after trimming spaces and control characters, but the change
                // check uses the untrimmed text. With nickname "Tom", both "Tom" and "   " keep
                // the button off, while "Tom " turns it on.
                infoBtnFinish.setEnabled(!(TextUtils.isEmpty(editable.toString().trim { it <= ' ' }) || editable.toString() == nickName))
            }
        })

        // The layout's own tip text stays when the configured tip is empty.
        if (!TextUtils.isEmpty(AppConfig.getNicknameTips())) {
            binding.infoTips.setText(AppConfig.getNicknameTips())
        }
    }

    /**
     * 设置事件监听
     */
    private fun setupListeners() {
        setupInputView(binding.infoNickname)
        binding.infoBtnFinish.setOnClickListener(this)
    }

    /**
     * 完成按钮点击
     */
    private fun submitNickname() {
        // The trim only decides emptiness; a valid nickname is sent untrimmed, so "  Ann " goes
        // out as "  Ann ".
        val nickNameStr = if (binding.infoNickname.text.trim { it <= ' ' }.isNotEmpty()) {
            binding.infoNickname.text
        } else {
            ""
        }

        if (TextUtils.isEmpty(nickNameStr)) {
            showToast("昵称不能为空")
            return
        }

        // Passes null as the first argument and 2 as the third; the request itself is handled in
        // the base activity.
        modifyUserInfo(null, nickNameStr, 2)
    }

    override fun onClick(v: View) {
        // Only the finish button is routed here; clicks with other ids do nothing.
        when (v.id) {
            R.id.info_btn_finish -> {
                submitNickname()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginResultEvent(ev: LoginEvent?) {
        ev ?: return

        if (ev.isSuccess()) {
            // Only an empty field is filled, and only when a stored nickname exists, so text the
            // user typed is not replaced here.
            if (binding.infoNickname.text.isEmpty()) {
                if (UserInfoManager.userInfo.nickName.isNotEmpty()) {
                    binding.infoNickname.setText(UserInfoManager.userInfo.nickName)
                    binding.infoNickname.getEditText().setSelection(UserInfoManager.userInfo.nickName.length)
                    // The restored name becomes the new baseline for the change check in the
                    // watcher.
                    nickName = UserInfoManager.userInfo.nickName
                }
            }
        }
    }
}
