/*
 * Binds a settings screen to a SettingsViewModel. The constructor maps the layout's views into
 * slots, clears their tags and builds one listener per interactive view. executeBindings later
 * installs those listeners and pushes the view model's first input text into firstInput.
 * mDirtyFlags, guarded by synchronizing on this, records what needs rebinding: bit 0x1 after
 * setViewModel and bit 0x2 after invalidateAll. Clicks, toggle changes and text edits are handled
 * by the three _internalCallback methods, which pick the view model method by source id and do
 * nothing while no view model is set.
 */
package com.ll.llgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ll.llgame.binding.callback.OnCheckedCallback;
import com.ll.llgame.binding.callback.OnClickCallback;
import com.ll.llgame.generated.callback.AfterTextChanged;
import com.yifen.shouye0326yfgame.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickCallback.Listener, OnCheckedCallback.Listener, AfterTextChanged.Listener {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have no binding expressions and are stored at slots 11 to 15 of the bindings
        // array. Slots 0 to 10 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_title_bar, 11);
        sViewsWithIds.put(R.id.more_switch_url, 12);
        sViewsWithIds.put(R.id.more_switch_url_text, 13);
        sViewsWithIds.put(R.id.setting_channel_layout, 14);
        sViewsWithIds.put(R.id.setting_web_layout, 15);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2, and
     * executeBindings resets it to 0 after taking a snapshot.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The number in each callback field name differs from the source id it carries. For example,
     * mCallback1 carries 10 and mCallback4 carries 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback11;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: one slot for each index from 0 to 15 read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.ll.llgame.view.widget.TextIndicateView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.ll.llgame.view.widget.TextIndicateView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.ll.llgame.view.widget.GPGameTitleBar) bindings[11]
            , (com.ll.llgame.view.widget.TextIndicateView) bindings[4]
            , (com.ll.llgame.view.widget.TextIndicateView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ll.llgame.view.widget.TextIndicateView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Each bound view's tag is cleared once its slot has been filled.
        this.secondItem.setTag(null);
        this.secondInputButton.setTag(null);
        this.secondInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fifthItem.setTag(null);
        this.toggleButton.setTag(null);
        this.fourthItem.setTag(null);
        this.firstItem.setTag(null);
        this.thirdItem.setTag(null);
        this.firstInput.setTag(null);
        this.firstInputButton.setTag(null);
        // Marks the root so the binding can later be looked up from its view.
        this.setRootTag(root);
        // listeners
        mCallback9 = new OnClickCallback(this, 8);
        mCallback7 = new OnCheckedCallback(this, 6);
        mCallback5 = new OnClickCallback(this, 4);
        mCallback3 = new OnClickCallback(this, 2);
        mCallback1 = new OnClickCallback(this, 10);
        mCallback11 = new AfterTextChanged(this, 9);
        mCallback10 = new AfterTextChanged(this, 7);
        mCallback8 = new OnClickCallback(this, 5);
        mCallback6 = new OnClickCallback(this, 3);
        mCallback4 = new OnClickCallback(this, 1);
        // Sets bit 0x2 so the first executeBindings installs every listener, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That loses
                // nothing, because the 0x3 checks in executeBindings also match 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id accepted here, and any other id returns false without touching
        // state. The cast throws ClassCastException if the object is not a SettingsViewModel.
        if (1 == variableId) {
            setViewModel((com.ll.llgame.module.settings.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setViewModel(@Nullable com.ll.llgame.module.settings.viewmodel.SettingsViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Only the text binding depends on this bit, so swapping the view model refreshes
                // firstInput without reinstalling listeners.
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 1, then schedules executeBindings.
            notifyPropertyChanged(1);
            super.requestRebind();
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed, so a change to its first input text shows
        // only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives while the views
            // are updating sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstInputText = null;
        // Reading mViewModel once keeps the whole pass on a single instance.
        com.ll.llgame.module.settings.viewmodel.SettingsViewModel viewModel = mViewModel;

        // Example: after the constructor and one setViewModel, the flags are 0x3, so this pass
        // reads the text, installs the listeners and sets the text. A later setViewModel leaves
        // 0x1, so only the text steps run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // With no view model, the text stays null and is still passed to setText.
                    viewModelFirstInputText = viewModel.getFirstInputText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.secondItem.setOnClickListener(mCallback3);
            this.secondInputButton.setOnClickListener(mCallback1);
            // Only the after-text callback is given. The null inverse listener means binding never
            // writes the edited text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback11, (androidx.databinding.InverseBindingListener)null);
            this.fifthItem.setOnClickListener(mCallback8);
            // The null inverse listener keeps the checked state one-way: changes reach the view
            // model only through onToggleChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleButton, mCallback7, (androidx.databinding.InverseBindingListener)null);
            this.fourthItem.setOnClickListener(mCallback5);
            this.firstItem.setOnClickListener(mCallback4);
            this.thirdItem.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback10, (androidx.databinding.InverseBindingListener)null);
            this.firstInputButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves firstInput unchanged when the text already matches, which keeps
            // the cursor in place during edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelFirstInputText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ll.llgame.module.settings.viewmodel.SettingsViewModel viewModel = mViewModel;



        // mViewModel is read when each event happens, so events reach whichever view model is
        // current. Ids 6, 7 and 9 belong to the other two dispatchers and fall to the empty
        // default here, as does any unknown id.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFirstItemClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSecondItemClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onThirdItemClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFourthItemClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFifthItemClick();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFirstInputButtonClick();
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSecondInputButtonClick();
                }
                break;
            }
            default: {
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.ll.llgame.module.settings.viewmodel.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // There is only one checked listener (id 6), so sourceId is not examined. The new checked
        // state is passed on, and the event is dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onToggleChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable s) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ll.llgame.module.settings.viewmodel.SettingsViewModel viewModel = mViewModel;



        // Both watchers pass the Editable through unchanged: id 7 is firstInput and id 9 is
        // secondInput. Edits made before a view model is set are ignored.
        switch(sourceId) {
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFirstInputChanged((android.text.Editable)s);
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondInputChanged((android.text.Editable)s);
                }
                break;
            }
            default: {
            }
        }
    }
}
