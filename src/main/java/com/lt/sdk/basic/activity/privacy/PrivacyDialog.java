package com.lt.sdk.basic.activity.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.lt.sdk.basic.common.utils.ResourceHelper;

/**
 * The privacy dialog: the notice with its two links, agree and refuse.
 */
public class PrivacyDialog {

    /** The activity that shows the dialog. */
    public Activity activity;
    /** The dialog; only a choice closes it. */
    public Dialog dialog;
    /** Called on agree. */
    public PrivacyFinishListener finishListener;
    /** The privacy-policy URL. */
    public String privacyUrl;
    /** The user-agreement URL. */
    public String userAgreementUrl;
    /** Landscape. */
    public boolean land;
    /** The close-button colour. */
    public String closeButtonColor;

    public PrivacyDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
    }

    /**
     * Binds the views of the layout set on the dialog's window.
     */
    public void bindViews(Window window) {
        TextView content = window.findViewById(id("R.id.privacy_dialog_content_text"));
        SpannableStringBuilder text = new SpannableStringBuilder(string("R.string.privacy_window_text_1"));
        appendLink(text, string("R.string.privacy_dialog_title_yhxy"), userAgreementUrl);
        appendLink(text, string("R.string.privacy_dialog_title_yxzc"), privacyUrl);
        text.append(string("R.string.privacy_window_text_2"));
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());

        window.findViewById(id("R.id.privacy_dialog_agree")).setOnClickListener(v -> {
            dialog.dismiss();
            finishListener.onFinish();
        });
        window.findViewById(id("R.id.privacy_dialog_refuse")).setOnClickListener(v -> {
            dialog.dismiss();
            Toast.makeText(activity, string("R.string.privacy_window_exit_tip"), Toast.LENGTH_LONG).show();
            activity.finish();
        });
    }

    private static void appendLink(SpannableStringBuilder text, String title, String url) {
        int start = text.length();
        text.append(title);
        text.setSpan(new URLSpan(url), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int id(String name) {
        return ResourceHelper.getIdentifier(activity, name);
    }

    private String string(String name) {
        return activity.getString(id(name));
    }
}
