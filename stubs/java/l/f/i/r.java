// Stand-in for the HTTP library's request (shrunk name l.f.i.r): b(type) sends the request to the
// base URL plus its path and parses the JSON answer into the type with Gson.
package l.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public abstract class r {
    private static String baseUrl = "";
    private final String path;

    r(String path) {
        this.path = path;
    }

    /** Where the paths are sent; the app's start sets it. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** Writes the request; an answer other than 2xx is an IOException. */
    abstract void send(HttpURLConnection connection) throws IOException;

    public <T> Observable<T> b(Class<T> type) {
        return new Observable<>(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                send(connection);
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " from " + baseUrl + path);
                }
                try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(in, type);
                }
            } finally {
                connection.disconnect();
            }
        });
    }

    /** A request not sent yet; g(life) ties it to a lifecycle. */
    public static final class Observable<T> {
        private final Callable<T> source;

        Observable(Callable<T> source) {
            this.source = source;
        }

        public ObservableLife<T> g(RxLife life) {
            return new ObservableLife<>(source, life.owner);
        }
    }
}
