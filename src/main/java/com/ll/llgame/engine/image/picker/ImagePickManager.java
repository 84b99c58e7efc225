/*
 * Runs a one-picture choice through PicChooseActivity and routes the answer back to the caller.
 * pickImage stores the callback and starts the activity; the activity reports through onPicked,
 * which delivers the answer to that callback once. All callers share one instance, and only one
 * pick can be pending at a time.
 */
package com.ll.llgame.engine.image.picker;

import android.app.Activity;
import android.content.Intent;

import com.ll.llgame.view.activity.PicChooseActivity;

import java.util.List;

/** Lets the user choose one picture (through PicChooseActivity) and answers the callback with its path. */
public final class ImagePickManager {
    /** Nothing was chosen. */
    public static final int CODE_CANCELLED = 1;

    private static final ImagePickManager INSTANCE = new ImagePickManager();

    private ImagePickCallback pending;

    private ImagePickManager() {
    }

    public static ImagePickManager getInstance() {
        return INSTANCE;
    }

    public void pickImage(Activity activity, ImagePickCallback callback) {
        // A second pickImage before the answer replaces this callback, and the earlier callback is
        // never called.
        pending = callback;
        Intent intent = new Intent(activity, PicChooseActivity.class);
        intent.putExtra(PicChooseActivity.EXTRA_MAX_SELECT_COUNT, 1);
        intent.putExtra(PicChooseActivity.EXTRA_FOR_PICK_MANAGER, true);
        activity.startActivity(intent);
    }

    /** PicChooseActivity's answer to the pending pickImage, given once. */
    public void onPicked(List<String> paths) {
        // Clearing pending before the call makes a repeated onPicked a no-op.
        ImagePickCallback callback = pending;
        pending = null;
        if (callback == null) {
            return;
        }
        // Null or empty paths count as cancelled, and the callback receives null paths.
        if (paths == null || paths.isEmpty()) {
            callback.onResult(CODE_CANCELLED, null);
        } else {
            callback.onResult(0, paths);
        }
    }
}
