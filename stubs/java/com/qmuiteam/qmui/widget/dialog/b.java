// Stand-in for QMUI's dialog (shrunk name b) and its menu dialog builder b.a, under the shrunk
// member names the app's code calls: a list of items, a tap on one reaches the listener.
package com.qmuiteam.qmui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b {
    public static class a {
        private final Context context;
        private CharSequence[] items;
        private DialogInterface.OnClickListener listener;

        public a(Context context) {
            this.context = context;
        }

        /** The items and the listener that gets the tapped one's index. */
        public a A(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        /** Shows the dialog. */
        public AlertDialog t() {
            return new AlertDialog.Builder(context).setItems(items, listener).show();
        }
    }
}
