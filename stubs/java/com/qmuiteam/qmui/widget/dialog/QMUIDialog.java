// Stand-in for QMUI's dialog and its menu dialog builder, with the members the app's code calls:
// a list of items, a tap on one reaches the listener.
package com.qmuiteam.qmui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class QMUIDialog {
    public static class MenuDialogBuilder {
        private final Context context;
        private CharSequence[] items;
        private DialogInterface.OnClickListener listener;

        public MenuDialogBuilder(Context context) {
            this.context = context;
        }

        /** The items and the listener that gets the tapped one's index. */
        public MenuDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        /** Shows the dialog. */
        public AlertDialog show() {
            return new AlertDialog.Builder(context).setItems(items, listener).show();
        }
    }
}
