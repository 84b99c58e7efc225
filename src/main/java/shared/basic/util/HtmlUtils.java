package shared.basic.util;

import android.text.Html;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** HTML text, formatted strings, the splash-ad URL and masked phone numbers. */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    /** Styled text from an HTML string; null gives empty text. */
    public static CharSequence fromHtml(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** String.format of the pattern, then read as HTML. */
    public static CharSequence formatHtml(String format, Object... args) {
        return fromHtml(String.format(format, args));
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * Puts the URL-encoded channel into the %s of the URL pattern (e.g. "...?channelid=%s"); a null channel
     * gives an empty value.
     */
    public static String buildUrl(String urlFormat, String channel) {
        String value;
        try {
            value = URLEncoder.encode(channel == null ? "" : channel, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return String.format(urlFormat, value);
    }

    /** A phone number with its middle digits hidden: 13812345678 becomes 138****5678; null gives "". */
    public static String formatPhoneNum(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 8) {
            return phone;
        }
        StringBuilder masked = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - 4)).toString();
    }
}
