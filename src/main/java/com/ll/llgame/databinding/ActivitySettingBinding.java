/*
 * Declares the typed view handles and a settings view model slot for activity_setting on top of
 * ViewDataBinding. Fifteen views from the layout are passed in through the constructor and stored
 * as final fields. The class is abstract, so a subclass supplies setViewModel and whatever links
 * mViewModel to the views.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ll.llgame.module.settings.viewmodel.SettingsViewModel;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llgame.view.widget.TextIndicateView;

/** The views of activity_setting.xml and its variable viewModel (BR id 1, settingsViewModel). */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextIndicateView secondItem;
    @NonNull
    public final Button secondInputButton;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final TextIndicateView fifthItem;
    @NonNull
    public final LinearLayout moreSwitchUrl;
    @NonNull
    public final ToggleButton toggleButton;
    @NonNull
    public final TextView moreSwitchUrlText;
    @NonNull
    public final GPGameTitleBar moreTitleBar;
    @NonNull
    public final TextIndicateView fourthItem;
    @NonNull
    public final TextIndicateView firstItem;
    @NonNull
    public final LinearLayout settingChannelLayout;
    @NonNull
    public final TextIndicateView thirdItem;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final Button firstInputButton;
    @NonNull
    public final LinearLayout settingWebLayout;

    /**
     * Nullable, so any code reading it must handle the case where no model has been set.
     */
    @Nullable
    protected SettingsViewModel mViewModel;

    /**
     * The first three arguments go to ViewDataBinding unchanged; _localFieldCount tells the base
     * class how many observable local fields it tracks. The remaining views are stored in the
     * order given, so callers must pass them matching the parameter list.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextIndicateView secondItem, Button secondInputButton, EditText secondInput,
            TextIndicateView fifthItem, LinearLayout moreSwitchUrl, ToggleButton toggleButton,
            TextView moreSwitchUrlText, GPGameTitleBar moreTitleBar, TextIndicateView fourthItem,
            TextIndicateView firstItem, LinearLayout settingChannelLayout, TextIndicateView thirdItem,
            EditText firstInput, Button firstInputButton, LinearLayout settingWebLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondItem = secondItem;
        this.secondInputButton = secondInputButton;
        this.secondInput = secondInput;
        this.fifthItem = fifthItem;
        this.moreSwitchUrl = moreSwitchUrl;
        this.toggleButton = toggleButton;
        this.moreSwitchUrlText = moreSwitchUrlText;
        this.moreTitleBar = moreTitleBar;
        this.fourthItem = fourthItem;
        this.firstItem = firstItem;
        this.settingChannelLayout = settingChannelLayout;
        this.thirdItem = thirdItem;
        this.firstInput = firstInput;
        this.firstInputButton = firstInputButton;
        this.settingWebLayout = settingWebLayout;
    }

    /**
     * Abstract here, so storing the value and refreshing the bound views are left to the
     * implementing subclass.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
