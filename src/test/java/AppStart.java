/*
 * Runs the app's start path once under Robolectric and prints what happens. It builds the privacy
 * gate activity, prints the text of the dialog the gate shows, taps agree, and then builds the
 * activity the gate started. Finally it lets that activity's main looper run for a minute of
 * simulated time. It asserts nothing; the printed log shows the path.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lt.sdk.basic.activity.privacy.PrivacyWindowActivity;
import com.lt.sdk.basic.common.utils.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as the phone's launcher does, with Robolectric as its host:
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Set first, so that android.util.Log output from the gate's own setup is also sent to
        // standard out.
        ShadowLog.stream = System.out;
        Activity gate = Robolectric.buildActivity(PrivacyWindowActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(ResourceHelper.getIdentifier(gate, "R.id.privacy_dialog_content_text"));
        System.out.println("Privacy dialog: " + text.getText());
        System.out.println("Tap agree");
        dialog.findViewById(ResourceHelper.getIdentifier(gate, "R.id.privacy_dialog_agree")).performClick();
        Intent next = shadowOf(gate).getNextStartedActivity();
        System.out.println("Started " + next.getComponent().getClassName());
        // Builds whatever class the started Intent names, and passes it that Intent, so a changed
        // mainActivity setting is followed here too.
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        // idleFor advances the simulated clock and runs each task due within that minute,
        // including the thirty-second ad cycles timed in MainActivityTest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }
}
