/*
 * Shows one article in a web view. The ArticleModel passed as the "model" intent extra supplies a
 * url. A background thread downloads that page with Jsoup and trims it, and the resulting html is
 * posted back to the UI thread to load into the web view. The loading indicator is shown before
 * the download and hidden on both success and failure; a failed download shows an error tip
 * instead.
 */
package tools.qoeiroa.six.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.entity.ArticleModel;
import tools.qoeiroa.six.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The extra must be present: a missing model makes model.url throw a NullPointerException.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");

        loadArticle(model.url);

        showBannerAd(bannerView);
    }

    private void loadArticle(final String url) {
        showLoading("加载中...");

        // Network access runs off the main thread. Views are touched only inside the posted
        // runnables.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.connect(url).get();
                    Elements elements = doc.getElementsByClass("single-content");
                    Elements imgs = doc.getElementsByTag("img");
                    // Each image loses its inline style and is scaled to the full web view width,
                    // with its height following its own proportions.
                    for (Element img : imgs) {
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements as = doc.getElementsByTag("a");
                    for (Element a : as) {
                        // Without href, links in the article can no longer be followed.
                        a.removeAttr("href");
                    }
                    Elements ads = doc.getElementsByClass("reply-read");
                    if (ads != null) {
                        ads.remove();
                    }

                    // Only the inner html of the single-content elements is kept. The image and
                    // link edits above still show up in it because those elements belong to the
                    // same parsed document.
                    final String html = elements.html();
                    // Posting through the top bar runs the runnable on the UI thread, which
                    // hideLoading and the web view need.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {

                            hideLoading();
                            // Relative image and link paths resolve against the article's url.
                            webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {

                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
}
