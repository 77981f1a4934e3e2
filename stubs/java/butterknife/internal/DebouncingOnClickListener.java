// Stand-in for the view-binding library's DebouncingOnClickListener; butterknife.b.b does the work.
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener extends butterknife.b.b {
    @Override
    public final void a(View v) {
        doClick(v);
    }

    public abstract void doClick(View v);
}
