package app.image.loader;

import android.graphics.Bitmap;

/** Receives a loaded image as a bitmap, or null when loading failed. Called on the main thread. */
public interface BitmapCallback {

    void onBitmapLoaded(Bitmap bitmap);
}
