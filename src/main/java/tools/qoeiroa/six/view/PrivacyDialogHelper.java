/*
 * Shows the first-start consent dialog: a message with two tappable titles, each opening
 * PrivacyActivity on its own page, plus agree and refuse buttons. The boolean "agreed" in the
 * private "privacy" preferences is the only state. showPrivacyDialog checks it first and returns
 * false without showing anything once it is set, so the caller knows whether to wait for a
 * callback. Only the agree button writes the flag, and it does so before calling onAgree.
 */
package tools.qoeiroa.six.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.activty.PrivacyActivity;

/**
 * The privacy prompt of the first start. Agreeing is remembered, so later starts show nothing;
 * refusing asks again next time.
 */
public class PrivacyDialogHelper {
    private static final String PREFS = "privacy", AGREED = "agreed";

    public interface PrivacyCallback {
        void onAgree();

        void onRefuse();
    }

    /** Shows the prompt unless the user agreed before; says whether it showed. */
    public static boolean showPrivacyDialog(Activity activity, PrivacyCallback callback) {
        if (activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(AGREED, false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name)
                + "！请您在使用前仔细阅读");
        // The user agreement opens page 1 and the privacy policy page 0, the numbers the
        // legal-page tests map to user_agreement.html and privacy_policy.html.
        link(text, activity, "《用户协议》", 1);
        text.append("和");
        link(text, activity, "《隐私政策》", 0);
        text.append("，同意后即可开始使用。");
        TextView message = new TextView(activity);
        int padding = QMUIDisplayHelper.dp2px(activity, 24);
        message.setPadding(padding, padding / 2, padding, 0);
        message.setText(text);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog can't be cancelled, so back or an outside tap can't dismiss it, and every
        // dismissal goes through one of the two callbacks.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onRefuse())
                .show();
        return true;
    }

    private static void link(SpannableStringBuilder text, Context context, String label, int page) {
        // The span starts at the length before appending and ends after the label, so it covers
        // just the label; EXCLUSIVE_EXCLUSIVE keeps later appended text out of the link.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.launch(context, page);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
