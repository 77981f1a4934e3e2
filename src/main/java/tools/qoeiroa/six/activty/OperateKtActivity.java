package tools.qoeiroa.six.activty;

import android.content.Context;
import android.content.Intent;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ad.AdActivity;

/**
 * The air conditioner remote of the brand chosen in ChooseKtActivity, named in the top bar
 * (OperateTvActivity, the TV remote, is the same screen).
 */
public class OperateKtActivity extends AdActivity {
    public static final OperateKtActivity.Companion Companion = new OperateKtActivity.Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operate;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("brand"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        showBannerAd(findViewById(R.id.bannerView));
    }

    public static final class Companion {
        public final void launch(Context ctx, String brand) {
            ctx.startActivity(new Intent(ctx, OperateKtActivity.class).putExtra("brand", brand));
        }

        private Companion() {
        }
    }
}
