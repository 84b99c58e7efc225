package app.utils.color;

/** Colours given by the server, where 0 means "none given". */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour, or the default when it is 0. */
    public static int valueOrDefault(int color, int defaultColor) {
        return color != 0 ? color : defaultColor;
    }
}
