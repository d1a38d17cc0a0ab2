/*
 * Checks the privacy gate activity: when it shows its dialog, how the dialog looks and links, and
 * what agree and refuse do. It checks these through the dialog's views, the stored
 * privacy_dialog_showed flag and the Intents the gate starts. Settings are changed by editing the
 * package's meta-data and rereading it with GlobalData.init before the next launch. Each launch
 * builds a new gate.
 */
package com.lt.sdk.basic.activity.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ig.robot.car.fighting.MainActivity;
import com.lt.sdk.basic.common.utils.ResourceHelper;
import com.lt.sdk.basic.common.utils.StoreUtils;
import com.lt.sdk.basic.control.GlobalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyWindowActivityTest {

    /**
     * The tests expect the manifest's userAgreementUrl and privacyPolicyUrl to hold these values.
     */
    private static final String AGREEMENT = "https://www.example.com/agreement.html";
    private static final String PRIVACY = "https://www.example.com/privacy.html";

    private Activity gate;

    private Dialog launch() {
        gate = Robolectric.buildActivity(PrivacyWindowActivity.class).setup().get();
        // Returns the newest dialog shown anywhere, which is the gate's only if the gate showed
        // one; tests that expect no dialog count dialogs instead.
        return ShadowDialog.getLatestDialog();
    }

    private View view(Dialog dialog, String id) {
        // Ids are looked up by name through ResourceHelper, the same way the SDK code does.
        return dialog.findViewById(ResourceHelper.getIdentifier(gate, "R.id." + id));
    }

    /** The manifest's settings, as the app reads them at its start. */
    private static Bundle metaData() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    /** Loads the changed settings, as the app does at its start. */
    private static void reload() {
        GlobalData.getInstance().init(RuntimeEnvironment.getApplication());
    }

    private int agreeColor(Dialog dialog) {
        // getCurrent picks the drawable for the button's present state, which is expected to be a
        // plain colour.
        return ((ColorDrawable) view(dialog, "privacy_dialog_agree").getBackground().getCurrent()).getColor();
    }

    private boolean storedFlag() {
        return StoreUtils.getBoolean(gate, "privacy_dialog_showed", false);
    }

    @Test
    public void firstLaunchShowsFullScreenDialogWithBothLinks() {
        Dialog dialog = launch();
        assertTrue(dialog.isShowing());
        // A MATCH_PARENT width means the dialog fills the screen width.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertTrue((gate.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        View decor = gate.getWindow().getDecorView();
        // Clears the flags and reports the change; the gate is expected to hide navigation again
        // when visibility changes, so the flag is back after the dispatch.
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);

        TextView text = (TextView) view(dialog, "privacy_dialog_content_text");
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, links.length);
        // The links come in text order, agreement first and then privacy, as PrivacyDialog appends
        // them.
        assertEquals(AGREEMENT, links[0].getURL());
        assertEquals(PRIVACY, links[1].getURL());
        // Clicking a URLSpan starts an ACTION_VIEW Intent for its URL, and the dialog stays open.
        links[1].onClick(text);
        Intent opened = shadowOf(gate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(PRIVACY, opened.getDataString());
        assertTrue(dialog.isShowing());

        // The first value is the colour shown with no closeButtonColor set; after closeButtonColor
        // is set to red and reloaded, a new launch shows a red agree button.
        assertEquals(0xFF1E88E5, agreeColor(dialog));
        metaData().putString("closeButtonColor", "red");
        reload();
        assertEquals(0xFFE53935, agreeColor(launch()));
    }

    @Test
    public void agreeStoresFlagStartsMainActivityAndFinishes() {
        Dialog dialog = launch();
        view(dialog, "privacy_dialog_agree").performClick();
        assertFalse(dialog.isShowing());
        // Agree stores privacy_dialog_showed as true, so a later launch skips the dialog.
        assertTrue(storedFlag());
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void refuseShowsExitTipStoresNothingAndStartsNothing() {
        Dialog dialog = launch();
        view(dialog, "privacy_dialog_refuse").performClick();
        assertFalse(dialog.isShowing());
        // The toast text comes from R.string.privacy_window_exit_tip, which PrivacyDialog shows
        // before finishing the gate.
        assertEquals("您需要同意用户协议和隐私政策才能进入游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(gate.isFinishing());
        assertFalse(storedFlag());
        assertNull(shadowOf(gate).getNextStartedActivity());
    }

    private void assertStartsMainActivityAtOnce() {
        // Counts the dialogs shown so far, because getLatestDialog would still return an earlier
        // launch's dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        launch();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void skipsDialogWhenAgreedBeforeOrUrlEmptyOrGateOff() {
        // Three cases skip the dialog: a flag stored by an earlier agree, an empty
        // privacyPolicyUrl, and showPrivacy set to false. Each later case first clears the flag,
        // so only its own setting decides.
        StoreUtils.putBoolean(RuntimeEnvironment.getApplication(), "privacy_dialog_showed", true);
        assertStartsMainActivityAtOnce();

        StoreUtils.putBoolean(gate, "privacy_dialog_showed", false);
        metaData().putString("privacyPolicyUrl", "");
        reload();
        assertStartsMainActivityAtOnce();

        StoreUtils.putBoolean(gate, "privacy_dialog_showed", false);
        metaData().putString("privacyPolicyUrl", PRIVACY);
        metaData().putBoolean("showPrivacy", false);
        reload();
        assertStartsMainActivityAtOnce();
    }

    @Test
    public void missingOrUnknownNextClassIsLoggedAndGateFinishes() {
        // With the gate off, the gate goes straight to the next class; an empty mainActivity logs
        // "no main activity" and starts nothing.
        metaData().putBoolean("showPrivacy", false);
        metaData().putString("mainActivity", "");
        reload();
        launch();
        assertTrue(gate.isFinishing());
        assertNull(shadowOf(gate).getNextStartedActivity());

        // A name with no matching class logs "not find class name"; in both cases the gate still
        // finishes.
        metaData().putString("mainActivity", "com.ig.robot.car.fighting.NoSuchActivity");
        reload();
        launch();
        assertTrue(gate.isFinishing());
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("LTSDK").stream().anyMatch(log -> log.msg.equals("no main activity")));
        assertTrue(ShadowLog.getLogsForTag("LTSDK").stream().anyMatch(log -> log.msg.equals("not find class name")));
    }
}
