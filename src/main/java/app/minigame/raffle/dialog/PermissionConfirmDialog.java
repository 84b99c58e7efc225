/*
 * Shows a dialog at the bottom of the screen that asks the user to allow audio recording, and
 * hands the answer to an audio permission helper. The constructor inflates the layout and wires
 * all three buttons to onClick. The allow and refuse buttons go through applyChoice, which either
 * reports refusal to the helper's listener or asks the permission proxy for the real permission.
 * Every button then dismisses the dialog. The callback field must be set before a click for the
 * choice to reach anyone.
 */
package app.minigame.raffle.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqmini.minigame.R$id;
import com.tencent.qqmini.minigame.R$layout;
import com.tencent.qqmini.R$style;
import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.IPermissionManagerProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import app.minigame.permission.AudioPermissionHelper;
import app.minigame.permission.AudioPermissionHelper.PermissionCallbackImpl;
import app.minigame.permission.AudioPermissionHelper.PermissionListener;
import app.minigame.permission.PermissionResultCallback;

/**
 * 音频录制权限申请确认对话框
 */
public class PermissionConfirmDialog extends Dialog implements View.OnClickListener {

    public interface PermissionCallback {
    }

    public Activity activity;
    /**
     * Set by the caller; when null, clicks only close the dialog. A non-null value must be a
     * PermissionCallbackImpl, since applyChoice casts it.
     */
    public PermissionCallback callback;
    public ImageView appIcon;
    public TextView appNameView;
    public TextView authTitleView;
    public TextView authFunctionView;
    public TextView refusedButton;
    public TextView allowedButton;
    public Button settingsButton;


    /**
     * 应用用户的选择结果
     */
    public final void applyChoice(boolean isUserAllowed) {
        if (this.callback != null) {
            AudioPermissionHelper helper = ((PermissionCallbackImpl) this.callback).helper;
            // Refusal goes straight to the helper's listener with false, and no system permission
            // prompt is shown.
            if (!isUserAllowed) {
                PermissionListener listener = helper.listener;
                if (listener != null) {
                    listener.onPermissionResult(false);
                }
            } else {
                QMLog.i("minisdkPermissionHelper", "audio permission:" + helper.permission);
                // Allowing only starts the system request; the outcome comes back through
                // PermissionResultCallback, which holds the helper.
                ProxyManager.get(IPermissionManagerProxy.class).requestForPermission(helper.activity,
                        helper.permission, new PermissionResultCallback(helper));
            }
        }
    }

    public PermissionConfirmDialog(Activity contextObj) {
        super(contextObj, R$style.mini_sdk_permission_dialog);
        this.activity = contextObj;
        this.initViews();
    }

    public final void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        View rootView = layoutInflater.inflate(R$layout.mini_sdk_permission_confirm_layout, null);
        this.setContentView(rootView);
        // Outside touches and the back key are both blocked, so the dialog closes only through its
        // buttons.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height, pinned
            // to the bottom edge.
            window.setLayout(-1, -2);
        }

        this.appIcon = (ImageView) rootView.findViewById(R$id.mini_app_icon);
        this.appNameView = (TextView) rootView.findViewById(R$id.mini_app_name);
        this.authTitleView = (TextView) rootView.findViewById(R$id.auth_title);
        this.authFunctionView = (TextView) rootView.findViewById(R$id.tv_auth_function);
        this.refusedButton = (TextView) rootView.findViewById(R$id.tv_refused);
        this.allowedButton = (TextView) rootView.findViewById(R$id.tv_allowed);
        this.settingsButton = (Button) rootView.findViewById(R$id.btn_settings);
        this.refusedButton.setOnClickListener(this);
        this.allowedButton.setOnClickListener(this);
        this.settingsButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view == this.allowedButton) {
            this.applyChoice(true);
        } else if (view == this.refusedButton) {
            this.applyChoice(false);
        }
        // The settings button falls through to here, closing the dialog without calling
        // applyChoice.
        this.dismiss();
    }
}
