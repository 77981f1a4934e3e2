/*
 * Assigns the seven view fields that RiQiActivity declares with @BindView by looking up each id in
 * the inflated layout. Every lookup is required, so a layout that lacks any of these ids, or holds
 * a view of another type, makes the constructor throw. unbind does nothing and leaves the fields
 * set.
 */
package tools.qoeiroa.six.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;

public class RiQiActivity_ViewBinding implements Unbinder {
    public RiQiActivity_ViewBinding(RiQiActivity target, View source) {
        target.startDate = Utils.findRequiredViewAsType(source, R.id.tv_kaishiriqi, "field 'startDate'", TextView.class);
        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
        target.endDate = Utils.findRequiredViewAsType(source, R.id.tv_jieshuriqi, "field 'endDate'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.days = Utils.findRequiredViewAsType(source, R.id.tv_tianshu, "field 'days'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
      target.bannerView=  Utils.findRequiredViewAsType(source,R.id.bannerView,"field 'bannerView'",FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
