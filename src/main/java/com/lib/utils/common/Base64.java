package com.lib.utils.common;

/** Base64 text of bytes, without line breaks (as the H5 pages read it). */
public final class Base64 {
    private Base64() {
    }

    public static String encode(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }
}
