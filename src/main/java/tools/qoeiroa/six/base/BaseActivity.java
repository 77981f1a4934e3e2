/*
 * Sets up every screen in a fixed order: layout, optional swipe-back wrapper, view binding, then
 * the init hooks. It also provides toast tips, a single loading dialog and the forwarding of
 * permission results.
 */
package tools.qoeiroa.six.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.SwipeBackLayout;

import tools.qoeiroa.six.permission.PermissionHelper;

/**
 * Base of every screen: sets the layout (inside a SwipeBackLayout unless isSwipeBackEnabled says
 * no), binds the views through the screen's <Class>_ViewBinding where it has one, then calls
 * initView, initViews and initData.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Both fields are set to this in onCreate, so subclasses can use them as the activity and its
     * context.
     */
    protected BaseActivity activity;
    protected Context context;
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // The layout is inflated with no parent, so its root's layout parameters from XML are not
        // applied.
        View content = getLayoutInflater().inflate(getLayoutId(), null);
        if (isSwipeBackEnabled()) {
            SwipeBackLayout layout = new SwipeBackLayout(this);
            layout.addView(content);
            content = layout;
        }
        setContentView(content);
        // Binding happens after setContentView and before the init hooks, so bound fields are
        // already set when initView, initViews and initData run.
        ButterKnife.bind(this, content);
        initView();
        initViews();
        initData();
    }

    /**
     * The anchor is ignored: showTip, showErrorTip and showSuccessTip all end as a short toast.
     */
    public void showTip(View anchor, String text) {
        showToast(text);
    }

    public void showErrorTip(View anchor, String text) {
        showTip(anchor, text);
    }

    public void showSuccessTip(View anchor, String text) {
        showTip(anchor, text);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String text) {
        // Any open loading dialog is dismissed first, so at most one is showing and the field
        // always points to the current one.
        hideLoading();
        loading = ProgressDialog.show(this, null, text);
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed to PermissionHelper, which runs the waiting callback only when every
        // permission is granted.
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }
}
