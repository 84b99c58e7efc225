package app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Numbers as the app shows them. */
public final class NumberFormatUtils {

    private NumberFormatUtils() {
    }

    /** The value rounded half-up to two decimals, always with two decimals: 8.5f gives "8.50". */
    public static String formatNumber(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
