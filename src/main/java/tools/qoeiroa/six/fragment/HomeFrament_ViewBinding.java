/*
 * Wires HomeFrament's views: it assigns the top bar field and routes taps on menu1 and menu2 to
 * onClick through debouncing listeners.
 */
package tools.qoeiroa.six.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;

public class HomeFrament_ViewBinding implements Unbinder {

    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        // findRequiredViewAsType throws if the id is absent or belongs to another view type, so
        // the layout must contain a QMUITopBarLayout with this id.
        target.topbar = Utils.findRequiredViewAsType(
                source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.menu1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Empty, so the bound field and the listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
