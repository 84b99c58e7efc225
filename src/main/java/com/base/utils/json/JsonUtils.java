package com.base.utils.json;

import org.json.JSONObject;

/** Reading values from JSON without exceptions. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The int at key, or def when the key is missing or its value is not a number. */
    public static int getInt(JSONObject json, String key, int def) {
        return json == null ? def : json.optInt(key, def);
    }
}
