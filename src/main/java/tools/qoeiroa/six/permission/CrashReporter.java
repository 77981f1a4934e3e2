package tools.qoeiroa.six.permission;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import tools.qoeiroa.six.App;

/**
 * Writes the stack trace of an uncaught exception to crash.log in the app's cache folder, then
 * lets the previous handler, if any, end the app as before.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void init(App app) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(app.getCachePath(), "crash.log"), true))) {
                out.println(new Date() + " " + thread.getName());
                error.printStackTrace(out);
            } catch (IOException ignored) {
                // the report is lost, the crash still goes on to the previous handler
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            } else {
                error.printStackTrace();
            }
        });
    }
}
