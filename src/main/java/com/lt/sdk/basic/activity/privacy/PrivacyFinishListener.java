package com.lt.sdk.basic.activity.privacy;

/**
 * Called once the user has agreed to the privacy dialog.
 */
public interface PrivacyFinishListener {

    void onFinish();
}
