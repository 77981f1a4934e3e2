/*
 * Adds a horizontal ProgressBar as a full-width, 3 dp high child of the WebView and drives it from
 * a WebChromeClient. Each progress update sets the bar, which stays visible below 100 and is taken
 * out of layout at 100.
 */
package tools.qoeiroa.six.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** A WebView with a thin progress bar along its top while a page loads. */
public class ProgressWebView extends WebView {
    private final ProgressBar progress;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progress, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(context, 3)));
        // Any later setWebChromeClient call would replace this client, and the bar would stop
        // updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                progress.setVisibility(newProgress < 100 ? VISIBLE : GONE);
            }
        });
    }
}
