/*
 * Checks that Ads.callStaticMethod returns null and logs under the tag Ads, rather than throwing,
 * when a call cannot be made.
 */
package com.crazy.craft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void failedCallsAreLoggedNotThrown() {
        // An unknown class makes Class.forName throw, and the catch logs that.
        assertNull(Ads.callStaticMethod("com.unity3d.player.NoSuchBridge", "onRewardVideoComplete", true));
        // The bridge's method takes one argument, so a call with none matches nothing and logs the
        // not-found line.
        assertNull(Ads.callStaticMethod("com.unity3d.player.UnityPlayerBridge", "onRewardVideoComplete"));
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }
}
