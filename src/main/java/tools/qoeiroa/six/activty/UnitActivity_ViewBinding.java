/*
 * Binds UnitActivity's views: each view is looked up in the given root by id and stored in the
 * target's field, and the start image gets a click listener. The constructor does all the work, so
 * the target's fields are set as soon as the binding is created.
 */
package tools.qoeiroa.six.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;

/**
 * Assigns every bound field by id and routes clicks on start to onViewClick.
 */
public class UnitActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws when a view is missing or of another type, and its message
     * names the field in the quoted description. A layout without any of these ids therefore fails
     * at bind time, not later.
     */
    public UnitActivity_ViewBinding(final UnitActivity target, View source) {
        target.tv_danwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
        // The topbar id is bound to the field topBarLayout, so the field name and the id differ
        // here.
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.danWei1 = Utils.findRequiredViewAsType(source, R.id.danWei1, "field 'danWei1'", TextView.class);
        target.danWei2 = Utils.findRequiredViewAsType(source, R.id.danWei2, "field 'danWei2'", TextView.class);
        target.danWei3 = Utils.findRequiredViewAsType(source, R.id.danWei3, "field 'danWei3'", TextView.class);
        target.danWei4 = Utils.findRequiredViewAsType(source, R.id.danWei4, "field 'danWei4'", TextView.class);
        target.danWei5 = Utils.findRequiredViewAsType(source, R.id.danWei5, "field 'danWei5'", TextView.class);
        target.danWei6 = Utils.findRequiredViewAsType(source, R.id.danWei6, "field 'danWei6'", TextView.class);
        target.danWei7 = Utils.findRequiredViewAsType(source, R.id.danWei7, "field 'danWei7'", TextView.class);
        target.danWei8 = Utils.findRequiredViewAsType(source, R.id.danWei8, "field 'danWei8'", TextView.class);
        target.mi = Utils.findRequiredViewAsType(source, R.id.mi, "field 'mi'", TextView.class);
        target.fenmi = Utils.findRequiredViewAsType(source, R.id.fenmi, "field 'fenmi'", TextView.class);
        target.limi = Utils.findRequiredViewAsType(source, R.id.limi, "field 'limi'", TextView.class);
        target.haomi = Utils.findRequiredViewAsType(source, R.id.haomi, "field 'haomi'", TextView.class);
        target.li = Utils.findRequiredViewAsType(source, R.id.li, "field 'li'", TextView.class);
        target.zhang = Utils.findRequiredViewAsType(source, R.id.zhang, "field 'zhang'", TextView.class);
        target.chi = Utils.findRequiredViewAsType(source, R.id.chi, "field 'chi'", TextView.class);
        target.cun = Utils.findRequiredViewAsType(source, R.id.cun, "field 'cun'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // start is looked up twice: once as a plain View to attach the listener, and once typed as
        // an ImageView for the field. Both calls return the same view.
        View view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClick'");
        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ImageView.class);
        // The debouncing listener ignores further clicks until its reset has been posted to the
        // main thread, so a quick double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    /**
     * unbind does nothing: the fields keep their views and the listener stays attached.
     */
    @Override
    public void unbind() {
    }
}
