/*
 * Binds SecurityActivity's view fields by id and routes clicks on the start view to
 * SecurityActivity.onClick. Every lookup is required, so a layout missing any id, or holding a
 * different view type at one, makes the constructor throw. The start view is looked up once, cast
 * for the field and given the listener, so the field and the click source are the same object.
 * unbind does nothing.
 */
package tools.qoeiroa.six.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;

public class SecurityActivity_ViewBinding implements Unbinder {
    public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
        target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
        target.tv_ip = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tv_ip'", TextView.class);
        target.tvshow_seed = Utils.findRequiredViewAsType(source, R.id.tvshow_seed, "field 'tvshow_seed'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
        target.iv_gg = Utils.findRequiredViewAsType(source, R.id.iv_gg, "field 'iv_gg'", ImageView.class);
        target.iv_wangzhan = Utils.findRequiredViewAsType(source, R.id.iv_wangzhan, "field 'iv_wangzhan'", ImageView.class);
        target.tv_dns = Utils.findRequiredViewAsType(source, R.id.tv_dns, "field 'tv_dns'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports both
        // uses of this id.
        View view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
        target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // fast double tap does not start and then immediately stop the diagnosis.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
