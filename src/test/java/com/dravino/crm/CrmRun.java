package com.dravino.crm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.crm.activity.CRMMainActivity;
import com.dravino.johomeweitao.AccountSteps;
import com.dravino.johomeweitao.TestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The CRM as the personal centre's CRM tile opens it after a realtor's login (on the login screen, when another member
 * logged in on the device since; the state the app keeps in its preferences), and the user's moves on it: screens
 * started, rows and texts clicked.
 */
final class CrmRun {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    private static final Map<View, Long> TAPS = new WeakHashMap<>();

    private CrmRun() {
    }

    /** each member's token (by his phone) from his login; the server keeps his session as long as this class */
    private static final Map<String, String> TOKENS = new HashMap<>();
    /** the phone of the member who logged in on the device last: the server's signed-in member for the app's pages */
    private static String signedIn;

    /** realtor 1001's (Kevin Lin's) CRM */
    static CRMMainActivity openCrm() {
        return openCrm("6045550123");
    }

    static CRMMainActivity openCrm(String phone) {
        Context app = RuntimeEnvironment.getApplication();
        TestSupport.server();
        if (!phone.equals(signedIn)) logIn(phone);
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putBoolean("isLogin", true).putString("userToken", TOKENS.get(phone)).putString("language", "cn").commit();
        return start(new Intent(app, CRMMainActivity.class));
    }

    /** the member with this phone logs in on the login screen */
    static void logIn(String phone) {
        AccountSteps.logIn(phone);
        TOKENS.put(phone, RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).getString("userToken", null));
        signedIn = phone;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent i) {
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i);
            OPEN.add(c);
            return c.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** the screen the given one started last, opened as the system would */
    static <T extends Activity> T next(Activity from) {
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** hands the finished screen's result to the one that started it for a result */
    static void returnResult(Activity from, Activity finished) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the app
            }
        }
        OPEN.clear();
    }

    /** the shown view under root whose text is exactly t */
    static TextView withText(View root, String t) {
        List<TextView> all = new ArrayList<>();
        find(root, t, all);
        if (all.isEmpty()) throw new AssertionError("no view shows \"" + t + "\" in " + TestSupport.texts(root));
        return all.get(0);
    }

    private static void find(View v, String t, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && t.contentEquals(((TextView) v).getText())) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), t, out);
    }

    static boolean shows(View root, String t) {
        return TestSupport.texts(root).stream().anyMatch(s -> s.contains(t));
    }

    /** waits for the text to show, then clicks it */
    static void click(View root, String t) {
        TestSupport.waitFor(() -> shows(root, t));
        click(withText(root, t));
    }

    /** opens the drop-down and clicks its choice; one opened before its choices came from the server stays empty: the user closes it and opens it again */
    static void choose(View opener, String choice) {
        TestSupport.waitFor(() -> {
            PopupWindow open = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (open != null && open.isShowing() && shows(open.getContentView(), choice)) return true;
            if (open != null) open.dismiss();
            click(opener);
            return false;
        });
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), choice);
    }

    /** a person taps one button at most every 600 ms (the app drops quicker taps) */
    static void click(View v) {
        Long last = TAPS.get(v);
        long wait = last == null ? 0 : last + 650 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        TAPS.put(v, System.currentTimeMillis());
        v.performClick();
        TestSupport.waitFor(() -> true);
    }

    /** the row of the list showing the text */
    static View row(RecyclerView list, String t) {
        TestSupport.waitFor(() -> shows(list, t));
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), t)) return list.getChildAt(i);
        throw new AssertionError("no row shows " + t);
    }

    /** waits until the app has sent the server nothing for half a second */
    static void settle() {
        long[] seen = {-1, 0};
        TestSupport.waitFor(() -> {
            if (TestSupport.server().received.size() != seen[0]) {
                seen[0] = TestSupport.server().received.size();
                seen[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - seen[1] > 500;
        });
    }

    static void type(TextView field, String text) {
        field.setText(text);
        TestSupport.waitFor(() -> true);
    }

    static JsonObject data() {
        return TestSupport.server().data("crm");
    }

    /** how many customers the server keeps for the realtor */
    static int customers(String realtor) {
        int n = 0;
        for (JsonElement e : data().getAsJsonArray("customers")) n += realtor.equals(e.getAsJsonObject().get("realtor").getAsString()) ? 1 : 0;
        return n;
    }

    /** the record of the server's data list whose key has the value, or null */
    static JsonObject stored(String list, String key, String value) {
        for (JsonElement e : data().getAsJsonArray(list)) if (value.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        return null;
    }
}
