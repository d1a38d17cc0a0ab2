package com.lt.sdk.basic.common.log;

/**
 * The SDK's log, on android.util.Log under one tag.
 */
public class Log {

    private static final String TAG = "LTSDK";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
