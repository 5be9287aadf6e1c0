/*
 * Drives the app from its launcher screen in a Robolectric runtime, against the test server that
 * TestSupport gives access to. Every test begins with openHome, which launches the splash, waits
 * until it is finishing and takes the screen it started. versionChecks counts the version-check
 * requests the server has logged, so the update test can wait for a fresh check instead of a fixed
 * moment. The update test adds a newer release to the server's shared data and removes it in a
 * finally block. The phone test then walks the region dialog, a listing, the tabs and a sign-in in
 * one order, each step relying on the screen the previous one left open.
 */
package com.dravino.johomeweitao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.AccountSteps;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.TestSupport;
import com.dravino.johomeweitao.home.BuySeconedHouseListActivityOne;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.shakehouse.ShakeHouseVideoListActivityOne;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The launcher opens the home; the home offers an update when the server has a newer version; on a phone its ways in answer a touch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static PritaRenNigationActivity openHome() {
        SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent());
        // The splash must be finishing before next is asked for the screen it started, so the
        // hand-over to the home has happened by then.
        TestSupport.waitFor(splash::isFinishing);
        return TestSupport.next(splash);
    }

    private static int versionChecks() {
        // The received list is read while holding the server object's monitor, so the count is not
        // taken while another holder of that lock changes it.
        synchronized (TestSupport.server()) {
            // Only routes ending in the version-check path are counted, so other requests sent
            // while the home starts do not move the number.
            return (int) TestSupport.server().received.stream().filter(r -> r.route.endsWith("Common/GetAppVersion")).count();
        }
    }

    @Test
    public void splashOpensTheHomeOnItsFirstTab() {
        PritaRenNigationActivity home = openHome();

        // The splash hands the home tab index 0 and a true update flag in its intent; the pager
        // must then sit on page 0.
        assertEquals(0, home.getIntent().getIntExtra("type", -1));
        assertTrue(home.getIntent().getBooleanExtra("isUpdate", false));
        // All four tab titles must appear somewhere in the navigation bar's texts; their order is
        // not checked.
        assertTrue(TestSupport.texts(home.getNavigationBar()).containsAll(Arrays.asList(home.getString(R.string.title_home),
                home.getString(R.string.title_jo_tui), home.getString(R.string.title_news), home.getString(R.string.title_personal))));
        assertEquals(0, home.getNavigationBar().getmViewPager().getCurrentItem());
    }

    @Test
    public void updatePromptOnlyWhenTheServerHasANewerVersion() {
        // the server's latest release is the manifest's version (100): no prompt
        int asked = versionChecks();
        // asked is taken before the home opens, so the wait below ends only on a check that this
        // home sent.
        openHome();
        TestSupport.waitFor(() -> versionChecks() > asked);
        // After the check arrives, one more second of real time passes, so a prompt shown late
        // would already exist when the assertion looks for none.
        long until = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The releases array is the server's live data, so adding to it changes what the next
        // version check answers for every later request.
        JsonArray releases = TestSupport.server().data("start").getAsJsonArray("releases");
        JsonObject newer = new JsonObject();
        newer.addProperty("androidVersion", "1.1.0");
        // The test expects this entry, with 110 against the manifest's 100, to count as newer; its
        // version name is the text the dialog must show.
        newer.addProperty("androidParam", 110);
        releases.add(newer);
        try {
            PritaRenNigationActivity home = openHome();
            TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // The dialog's version line is the localized prefix string joined directly to the
            // version name, with no separator between them.
            assertEquals(home.getString(R.string.string_version_name) + "1.1.0", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());

            // Tapping the update-now view starts a view intent on the download address instead of
            // downloading in the app; only the address prefix is checked.
            dialog.findViewById(R.id.tv_now).performClick();
            Intent download = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertTrue(download.getDataString().startsWith("http://m.portal.example/download"));
        } finally {
            // Removing the entry in finally keeps the server's release list as it was for later
            // tests, even when an assertion above fails.
            releases.remove(newer);
        }
    }

    /**
     * A 360 by 740 dp xhdpi screen with native graphics makes views measure and draw as on a
     * phone, which the touch helpers and visible-text checks depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneEachWayInFromTheStartAnswersATouch() {
        PritaRenNigationActivity home = openHome();
        // feed is the window's root, reached through the city label, so text searches cover every
        // page the home holds.
        View feed = home.findViewById(R.id.tv_current_city).getRootView();
        TestSupport.waitFor(() -> TestSupport.texts(feed).contains(home.getString(R.string.string_buy_second_house)));

        // the region dialog
        TestSupport.touch(home.findViewById(R.id.tv_current_city));
        // The region dialog is the latest dialog Robolectric recorded, and it must already be
        // showing, not only created.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog region = ShadowDialog.getLatestDialog();
        // Confirming with the ok view must close the dialog at once.
        TestSupport.touch(region.findViewById(R.id.tv_ok));
        assertFalse(region.isShowing());
        // the home loads again for the region under a loading cover that takes the touches until the answer is in
        View page = AccountSteps.clickable(feed, home.getString(R.string.string_buy_second_house));
        while (page.getParent() != home.getNavigationBar().getmViewPager()) page = (View) page.getParent();
        // Climbing from the tile to the pager's direct child gives the home tab's page, so the
        // loading check below looks at that page and not at the other tabs.
        View homePage = page;
        TestSupport.waitFor(() -> !TestSupport.texts(homePage).contains(home.getString(R.string.str_gloading_loading)));

        // a tile's list, its first listing, and back
        TestSupport.touch(AccountSteps.clickable(feed, home.getString(R.string.string_buy_second_house)));
        // The list screen's recycler nests a second recycler with the same id inside its second
        // child; the listings are that inner list's rows.
        BuySeconedHouseListActivityOne list = TestSupport.next(home);
        RecyclerView block = list.findViewById(R.id.lrecyclerview);
        TestSupport.waitFor(() -> block.getChildCount() > 1 && block.getChildAt(1).findViewById(R.id.lrecyclerview) != null);
        RecyclerView rows = block.getChildAt(1).findViewById(R.id.lrecyclerview);
        // Child 1 of the inner list is the row tapped, so the wait needs at least two children.
        TestSupport.waitFor(() -> rows.getChildCount() > 1);
        TestSupport.touch(rows.getChildAt(1).findViewById(R.id.ll_item));
        SecondHouseDetailActivity detail = TestSupport.next(list);
        // The detail counts as loaded once its address text is non-empty; its back arrow must then
        // finish it.
        TestSupport.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_house_detail_address)).length() > 0);
        TestSupport.touch(detail.findViewById(R.id.iv_white_back));
        assertTrue(detail.isFinishing());

        // the tabs: Picks, Discover (the video feed), and the sign-in from Me
        TestSupport.touch(AccountSteps.clickable(home.getNavigationBar(), home.getString(R.string.title_jo_tui)));
        // Picks switches the pager in place, to page 1.
        assertEquals(1, home.getNavigationBar().getmViewPager().getCurrentItem());
        TestSupport.touch(AccountSteps.clickable(home.getNavigationBar(), home.getString(R.string.title_news)));
        // Discover does not change the page; it starts the video-list screen, checked by the class
        // name of the next started intent.
        assertEquals(ShakeHouseVideoListActivityOne.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        TestSupport.touch(AccountSteps.clickable(home.getNavigationBar(), home.getString(R.string.title_personal)));
        // Me brings the pager to page 3, where the sign-in entry is.
        assertEquals(3, home.getNavigationBar().getmViewPager().getCurrentItem());
        TestSupport.touch(home.findViewById(R.id.tv_login_register));
        LoginMethodActivity login = TestSupport.next(home);
        // The checkbox is touched first; the phone is filled, a code is asked for, and the code
        // field gets the value AccountSteps.sms gives for that number.
        TestSupport.touch(login.findViewById(R.id.checkbox));
        ((TextView) login.findViewById(R.id.edit_phone)).setText("6045550177");
        TestSupport.touch(login.findViewById(R.id.tv_get_code));
        ((TextView) login.findViewById(R.id.edit_pwd)).setText(AccountSteps.sms("+001", "6045550177"));
        TestSupport.touch(login.findViewById(R.id.tv_login));
        // A successful sign-in shows as the login screen finishing.
        TestSupport.waitFor(login::isFinishing);
    }
}
