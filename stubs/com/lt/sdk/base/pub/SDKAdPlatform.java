/*
 * Stand-in for the channel SDK's ad platform (no ad service is rebuilt here): it logs the ads it
 * is asked to show, and reports each rewarded video as watched to its end.
 */
package com.lt.sdk.base.pub;

import android.util.Log;

import com.lt.sdk.base.listener.IAdListener;
import com.lt.sdk.base.model.AdParams;
import com.lt.sdk.base.model.AdType;

import java.util.ArrayList;
import java.util.List;

public class SDKAdPlatform {

    private static final String TAG = "SDKAdPlatform";
    private static final SDKAdPlatform instance = new SDKAdPlatform();

    private final List<IAdListener> listeners = new ArrayList<>();

    public static SDKAdPlatform getInstance() {
        return instance;
    }

    public void addAdListener(IAdListener listener) {
        listeners.add(listener);
    }

    public void removeAdListener(IAdListener listener) {
        listeners.remove(listener);
    }

    public boolean getIntersFlag() {
        return true;
    }

    public void showInters() {
        Log.i(TAG, "showInters");
    }

    public void showBanner(int position) {
        Log.i(TAG, "showBanner " + position);
    }

    public void showVideo() {
        Log.i(TAG, "showVideo");
        for (IAdListener listener : new ArrayList<>(listeners)) {
            listener.onResult(1004, new AdParams(AdType.Video, true));
        }
    }
}
