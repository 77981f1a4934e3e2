package tools.qoeiroa.six.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ad.AdActivity;

/**
 * The TV remote of the brand chosen in ChooseKtActivity, named in the top bar.
 */
public final class OperateTvActivity extends AdActivity {
    public static final OperateTvActivity.Companion Companion = new OperateTvActivity.Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operate;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.u(getIntent().getStringExtra("brand"));
        topBar.o().setOnClickListener(v -> finish());
        showBannerAd((FrameLayout) findViewById(R.id.bannerView));
    }

    public static final class Companion {
        public final void launch(Context ctx, String brand) {
            ctx.startActivity(new Intent(ctx, OperateTvActivity.class).putExtra("brand", brand));
        }

        private Companion() {
        }
    }
}
