/*
 * Robolectric tests of the launcher's start, which asks a server for an ad config, writes the
 * answer into static fields of AdConfig and AdActivity, shows a splash and then opens
 * MainActivity. A ConfigServer serving ConfigServer.DATA runs for the whole class, while
 * launchWith starts a short-lived server with a given answer, and a JDK HttpServer that always
 * answers 500 plays a failing server. Tests share those static fields and RxHttp's base URL, so
 * freshStart resets the fields before each test. Host.runUntil waits for the splash view or for
 * MainActivity before the asserts run.
 */
package tools.qoeiroa.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rxhttp.wrapper.param.RxHttp;

import tools.qoeiroa.six.activty.LauncherActivity;
import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.ad.AdConfig;

/** J2: the ad settings read from the server at start (the server replacement of stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Started once in startServer and stopped once in stopServer, so every test in the class can
     * reach it.
     */
    private static ConfigServer shipped;

    @BeforeClass
    public static void startServer() throws Exception {
        shipped = new ConfigServer(ConfigServer.DATA);
        // Set as a system property before any launcher is built, unlike launchWith and the
        // failing-server test, which call RxHttp.setBaseUrl.
        System.setProperty("api.baseUrl", shipped.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        shipped.stop();
    }

    @Before
    public void freshStart() {
        // A launch writes these static fields and they outlive a test, so each test starts from no
        // app name, ads open, vacation 0 and interval 0.
        AdConfig.setAppName(null);
        AdConfig.adClosed = false;
        AdConfig.vacation = 0;
        AdActivity.adInterval = 0;
    }

    private static LauncherActivity launch() {
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static boolean mainOpened(LauncherActivity launcher) {
        // False while the splash still shows, because Host.started for the launcher then names no
        // MainActivity.
        return MainActivity.class.getName().equals(Host.started(launcher));
    }

    @Test
    public void shippedConfigTurnsAdsOnThenTheSplashLeadsToMain() {
        LauncherActivity launcher = launch();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // Once the splash has a child, the shipped config must already be applied: ads on, an
        // interval of 3 * 60 * 1000 = 180000 ms, vacation 1 and key six_tools.
        Host.runUntil(() -> splash.getChildCount() > 0);
        assertFalse(AdConfig.adClosed);
        assertEquals(3 * 60 * 1000, AdActivity.adInterval);
        assertEquals(1, AdConfig.vacation);
        assertEquals("six_tools", AdConfig.getConfigKey());
        // Main must not open while the splash shows; the stubbed splash ends by itself 3000 ms
        // after it shows, and only then do main and the launcher's finish follow.
        assertFalse(mainOpened(launcher));
        Host.runUntil(() -> mainOpened(launcher));
        assertTrue(launcher.isFinishing());
    }

    /** Serves the config under both keys the launcher asks for, and starts the launcher. */
    private static LauncherActivity launchWith(String config) throws Exception {
        File data = File.createTempFile("config", ".json");
        Files.writeString(data.toPath(), "{\"tools.qoeiroa.six\":" + config + ",\"six_tools\":" + config + "}");
        ConfigServer server = new ConfigServer(data);
        // The base URL stays set after this call returns, while the server itself is stopped once
        // main opens.
        RxHttp.setBaseUrl(server.baseUrl());
        LauncherActivity launcher = launch();
        // Waiting for main means AdConfig holds the launcher's final decision when the caller
        // asserts.
        Host.runUntil(() -> mainOpened(launcher));
        server.stop();
        return launcher;
    }

    @Test
    public void configRulesCloseAdsForTheChannelUnderReview() throws Exception {
        // package key: closeAd -1 leaves it to this channel's (huawei) entry
        launchWith("{\"code\":200,\"closeAd\":-1,\"obj\":{\"huawei\":\"1.3\",\"appName\":\"six_tools\"}}");
        assertTrue(AdConfig.adClosed);

        // own key: status 0 with the channel at 1.3 closes ads, zeroes vacation but meizu wins
        AdConfig.adClosed = false;
        // Set to 5 so the assert below shows that a config with no interval field leaves the
        // interval alone.
        AdActivity.adInterval = 5;
        launchWith("{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{\"status\":\"0\",\"huawei\":\"1.3\",\"meizu\":\"2\",\"baidu\":\"x\"}}");
        assertTrue(AdConfig.adClosed);
        assertEquals(2, AdConfig.vacation);
        assertEquals(5, AdActivity.adInterval);

        // huawei follows closeAd when it isn't -1, whatever its entry
        launchWith("{\"code\":200,\"closeAd\":0,\"obj\":{\"status\":\"1\",\"huawei\":\"1.3\"}}");
        assertFalse(AdConfig.adClosed);

        // an error answer: closeAd alone decides
        launchWith("{\"code\":0,\"closeAd\":1}");
        assertTrue(AdConfig.adClosed);
    }

    @Test
    public void failingServerIsAskedThreeTimesThenMainOpens() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system choose a free loopback port, and backlog 0 takes the system
        // default.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Length -1 sends the 500 with no body; every request, retries included, bumps the
            // counter.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        RxHttp.setBaseUrl("http://127.0.0.1:" + failing.getAddress().getPort() + "/m/");
        LauncherActivity launcher = launch();
        Host.runUntil(() -> mainOpened(launcher));
        failing.stop(0);
        // Exactly three requests must reach the failing server before main opens anyway.
        assertEquals(3, requests.get());
    }
}
