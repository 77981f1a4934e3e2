/*
 * Robolectric tests that drive the home and settings tabs through the Host helpers: they build
 * screens with intents, click views and read the next started activity from the shadow to check
 * which screen and which extras a tap produces. Host.tap switches the main pager first, so the
 * page index (0 for home, 3 for settings) must be the tab that holds the id. The article tests
 * serve a page from a local HTTP server, or point at a closed port, and pump the main looper with
 * Host.runUntil until the load ends.
 */
package tools.qoeiroa.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tools.qoeiroa.six.activty.AboutActivity;
import tools.qoeiroa.six.activty.ArticleDetailActivity;
import tools.qoeiroa.six.activty.ChooseKtActivity;
import tools.qoeiroa.six.activty.FeedbackActivity;
import tools.qoeiroa.six.activty.OperateKtActivity;
import tools.qoeiroa.six.activty.OperateTvActivity;
import tools.qoeiroa.six.activty.PrivacyActivity;
import tools.qoeiroa.six.entity.ArticleModel;

/** J4-J6 and J17-J21: the home tab's remotes and the settings tab's screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndSettingsTest {

    @Test
    public void homeMenusOpenTheBrandListOfTheirKind() {
        MainActivity main = Host.main(false);
        // The array index is the type extra expected: menu1 gives 0, menu2 gives 1.
        int[] menus = {R.id.menu1, R.id.menu2};
        for (int type = 0; type < menus.length; type++) {
            Intent next = Host.tap(main, 0, menus[type]);
            assertEquals(ChooseKtActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", -1));
        }
    }

    @Test
    public void eachKindListsItsBrandsAndATapOpensItsRemote() {
        // Parallel arrays indexed by type: the screen title, the brand in row 1, the brand count
        // and the remote screen; null means a tap in that kind starts nothing.
        String[] titles = {"选择空调品牌", "选择电视品牌", "选择风扇品牌", "选择投影仪品牌"};
        String[] second = {"海尔", "长虹", "艾美特", "明基"};
        int[] counts = {25, 20, 11, 22};
        Class<?>[] remotes = {OperateKtActivity.class, OperateTvActivity.class, null, null};
        for (int type = 0; type < titles.length; type++) {
            ChooseKtActivity choose = Host.open(ChooseKtActivity.class, new Intent().putExtra("type", type));
            assertEquals(titles[type], Host.title(choose));
            RecyclerView list = choose.findViewById(R.id.list);
            assertEquals(counts[type], list.getAdapter().getItemCount());
            // Child 1 is the second row only because the list was just laid out unscrolled.
            list.getChildAt(1).performClick();
            Intent next = shadowOf(choose).getNextStartedActivity();
            if (remotes[type] == null) {
                assertNull(next);
            } else {
                assertEquals(remotes[type].getName(), next.getComponent().getClassName());
                assertEquals(second[type], next.getStringExtra("brand"));
            }
        }
    }

    @Test
    public void remoteScreensShowTheirBrandAndGoBack() {
        Activity from = Host.open(ChooseKtActivity.class);
        // launch runs on the chooser only to capture the intent it builds; that intent then starts
        // a fresh remote screen, so the brand goes through the real launch code.
        OperateKtActivity.Companion.launch(from, "格力");
        Activity kt = Host.open(OperateKtActivity.class, shadowOf(from).getNextStartedActivity());
        assertEquals("格力", Host.title(kt));
        assertTrue(Host.back(kt));
        OperateTvActivity.Companion.launch(from, "索尼");
        Activity tv = Host.open(OperateTvActivity.class, shadowOf(from).getNextStartedActivity());
        assertEquals("索尼", Host.title(tv));
        assertTrue(Host.back(tv));
    }

    @Test
    public void settingsOpenFeedbackAndTheLegalPages() {
        MainActivity main = Host.main(true);
        // Settings is page 3. The policy entry must carry type 1 and the privacy entry type 0, the
        // pages the legal-page test ties to the user agreement and the privacy policy.
        assertEquals(FeedbackActivity.class.getName(), Host.tap(main, 3, R.id.feedback).getComponent().getClassName());
        Intent policy = Host.tap(main, 3, R.id.policy);
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(1, policy.getIntExtra("type", -1));
        assertEquals(0, Host.tap(main, 3, R.id.layoutPrivacy).getIntExtra("type", -1));
    }

    @Test
    public void submittedFeedbackIsClearedAndTheScreenCloses() {
        FeedbackActivity feedback = Host.open(FeedbackActivity.class);
        EditText text = feedback.findViewById(R.id.etContent);
        text.setText("很好用");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // Idling runs what the submit click posted to the main looper, so the toast, the cleared
        // text and finishing can be checked.
        Host.idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", text.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void legalPagesLoadTheirAssetAndGetTheNames() throws Exception {
        String[] pages = {"privacy_policy.html", "user_agreement.html", "vip.html"};
        String[] titles = {"隐私政策", "用户协议", "购买须知"};
        for (int type = 0; type < pages.length; type++) {
            PrivacyActivity privacy = Host.open(PrivacyActivity.class, new Intent().putExtra("type", type));
            WebView web = privacy.findViewById(R.id.webView);
            String url = "file:///android_asset/" + pages[type];
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            assertEquals(titles[type], Host.title(privacy));
            // The asset must define both JavaScript functions, because the screen calls textModify
            // once the page has finished.
            try (InputStream page = privacy.getAssets().open(pages[type])) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html.contains("function setCompany(") && html.contains("function textModify("));
            }
            // Robolectric's WebView loads nothing, so onPageFinished is called by hand; the screen
            // must then evaluate textModify('手机工具箱') as its last script.
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            assertEquals("textModify('手机工具箱')", shadowOf(web).getLastEvaluatedJavascript());
            assertTrue(Host.back(privacy));
        }
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Host.open(AboutActivity.class);
        assertEquals("关于我们", Host.title(about));
        assertEquals("V1.3", ((android.widget.TextView) about.findViewById(R.id.version)).getText().toString());
        assertTrue(Host.back(about));
    }

    private static ArticleDetailActivity article(String url) {
        ArticleModel model = new ArticleModel("标题", "", url);
        return Host.open(ArticleDetailActivity.class, new Intent().putExtra("model", model));
    }

    @Test
    public void articleKeepsItsContentWithoutLinksOrAds() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back below for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A nav block outside the content div, and inside it an inline-styled image, a link with
        // an href and an ad block; only the content may survive, with the image set to 100% width
        // and the href and every style removed.
        byte[] page = ("<html><body><div class=nav>菜单</div><div class=single-content><p>正文</p>"
                + "<img src=a.png style='width:9px'><a href='http://x/'>链接</a><div class=reply-read>广告</div></div>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The length must be the UTF-8 byte count, since each Chinese character here takes
            // three bytes.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        ArticleDetailActivity activity = article("http://127.0.0.1:" + server.getAddress().getPort() + "/a.html");
        WebView web = activity.findViewById(R.id.webView);
        // The page arrives asynchronously, so the looper is pumped until loadDataWithBaseURL has
        // been called.
        Host.runUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        server.stop(0);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("正文") && html.contains("width=\"100%\"") && html.contains("<a>链接</a>"));
        assertTrue(html, !html.contains("菜单") && !html.contains("广告") && !html.contains("style"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void articleThatCannotLoadShowsTheRetryTip() {
        // Nothing listens on port 9 on loopback, so the connection fails and the retry toast must
        // appear, with the dialog closed.
        article("http://127.0.0.1:9/a.html");
        Host.runUntil(() -> "加载失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
