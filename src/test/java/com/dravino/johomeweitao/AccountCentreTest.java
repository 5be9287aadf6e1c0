/*
 * Robolectric tests drive the home's "Me" tab and the screens it opens. They cover a realtor's
 * centre and its CRM tile, the about-us texts taken from the fake database, sharing by link and by
 * poster, switching the language, the photo-article SDK tiles, logging out, and clearing the cache
 * and setting the unit. centre and me re-read the tab's fragment on each call, so checks that
 * retry keep seeing the current view. shareCell opens the share sheet afresh and returns one grid
 * cell by position. switchTo restarts the app through settings, and callers must continue with the
 * activity it returns, not the old home.
 */
package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravino.crm.activity.CRMMainActivity;
import com.dravino.johomeweitao.activity.AboutUsActivity;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.activity.SettingsActivity;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Settings, about us, the personal centre, sharing the app, the SDK and CRM tiles (native graphics: the poster is stored through the media store). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountCentreTest {

    /** the realtor Kevin Lin logs in with his Canadian number */
    private static void logInAsRealtor() {
        // Called before openMe, so that the centre loads with the realtor's profile.
        logIn("6045550123");
    }

    private static View centre(ActivityController<PritaRenNigationActivity> home) {
        // The view is fetched anew on each call, so checks inside eventually do not hold a view
        // from before the load.
        return me(home.get()).getView();
    }

    @Test
    public void theCentreShowsTheRealtorWithHisToolsAndTheCrmTileOpensTheCrm() {
        logInAsRealtor();
        ActivityController<PritaRenNigationActivity> home = openMe();
        PritaRenNigationActivity nav = home.get();
        TestSupport.eventually(() -> {
            // containsAll ignores order; the labels are read from resources, so the check holds in
            // any language.
            assertTrue(TestSupport.texts(centre(home)).containsAll(Arrays.asList("Kevin Lin", nav.getString(R.string.string_my_listing),
                    nav.getString(R.string.string_sharing_settings), nav.getString(R.string.string_my_videos), nav.getString(R.string.string_crm))));
            // The booking counter must show 2 for this realtor.
            assertEquals("2", ((android.widget.TextView) centre(home).findViewById(R.id.tv_book_count)).getText().toString());
        });

        tap(centre(home), nav.getString(R.string.string_crm));
        // The CRM tile must start the CRM main screen.
        assertTrue(next(home.get()) instanceof CRMMainActivity);
    }

    @Test
    public void aboutUsListsTheCompanyTextsAndOpensOne() {
        ActivityController<PritaRenNigationActivity> home = openMe();
        String aboutUs = home.get().getString(R.string.string_about_us);
        TestSupport.waitFor(() -> find(centre(home), aboutUs) != null);
        tap(centre(home), aboutUs);
        AboutUsActivity about = next(home.get());
        // The expected titles come from the database entry for the app's current language, so the
        // test holds whichever language is set.
        JsonArray texts = db().getAsJsonObject("treaties").getAsJsonArray(SharePreferenceUtils.getLanguage(about, "language"));
        List<String> titles = new ArrayList<>();
        for (JsonElement t : texts) titles.add(t.getAsJsonObject().get("title").getAsString());
        TestSupport.waitFor(() -> TestSupport.texts(about.getWindow().getDecorView()).containsAll(titles));

        // The third text, at index 2, is opened; its page must show the disclaimer title and that
        // entry's contentTxt.
        tap(about.getWindow().getDecorView(), titles.get(2));
        WebViewActivity page = next(about);
        TestSupport.eventually(() -> {
            assertEquals(page.getString(R.string.string_disclaimer), text(page, R.id.tv_title));
            assertEquals(texts.get(2).getAsJsonObject().get("contentTxt").getAsString(), text(page, R.id.tv_text));
        });
    }

    /** the share sheet's grid cells in their order: WeChat, Moments, Weibo, link, Facebook, WhatsApp, poster, QR code */
    private static View shareCell(ActivityController<PritaRenNigationActivity> home, int index) {
        // Each call taps the banner, which opens the share sheet, so every cell is taken from a
        // freshly shown sheet.
        tap(centre(home).findViewById(R.id.iv_me_ad));
        Fragment sheet = me(home.get()).getChildFragmentManager().findFragmentByTag("appShareDialogFragment");
        ViewPager pages = sheet.getView().findViewById(R.id.grid_viewpager);
        // Only the first page of the view pager is read, so the index must fall on that page's
        // grid.
        return ((GridView) pages.getChildAt(0)).getChildAt(index).findViewById(R.id.ll_viewpager_item);
    }

    @Test
    public void theAppIsSharedByLinkAndByPoster() {
        logInAsRealtor();
        ActivityController<PritaRenNigationActivity> home = openMe();
        TestSupport.waitFor(() -> TestSupport.texts(centre(home)).contains("Kevin Lin"));
        tap(shareCell(home, 3));
        ClipboardManager clipboard = (ClipboardManager) home.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // The link's page name depends on the language: "en" gives downloadEn, and any other
        // language gives download.
        String page = "en".equals(SharePreferenceUtils.getLanguage(home.get(), "language")) ? "downloadEn" : "download";
        // The link tap must copy the download address, with its channel code, to the clipboard.
        TestSupport.eventually(() -> assertEquals("http://m.househub.example/" + page + "?channelCode=1001", clipboard.getText().toString()));

        tap(shareCell(home, 6));
        DialogFragment poster = (DialogFragment) me(home.get()).getChildFragmentManager().findFragmentByTag("posterDialogFragment");
        // The poster title is the realtor's name followed by the share-title string.
        TestSupport.eventually(() -> assertEquals("Kevin Lin" + home.get().getString(R.string.string_agent_share_app_title),
                ((android.widget.TextView) poster.getView().findViewById(R.id.tv_title)).getText().toString()));
        tap(poster.getView().findViewById(R.id.iv_poster_save_to_gallery));
        // Saving goes through the media store, which this class runs with native graphics, and
        // ends in a success toast.
        TestSupport.eventually(() -> assertEquals(home.get().getString(R.string.string_save_success), toast()));
    }

    /** settings, a language; the app restarts on its home, whose "Me" tab the user opens again */
    private static PritaRenNigationActivity switchTo(PritaRenNigationActivity home, String language) {
        // The settings gear on the tab opens the settings screen.
        tap(me(home).getView().findViewById(R.id.iv_me_settings));
        SettingsActivity settings = next(home);
        tap(settings.getWindow().getDecorView(), language);
        // Settings must finish before the restarted home is taken as the next activity it started.
        TestSupport.waitFor(settings::isFinishing);
        PritaRenNigationActivity restarted = next(settings);
        // The restart lands on the home, so the personal tab is tapped by its label in the new
        // language.
        tap(restarted.getNavigationBar(), restarted.getString(R.string.title_personal));
        // The fragment and its view appear only after the tab switch, so both are waited for.
        TestSupport.waitFor(() -> me(restarted) != null && me(restarted).getView() != null);
        return restarted;
    }

    @Test
    public void theLanguageSwitchChangesTheTexts() {
        ActivityController<PritaRenNigationActivity> home = openMe();
        // The label is read before the switch, in whatever language the app starts with.
        String before = home.get().getString(R.string.string_login_regiter);
        TestSupport.waitFor(() -> TestSupport.texts(centre(home)).contains(before));
        PritaRenNigationActivity korean = switchTo(home.get(), "한국어");
        // The new language is stored under the code "kr", and resources resolve to Korean at once.
        assertEquals("kr", SharePreferenceUtils.getLanguage(korean, "language"));
        assertEquals("마이", korean.getString(R.string.title_personal));
        TestSupport.waitFor(() -> TestSupport.texts(me(korean).getView()).contains("로그인/회원가입"));
    }

    @Test
    public void thePhotoArticleTilesOpenTheSdk() {
        logInAsRealtor();
        PritaRenNigationActivity home = openMe().get();
        // The switch runs only when the app is not already in Chinese, since the tiles are found
        // by their Chinese labels.
        if (!"cn".equals(SharePreferenceUtils.getLanguage(home, "language"))) home = switchTo(home, "中文");
        // Lambdas need an effectively final variable, and home may have been reassigned above.
        PritaRenNigationActivity chinese = home;
        TestSupport.waitFor(() -> find(me(chinese).getView(), "图文创作") != null);
        tap(me(chinese).getView(), "图文创作");
        // The tile must start an activity from the photo-article SDK's package.
        assertTrue(next(chinese).getClass().getName().startsWith("com.pritaren.photoarticle."));
        tap(me(chinese).getView(), chinese.getString(R.string.string_my_articles));
        assertTrue(next(chinese).getClass().getName().startsWith("com.pritaren.photoarticle."));
    }

    /** the realtor's "My articles" (his centre in Chinese) list his own articles, not another agent's */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void theRealtorsArticlesAreHisOwn() {
        logInAsRealtor();
        PritaRenNigationActivity home = openMe().get();
        // the SDK lists the articles of the agent whose profile the centre's answer gave it
        TestSupport.waitFor(() -> find(me(home).getView(), "图文创作") != null
                && RuntimeEnvironment.getApplication().getSharedPreferences("johomesdk", 0).getString("author_id", null) != null);
        tap(me(home).getView(), home.getString(R.string.string_my_articles));
        View articles = next(home).getWindow().getDecorView();
        TestSupport.eventually(() -> {
            List<String> shown = TestSupport.texts(articles);
            // The shown texts are the failure message, so a failure tells what the list held
            // instead.
            assertTrue(shown.toString(), shown.contains("卖房前值得做的五项小修缮") && !shown.contains("列治文新盘：地铁沿线的三个选择"));
        });
    }

    @Test
    public void logoutClearsTheUserAndEndsHisSession() {
        logIn("6045550066");
        // The member id is read before logout, when it is still stored, for the session check at
        // the end.
        String member = SharePreferenceUtils.getKeyString(RuntimeEnvironment.getApplication(), "jjid");
        SettingsActivity settings = TestSupport.launch(SettingsActivity.class, new Intent());
        tap(settings, R.id.tv_logout);
        DialogFragment ask = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("logoutDialogFragment");
        // The confirm dialog is found by tag, and its sure button performs the logout.
        tap(ask.getView(), settings.getString(R.string.string_sure));

        TestSupport.eventually(() -> {
            assertTrue(settings.isFinishing());
            assertFalse(SharePreferenceUtils.getKeyBoolean(settings, "isLogin"));
            // Logout resets the stored id and token to empty strings.
            assertEquals("", SharePreferenceUtils.getKeyString(settings, "jjid"));
            assertEquals("", SharePreferenceUtils.getKeyString(settings, "userToken"));
        });
        // No stored session may still end in this member's id.
        assertFalse(db().getAsJsonObject("sessions").toString().contains(":" + member));
    }

    @Test
    public void theCacheIsClearedAndTheUnitSaved() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages.bin"))) {
            // 3 × 1024 = 3072 bytes, which settings shows as "3.0KB".
            out.write(new byte[3 * 1024]);
        }
        SettingsActivity settings = TestSupport.launch(SettingsActivity.class, new Intent());
        assertEquals("3.0KB", text(settings, R.id.tv_cache));
        tap(settings, R.id.rl_clear_cache);
        // After clearing, the cache size reads "0K".
        assertEquals("0K", text(settings, R.id.tv_cache));

        tap(settings.getWindow().getDecorView(), settings.getString(R.string.string_meter));
        // Choosing metres stores unit 1.
        assertEquals(1, SharePreferenceUtils.getKeyint(settings, "unit"));
    }
}
