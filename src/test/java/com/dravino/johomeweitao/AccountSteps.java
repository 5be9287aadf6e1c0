package com.dravino.johomeweitao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.activity.SplashActivity;
import com.dravino.johomeweitao.fragments.PersonalCopyFragment;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the account tests share: the personal centre of the home, taps and typing, the account server's state. */
public final class AccountSteps {
    private AccountSteps() {
    }

    /** the launcher, then the home's "Me" tab; the controller lets a test resume the home as Android does */
    public static ActivityController<PritaRenNigationActivity> openMe() {
        SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent());
        TestSupport.waitFor(splash::isFinishing);
        ActivityController<PritaRenNigationActivity> home =
                Robolectric.buildActivity(PritaRenNigationActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // the home learnt its region: the centre's tiles and tools are the region's
        TestSupport.waitFor(() -> !SharePreferenceUtils.getKeyString(home.get(), "currentCity").isEmpty());
        tap(home.get().getNavigationBar(), home.get().getString(R.string.title_personal));
        // a member's centre is loaded once his profile came (his name shows)
        TestSupport.waitFor(() -> me(home.get()) != null && me(home.get()).isResumed()
                && (!SharePreferenceUtils.getKeyBoolean(home.get(), "isLogin") || ((TextView) me(home.get()).getView().findViewById(R.id.tv_user_nick_name)).length() > 0));
        return home;
    }

    public static PersonalCopyFragment me(PritaRenNigationActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalCopyFragment) return (PersonalCopyFragment) f;
        }
        return null;
    }

    /** the home comes back to the front after the screens opened over it are done */
    static void back(ActivityController<PritaRenNigationActivity> home) {
        home.pause().resume();
        idle();
    }

    /** taps the shown view with this text (or the clickable view holding it); the app drops taps within 0.5 s */
    public static void tap(View root, String text) {
        tap(clickable(root, text));
    }

    /** the shown view with this text, or the clickable view holding it (a tab, a tile) */
    public static View clickable(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + TestSupport.texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    static void tap(View v) {
        TestSupport.waitOutTheDoubleTapGuard();
        v.performClick();
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the text of the last toast (the app's own toasts and AndroidUtilCode's, which show a text view) */
    static String toast() {
        idle();
        Toast t = ShadowToast.getLatestToast();
        String s = ShadowToast.getTextOfLatestToast();
        if (s == null && t != null && t.getView() != null && !TestSupport.texts(t.getView()).isEmpty()) s = TestSupport.texts(t.getView()).get(0);
        return s;
    }

    static JsonObject db() {
        return TestSupport.server().data("account");
    }

    /** the code the server texted to this number (as the user reads it on his phone) */
    public static String sms(String regionalCode, String mobile) {
        String key = regionalCode.replace("+", "") + mobile;
        TestSupport.waitFor(() -> db().getAsJsonObject("sms").has(key));
        return db().getAsJsonObject("sms").get(key).getAsString();
    }

    static JsonObject member(String field, String value) {
        for (JsonElement e : db().getAsJsonArray("members")) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** logs in by SMS code on the login screen (Canada, the first choice), as a user does; a new number becomes a member */
    public static void logIn(String mobile) {
        LoginMethodActivity login = TestSupport.launch(LoginMethodActivity.class, new Intent());
        if (!((android.widget.CheckBox) login.findViewById(R.id.checkbox)).isChecked()) tap(login, R.id.checkbox); // the agreement, unless accepted at an earlier login
        type(login, R.id.edit_phone, mobile);
        tap(login, R.id.tv_get_code);
        type(login, R.id.edit_pwd, sms("+001", mobile));
        tap(login, R.id.tv_login);
        TestSupport.waitFor(login::isFinishing);
    }

    static <T extends Activity> T next(Activity from) {
        idle();
        return TestSupport.next(from);
    }
}
