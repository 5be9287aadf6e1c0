package com.dravino.johomeweitao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.stubserver.ApiServer;
import com.dravino.stubserver.DeviceMedia;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the app's tests share: the stand-in server, waiting for the app's background work, reading a screen. */
public final class TestSupport {
    private TestSupport() {
    }

    /** the stand-in server, with the device's camera and media set up as the host has them */
    public static ApiServer server() {
        DeviceMedia.install();
        return ApiServer.get();
    }

    /** runs the main looper until the condition holds (a read of the server's data crossing its write counts as not yet); fails after 30 seconds */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) return;
            } catch (ConcurrentModificationException notYet) {
                // the server's handler thread was changing the data the condition read
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 30 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** runs the main looper until the checks pass (what the app shows once an answer reaches the main thread); fails with their last error after 30 seconds */
    public static void eventually(Runnable checks) {
        Throwable[] last = {null};
        try {
            waitFor(() -> {
                try {
                    checks.run();
                    return true;
                } catch (AssertionError | RuntimeException e) {
                    last[0] = e;
                    return false;
                }
            });
        } catch (AssertionError timeout) {
            if (last[0] instanceof AssertionError) throw (AssertionError) last[0];
            throw new AssertionError(timeout.getMessage(), last[0]);
        }
    }

    /** starts an activity through its whole lifecycle, as the app does */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        server();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** the activity the given one started last, launched for real (an earlier intent to another app, such as the home's permission request, is not it) */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** the texts of every shown TextView under the view */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /**
     * touches the middle of the view as a finger does, once it shows whole on the screen and has a size; fails when
     * the touch lands on another view (the view was covered); waits the half second the app's double-tap guard takes
     */
    public static void touch(View v) {
        View root = v.getRootView();
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        Rect shown = new Rect();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError(name + " is not shown or is 0 px");
        if (!v.getGlobalVisibleRect(shown) || shown.width() < v.getWidth() || shown.height() < v.getHeight()
                || !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(shown)) {
            throw new AssertionError(name + " lies (partly) off the screen: " + shown.toShortString());
        }
        waitOutTheDoubleTapGuard();
        long now = SystemClock.uptimeMillis();
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        if (!v.isPressed()) throw new AssertionError(name + " is not reached by a touch at its middle");
        // the screen settles and is drawn, as a phone draws it (a page that scrolls in takes its place when drawn)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** a finger's slow drag up the list, from 400 px down to toY (slow enough that no fling follows) */
    public static void dragUp(View list, int toY) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        for (int y = 380; y >= toY; y -= 20) list.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /** a finger's slow pull down the list from near its top, far enough that a list at its top refreshes */
    public static void dragDown(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 20, 0));
        for (int y = 40; y <= 400; y += 20) list.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    /** lets the half second pass within which the app drops a second tap */
    public static void waitOutTheDoubleTapGuard() {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** whether a shown TextView under the view holds the text and lies on the screen as it is (no drag brought it up) */
    public static boolean onScreen(View v, String part) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return v.getGlobalVisibleRect(new Rect());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (onScreen(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }
}
