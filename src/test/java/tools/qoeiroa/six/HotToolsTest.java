/*
 * Robolectric tests for the hot tools tab, with two shadows in place of hardware: Microphone feeds
 * queued amplitudes to getMaxAmplitude and can refuse start, and Traffic returns queued
 * received-byte totals. Their queues and flag are static, so every test in the class shares them;
 * a test fills them before opening its screen, and once a queue is empty every reading is 0. Tests
 * move the main looper's clock with pass, Host.idle or Host.runUntil so the screens' timed work
 * runs.
 */
package tools.qoeiroa.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.TrafficStats;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import tools.qoeiroa.six.activty.DecibelsActivity;
import tools.qoeiroa.six.activty.NetUtilActivity;
import tools.qoeiroa.six.activty.NetworkActivity;
import tools.qoeiroa.six.activty.SecurityActivity;

/** J7-J11: the hot tools tab and its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HotToolsTest.Microphone.class, HotToolsTest.Traffic.class})
public class HotToolsTest {

    /** Stands in for the microphone: the amplitudes it hears, and whether it is taken. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static, so whichever shadow instance the screen's recorder gets reads the queue the test
         * filled; each getMaxAmplitude call takes one value.
         */
        static final Deque<Integer> amplitudes = new ArrayDeque<>();
        static boolean taken;

        @Implementation
        protected int getMaxAmplitude() {
            Integer next = amplitudes.poll();
            return next == null ? 0 : next;
        }

        @Override
        @Implementation
        protected void start() {
            // Makes recording fail after permission is granted; the static flag must be reset by
            // the test that sets it.
            if (taken) {
                throw new IllegalStateException("taken");
            }
            super.start();
        }
    }

    /** Stands in for the network's byte counter: the counts it reads out, one a call. */
    @Implements(TrafficStats.class)
    public static class Traffic {
        static final Deque<Long> received = new ArrayDeque<>();

        @Implementation
        protected static long getTotalRxBytes() {
            // Two queued totals give one difference: 1000 and 1000 + 3 * 1024 are 3072 bytes
            // apart, the 3.0 KB/s the speed test expects.
            Long next = received.poll();
            return next == null ? 0 : next;
        }
    }

    // Advances the main looper's clock by millis, running everything that falls due in that time.
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void toolMenusOpenTheirScreens() {
        MainActivity main = Host.main(false);
        int[] menus = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4};
        Class<?>[] screens = {NetworkActivity.class, SecurityActivity.class, DecibelsActivity.class, NetUtilActivity.class};
        for (int i = 0; i < menus.length; i++) {
            // The hot tools tab is page 1; menus and screens pair by index.
            assertEquals(screens[i].getName(), Host.tap(main, 1, menus[i]).getComponent().getClassName());
        }
    }

    @Test
    public void networkSpeedShowsTheBytesOfOneSecond() {
        Traffic.received.addAll(Arrays.asList(1000L, 1000L + 3 * 1024));
        NetworkActivity activity = Host.open(NetworkActivity.class);
        Host.runUntil(() -> Host.text(activity, R.id.tv_speed).equals("当前网速： 3.0 KB/s"));
    }

    @Test
    public void networkFactsShowTheActiveNetworksAddressAndDns() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties link = new LinkProperties();
        // The IPv6 address comes first, yet only the IPv4 one may be shown, and the DNS servers
        // must appear in order, joined by ", ".
        link.addLinkAddress(new LinkAddress("fe80::1/64"));
        link.addLinkAddress(new LinkAddress("192.168.1.5/24"));
        link.addDnsServer(InetAddress.getByName("8.8.8.8"));
        link.addDnsServer(InetAddress.getByName("1.1.1.1"));
        shadowOf(manager).setLinkProperties(manager.getActiveNetwork(), link);
        NetUtilActivity activity = Host.open(NetUtilActivity.class);
        assertEquals("192.168.1.5", Host.text(activity, R.id.tv_ip));
        assertEquals("8.8.8.8, 1.1.1.1", Host.text(activity, R.id.tv_dns));
    }

    /** The security screen, once its speed test (which moves the clock a second) is done. */
    private static SecurityActivity security() {
        SecurityActivity activity = Host.open(SecurityActivity.class);
        // The text under tv_speed is empty until the screen's speed test has run, so it marks that
        // the screen has settled.
        Host.runUntil(() -> !Host.text(activity, R.id.tv_speed).isEmpty());
        return activity;
    }

    @Test
    public void carrierComesFromTheSimOperatorCode() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Pairs of SIM operator code and expected carrier name; a code outside these three gives
        // an empty name, and each case opens a new screen.
        String[][] cases = {{"46001", "中国联通"}, {"46007", "中国移动"}, {"46011", "中国电信"}, {"310260", ""}};
        for (String[] c : cases) {
            shadowOf(telephony).setSimOperator(c[0]);
            assertEquals(c[0], c[1], Host.text(security(), R.id.tv_card_name));
        }
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void diagnosisTurnsEachIconInTurnThenFinishes() {
        SecurityActivity activity = security();
        activity.findViewById(R.id.start).performClick();
        Host.idle();
        assertEquals("停止检测", Host.text(activity, R.id.start));
        ImageView[] icons = {activity.findViewById(R.id.iv_wifi), activity.findViewById(R.id.iv_gg), activity.findViewById(R.id.iv_wangzhan)};
        // The icons must turn one after another: each is visible and reaches normal_icon while
        // every later icon still shows anquan_round.
        for (int i = 0; i < icons.length; i++) {
            ImageView turning = icons[i];
            assertEquals(View.VISIBLE, turning.getVisibility());
            Host.runUntil(() -> icon(turning) == R.mipmap.normal_icon);
            for (int later = i + 1; later < icons.length; later++) {
                assertEquals(R.mipmap.anquan_round, icon(icons[later]));
            }
        }
        assertEquals("诊断完成，您的网络很正常", ShadowToast.getTextOfLatestToast());
        assertEquals("开始检测", Host.text(activity, R.id.start));
    }

    @Test
    public void aSecondTapStopsTheDiagnosis() {
        SecurityActivity activity = security();
        activity.findViewById(R.id.start).performClick();
        Host.idle();
        // The second tap comes before any time passes, and 6 s of clock must then pass without a
        // completion toast.
        activity.findViewById(R.id.start).performClick();
        assertEquals("开始检测", Host.text(activity, R.id.start));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_wifi).getVisibility());
        pass(6000);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static DecibelsActivity recorder(int grant) {
        Microphone.amplitudes.clear();
        DecibelsActivity activity = Host.open(DecibelsActivity.class);
        activity.findViewById(R.id.btn_record).performClick();
        // The click only requests RECORD_AUDIO; the test answers that request's code with the
        // given grant, as the system would.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {grant});
        Host.idle();
        return activity;
    }

    private static int level(Activity activity) {
        // The button's drawable level gives the state: 2 while recording, 1 when stopped or never
        // started.
        return ((ImageView) activity.findViewById(R.id.btn_record)).getDrawable().getLevel();
    }

    @Test
    public void decibelMeterKeepsTheLowestAndHighestReadings() {
        DecibelsActivity activity = recorder(PackageManager.PERMISSION_GRANTED);
        assertEquals(2, level(activity));
        // 60 dB, silence and 1 000 000 (out of range) skipped, 100 dB, 40 dB
        Microphone.amplitudes.addAll(Arrays.asList(1000, 0, 100000, 1000000, 100));
        // The test counts on 600 ms of clock being enough for the meter to take all five readings.
        pass(600);
        assertEquals("40", Host.text(activity, R.id.tv_decibels1));
        assertEquals("100", Host.text(activity, R.id.tv_decibels2));
        // With the permission now held by the app, the second click stops recording: the level
        // returns to 1 and temp.amr must be gone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.findViewById(R.id.btn_record).performClick();
        assertEquals(1, level(activity));
        assertFalse(new java.io.File(App.getContext().getTempPath(), "temp.amr").exists());
    }

    @Test
    public void refusedMicrophoneChangesNothing() {
        DecibelsActivity activity = recorder(PackageManager.PERMISSION_DENIED);
        assertEquals(1, level(activity));
        Microphone.amplitudes.add(1000);
        // With the microphone refused, the queued amplitude is never read and the highest reading
        // stays 0.
        pass(300);
        assertEquals("0", Host.text(activity, R.id.tv_decibels2));
    }

    @Test
    public void recorderThatCannotStartShowsItsTip() {
        Microphone.taken = true;
        DecibelsActivity activity = recorder(PackageManager.PERMISSION_GRANTED);
        Microphone.taken = false;
        assertEquals(1, level(activity));
        assertEquals("启动录音失败", ShadowToast.getTextOfLatestToast());
    }
}
