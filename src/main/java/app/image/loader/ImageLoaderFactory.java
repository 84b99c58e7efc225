/*
 * One shared instance, reached through getInstance, starts every bitmap load from the application
 * Context, so a load is not tied to any screen's lifecycle. The outcome arrives through the
 * CustomTarget's callbacks.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.common.AppContext;

/** Loads images from URLs (through Glide) as bitmaps. */
public final class ImageLoaderFactory {

    private static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    private ImageLoaderFactory() {
    }

    public static ImageLoaderFactory getInstance() {
        return INSTANCE;
    }

    /** Loads the URL with the application Context and hands the bitmap (null on failure) to the callback. */
    public void loadBitmap(String url, BitmapCallback callback) {
        // asBitmap makes Glide decode to a Bitmap rather than a Drawable, matching the callback's
        // type.
        Glide.with(AppContext.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still calls back, with null, so the caller hears of failures too.
                callback.onBitmapLoaded(null);
            }

            // Nothing is done on clear; the bitmap was already handed over in onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
