package com.mx.unity;

import com.lt.sdk.base.pub.SDKAdPlatform;

/**
 * The Java side of the game's ad requests.
 */
public class MxUnityPlugin {

    /** Set while a rewarded video is asked for; MainActivity clears it when it hands the reward on. */
    public static boolean is_get_rewarded = false;

    /**
     * Called by the game to ask for a rewarded video.
     */
    public static void showRewardVideo() {
        is_get_rewarded = true;
        SDKAdPlatform.getInstance().showVideo();
    }
}
