/*
 * Gate activity that may show a privacy consent dialog once and then hands off to the next
 * activity. onCreate ends the process if a debugger is attached and makes the window full screen.
 * It then goes straight to startNextActivity when the dialog was shown before, no privacy URL is
 * configured, or GlobalData says not to show it. Otherwise it builds a PrivacyDialog from
 * GlobalData settings, sizes and skins its window, and binds its views, with the dialog's
 * finishListener calling startNextActivity later. startNextActivity records the shown flag,
 * launches the splash or main activity by class name, and finishes this activity in every case.
 */
package com.lt.sdk.basic.activity.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Debug;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.lt.sdk.basic.common.log.Log;
import com.lt.sdk.basic.common.utils.GUtils;
import com.lt.sdk.basic.common.utils.ResourceHelper;
import com.lt.sdk.basic.common.utils.StoreUtils;
import com.lt.sdk.basic.control.GlobalData;

public class PrivacyWindowActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkDebugger();

        GUtils.setFullScreen(this);
        // The virtual keys are hidden again each time system UI visibility changes.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            GUtils.setHideVirtualKey(getWindow());
        });
        // startNextActivity writes this flag on every path, so after any hand-off later launches
        // skip the dialog.
        if (StoreUtils.getBoolean(this, "privacy_dialog_showed", false)) {
            startNextActivity();
            return;
        }

        String privacyUrl = GlobalData.getInstance().getPrivacyPolicyUrl();
        if (TextUtils.isEmpty(privacyUrl)) {
            startNextActivity();
            return;
        }
        if (!GlobalData.getInstance().isShowPrivacy()) {
            startNextActivity();
            return;
        }

        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.finishListener = this::startNextActivity;
        privacyDialog.privacyUrl = privacyUrl;
        privacyDialog.userAgreementUrl = GlobalData.getInstance().getUserAgreementUrl();
        privacyDialog.land = GlobalData.getInstance().isLand();
        privacyDialog.closeButtonColor = GlobalData.getInstance().getCloseButtonColor();
        // The dialog is shown before its window is sized and given content; the steps below change
        // the window of a visible dialog.
        privacyDialog.dialog.show();

        // Size the dialog relative to the screen width
        WindowManager.LayoutParams layoutParams = privacyDialog.dialog.getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) privacyDialog.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // For widthPixels 1080: 648 px when land is true, 972 px otherwise.
        float widthRatio = privacyDialog.land ? 0.6F : 0.9F;
        // The cast truncates any fractional pixel.
        layoutParams.width = (int) (metrics.widthPixels * widthRatio);
        privacyDialog.dialog.getWindow().setAttributes(layoutParams);

        Window window = privacyDialog.dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Any other value, including null, selects the blue layout; calling equals on the literal
        // avoids a null dereference.
        if ("red".equals(privacyDialog.closeButtonColor)) {
            window.setContentView(ResourceHelper.getIdentifier(privacyDialog.activity, "R.layout.privacy_dialog_red_layout"));
        } else {
            window.setContentView(ResourceHelper.getIdentifier(privacyDialog.activity, "R.layout.privacy_dialog_blue_layout"));
        }

        // Once the content is set, the attributes are read again and set to fill both dimensions.
        layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // Runs last, after the chosen layout has been set on the window.
        privacyDialog.bindViews(window);
    }

    @Override
    public void onDestroy() {
        Log.d("PrivacyWindowActivity onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Log.d("PrivacyWindowActivity onPause");
        super.onPause();
    }

    @Override
    public void onRestart() {
        Log.d("PrivacyWindowActivity onReStart");
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.d("PrivacyWindowActivity onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d("PrivacyWindowActivity onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.d("PrivacyWindowActivity onStop");
        super.onStop();
    }

    public final void startNextActivity() {
        try {
            // The flag is stored before the class lookup, so a failed launch still counts as
            // shown.
            StoreUtils.putBoolean(this, "privacy_dialog_showed", true);
            String className;
            String log;

            // The splash activity is preferred when splash is enabled; otherwise the main activity
            // is started directly.
            if (GlobalData.getInstance().isShowSplash()) {
                className = GlobalData.getInstance().getSplashActivityClassName();
                log = "no splash activity";
            } else {
                className = GlobalData.getInstance().getMainActivityClassName();
                log = "no main activity";
            }
            if (!TextUtils.isEmpty(className)) {
                Log.e("next class name:" + className);
                // A class that cannot be found throws here and reaches the catch below, which only
                // logs.
                startActivity(new Intent(this, Class.forName(className)));
            } else {
                Log.e(log);
            }
        } catch (Exception e) {
            Log.e("not find class name");
        } finally {
            // Finishing in finally closes this activity on success, on an empty class name and on
            // failure alike.
            finish();
        }
    }

    public final void checkDebugger() {
        // killProcess ends the process; System.exit(1) follows in case control returns.
        if (Debug.isDebuggerConnected()) {
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
