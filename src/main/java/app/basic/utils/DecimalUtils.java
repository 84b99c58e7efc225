package app.basic.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Exact decimal arithmetic on number strings; results are plain strings without trailing zeros. */
public final class DecimalUtils {

    private static final int DIVIDE_SCALE = 10;

    private DecimalUtils() {
    }

    public static String multiply(String a, String b) {
        return text(new BigDecimal(a).multiply(new BigDecimal(b)));
    }

    public static String subtract(String a, String b) {
        return text(new BigDecimal(a).subtract(new BigDecimal(b)));
    }

    /** a / b to 10 decimal places (half up), e.g. "3001" / "2" = "1500.5". */
    public static String divide(String a, String b) {
        return text(new BigDecimal(a).divide(new BigDecimal(b), DIVIDE_SCALE, RoundingMode.HALF_UP));
    }

    private static String text(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
