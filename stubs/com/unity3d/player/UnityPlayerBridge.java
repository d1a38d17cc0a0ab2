/*
 * Stand-in for the Unity game's side of the reward call: it logs what it receives.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayerBridge {

    public static void onRewardVideoComplete(boolean rewarded) {
        Log.i("UnityPlayerBridge", "onRewardVideoComplete " + rewarded);
    }
}
