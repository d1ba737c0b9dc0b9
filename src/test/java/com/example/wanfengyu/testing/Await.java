package com.example.wanfengyu.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.zhy.http.okhttp.OkHttpUtils;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Waits for work done on other threads that ends with a post to the (PAUSED) main looper. */
public final class Await {
    private static final long STEP_MS = 10;

    private Await() {}

    /**
     * Runs what is due on the main looper, checks the condition, sleeps STEP_MS (real time), and
     * again, at most timeoutMs. Must be called on the test (= main) thread.
     */
    public static void onMainLooper(String what, BooleanSupplier condition, long timeoutMs) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The loop idles, then checks, then tests the timeout, so timeoutMs 0 still idles and
        // checks once before failing. waited counts only the 10 ms sleeps, so real time can run
        // past timeoutMs.
        for (long waited = 0; ; waited += STEP_MS) {
            // Runs the tasks other threads have posted and that are due, so their results are
            // visible to the check.
            main.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (waited >= timeoutMs) {
                throw new AssertionError("timed out after " + timeoutMs + " ms waiting for " + what);
            }
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the test runner still sees the
                // interrupt.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * As onMainLooper (8 s), and where the condition does not hold yet, lets the main looper's clock
     * run 20 ms (delayed posts, layout) before it asks again.
     */
    public static void until(String what, BooleanSupplier condition) {
        onMainLooper(what, () -> {
            if (condition.getAsBoolean()) {
                return true;
            }
            // Each round moves the paused looper clock 20 ms on top of the 10 ms real sleep: 8000
            // ms gives about 800 rounds, which is about 16 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 8000);
    }

    /** Whether no request of the app is on its way and each answer has run (the client of OkHttpUtils). */
    public static boolean quiet() {
        try {
            // This reads a private static field by name. If the library renames it, the test fails
            // with an AssertionError.
            Field field = OkHttpUtils.class.getDeclaredField("client");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(null);
            // A client not yet created counts as quiet.
            return (client == null || client.dispatcher().runningCallsCount() == 0) && shadowOf(Looper.getMainLooper()).isIdle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a toast and returns its text (utilcodex shows its toasts with a custom view). */
    public static String toast(long timeoutMs) {
        onMainLooper("a toast", () -> ShadowToast.getLatestToast() != null, timeoutMs);
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // The text is null for toasts with a custom view; a toast without a view then gives null.
        return text != null ? text : textIn(toast.getView());
    }

    /** Does the action and returns the text of the toast it shows. */
    public static String toastOf(Runnable action) {
        // The count is taken before the action, so a toast shown earlier cannot satisfy the wait.
        int before = ShadowToast.shownToastCount();
        action.run();
        onMainLooper("a toast", () -> ShadowToast.shownToastCount() > before, 8000);
        // The new toast is already there, so one check with timeout 0 is enough.
        return toast(0);
    }

    /**
     * Depth-first: the first TextView found wins, even with empty text. A null view gives null.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
