/*
 * Drives the app in Robolectric from its launcher screen to MainActivity, with the config server
 * in place. A static initializer starts the server and publishes its address before start() runs.
 * start() opens each screen with open(), gives queued work time with run(), and records it with
 * show(), which gathers on-screen text through collectTexts(). The loop follows each screen's next
 * started activity and fails when a screen starts none within its wait.
 */
package tools.qoeiroa.six;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start. It does the host's part only: starts the server replacement on loopback,
 * points api.baseUrl at it, launches the manifest's launcher activity, agrees to the privacy
 * prompt and lets the app run on to MainActivity. For each screen it prints the activity's name
 * and visible texts and writes a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {
    /**
     * Shared by the whole class and made once, in the static initializer, so the address is set
     * before start() opens any screen.
     */
    private static final ConfigServer server;

    static {
        try {
            server = new ConfigServer(ConfigServer.DATA);
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the IOException is
            // wrapped; the class then fails to load and the test errors out.
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("api.baseUrl", server.baseUrl());
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher activity. Its intent names that
        // class, which open() needs.
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());

        // The prompt has to be an AlertDialog shown while the launcher screen was set up or during
        // the run(300) after it; otherwise this cast fails.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        show("privacy prompt", prompt.getWindow().getDecorView());
        System.out.println("  agree");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        while (!(screen instanceof MainActivity)) {
            Activity from = screen;
            // Polls up to 100 times with run(100). Each poll gives 100 ms of looper time and
            // sleeps 20 ms, so the wait ends after at most 10 s of looper time and about 2 s of
            // real time.
            for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
                run(100);
            }
            if (shadowOf(from).peekNextStartedActivity() == null) {
                throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
            }
            // Unlike peek, getNextStartedActivity consumes the recorded intent.
            screen = open(shadowOf(from).getNextStartedActivity());
            show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            // When the screen has a splash container, it gets one more second of looper time (200
            // ms real) for the splash ad, and is captured a second time.
            if (screen.findViewById(R.id.splash_container) != null) {
                run(1000);
                show(screen.getClass().getSimpleName() + " with its splash ad", screen.getWindow().getDecorView());
            }
        }
        server.stop();
    }

    /**
     * The intent must name an explicit component, because the activity class is loaded from that
     * name. setup() takes the activity through create, start, resume and visible. The 300 ms run
     * then lets work posted during those steps finish.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        run(300);
        return activity;
    }

    /**
     * idleFor moves the main looper's clock forward and runs tasks that fall due. The real sleep
     * of a fifth of the time lets background threads, such as requests to the server, make
     * progress. The final idle runs what those threads posted. For example, run(1000) gives 1000
     * ms of looper time and 200 ms of sleep.
     */
    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis / 5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(String name, View root) throws IOException {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println(name + ": " + texts);
        // The root view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Spaces become underscores, so "privacy prompt" is written as privacy_prompt.png. A
        // second capture under the same name overwrites the first.
        File file = new File("target/screens/" + name.replace(' ', '_') + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  " + file);
    }

    /**
     * Texts are collected depth first, in child order. A subtree is skipped when its view is not
     * shown or has no visible rectangle on screen, and empty texts are left out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
