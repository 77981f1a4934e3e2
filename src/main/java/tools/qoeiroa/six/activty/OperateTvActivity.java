package tools.qoeiroa.six.activty;

import android.content.Context;
import android.content.Intent;

/**
 * The TV remote of the brand chosen in ChooseKtActivity, named in the top bar.
 */
public final class OperateTvActivity extends OperateKtActivity {
    public static final OperateTvActivity.Companion Companion = new OperateTvActivity.Companion();

    public static final class Companion {
        public final void launch(Context ctx, String brand) {
            ctx.startActivity(new Intent(ctx, OperateTvActivity.class).putExtra("brand", brand));
        }

        private Companion() {
        }
    }
}
