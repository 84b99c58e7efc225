package app.font;

import android.graphics.Typeface;

/** The typeface the app shows numbers (prices, counts) in. */
public final class FontManager {

    private static final FontManager INSTANCE = new FontManager();

    private Typeface numberTypeface;

    private FontManager() {
    }

    public static FontManager getInstance() {
        return INSTANCE;
    }

    /** The number typeface: the system's condensed sans-serif in bold, created once. */
    public synchronized Typeface typeface() {
        if (numberTypeface == null) {
            numberTypeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        }
        return numberTypeface;
    }
}
