package tools.qoeiroa.six.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;

/**
 * Binds each field by id; only start also gets a click listener.
 */
public class SecurityActivity_ViewBinding implements Unbinder {
    public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.tv_card_name = c.c(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
        target.tv_speed = c.c(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
        target.tv_ip = c.c(source, R.id.tv_ip, "field 'tv_ip'", TextView.class);
        target.tvshow_seed = c.c(source, R.id.tvshow_seed, "field 'tvshow_seed'", TextView.class);
        target.ll_content = c.c(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.iv_wifi = c.c(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
        target.iv_gg = c.c(source, R.id.iv_gg, "field 'iv_gg'", ImageView.class);
        target.iv_wangzhan = c.c(source, R.id.iv_wangzhan, "field 'iv_wangzhan'", ImageView.class);
        target.tv_dns = c.c(source, R.id.tv_dns, "field 'tv_dns'", TextView.class);
        // The start view is looked up once and serves as both the field and the click source.
        View view = c.b(source, R.id.start, "field 'start' and method 'onClick'");
        target.start = c.a(view, R.id.start, "field 'start'", TextView.class);
        // Every click on start goes to target.onClick, so within this binding the view recorded in
        // clickedView is always start.
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
