// Stand-in for the adapter library's item click listener (shrunk name g.a.a.a.a.c.d_2).
package g.a.a.a.a.c;

import android.view.View;

import g.a.a.a.a.a;

public interface d_2 {
    void c(a<?, ?> adapter, View view, int position);
}
