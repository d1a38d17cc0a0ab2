/*
 * Drives MainActivity under Robolectric through the privacy gate and checks its use of the SDK
 * stubs by their log lines. It covers banner and interstitial timing, the enableInters setting,
 * the reward handoff to the Unity bridge, the back-key dialog, the cleanup of ad loops and
 * listeners, and the forwarding of lifecycle calls. Time is simulated: delayed tasks fire only
 * inside runFor. Each test compares whole log lists, so any extra or missing call fails it.
 */
package com.ig.robot.car.fighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.lt.sdk.base.pub.SDKAdPlatform;
import com.lt.sdk.basic.activity.privacy.PrivacyWindowActivity;
import com.lt.sdk.basic.common.utils.ResourceHelper;
import com.mx.unity.MxUnityPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app: the privacy gate, agree, then the activity it starts. */
    private ActivityController<MainActivity> startGame() {
        Activity gate = Robolectric.buildActivity(PrivacyWindowActivity.class).setup().get();
        // Agreeing makes the gate start the next activity; that Intent is then used to build
        // MainActivity, as happens on a real launch.
        ShadowDialog.getLatestDialog().findViewById(ResourceHelper.getIdentifier(gate, "R.id.privacy_dialog_agree")).performClick();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(gate).getNextStartedActivity()).setup();
    }

    private static List<String> logs(String tag) {
        // Keeps only the messages, in log order, so tests can compare exact sequences.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static void runFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void showsBannerAtOnceThenInterstitialAndBannerEveryThirtySeconds() {
        startGame();
        // One banner at position 0 is shown as soon as setup ends, before any time passes.
        assertEquals(List.of("showBanner 0"), logs("SDKAdPlatform"));
        runFor(29);
        assertEquals(List.of("showBanner 0"), logs("SDKAdPlatform"));
        // At 30 seconds the first cycle shows an interstitial followed by a banner; at 60 seconds
        // the same pair repeats.
        runFor(1);
        assertEquals(List.of("showBanner 0", "showInters", "showBanner 0"), logs("SDKAdPlatform"));
        runFor(30);
        assertEquals(List.of("showBanner 0", "showInters", "showBanner 0", "showInters", "showBanner 0"), logs("SDKAdPlatform"));
    }

    @Test
    public void enableIntersFalseShowsBannersOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets enableInters to false in the package's meta-data before the game starts.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putBoolean("enableInters", false);
        startGame();
        runFor(30);
        // With it false, the 30-second cycle shows only the banner.
        assertEquals(List.of("showBanner 0", "showBanner 0"), logs("SDKAdPlatform"));
    }

    @Test
    public void rewardedVideoHandsTheRewardToUnityOnceOnTheMainThread() {
        startGame();
        // The stub reports a rewarded result inside this call, and the flag is already cleared on
        // return. The bridge is only logged after the looper runs, so the handoff is posted to the
        // main thread rather than made inline.
        MxUnityPlugin.showRewardVideo();
        assertFalse(MxUnityPlugin.is_get_rewarded);
        assertEquals(List.of(), logs("UnityPlayerBridge"));
        runFor(0);
        assertEquals(List.of("onRewardVideoComplete true"), logs("UnityPlayerBridge"));

        // A finished video with no open request hands nothing over.
        SDKAdPlatform.getInstance().showVideo();
        // The stub reports a reward again, but with no request open nothing reaches the bridge.
        runFor(0);
        assertEquals(List.of("onRewardVideoComplete true"), logs("UnityPlayerBridge"));
    }

    @Test
    public void backKeyAsksBeforeExitAndOkOnlyClosesTheDialog() {
        MainActivity game = startGame().get();
        // onKeyDown returns true for back, so the key is consumed and a confirmation dialog opens
        // instead.
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("退出确认", shadowOf(dialog).getTitle());
        assertEquals("是否直接退出？", shadowOf(dialog).getMessage());
        assertEquals("一会再玩", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        assertEquals("好吧", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The positive button only dismisses the dialog; the activity is expected to keep running.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runFor(0);
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void initAgainOrDestroyStopsTheOldAdLoopsAndListener() {
        ActivityController<MainActivity> game = startGame();
        SDKAdPlatform.getInstance().showVideo();
        // The stub reports one result to each listener, so this count is the number of lines
        // logged per report, n.
        int listeners = logs("[Mx] isReward").size();
        // Calling setAdCallBack again restarts the ad loop. The expected list shows one banner at
        // once and a single 30-second cycle, not two interleaved ones.
        game.get().setAdCallBack();
        runFor(30);
        assertEquals(List.of("showBanner 0", "showVideo", "showBanner 0", "showInters", "showBanner 0"), logs("SDKAdPlatform"));
        SDKAdPlatform.getInstance().showVideo();
        // The second report adds n more lines for a total of 2n, so re-init replaced the listener
        // rather than adding one.
        assertEquals(2 * listeners, logs("[Mx] isReward").size());

        game.pause().stop().destroy();
        // After destroy, 60 more seconds add no ad calls; only the explicit showVideo is logged.
        runFor(60);
        SDKAdPlatform.getInstance().showVideo();
        assertEquals(List.of("showBanner 0", "showVideo", "showBanner 0", "showInters", "showBanner 0", "showVideo", "showVideo"),
                logs("SDKAdPlatform"));
        // The third report adds n-1 lines for a total of 3n-1, so destroy removed one listener.
        assertEquals(3 * listeners - 1, logs("[Mx] isReward").size());
    }

    @Test
    public void lifecycleCallsReachTheSdk() {
        ActivityController<MainActivity> game = startGame();
        // restart runs onRestart and then onStart, which is why onStart and onResume appear twice
        // in the expected list.
        game.pause().stop().restart().resume();
        // Called directly; RESULT_OK is -1, so the log reads "7 -1".
        game.get().onActivityResult(7, Activity.RESULT_OK, null);
        game.pause().stop().destroy();
        assertEquals(List.of("initSDK", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart", "onResume",
                "onActivityResult 7 -1", "onPause", "onStop", "onDestroy"), logs("SDKPlatform"));
    }
}
