// Stand-in for the HTTP library's request class, with the members the app's code calls:
// asClass(type) sends the request to the base URL plus its path on an I/O thread and parses the
// JSON answer into the type with Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class RxHttp {
    private static String baseUrl = "";
    private final String path;

    RxHttp(String path) {
        this.path = path;
    }

    /** Where the paths are sent; the app's start sets it. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** A form POST to the path under the base URL. */
    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }

    /** Writes the request; an answer other than 2xx is an IOException. */
    abstract void send(HttpURLConnection connection) throws IOException;

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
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
        }).subscribeOn(Schedulers.io());
    }
}
