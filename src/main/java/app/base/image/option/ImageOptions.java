package app.base.image.option;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.yifen.shouye0326yfgame.R;

import app.util.common.AppContext;

/** How an image view shows a URL: the drawable shown while loading and when loading fails. */
public final class ImageOptions {

    private static final ImageOptions DEFAULT = new ImageOptions(R.drawable.utils_image_placeholder);

    @DrawableRes
    private final int placeholderRes;

    private ImageOptions(@DrawableRes int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    /** The options of most images: the grey placeholder. */
    public static ImageOptions defaultOptions() {
        return DEFAULT;
    }

    /** The placeholder drawable of the default options. */
    public static Drawable defaultPlaceholder() {
        return ContextCompat.getDrawable(AppContext.getContext(), DEFAULT.placeholderRes);
    }

    @DrawableRes
    public int getPlaceholderRes() {
        return placeholderRes;
    }
}
