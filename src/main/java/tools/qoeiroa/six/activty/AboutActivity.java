/*
 * Shows the about screen from the about_ui layout. initViews titles the top bar, gives it a
 * right-hand image button that finishes the activity, and writes a fixed version label into the
 * text view.
 */
package tools.qoeiroa.six.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        // addRightImageButton returns the new button, so the close handler is attached to it
        // directly.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        version.setText("V1.3");
    }

    private void onBackClick(View view) {
        finish();
    }
}
