// Stands in for com.flamingo.basic_lib.widget.CommonImageView of the flamingo basic_lib: an ImageView that loads URLs through Glide.
package com.flamingo.basic_lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.base.image.option.ImageOptions;
import app.image.loader.BitmapCallback;

/**
 * An ImageView that shows images from URLs (through Glide), clipped to rounded corners or an oval when asked.
 * Unless {@link #setOverrideScaleType(boolean)} turns it off, loading a URL sets the scale type to CENTER_CROP.
 */
public class CommonImageView extends ImageView {

    private float cornerRadius;
    private boolean oval;
    private boolean overrideScaleType = true;

    public CommonImageView(Context context) {
        super(context);
    }

    public CommonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the URL with the default options. */
    public void setImage(String url) {
        setImage(url, ImageOptions.defaultOptions());
    }

    /** Shows the URL with the options' placeholder while loading and on failure. */
    public void setImage(String url, ImageOptions options) {
        setImage(url, options != null ? options.getPlaceholderRes() : 0);
    }

    /** Shows the URL with the given drawable while loading and on failure (0 for none). */
    public void setImage(String url, @DrawableRes int placeholderRes) {
        RequestBuilder<Drawable> request = startLoad().load(url);
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes).error(placeholderRes);
        }
        request.into(this);
    }

    /** Shows the URL with the given drawable while loading and on failure. */
    public void setImage(String url, Drawable placeholder) {
        startLoad().load(url).placeholder(placeholder).error(placeholder).into(this);
    }

    /**
     * Loads the URL as a bitmap and hands it (null on failure) to the callback instead of showing it; a later
     * load on this view cancels it.
     */
    public void loadImage(String url, BitmapCallback callback) {
        Glide.with(this).asBitmap().load(url).into(new CustomViewTarget<CommonImageView, Bitmap>(this) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onBitmapLoaded(null);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private com.bumptech.glide.RequestManager startLoad() {
        if (overrideScaleType) {
            setScaleType(ScaleType.CENTER_CROP);
        }
        return Glide.with(this);
    }

    /** Clips the view to corners of this radius in pixels (0 for square corners). */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        updateOutline();
    }

    /** Clips the view to the oval inside its bounds (a circle when square). */
    public void setOval(boolean oval) {
        this.oval = oval;
        updateOutline();
    }

    /** Whether loading a URL sets the scale type to CENTER_CROP (true by default). */
    public void setOverrideScaleType(boolean override) {
        overrideScaleType = override;
    }

    private void updateOutline() {
        if (!oval && cornerRadius <= 0) {
            setClipToOutline(false);
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            return;
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (oval) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                } else {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            }
        });
        setClipToOutline(true);
    }
}
