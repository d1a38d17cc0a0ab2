/*
 * Puts an activity's window into full screen, with no title bar, no status bar and the navigation
 * keys hidden.
 */
package com.lt.sdk.basic.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers: full screen with the virtual keys hidden.
 */
public class GUtils {

    /**
     * Must run before the activity sets its content view, because requestWindowFeature throws once
     * content has been added.
     */
    public static void setFullScreen(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setHideVirtualKey(activity.getWindow());
    }

    public static void setHideVirtualKey(Window window) {
        // IMMERSIVE_STICKY lets a swipe show the bars for a moment, after which they hide again by
        // themselves.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
