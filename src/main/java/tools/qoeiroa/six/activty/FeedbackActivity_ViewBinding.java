/*
 * Binds FeedbackActivity's fields to views under the given root and wires the submit button to
 * onViewClick through a debouncing listener. Each lookup is required and type-checked, so a
 * missing id or wrong view type fails while this constructor runs. unbind does nothing, so the
 * fields and listener stay set.
 */
package tools.qoeiroa.six.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;

/**
 * 意见反馈
 */
public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(final FeedbackActivity activity, View view) {
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.etContent = Utils.findRequiredViewAsType(view, R.id.etContent, "field 'etContent'", EditText.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);

        View view2 = Utils.findRequiredView(view, R.id.btnSubmit, "method 'onViewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
