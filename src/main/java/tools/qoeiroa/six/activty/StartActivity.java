/*
 * Gates entry to LauncherActivity on the privacy dialog. Agreeing opens LauncherActivity, refusing
 * only finishes this screen, and if the helper reports that no dialog was shown, the app goes
 * straight on. Every path finishes this activity, so pressing back never returns here.
 */
package tools.qoeiroa.six.activty;

import android.content.Intent;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.base.BaseActivity;
import tools.qoeiroa.six.view.PrivacyDialogHelper;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        // 显示隐私政策弹窗
        boolean isDialogShowing = PrivacyDialogHelper.showPrivacyDialog(this, new PrivacyDialogHelper.PrivacyCallback() {
            @Override
            public void onAgree() {
                // 用户同意隐私条款，继续应用逻辑
                startActivity(new Intent(context, LauncherActivity.class));
                finish();
            }

            @Override
            public void onRefuse() {
                finish();  // 用户拒绝，退出应用
            }
        });

        // 如果弹窗没有显示，直接继续应用逻辑
        if (!isDialogShowing) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
