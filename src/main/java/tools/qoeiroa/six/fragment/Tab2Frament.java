/*
 * Tool tab fragment that sets the top bar title and records which of four menu views was tapped.
 * It then calls the inherited dispatchClick, and when runScheduledAction runs, it opens the
 * activity matching that view.
 */
package tools.qoeiroa.six.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.activty.DecibelsActivity;
import tools.qoeiroa.six.activty.NetUtilActivity;
import tools.qoeiroa.six.activty.NetworkActivity;
import tools.qoeiroa.six.activty.SecurityActivity;
import tools.qoeiroa.six.ad.AdFragment;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("热门工具");
    }

    /**
     * Written by onClick, then read and cleared inside the posted runnable. It holds only the
     * latest tap.
     */
    private View clickedView;

    @Override
    protected void runScheduledAction() {
        // The runnable runs later on the UI thread. A null clickedView, or an id outside menu1 to
        // menu4, starts nothing, and the field is reset either way.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.menu1:
                            startActivity(new Intent(getContext(), NetworkActivity.class));
                            break;
                        case R.id.menu2:
                            startActivity(new Intent(getContext(), SecurityActivity.class));
                            break;
                        case R.id.menu3:
                            startActivity(new Intent(getContext(), DecibelsActivity.class));
                            break;
                        case R.id.menu4:
                            startActivity(new Intent(getContext(), NetUtilActivity.class));
                            break;
                    }
                }
                clickedView = null;
            }
        });
    }

    /**
     * Each tap replaces any previously stored view before dispatching.
     */
    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4})
    public void onClick(View view) {
        clickedView = view;
        dispatchClick();
    }
}
