/*
 * Opens a screen that starts one speed test in initView and shows its result when the background
 * measurement reports back, about a second later.
 */
package tools.qoeiroa.six.activty;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.permission.NetworkInfo;

/**
 * 网络测速: measures the current download speed once the screen opens.
 */
public class NetworkActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("网络测速");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView speed = findViewById(R.id.tv_speed);
        // The handler is bound to the main looper, so the text view is updated on the UI thread.
        // msg.obj holds the formatted speed text.
        new NetworkInfo(this, new Handler(Looper.getMainLooper(), msg -> {
            // The result can arrive after the screen has closed; the check skips the update for a
            // destroyed activity.
            if (!isDestroyed()) {
                speed.setText("当前网速： " + msg.obj);
            }
            // Returning true marks the message as handled.
            return true;
        })).startSpeedTest();
        showBanner(findViewById(R.id.bannerView));
    }
}
