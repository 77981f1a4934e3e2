/*
 * Feedback screen with a top bar, a text box and a submit button. ButterKnife fills the three
 * fields and routes the submit click to onViewClick. Submitting shows a success tip, clears the
 * text and closes the screen.
 */
package tools.qoeiroa.six.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ad.AdActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void onTopBarBack(View view){
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("意见反馈");
        // The back arrow added to the top bar closes the screen.
        topBar.addLeftBackImageButton().setOnClickListener(view -> onTopBarBack(view));
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        // Only the submit button is bound to this handler, so it is the only case.
        switch (view.getId()) {
            case R.id.btnSubmit:
                showSuccessTip(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }

}
