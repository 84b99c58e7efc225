// Stands in for the backend's message encoding (part of stubs/server): builds a protobuf message from a JSON object.
package stub.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * Builds a message through its builder: each key of the JSON object names a field the way the app's
 * getters do ("errorCode", or "error_code"); a JSON array fills a repeated field, an object a
 * message field; an enum is given by name or number.
 */
final class MessageJson {

    private MessageJson() {
    }

    static Object build(Class<?> messageClass, JSONObject json) throws JSONException {
        try {
            Object builder = messageClass.getMethod("newBuilder").invoke(null);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                String field = fieldName(key);
                if (value instanceof JSONArray) {
                    JSONArray array = (JSONArray) value;
                    for (int i = 0; i < array.length(); i++) {
                        call(builder, "add" + field, array.get(i), messageClass, key);
                    }
                } else if (value != JSONObject.NULL) {
                    call(builder, "set" + field, value, messageClass, key);
                }
            }
            return builder.getClass().getMethod("build").invoke(builder);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException(messageClass.getName() + " is not a message class", e);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("bad value in " + json + " for " + messageClass.getSimpleName(), e.getCause());
        }
    }

    static byte[] toBytes(Object message) {
        try {
            return (byte[]) message.getClass().getMethod("toByteArray").invoke(message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(message.getClass().getName() + " has no toByteArray()", e);
        }
    }

    /** "error_code" and "errorCode" both give "ErrorCode". */
    private static String fieldName(String key) {
        StringBuilder name = new StringBuilder();
        boolean upper = true;
        for (char c : key.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }

    private static void call(Object builder, String method, Object value, Class<?> messageClass, String key)
            throws JSONException, InvocationTargetException, IllegalAccessException {
        for (Method m : builder.getClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterCount() != 1) {
                continue;
            }
            Class<?> type = m.getParameterTypes()[0];
            if (MessageLite.Builder.class.isAssignableFrom(type)) {
                continue;
            }
            m.invoke(builder, convert(type, value, key));
            return;
        }
        throw new IllegalArgumentException("no field \"" + key + "\" in " + messageClass.getSimpleName());
    }

    private static Object convert(Class<?> type, Object value, String key) throws JSONException {
        if (type == int.class) {
            // A fraction or an out-of-range number is cut down here without an error (1.5 gives
            // 1), whereas protobuf's JsonFormat rejects such a value for an integer field.
            return number(value, key).intValue();
        } else if (type == long.class) {
            return number(value, key).longValue();
        } else if (type == float.class) {
            return number(value, key).floatValue();
        } else if (type == double.class) {
            return number(value, key).doubleValue();
        } else if (type == boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
        } else if (type == String.class) {
            return String.valueOf(value);
        } else if (type == ByteString.class) {
            // Bytes are taken as the UTF-8 text of the JSON value, whereas protobuf's JsonFormat
            // reads a bytes field as base64.
            return ByteString.copyFromUtf8(String.valueOf(value));
        } else if (type.isEnum()) {
            return enumValue(type, value, key);
        } else if (value instanceof JSONObject) {
            return build(type, (JSONObject) value);
        }
        throw new IllegalArgumentException("\"" + key + "\": " + value + " is not a " + type.getSimpleName());
    }

    private static Number number(Object value, String key) {
        if (value instanceof Number) {
            return (Number) value;
        }
        throw new IllegalArgumentException("\"" + key + "\": " + value + " is not a number");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> type, Object value, String key) {
        try {
            if (value instanceof Number) {
                Object constant = type.getMethod("forNumber", int.class).invoke(null, ((Number) value).intValue());
                if (constant != null) {
                    return constant;
                }
            } else {
                return Enum.valueOf((Class<Enum>) type, String.valueOf(value));
            }
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            // reported below
        }
        throw new IllegalArgumentException("\"" + key + "\": " + value + " is not a " + type.getSimpleName());
    }
}
