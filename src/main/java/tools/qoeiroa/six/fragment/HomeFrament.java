/*
 * Home tab fragment that titles its top bar. A tap on either of two menu items is stored and
 * handed to the inherited dispatchClick. Later, runScheduledAction acts on the stored tap and
 * opens ChooseKtActivity with index 0 or 1.
 */
package tools.qoeiroa.six.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.activty.ChooseKtActivity;
import tools.qoeiroa.six.ad.AdFragment;

public class HomeFrament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topbar.setTitle("首页");

    }

    @Override
    protected void runScheduledAction() {
        // Posting to the top bar runs the switch on the UI thread after the current work finishes.
        // clickedView is cleared afterwards, so a later call without a new tap opens nothing.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.menu1:
                            ChooseKtActivity.Companion.start(getContext(), 0);
                            break;
                        case R.id.menu2:
                            ChooseKtActivity.Companion.start(getActivity(), 1);
                            break;
                    }
                }
                clickedView = null;
            }
        });
    }

    /**
     * Holds the last tapped view between onClick and runScheduledAction. Only the latest tap is
     * kept.
     */
    private View clickedView;

    @OnClick({R.id.menu1, R.id.menu2})
    public void onClick(View view) {
        clickedView = view;
        dispatchClick();
    }
}
