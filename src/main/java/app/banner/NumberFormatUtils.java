/*
 * Formats numbers as fixed-point text by trimming or padding the string form of a value, without
 * rounding. formatMoney divides by 100, using BigDecimal from 100,000,000 upward, and keeps
 * decimalPlaces digits. formatWan divides by 10,000 and appends the 万 unit when the quotient
 * reaches 1, then keeps two digits.
 */
package app.banner;

import java.math.BigDecimal;

/**
 * 数字格式化
 */

public class NumberFormatUtils {


    /**
     * 数值除以 100 后截取到小数点后 decimalPlaces 位
     */
    public static String formatMoney(double num, int decimalPlaces) {
        String numStr;

        if (num >= 100000000d) {
            // new BigDecimal(num) keeps the exact binary value of the double, so fractional inputs
            // can yield long digit strings, which the trimming below cuts.
            numStr = new BigDecimal(num).divide(new BigDecimal(100d)).toString();
        } else {
            numStr = String.valueOf(num / 100d);
        }


        int length = numStr.length();
        if (numStr.contains(".")) {
            // 获取 . 后面的位数
            int dotIndex = numStr.indexOf(".");
            int digits = decimalPlaces;
            // Digits are truncated, not rounded. With 2 places, 12345 gives "123.45", 1230 gives
            // "12.30" and 12345.6 gives "123.45". Zeros are appended up to the requested places.
            int pointLength = dotIndex + digits;
            if (digits == 0) {
                numStr = numStr.substring(0, dotIndex);
            } else if (pointLength >= length) {
                while (numStr.length() <= pointLength) {
                    numStr += "0";
                }
            } else if (pointLength != length - 1) {
                numStr = numStr.substring(0, pointLength + 1);
            }
        } else {
            // Text without a dot gets ".00" whatever decimalPlaces is, for example 200,000,000
            // gives "2000000.00".
            numStr += ".00";
        }
        return numStr;
    }

    public static String formatWan(float num) {
        String numStr = String.valueOf(num);
        String danwei = "";
        // For 25000, re is 2.5, and the text "2.5" is padded to "2.50万". For 9999, re is below 1,
        // so the float text "9999.0" becomes "9999.00".
        double re = num / 10000d;
        if (re >= 1d) {
            numStr = String.valueOf(re);
            danwei = "万";
        }

        int length = numStr.length();
        if (numStr.contains(".")) {
            // 获取 . 后面的位数
            int dotIndex = numStr.indexOf(".");
            int digits = 2;
            int pointLength = dotIndex + digits;
            if (pointLength >= length) {
                // One zero is enough because the text always has at least one digit after the dot.
                numStr += "0";
            } else if (pointLength != length - 1) {
                numStr = numStr.substring(0, pointLength + 1);
            }
        } else {
            numStr += ".00";
        }
        return numStr + danwei;
    }
}
