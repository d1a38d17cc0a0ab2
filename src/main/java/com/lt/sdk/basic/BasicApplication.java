package com.lt.sdk.basic;

import android.app.Application;

import com.lt.sdk.basic.control.GlobalData;

/**
 * The SDK's application: loads its settings before the privacy gate, the first activity, starts.
 */
public class BasicApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalData.getInstance().init(this);
    }
}
