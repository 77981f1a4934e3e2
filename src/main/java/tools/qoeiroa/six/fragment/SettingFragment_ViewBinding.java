/*
 * Attaches debouncing click listeners to three required views, feedback, policy and layoutPrivacy,
 * each forwarding the tapped view to viewClick.
 */
package tools.qoeiroa.six.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tools.qoeiroa.six.R;

public class SettingFragment_ViewBinding implements Unbinder {

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        View view;
        // findRequiredView throws when the layout lacks the id, so removing any of these three
        // views from the layout breaks binding.
        view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reaches
        // viewClick once.
        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Nothing to release, because no fields of the target were assigned.
     */
    @Override
    public void unbind() {
    }
}
