/*
 * Reads and writes app settings in the private preferences file share_data, opening it again
 * through the given Context on every call.
 */
package com.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored settings, in one SharedPreferences file. */
public class SPUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** The stored value, or defaultObject when the key has none. */
    public static Object get(Context context, String key, Object defaultObject) {
        // getAll returns each value with the type it was saved as, and put only ever saves
        // Strings.
        Object value = preferences(context).getAll().get(key);
        return value == null ? defaultObject : value;
    }
}
