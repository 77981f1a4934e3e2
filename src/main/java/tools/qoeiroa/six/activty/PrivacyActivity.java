/*
 * Shows one of three bundled HTML pages in a WebView, picked by the int extra that launch stores
 * under "type". After each page finishes loading, it passes the app's company name and app name
 * into the page through two script functions. The top bar title matches the chosen page, and the
 * bar's right button closes the screen.
 */
package tools.qoeiroa.six.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    /**
     * Callers pass 0 for the privacy policy, 2 for purchase notes, and any other value for the
     * user agreement; initView reads the value back.
     */
    public static void launch(Context context, int index) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra reads as 0, so the privacy policy is the default page.
        int type = intent.getIntExtra("type", 0);
        // Script must be enabled before the page loads, because onPageFinished calls setCompany
        // and textModify in the page.
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面加载完成后把公司名和应用名传给页面脚本
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String companyName = getString(R.string.companyname);
                // The name is placed between single quotes as a script string literal, and both
                // result callbacks ignore what the script returns.
                webView.evaluateJavascript("setCompany('" + companyName + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                String appName = getString(R.string.app_name);
                webView.evaluateJavascript("textModify('" + appName + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        // Example: launch(ctx, 1) matches neither 0 nor 2, so it falls to the last branch and
        // opens user_agreement.html.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if (type == 2) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
