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
public class ooOoo0 {

    /** The activity that shows the dialog. */
    public Activity OOO0oo;
    /** The dialog; only a choice closes it. */
    public Dialog o0oOOo;
    /** Called on agree. */
    public OOO0oo o0oOOO;
    /** The privacy-policy URL. */
    public String ooOoo0;
    /** The user-agreement URL. */
    public String oo0o0O;
    /** Landscape. */
    public boolean o00o00;
    /** The close-button colour. */
    public String o00O00;

    public ooOoo0(Activity activity) {
        OOO0oo = activity;
        o0oOOo = new Dialog(activity);
        o0oOOo.setCancelable(false);
    }

    /**
     * Binds the views of the layout set on the dialog's window.
     */
    public void OOO0oo(Window window) {
        TextView content = window.findViewById(id("R.id.privacy_dialog_content_text"));
        SpannableStringBuilder text = new SpannableStringBuilder(string("R.string.privacy_window_text_1"));
        appendLink(text, string("R.string.privacy_dialog_title_yhxy"), oo0o0O);
        appendLink(text, string("R.string.privacy_dialog_title_yxzc"), ooOoo0);
        text.append(string("R.string.privacy_window_text_2"));
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());

        window.findViewById(id("R.id.privacy_dialog_agree")).setOnClickListener(v -> {
            o0oOOo.dismiss();
            o0oOOO.onFinish();
        });
        window.findViewById(id("R.id.privacy_dialog_refuse")).setOnClickListener(v -> {
            o0oOOo.dismiss();
            Toast.makeText(OOO0oo, string("R.string.privacy_window_exit_tip"), Toast.LENGTH_LONG).show();
            OOO0oo.finish();
        });
    }

    private static void appendLink(SpannableStringBuilder text, String title, String url) {
        int start = text.length();
        text.append(title);
        text.setSpan(new URLSpan(url), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int id(String name) {
        return ResourceHelper.getIdentifier(OOO0oo, name);
    }

    private String string(String name) {
        return OOO0oo.getString(id(name));
    }
}
