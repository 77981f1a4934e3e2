/*
 * Fills the activity's topBar and version fields by looking up their ids inside the given root
 * view, each cast to the field's declared type.
 */
package tools.qoeiroa.six.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity_ViewBinding(AboutActivity activity, View view) {
        // findRequiredViewAsType fails with the quoted field name when the id is not found under
        // the root view.
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);
    }

    /**
     * Nothing is released here, so unbinding leaves the activity's fields set.
     */
    @Override
    public void unbind() {
    }
}
