/*
 * request() shows a PermissionConfirmDialog whose callback holds this helper, and through it the
 * activity, the permission name and the listener. The listener field is public and can be changed.
 * PermissionResultCallback reads it and skips the call when it is null.
 */
package app.minigame.permission;

import android.app.Activity;

import app.minigame.raffle.dialog.PermissionConfirmDialog;

/**
 * Asks for the record-audio permission through a confirm sheet and tells the listener the outcome.
 */
public class AudioPermissionHelper {

    public interface PermissionListener {
        void onPermissionResult(boolean granted);
    }

    public static class PermissionCallbackImpl implements PermissionConfirmDialog.PermissionCallback {
        public final AudioPermissionHelper helper;

        public PermissionCallbackImpl(AudioPermissionHelper helper) {
            this.helper = helper;
        }
    }

    public final Activity activity;
    public final String permission;
    public PermissionListener listener;

    public AudioPermissionHelper(Activity activity, String permission, PermissionListener listener) {
        this.activity = activity;
        this.permission = permission;
        this.listener = listener;
    }

    public void request() {
        PermissionConfirmDialog dialog = new PermissionConfirmDialog(activity);
        // Assigned before show(), so the callback is in place when the dialog appears.
        dialog.callback = new PermissionCallbackImpl(this);
        dialog.show();
    }
}
