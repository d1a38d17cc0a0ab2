/*
 * Reads and writes boolean flags in one private SharedPreferences file that all callers share;
 * getBoolean returns defValue for a key that was never written.
 */
package com.lt.sdk.basic.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored flags, in one SharedPreferences file.
 */
public class StoreUtils {

    private static final String FILE = "lt_sdk_store";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, but the new value can be read back at once.
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
