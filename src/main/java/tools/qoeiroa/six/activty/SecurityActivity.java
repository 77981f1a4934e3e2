/*
 * Runs a network check screen. On creation it shows the SIM carrier name, IP address and DNS
 * servers, and starts a speed test whose results arrive as MSG_SPEED messages on handler. The
 * start button toggles a timed diagnosis: three icons spin and switch to a normal icon after 2, 3
 * and 5 seconds, and at 5 seconds a toast reports completion and the button resets. The checking
 * flag, the icons' tags and finishRunnable are the shared state the stop path uses to cancel
 * whatever is still pending.
 */
package tools.qoeiroa.six.activty;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.App;
import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.permission.NetworkInfo;

public class SecurityActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.tv_speed)
    TextView tv_speed;
    @BindView(R.id.tv_ip)
    TextView tv_ip;
    @BindView(R.id.tvshow_seed)
    TextView tvshow_seed;
    /**
     * True from a start click until the stop click or finishRunnable resets it; onClick uses it to
     * choose between starting and stopping.
     */
    boolean checking = false;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R.id.iv_gg)
    ImageView iv_gg;
    @BindView(R.id.iv_wangzhan)
    ImageView iv_wangzhan;
    @BindView(R.id.tv_dns)
    TextView tv_dns;
    @BindView(R.id.start)
    TextView start;
    private String carrierName;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * The last view passed to onClick; the runnable posted in onAfterLayout reads it and then
     * clears it.
     */
    private View clickedView;
    private Runnable animRunnable, finishRunnable;

    /**
     * Created with no explicit Looper, so it runs on the thread that builds the activity. Only
     * MSG_SPEED updates the speed label; other messages go straight to the base handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == NetworkInfo.MSG_SPEED) {
                tv_speed.setText("当前网速： " + msg.obj.toString());
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 显示动画并在延迟后切换图标
     */
    private void showIconAnimation(final ImageView iv, int delay, int iconId, int replaceId) {
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(iconId);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.security_anime);
        animation.setInterpolator(new LinearInterpolator());
        iv.startAnimation(animation);
        // Each call replaces animRunnable, so each icon also keeps its own runnable in its tag.
        animRunnable = new Runnable() {
            @Override
            public void run() {
                // 停止动画并更换图标
                iv.clearAnimation();
                iv.setImageResource(replaceId);
            }
        };
        iv.setTag(animRunnable);
        // Posting on the icon itself lets the stop path cancel it with that icon's removeCallbacks
        // and its tag.
        iv.postDelayed(animRunnable, delay);
    }

    private String getCarrierName(Context context) {
        // 获取 TelephonyManager 实例
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager.getSimOperator();
        // 未识别的运营商保留上一次的名称
        if ("46001".equals(simOperator) || "46006".equals(simOperator) || "46009".equals(simOperator)) {
            carrierName = "中国联通";
        } else if ("46000".equals(simOperator) || "46002".equals(simOperator) || "46004".equals(simOperator) || "46007".equals(simOperator)) {
            carrierName = "中国移动";
        } else if ("46003".equals(simOperator) || "46005".equals(simOperator) || "46011".equals(simOperator)) {
            carrierName = "中国电信";
        }
        // Before any code has matched, this returns null, because carrierName starts unset.
        return carrierName;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showNetworkInfo() {
        ll_content.setVisibility(View.VISIBLE);
        // 显示运营商信息
        tv_card_name.setText(getCarrierName(context));
        // 显示网络测速
        new NetworkInfo(context, handler).startSpeedTest();
        // 显示 IP 地址
        tv_ip.setText(NetworkInfo.getIpAddress(App.getContext()));
        tv_dns.setText(new NetworkInfo().getDnsServers(context));
        Log.d("TAG", "ip: " + NetworkInfo.getIpAddress(App.getContext()));
        Log.d("TAG", "ip: " + new NetworkInfo().getDnsServers(context));
    }

    private void startDiagnosis() {
        // Each delay counts from this call, so the last icon settles at 5 s, together with
        // finishRunnable.
        showIconAnimation(iv_wifi, 2000, R.mipmap.anquan_round, R.mipmap.normal_icon);
        showIconAnimation(iv_gg, 3000, R.mipmap.anquan_round, R.mipmap.normal_icon);
        showIconAnimation(iv_wangzhan, 5000, R.mipmap.anquan_round, R.mipmap.normal_icon);

        // 5 秒后提示诊断完成并恢复按钮状态
        finishRunnable = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "诊断完成，您的网络很正常", Toast.LENGTH_SHORT).show();
                start.setText("开始检测");
                checking = false;
            }
        };
        // Posted on topbar so that the stop path can cancel it with topbar.removeCallbacks.
        topbar.postDelayed(finishRunnable, 5000);
    }

    private void hideAllIcons() {
        hideIcon(iv_wifi);
        hideIcon(iv_gg);
        hideIcon(iv_wangzhan);
    }

    private void hideIcon(ImageView iv) {
        iv.setVisibility(View.GONE);
        // This only clears the running animation; the delayed icon swap stays queued until the
        // stop path removes each tag's runnable.
        iv.clearAnimation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    protected void initView() {
        topbar.setTitle("网络安全诊断");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        showNetworkInfo();
        showBanner(bannerView);
    }

    @Override
    protected void onAfterLayout() {
        super.onAfterLayout();
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // Diagnosis starts only when the recorded click came from the start button.
                // clickedView is cleared either way, so a later layout pass does not start it
                // again.
                if (clickedView != null && clickedView.getId() == R.id.start) {
                    startDiagnosis();

                }
                clickedView = null;
            }
        });
    }

    @OnClick(R.id.start)
    public void onClick(View v) {
        this.clickedView = v;
        // A first click sets checking and the stop label before startChecking. A second click
        // while checking is true undoes the run without waiting for finishRunnable.
        if (!checking) {
            checking = true;
            start.setText("停止检测");
            startChecking();
        } else {
            hideAllIcons();
            checking = false;
            topbar.removeCallbacks(finishRunnable);
            // Each icon's tag holds the runnable that showIconAnimation posted on that icon.
            iv_wifi.removeCallbacks((Runnable) iv_wifi.getTag());
            iv_gg.removeCallbacks((Runnable) iv_gg.getTag());
            iv_wangzhan.removeCallbacks((Runnable) iv_wangzhan.getTag());
            start.setText("开始检测");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops queued speed updates so that none reaches tv_speed after destruction.
            handler.removeMessages(NetworkInfo.MSG_SPEED);
        }
    }

}
