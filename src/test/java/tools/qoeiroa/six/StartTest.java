/*
 * Robolectric tests of the first-start privacy prompt, each starting StartActivity twice in one
 * test. Agreeing must open LauncherActivity, finish the screen and be remembered, so the next
 * start skips the prompt and goes straight on; refusing must finish without starting anything and
 * show the prompt again next time. ShadowDialog.reset between the two starts lets the second
 * start's dialog check see only its own dialog.
 */
package tools.qoeiroa.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tools.qoeiroa.six.activty.LauncherActivity;
import tools.qoeiroa.six.activty.StartActivity;

/** J1: the privacy prompt of the first start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static StartActivity start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs work the activity posted, such as showing the prompt or starting the next screen,
        // before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void agreeingOpensTheLauncherAndIsRemembered() {
        StartActivity first = start();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Nothing may start while the prompt waits for an answer.
        assertNull(shadowOf(first).getNextStartedActivity());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        ShadowDialog.reset();
        StartActivity later = start();
        // The dialog record was cleared above, so null here means the second start showed no
        // prompt.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void refusingClosesTheAppAndAsksAgainNextTime() {
        StartActivity first = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        // Refusing only finishes the screen; no launcher is started.
        assertNull(shadowOf(first).getNextStartedActivity());

        ShadowDialog.reset();
        StartActivity later = start();
        // A refusal is not remembered, so the second start must prompt again and stay open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(later.isFinishing());
    }
}
