/*
 * Stand-in for the channel SDK's platform (the channel's service is not rebuilt here): init
 * answers at once, exit has no channel screen, and the lifecycle calls log themselves.
 */
package com.lt.sdk.base.pub;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lt.sdk.base.listener.IExitListener;
import com.lt.sdk.base.listener.ISDKListener;

public class SDKPlatform {

    private static final String TAG = "SDKPlatform";
    private static final SDKPlatform instance = new SDKPlatform();

    public static SDKPlatform getInstance() {
        return instance;
    }

    public void initSDK(Activity activity, ISDKListener listener) {
        Log.i(TAG, "initSDK");
        listener.onInitResult(0, "init success");
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void exit(IExitListener listener) {
        Log.i(TAG, "exit");
        listener.onGameExit();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onRestart() {
        Log.i(TAG, "onRestart");
    }
}
