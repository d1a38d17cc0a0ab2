/*
 * Hosts the Unity player and connects it to an SDK platform: onCreate starts SDK initialization,
 * and the init callback installs a repeating ad loop. That loop keeps two Handler timers, one that
 * may show an interstitial and one that re-shows the banner. It also registers an ad listener that
 * turns a finished rewarded video into a call back into Unity. The handlers, runnables and
 * listener are shared fields that removeAdCallBack tears down, both before setAdCallBack installs
 * fresh ones and in onDestroy. Lifecycle events and activity results are forwarded to SDKPlatform,
 * and the back key goes through the SDK exit flow to a confirmation dialog.
 */
package com.ig.robot.car.fighting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.crazy.craft.Ads;
import com.lt.sdk.base.listener.IAdListener;
import com.lt.sdk.base.listener.IExitListener;
import com.lt.sdk.base.listener.ISDKListener;
import com.lt.sdk.base.model.AdParams;
import com.lt.sdk.base.model.AdType;
import com.lt.sdk.base.model.UserInfo;
import com.lt.sdk.base.pub.SDKAdPlatform;
import com.lt.sdk.base.pub.SDKPlatform;
import com.lt.sdk.base.verify.UToken;
import com.mx.unity.MxUnityPlugin;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Handler and runnable for the interstitial timer; intersHandler also serves as the marker in
     * removeAdCallBack that setAdCallBack has run.
     */
    private Handler intersHandler;
    private Runnable intersRunnable;
    /**
     * 30 * 1000 = 30000 ms, used as both the first delay and the repeat period of both timers.
     */
    private final int AD_INTERVAL = 30 * 1000;
    private Handler bannerHandler;
    private Runnable bannerRunnable;
    /**
     * Kept in a field so the same instance can later be removed from SDKAdPlatform.
     */
    private IAdListener adListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSDK();
    }

    public void initSDK() {
        SDKPlatform.getInstance().initSDK(this, new ISDKListener() {
            @Override
            public void onInitResult(int code, String message) {
                // Ad timers and the ad listener are set up here whatever the init code is. Each
                // call to onInitResult replaces the previous handlers and listener.
                setAdCallBack();
            }

            @Override
            public void onLoginResult(int code, UserInfo userInfo) {
            }

            @Override
            public void onPayResult(int code, String message) {
            }

            @Override
            public void onSwitchAccount(UToken userToken) {

            }

            @Override
            public void onLogout() {
            }
            @Override
            public void onRedeemResult(String msg) {
            }
            @Override
            public void onResult(int code, String message) {
            }
        });
    }

    public void setAdCallBack(){

        // Clearing first stops a repeated init result from leaving the old timers running beside
        // the new ones, which would double the ad rate.
        removeAdCallBack();
        // new Handler() binds to the looper of the thread calling setAdCallBack, so that thread
        // must have one.
        intersHandler = new Handler();
        intersRunnable = new Runnable() {
            @Override
            public void run() {
                try{
                    // The manifest meta-data flag defaults to true when the key is absent and is
                    // re-read on every tick; both it and getIntersFlag must be true to show.
                    if( getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getBoolean("enableInters",true) && SDKAdPlatform.getInstance().getIntersFlag()){
                        SDKAdPlatform.getInstance().showInters();
                    }
                    // Rescheduled whether or not an ad was shown, so the check repeats every 30 s
                    // for as long as the callback stays posted.
                    intersHandler.postDelayed(this, AD_INTERVAL);
                }
                catch (PackageManager.NameNotFoundException e){
                    // A missing package name for this app is rethrown unchecked, so it escapes the
                    // Handler callback.
                    throw new RuntimeException(e);
                }
            }
        };
        // The first interstitial check comes 30 s after setup, not at once.
        intersHandler.postDelayed(intersRunnable, AD_INTERVAL);


        // The banner is shown at once, then shown again every interval by bannerRunnable.
        SDKAdPlatform.getInstance().showBanner(0);
        bannerHandler = new Handler();
        bannerRunnable = new Runnable() {
            @Override
            public void run() {
                SDKAdPlatform.getInstance().showBanner(0);
                bannerHandler.postDelayed(this, AD_INTERVAL);
            }
        };
        bannerHandler.postDelayed(bannerRunnable, AD_INTERVAL);


        adListener = new IAdListener() {
            @Override
            public void onResult(int code, AdParams params) {
                boolean isReward = params.isReward();
                Log.e("[Mx] isReward","" + isReward);
                // Hand the reward to Unity once for a completed rewarded video
                if (code == 1004 && params.getType() == AdType.Video && isReward && MxUnityPlugin.is_get_rewarded) {
                    MxUnityPlugin.is_get_rewarded = false;
                    sendMsgToUnity("{\"name\":\"OnRewardedAdReceivedRewardEvent\", \"adUnitId\":\"YOUR_AD_UNIT_ID\"}");
                }
            }
        };
        SDKAdPlatform.getInstance().addAdListener(adListener);
    }

    private void removeAdCallBack(){
        // All four fields are assigned together in setAdCallBack, so a non-null intersHandler
        // means bannerHandler and adListener are set too.
        if (intersHandler != null) {
            intersHandler.removeCallbacks(intersRunnable);
            bannerHandler.removeCallbacks(bannerRunnable);
            SDKAdPlatform.getInstance().removeAdListener(adListener);
        }
    }

    public static void sendMsgToUnity(String msg){
        // The Unity bridge call is queued onto the main thread through the SDK rather than run on
        // the caller's thread.
        SDKPlatform.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Ads.callStaticMethod("com.unity3d.player.UnityPlayerBridge","onRewardVideoComplete",true);
            }
        });
    }


    //重写退出操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The SDK runs its exit flow first; the dialog appears only if it calls back
                // onGameExit.
                SDKPlatform.getInstance().exit(new IExitListener() {
                    @Override
                    public void onGameExit() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setTitle("退出确认");
                        builder.setMessage("是否直接退出？");
                        builder.setCancelable(true);
                        // A null listener makes this button only dismiss the dialog, leaving the
                        // game running.
                        builder.setPositiveButton("好吧", null);
                        builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();
                                // finish alone would leave the process alive; System.exit(0) ends
                                // it.
                                System.exit(0);
                            }
                        });
                        builder.show();
                    }
                });
                // Returning true consumes the back key, so super does not close the activity.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        SDKPlatform.getInstance().onStart();
    }

    @Override
    public void onPause() {

        super.onPause();

        SDKPlatform.getInstance().onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

        SDKPlatform.getInstance().onResume();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        SDKPlatform.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timers and the ad listener are removed before the SDK is told about destruction, so no
        // ad callbacks are posted for this destroyed activity.
        removeAdCallBack();
        SDKPlatform.getInstance().onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SDKPlatform.getInstance().onRestart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
