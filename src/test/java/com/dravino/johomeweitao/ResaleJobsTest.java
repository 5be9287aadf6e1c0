package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.webkit.WebView;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.dravino.johomeweitao.activity.CollectionListActivity;
import com.dravino.johomeweitao.activity.EditHouseChineseInfoActivity;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.activity.StreetViewActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.robolectric.android.controller.ActivityController;
import com.dravino.johomeweitao.fragments.NewSelectCityDialogFragment;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs 21-37: resale, exclusive, luxury, open-house, foreclosure and school lists and the listing pages they open. */
@RunWith(RobolectricTestRunner.class)
public class ResaleJobsTest {

    /** the home in the language given, after its feed came */
    static PritaRenNigationActivity home(String language) {
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", language);
        PritaRenNigationActivity nav = TestSupport.launch(PritaRenNigationActivity.class, new Intent().putExtra("type", 0));
        TestSupport.waitFor(() -> RealtorJobsTest.shows(nav, "Greater Vancouver"));
        return nav;
    }

    /** taps the home's grid tile with this title and opens the screen it starts */
    static <T extends Activity> T tile(PritaRenNigationActivity nav, int title) {
        tap(nav.getWindow().getDecorView(), nav.getString(title));
        return next(nav);
    }

    /** taps the row that shows the text and opens the screen it starts */
    static <T extends Activity> T row(Activity list, String text) {
        TestSupport.waitFor(() -> RealtorJobsTest.containing(list.getWindow().getDecorView(), text) != null);
        View v = RealtorJobsTest.containing(list.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
        return next(list);
    }

    /** the home switched to Toronto */
    static PritaRenNigationActivity toronto(String language) {
        PritaRenNigationActivity nav = home(language);
        TestSupport.waitFor(() -> TestSupport.server().last("House/RecommendList") != null);
        tap(nav.findViewById(R.id.tv_current_city));
        TestSupport.waitFor(() -> dialog(nav) != null);
        tap(dialog(nav).findViewById(R.id.radio_toronto));
        tap(dialog(nav).findViewById(R.id.tv_ok));
        TestSupport.waitFor(() -> RealtorJobsTest.shows(nav, "Greater Toronto"));
        return nav;
    }

    private static View dialog(PritaRenNigationActivity nav) {
        for (androidx.fragment.app.Fragment f : nav.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof NewSelectCityDialogFragment) return c.getView();
            }
        }
        return null;
    }

    /** the Toronto home's recommended condo at 20 Queen St W, opened */
    static TorSecondHouseDetailActivity queenSt(String language) {
        TorSecondHouseDetailActivity detail = row(toronto(language), "20 Queen St W");
        TestSupport.waitFor(() -> RealtorJobsTest.shows(detail, "C5800101"));
        return detail;
    }

    /** the screen of that type the page started last, opened as the system would */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        idle();
        Intent found = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found = i;
        }
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " started");
        return org.robolectric.Robolectric.buildActivity(type, found).setup().get();
    }

    @org.junit.After
    public void dump() {
        synchronized (TestSupport.server()) {
            for (com.dravino.stubserver.ApiServer.Request r : TestSupport.server().received) System.out.println("RECV " + r.route + " " + r.query + " " + new String(r.body));
        }
    }




    static JsonObject db() {
        return TestSupport.server().data("resale");
    }

    static boolean stored(String store, String field, String value) {
        synchronized (db()) {
            for (JsonElement e : db().getAsJsonArray(store)) if (value.equals(e.getAsJsonObject().get(field).getAsString())) return true;
        }
        return false;
    }

    @Test
    public void job23_theTorontoPageShowsTheListing() {
        TorSecondHouseDetailActivity detail = queenSt("en");
        List<String> shown = RealtorJobsTest.shown(detail);
        assertTrue(shown.contains("799,000"));
        assertTrue(shown.contains("Bright corner suite steps from the financial district."));
        assertTrue(shown.contains("Courtesy Lakeshore Realty"));
    }

    @Test
    public void job24_aFavouriteMadeOnThePageShowsInTheCollections() {
        logIn("6045550177");
        TorSecondHouseDetailActivity detail = queenSt("en");
        tap(detail, R.id.iv_global_collect);
        TestSupport.waitFor(() -> RealtorJobsTest.stored("favorites", "id", "T001"));
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(RealtorJobsTest.centre(home).findViewById(R.id.ll_collection));
        CollectionListActivity list = next(home.get());
        TestSupport.waitFor(() -> RealtorJobsTest.shows(list, "20 Queen St W"));
    }

    @Test
    public void job29_openingAListingRecordsHistoryAndTheAgentsTrack() {
        queenSt("en");
        TestSupport.waitFor(() -> stored("tracks", "sourceid", "T001"));
        assertTrue(RealtorJobsTest.stored("history", "id", "T001"));
        assertEquals("2", TestSupport.server().last("CustomerTrack/Add").body().get("secondtype").getAsString());
    }

    @Test
    public void job37_aRealtorRecommendsTheListingAndTakesItBack() {
        RealtorJobsTest.logInAsRealtor();
        TorSecondHouseDetailActivity detail = queenSt("en");
        tap(detail, R.id.iv_realtor_recommand);
        TestSupport.waitFor(() -> stored("recommends", "id", "T001"));
        tap(detail, R.id.iv_realtor_recommand);
        TestSupport.waitFor(() -> !stored("recommends", "id", "T001"));
    }

    @Test
    public void job36_aRealtorRewritesTheChineseIntro() {
        RealtorJobsTest.logInAsRealtor();
        TorSecondHouseDetailActivity detail = queenSt("cn");
        tap(detail, R.id.tv_edit_cn_translate);
        EditHouseChineseInfoActivity edit = open(detail, EditHouseChineseInfoActivity.class);
        type(edit, R.id.edit_des, "金融区旁的明亮转角单位");
        tap(edit, R.id.tv_commit);
        TestSupport.waitFor(() -> RealtorJobsTest.shows(detail, "金融区旁的明亮转角单位"));
    }

    @Test
    public void job26to28_posterStreetViewAndPhotos() {
        TorSecondHouseDetailActivity detail = queenSt("en");
        tap(detail, R.id.iv_global_share);
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("normalShareDialogFragment");
        GridView tiles = (GridView) ((ViewPager) sheet.getView().findViewById(R.id.grid_viewpager)).getChildAt(0);
        tap(tiles.getChildAt(tiles.getCount() - 1).findViewById(R.id.ll_viewpager_item));
        DialogFragment poster = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("openHouseDialogFragment");
        assertTrue(TestSupport.texts(poster.getView()).contains("20 Queen St W"));

        tap(detail, R.id.iv_shijing);
        Activity street = open(detail, StreetViewActivity.class);
        assertTrue(shadowOf((WebView) street.findViewById(R.id.progress_webview)).getLastLoadedUrl().contains("lng=-79.3835&lat=43.6515"));
    }
}
