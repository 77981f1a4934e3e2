package tools.qoeiroa.six.permission;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.TrafficStats;
import android.os.Handler;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Locale;

/**
 * The network facts the tool screens show: the current download speed, sent to the handler as
 * message 100 with the speed text, and the active network's IP address and DNS servers.
 */
public class NetworkInfo {
    public static final int MSG_SPEED = 100;
    private static final long SAMPLE_MILLIS = 1000;

    private Handler handler;

    public NetworkInfo() {
    }

    public NetworkInfo(Context context, Handler handler) {
        this.handler = handler;
    }

    /** Counts the bytes the device receives over one second, on a background thread. */
    public void startSpeedTest() {
        new Thread(() -> {
            long before = Math.max(TrafficStats.getTotalRxBytes(), 0);
            try {
                Thread.sleep(SAMPLE_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
            long bytes = Math.max(TrafficStats.getTotalRxBytes(), 0) - before;
            handler.obtainMessage(MSG_SPEED, formatSpeed(Math.max(bytes, 0) * 1000 / SAMPLE_MILLIS)).sendToTarget();
        }).start();
    }

    /** Bytes per second as B/s, KB/s or MB/s. */
    static String formatSpeed(long bytesPerSecond) {
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + " B/s";
        } else if (bytesPerSecond < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB/s", bytesPerSecond / 1024f);
        }
        return String.format(Locale.US, "%.1f MB/s", bytesPerSecond / 1024f / 1024f);
    }

    /** The active network's IPv4 address, or 未知 when there is none. */
    public static String getIpAddress(Context context) {
        LinkProperties link = activeLink(context);
        if (link != null) {
            for (LinkAddress address : link.getLinkAddresses()) {
                if (address.getAddress() instanceof Inet4Address) {
                    return address.getAddress().getHostAddress();
                }
            }
        }
        return "未知";
    }

    /** The active network's DNS servers, comma separated, or 未知 when there are none. */
    public String getDnsServers(Context context) {
        LinkProperties link = activeLink(context);
        StringBuilder servers = new StringBuilder();
        if (link != null) {
            for (InetAddress server : link.getDnsServers()) {
                servers.append(servers.length() > 0 ? ", " : "").append(server.getHostAddress());
            }
        }
        return servers.length() > 0 ? servers.toString() : "未知";
    }

    private static LinkProperties activeLink(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getLinkProperties(manager.getActiveNetwork());
    }
}
