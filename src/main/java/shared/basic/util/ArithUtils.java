/*
 * Exact decimal subtract and multiply through BigDecimal, returned in plain notation without
 * exponents.
 */
package shared.basic.util;

import java.math.BigDecimal;

/** Exact decimal arithmetic on numbers given as strings. */
public final class ArithUtils {
    private ArithUtils() {
    }

    public static String sub(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).toPlainString();
    }

    /**
     * Scales add: "1.5" times "2.00" gives "3.000".
     */
    public static String mul(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).toPlainString();
    }
}
