/*
 * Settings screen with no setup code. Its three tappable rows open feedback or privacy screens
 * directly, without the deferred dispatch that the tab fragments use.
 */
package tools.qoeiroa.six.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.activty.FeedbackActivity;
import tools.qoeiroa.six.activty.PrivacyActivity;
import tools.qoeiroa.six.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {

    }

    /**
     * layoutPrivacy and policy both open PrivacyActivity and are told apart only by the int
     * passed: 0 for layoutPrivacy, 1 for policy. An id not listed in the switch is ignored.
     */
    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback: {
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.layoutPrivacy:
                PrivacyActivity.launch(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.launch(getContext(), 1);
                break;
        }
    }
}
