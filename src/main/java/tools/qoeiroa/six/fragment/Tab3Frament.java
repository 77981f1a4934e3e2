/*
 * Second tool tab in which each of four tools has two tappable views, a menu view and a show view.
 * Either view opens the same activity after the deferred dispatch through the inherited
 * dispatchClick and runScheduledAction.
 */
package tools.qoeiroa.six.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.activty.AngleActivity;
import tools.qoeiroa.six.activty.RiQiActivity;
import tools.qoeiroa.six.activty.RulerActivity;
import tools.qoeiroa.six.activty.UnitActivity;
import tools.qoeiroa.six.ad.AdFragment;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("更多工具");
    }

    /**
     * Last tapped view, set in onClick and cleared by the posted runnable.
     */
    private View clickedView;

    @Override
    protected void runScheduledAction() {
        // Runs later on the UI thread. Paired cases fall through, so tapping either show3 or menu3
        // reaches the RiQiActivity start, and the field is cleared whatever the id.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.menu1:
                        case R.id.show1:
                            startActivity(new Intent(getContext(), AngleActivity.class));
                            break;
                        case R.id.menu2:
                        case R.id.show2:
                            startActivity(new Intent(getContext(), UnitActivity.class));
                            break;
                        case R.id.menu3:
                        case R.id.show3:
                            startActivity(new Intent(getContext(), RiQiActivity.class));
                            break;
                        case R.id.menu4:
                        case R.id.show4:
                            startActivity(new Intent(getContext(), RulerActivity.class));
                            break;
                    }
                }
                clickedView = null;
            }
        });
    }

    /**
     * All eight ids must appear both here and in the switch in runScheduledAction. An id added
     * here only would be stored but would open nothing.
     */
    @OnClick({R.id.menu1, R.id.show1,R.id.menu2, R.id.show2,
            R.id.menu3, R.id.show3,
            R.id.menu4, R.id.show4})
    public void onClick(View view) {
        clickedView = view;
        dispatchClick();
    }
}
