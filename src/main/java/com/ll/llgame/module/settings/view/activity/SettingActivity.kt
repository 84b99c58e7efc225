/*
 * Inflates activity_setting, binds it through the data binder mapper to a SettingsViewModel built
 * with this activity, and then sets the title bar. The toggle row forwards its click to the toggle
 * button.
 */
package com.ll.llgame.module.settings.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.ll.llgame.DataBinderMapperImpl
import com.ll.llgame.databinding.ActivitySettingBinding
import com.ll.llgame.module.settings.viewmodel.SettingsViewModel
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R

/** The settings screen (ViewJumpManager.openSettings, MineTopBar): activity_setting bound to a [SettingsViewModel]. */
class SettingActivity : BaseActivity() {
    /**
     * Built when the activity object is created, before onCreate; the view model only stores the
     * context there.
     */
    val viewModel = SettingsViewModel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(this).inflate(R.layout.activity_setting, null, false)
        // The view is inflated first and then bound by layout id, and the result is cast to the
        // generated binding class.
        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_setting) as ActivitySettingBinding
        // The toggle starts from the view model's saved test-mode state before the view model is
        // bound.
        binding.toggleButton.isChecked = viewModel.toggleChecked
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        setContentView(binding.root)
        binding.moreTitleBar.setTitle(getString(R.string.setting_title))
        binding.moreTitleBar.setLeftImgOnClickListener { finish() }
        // A tap anywhere on the row flips the toggle, just as a tap on the toggle itself would.
        binding.moreSwitchUrl.setOnClickListener { binding.toggleButton.toggle() }
    }
}
