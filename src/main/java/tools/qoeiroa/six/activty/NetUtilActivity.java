/*
 * Shows the IP address and DNS servers of the active network on a screen with a back button and a
 * banner. Both values are read once, in initView, which BaseActivity calls from onCreate; they are
 * not refreshed while the screen stays open.
 */
package tools.qoeiroa.six.activty;

import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.permission.NetworkInfo;

/**
 * 网络信息: the active network's IP address and DNS servers.
 */
public class NetUtilActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_util;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("网络信息");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_ip)).setText(NetworkInfo.getIpAddress(this));
        ((TextView) findViewById(R.id.tv_dns)).setText(new NetworkInfo().getDnsServers(this));
        // The banner container is handed to AdActivity, which fills or hides it.
        showBanner(findViewById(R.id.bannerView));
    }
}
