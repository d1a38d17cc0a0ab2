/*
 * Holds the application's manifest meta-data as one shared Bundle that init fills and the getters
 * read by key. A boolean key that is absent reads as false, and a string key that is absent reads
 * as null.
 */
package com.lt.sdk.basic.control;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lt.sdk.basic.common.log.Log;

/**
 * The SDK's settings, read from the manifest's application meta-data.
 */
public class GlobalData {

    private static final GlobalData instance = new GlobalData();

    /**
     * Starts empty, so the getters give those defaults before init has run.
     */
    private Bundle metaData = new Bundle();

    public static GlobalData getInstance() {
        return instance;
    }

    /**
     * Must run before any getter can see the manifest's values. Calling it again rereads them,
     * which the tests do after they change the meta-data.
     */
    public void init(Context context) {
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the earlier Bundle stays in place.
            Log.e("no meta-data: " + e);
        }
    }

    public String getPrivacyPolicyUrl() {
        return metaData.getString("privacyPolicyUrl");
    }

    public boolean isShowPrivacy() {
        return metaData.getBoolean("showPrivacy", false);
    }

    public String getUserAgreementUrl() {
        return metaData.getString("userAgreementUrl");
    }

    public boolean isLand() {
        return metaData.getBoolean("land", false);
    }

    public String getCloseButtonColor() {
        return metaData.getString("closeButtonColor");
    }

    public boolean isShowSplash() {
        return metaData.getBoolean("showSplash", false);
    }

    public String getSplashActivityClassName() {
        return metaData.getString("splashActivity");
    }

    public String getMainActivityClassName() {
        return metaData.getString("mainActivity");
    }
}
