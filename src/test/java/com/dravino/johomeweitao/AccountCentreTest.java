package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/** Jobs 66-68, 72, 77, 78: settings, about us, the personal centre, sharing the app, the SDK and CRM tiles. */
@RunWith(RobolectricTestRunner.class)
public class AccountCentreTest {

    /** the realtor Kevin Lin logs in with his Canadian number */
    private static void logInAsRealtor() {
        logIn("6045550123");
    }

    private static View centre(ActivityController<PritaRenNigationActivity> home) {
        return me(home.get()).getView();
    }

    @Test
    public void theCentreShowsTheRealtorWithHisToolsAndTheCrmTileOpensTheCrm() {
        logInAsRealtor();
        ActivityController<PritaRenNigationActivity> home = openMe();
        TestSupport.waitFor(() -> TestSupport.texts(centre(home)).containsAll(Arrays.asList("Kevin Lin", "My listings", "Sharing settings", "My videos", "CRM")));
        assertEquals("2", ((android.widget.TextView) centre(home).findViewById(R.id.tv_book_count)).getText().toString());

        tap(centre(home), "CRM");
        assertTrue(next(home.get()) instanceof CRMMainActivity);
    }

    @Test
    public void aboutUsListsTheCompanyTextsAndOpensOne() {
        ActivityController<PritaRenNigationActivity> home = openMe();
        TestSupport.waitFor(() -> find(centre(home), "About us") != null);
        tap(centre(home), "About us");
        AboutUsActivity about = next(home.get());
        TestSupport.waitFor(() -> TestSupport.texts(about.getWindow().getDecorView()).containsAll(
                Arrays.asList("About HouseHub", "User Agreement", "Disclaimer", "Contact us", "Privacy Policy")));

        tap(about.getWindow().getDecorView(), "Disclaimer");
        WebViewActivity page = next(about);
        assertEquals("Disclaimer", text(page, R.id.tv_title));
        assertTrue(text(page, R.id.tv_text).startsWith("Listing data come from the realtors"));
    }

    /** the share sheet's grid cells in their order: WeChat, Moments, Weibo, link, Facebook, WhatsApp, poster, QR code */
    private static View shareCell(ActivityController<PritaRenNigationActivity> home, int index) {
        tap(centre(home).findViewById(R.id.iv_me_ad));
        Fragment sheet = me(home.get()).getChildFragmentManager().findFragmentByTag("appShareDialogFragment");
        ViewPager pages = sheet.getView().findViewById(R.id.grid_viewpager);
        return ((GridView) pages.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void theAppIsSharedByLinkAndByPoster() {
        logInAsRealtor();
        ActivityController<PritaRenNigationActivity> home = openMe();
        TestSupport.waitFor(() -> TestSupport.texts(centre(home)).contains("Kevin Lin"));
        tap(shareCell(home, 3));
        ClipboardManager clipboard = (ClipboardManager) home.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://m.househub.example/download".replace("download", "downloadEn") + "?channelCode=1001", clipboard.getText().toString());

        tap(shareCell(home, 6));
        DialogFragment poster = (DialogFragment) me(home.get()).getChildFragmentManager().findFragmentByTag("posterDialogFragment");
        assertTrue(((android.widget.TextView) poster.getView().findViewById(R.id.tv_title)).getText().toString().endsWith(home.get().getString(R.string.string_agent_share_app_title)));
        tap(poster.getView().findViewById(R.id.iv_poster_save_to_gallery));
        assertEquals(home.get().getString(R.string.string_save_success), toast());
    }

    /** settings, Chinese; the app restarts on its home, whose "Me" tab the user opens again */
    private static PritaRenNigationActivity inChinese(ActivityController<PritaRenNigationActivity> home) {
        tap(centre(home).findViewById(R.id.iv_me_settings));
        SettingsActivity settings = next(home.get());
        tap(settings.getWindow().getDecorView(), "中文");
        assertTrue(settings.isFinishing());
        PritaRenNigationActivity restarted = next(settings);
        tap(restarted.getNavigationBar(), "我的");
        TestSupport.waitFor(() -> me(restarted) != null && me(restarted).getView() != null);
        return restarted;
    }

    @Test
    public void theLanguageSwitchChangesTheTexts() {
        ActivityController<PritaRenNigationActivity> home = openMe();
        assertTrue(TestSupport.texts(centre(home)).contains("Log in / Sign up"));
        PritaRenNigationActivity restarted = inChinese(home);
        assertEquals("cn", SharePreferenceUtils.getLanguage(restarted, "language"));
        TestSupport.waitFor(() -> TestSupport.texts(me(restarted).getView()).contains("登录/注册"));
    }

    @Test
    public void thePhotoArticleTilesOpenTheSdk() {
        logInAsRealtor();
        PritaRenNigationActivity home = inChinese(openMe());
        TestSupport.waitFor(() -> find(me(home).getView(), "图文创作") != null);
        tap(me(home).getView(), "图文创作");
        assertTrue(next(home).getClass().getName().startsWith("com.pritaren.photoarticle."));
        tap(me(home).getView(), home.getString(R.string.string_my_articles));
        assertTrue(next(home).getClass().getName().startsWith("com.pritaren.photoarticle."));
    }

    @Test
    public void logoutClearsTheUserAndEndsHisSession() {
        logIn("6045550066");
        String member = SharePreferenceUtils.getKeyString(RuntimeEnvironment.getApplication(), "jjid");
        SettingsActivity settings = TestSupport.launch(SettingsActivity.class, new Intent());
        tap(settings, R.id.tv_logout);
        DialogFragment ask = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("logoutDialogFragment");
        tap(ask.getView(), settings.getString(R.string.string_sure));

        TestSupport.waitFor(settings::isFinishing);
        assertFalse(SharePreferenceUtils.getKeyBoolean(settings, "isLogin"));
        assertEquals("", SharePreferenceUtils.getKeyString(settings, "jjid"));
        assertEquals("", SharePreferenceUtils.getKeyString(settings, "userToken"));
        assertFalse(db().getAsJsonObject("sessions").toString().contains(":" + member));
    }

    @Test
    public void theCacheIsClearedAndTheUnitSaved() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages.bin"))) {
            out.write(new byte[3 * 1024]);
        }
        SettingsActivity settings = TestSupport.launch(SettingsActivity.class, new Intent());
        assertEquals("3.0KB", text(settings, R.id.tv_cache));
        tap(settings, R.id.rl_clear_cache);
        assertEquals("0K", text(settings, R.id.tv_cache));

        tap(settings.getWindow().getDecorView(), settings.getString(R.string.string_meter));
        assertEquals(1, SharePreferenceUtils.getKeyint(settings, "unit"));
    }
}
