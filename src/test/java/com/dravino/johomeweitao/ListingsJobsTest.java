/*
 * Robolectric tests that drive the app's listing screens the way a user would. Each test starts a
 * stub API server and the navigation activity in a chosen language, then taps through the home to
 * list, filter and detail screens. It checks what those screens show and the last request the
 * server received for an endpoint. Started screens are not launched by themselves: helpers drain
 * the application's queue of started intents and build the matching activity, so each tap that
 * should open a screen is followed by open or started. The server, the navigation activity and its
 * home fragment are shared fields, and thailand replaces the last two after switching region
 * restarts the home.
 */
package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.TestSupport.eventually;
import static com.dravino.johomeweitao.TestSupport.texts;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.adapter.BulkHouseListAdapter;
import com.dravino.johomeweitao.bean.BulkHouseListBean;
import com.dravino.johomeweitao.fragments.HomeAndThaiFragment;
import com.dravino.johomeweitao.fragments.NewSelectCityDialogFragment;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.global.GlobalProjectListActivity;
import com.dravino.johomeweitao.global.GlobaldetailActivity;
import com.dravino.johomeweitao.global.ProjectAllDoorActivity;
import com.dravino.johomeweitao.global.ProjectHouseVideoListActivity;
import com.dravino.johomeweitao.home.BulkDetailActivity;
import com.dravino.johomeweitao.home.ForsalesHouseListActivity;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.ProjectAllForsaleActivity;
import com.dravino.johomeweitao.home.TestHomeViewPagerCategoryActivity;
import com.dravino.johomeweitao.search.ThaiProjectSearchActivity;
import com.dravino.johomeweitao.thai.ThaiBulkListActivity;
import com.dravino.johomeweitao.thai.ThaiProjectDetailsActivity;
import com.dravino.johomeweitao.thai.ThaiGlobalProjectListActivity;
import com.dravino.johomeweitao.thai.ThailandLookHouseActivity;
import com.dravino.johomeweitao.thai.ThailandWebActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.stubserver.ApiServer;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonObject;
import com.zhouwei.mzbanner.MZBannerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** New houses, assignments, global and Thai projects, from the home's tiles to their details. */
@RunWith(RobolectricTestRunner.class)
public class ListingsJobsTest {
    /**
     * Stub API server made fresh by start; tests read the last request it got for an endpoint,
     * with its JSON body or query parameters.
     */
    private ApiServer server;
    /**
     * The navigation activity holding the home; thailand reassigns it to the instance the app
     * starts again.
     */
    private PritaRenNigationActivity nav;
    /**
     * The home fragment found inside nav; it is reassigned whenever nav changes, so tests read it
     * only after start or thailand.
     */
    private HomeAndThaiFragment home;

    /** the app started in that language, on the home of Vancouver */
    private void start(String language) {
        // The server is made before launch, so the home's first requests already reach it.
        server = TestSupport.server();
        // The language is saved before the activity exists, so the launch already reads it; saving
        // it later would leave the home in the previous language.
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", language);
        // The extra type 0 is what this test passes on launch; the home fragment is looked up
        // below rather than assumed from it.
        nav = TestSupport.launch(PritaRenNigationActivity.class, new Intent().putExtra("type", 0));
        // The fragment is attached asynchronously, so find returning null here only means not yet,
        // and the wait retries.
        waitFor(() -> find(nav.getSupportFragmentManager()) != null);
        home = find(nav.getSupportFragmentManager());
        // Waiting for the region's name means the home has bound its data, not merely inflated its
        // layout.
        waitFor(() -> texts(home.getView()).contains("Greater Vancouver"));
    }

    /**
     * Linear scan of the manager's current fragments; the first HomeAndThaiFragment wins and null
     * means none is attached, which the waits treat as not yet.
     */
    private static HomeAndThaiFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) if (f instanceof HomeAndThaiFragment) return (HomeAndThaiFragment) f;
        return null;
    }

    /** taps the view as a user would: not within half a second of the last tap (CheckDoubleClick drops those) */
    private static void tap(View v) {
        try {
            // A real wall-clock sleep, not looper time, keeps each tap at least half a second
            // after the one before.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // The interrupt becomes an unchecked error so the helper fails the test without every
            // caller declaring the checked exception.
            throw new AssertionError(e);
        }
        // Advancing the main looper's clock by a second runs delayed work that is already due, so
        // the view is in a settled state before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        // Runs whatever the click posted, such as a startActivity or a request callback, before
        // the test looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search starting with root itself, so a matching parent is returned
     * before any matching child; null when nothing in the subtree matches.
     */
    private static View find(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), match);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        // Matches the whole text exactly, so a view that only contains the text, such as a longer
        // title, is not found; any TextView subclass counts.
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /** the view of that id that reacts to a tap (a page of a banner may hold another of the id) */
    private static View button(Activity a, int id) {
        // Searches the whole window rather than the layout's first view of the id, and returns the
        // first interactive match in depth-first order.
        return find(a.getWindow().getDecorView(), v -> v.getId() == id && v.hasOnClickListeners());
    }

    /** the banner's play icon, once its video page is bound (the screen holds an idle view of that id below the banner) */
    private static View playIcon(Activity a) {
        // A one-element array lets the lambda store the match it found, so the view is not
        // searched for a second time after the wait.
        View[] icon = {null};
        // The search is confined to the banner's subtree, so the idle view of the same id
        // elsewhere on the screen is never returned.
        waitFor(() -> (icon[0] = find(a.findViewById(R.id.home_top_banner),
                v -> v.getId() == R.id.iv_house_with_video && v.hasOnClickListeners())) != null);
        return icon[0];
    }

    /** the screen of that type the app started (since the last look), once started, opened as the system would */
    private static <T extends Activity> T open(Class<T> type) {
        return started(type).get();
    }

    /** as open, with the controller that takes the screen through the rest of its life */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) {
        // Holder for the matching intent, written from inside the wait's lambda.
        Intent[] found = {null};
        waitFor(() -> {
            // Each pass takes intents off the application's queue and drops those for other
            // classes; it stops as soon as one matches, so intents started after it stay queued
            // for a later call.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // setup takes the screen through create, start, resume and visible with the intent the app
        // used, so its extras reach it as they would on a device.
        return Robolectric.buildActivity(type, found[0]).setup();
    }

    /** the nearest view at or above v that reacts to a tap */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** taps the view that shows the text, once it is shown, and opens the screen it starts */
    private static <T extends Activity> T tapText(View root, String text, Class<T> type) {
        // Waits for the text to appear, then looks it up again, because the view found inside the
        // wait is not kept.
        waitFor(() -> withText(root, text) != null);
        tap(clickable(withText(root, text)));
        return open(type);
    }

    private void thailand() {
        // The current-city label opens the region dialog as a child fragment of the home.
        tap(home.getView().findViewById(R.id.tv_current_city));
        waitFor(() -> home.getChildFragmentManager().findFragmentByTag("selectCityDialogFragment") != null);
        // The dialog is fetched by its tag only after the wait, so the cast does not meet a null.
        NewSelectCityDialogFragment dialog = (NewSelectCityDialogFragment) home.getChildFragmentManager().findFragmentByTag("selectCityDialogFragment");
        // Choosing the radio and confirming are separate taps, each spaced by tap's delay.
        tap(dialog.getView().findViewById(R.id.radio_thailand));
        tap(dialog.getView().findViewById(R.id.tv_ok));
        // Thailand puts the app into Chinese: its home starts again
        nav = open(PritaRenNigationActivity.class);
        // home is assigned inside the lambda; this works because it is a field, not a local
        // variable.
        waitFor(() -> (home = find(nav.getSupportFragmentManager())) != null);
        // The Thai group-buy label shows only once the restarted home has bound the Thai layout.
        waitFor(() -> texts(home.getView()).contains(nav.getString(R.string.string_thai_group_purchase)));
    }

    private static boolean shows(Activity a, String text) {
        // True only when the text is an element of the list that texts returns for the whole
        // window, dialogs in other windows excepted.
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void newHouseListSearchesTheRegionsProjects() {
        start("en");
        // The buy-new-house tile is found by its localized label, so the test follows the language
        // passed to start.
        TestHomeViewPagerCategoryActivity list = tapText(home.getView(), nav.getString(R.string.string_buy_new_house), TestHomeViewPagerCategoryActivity.class);
        waitFor(() -> shows(list, "Marine Gate, Richmond"));
        ((TextView) list.findViewById(R.id.edit_search)).setText("harbour");
        waitFor(() -> shows(list, "Harbour Point, North Vancouver") && !shows(list, "Marine Gate, Richmond"));
        // The request body's columns object carries the search word as typed, in lower case.
        assertEquals("harbour", server.last("Project/List").body().getAsJsonObject("columns").get("search").getAsString());
        // a search that finds nothing leaves no row of the last one
        ((TextView) list.findViewById(R.id.edit_search)).setText("harbourside");
        // Only the absence of the earlier row is checked, so an empty result passes once the old
        // rows are gone.
        waitFor(() -> !shows(list, "Harbour Point, North Vancouver"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall phone: every row the filter leaves shows
    public void theStatusTabListsTheProjectsOnSale() {
        start("en");
        TestHomeViewPagerCategoryActivity list = tapText(home.getView(), nav.getString(R.string.string_buy_new_house), TestHomeViewPagerCategoryActivity.class);
        waitFor(() -> shows(list, "Marine Gate, Richmond"));
        // The shared filter helper opens the tab by its id and taps the option by its visible
        // label.
        ResaleJobsTest.filter(list, R.id.radio_status, "On sale");
        waitFor(() -> shows(list, "Cedar Row, Surrey") && !shows(list, "Marine Gate, Richmond"));
        // The status column holds the code the app sends for the chosen option; the test pins its
        // exact value.
        assertEquals("2", server.last("Project/List").body().getAsJsonObject("columns").get("status").getAsString());
        tap(list.findViewById(R.id.iv_white_back));
        // The back arrow only needs to finish the screen; isFinishing is already true before any
        // lifecycle callbacks run.
        assertTrue(list.isFinishing());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void theAreaTabListsASubAreasProjects() {
        start("en");
        TestHomeViewPagerCategoryActivity list = tapText(home.getView(), nav.getString(R.string.string_buy_new_house), TestHomeViewPagerCategoryActivity.class);
        waitFor(() -> shows(list, "Marine Gate, Richmond"));
        // An area filter takes two labels, the area and then one of its sub-areas.
        ResaleJobsTest.filter(list, R.id.radio_area, "Burnaby", "Metrotown");
        // One project of the chosen area must show while projects of another area and the first
        // one listed must not.
        waitFor(() -> shows(list, "The Amber, Burnaby") && !shows(list, "Lumina Park, Coquitlam") && !shows(list, "Marine Gate, Richmond"));
        // The sub-area travels as its code in the columns, not as its label.
        assertEquals("21", server.last("Project/List").body().getAsJsonObject("columns").get("subArea").getAsString());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aClosedAreaMenuTakesItsListsOffTheBus() {
        start("en");
        TestHomeViewPagerCategoryActivity list = tapText(home.getView(), nav.getString(R.string.string_buy_new_house), TestHomeViewPagerCategoryActivity.class);
        waitFor(() -> shows(list, "Marine Gate, Richmond"));
        ResaleJobsTest.filter(list, R.id.radio_area, "Burnaby", "Metrotown");
        // The latest popup is the two-pane area menu the filter just used and closed.
        offTheBus(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The home is still alive under the list screen, so its more-global link can be tapped
        // directly.
        tap(home.getView().findViewById(R.id.tv_more_global));
        GlobalProjectListActivity global = open(GlobalProjectListActivity.class);
        waitFor(() -> shows(global, "Namba Parkside"));
        // The same check on the global list, whose area menu uses a country and a city.
        ResaleJobsTest.filter(global, R.id.radio_area, "Thailand", "Bangkok");
        offTheBus(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** neither list of the closed two-pane menu keeps its adapter on the bus */
    private static void offTheBus(PopupWindow menu) {
        // Checked first, so the bus check below is made on a menu that has really closed.
        assertFalse(menu.isShowing());
        ViewGroup panes = (ViewGroup) menu.getContentView();
        for (int i = 0; i < panes.getChildCount(); i++) {
            // Precondition: every child of the popup's content is a RecyclerView; any other child
            // would make the cast throw.
            RecyclerView.Adapter<?> adapter = ((RecyclerView) panes.getChildAt(i)).getAdapter();
            // The adapter's class name is the failure message, so a failure names the pane that is
            // still registered.
            assertFalse(adapter.getClass().getSimpleName(), EventBus.getDefault().isRegistered(adapter));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen: the page scrolls, its lists show their rows
    public void newHouseCardOpensTheProjectsDetail() {
        start("en");
        NewHouseDetailActivity detail = tapText(home.getView(), "Lumina Park, Coquitlam", NewHouseDetailActivity.class);
        // A banner height above zero shows the detail was laid out, not only bound to data.
        waitFor(() -> shows(detail, "Lumina Group") && shows(detail, "111 Lumina Ave, Coquitlam") && detail.findViewById(R.id.home_top_banner).getHeight() > 0);
        // The detail request carries the project id in its query string, not in a body.
        assertEquals("202", server.last("Project/Get").query.get("id"));
        // laidOut waits for a plan row to have a real height, which also needs the scrolling list
        // inside the page to be measured.
        waitFor(() -> laidOut(detail.findViewById(R.id.recycler_view), "2 Bed")); // the floor plans, the latest first
    }

    /** a new project's map is at its place, to the decimals of its coordinates */
    @Test
    public void aNewProjectsMapIsAtItsPlace() {
        start("en");
        NewHouseDetailActivity detail = tapText(home.getView(), "Lumina Park, Coquitlam", NewHouseDetailActivity.class);
        // The map is a WebView; Robolectric's shadow records the last URL it was told to load
        // without fetching it.
        android.webkit.WebView map = detail.findViewById(R.id.map_web_view);
        waitFor(() -> shadowOf(map).getLastLoadedUrl() != null);
        // The exact URL is compared, so the coordinates must keep four decimals each, as formatted
        // here.
        assertEquals("http://m.realtyhub.example/maps.html?lat=49.2838&lng=-122.7932", shadowOf(map).getLastLoadedUrl());
    }

    /** the list is laid out with a row that shows the text */
    private static boolean laidOut(View list, String text) {
        // A null row means no bound row shows the text yet; the height checks then guard against
        // rows that exist but have not been measured.
        View row = withText(list, text);
        return list.getHeight() > 0 && row != null && row.getHeight() > 0;
    }

    @Test
    public void aProjectsUnitsForSale() {
        start("en");
        TestHomeViewPagerCategoryActivity list = tapText(home.getView(), nav.getString(R.string.string_buy_new_house), TestHomeViewPagerCategoryActivity.class);
        waitFor(() -> shows(list, "Marine Gate, Richmond"));
        ((TextView) list.findViewById(R.id.edit_search)).setText("amber");
        NewHouseDetailActivity detail = tapText(list.getWindow().getDecorView(), "The Amber, Burnaby", NewHouseDetailActivity.class);
        waitFor(() -> shows(detail, "Amber Developments"));
        // button picks the tappable view of that id, since the detail page may hold another one of
        // the same id.
        tap(button(detail, R.id.tv_more_forsale));
        ProjectAllForsaleActivity units = open(ProjectAllForsaleActivity.class);
        // the project's two units, the latest first
        eventually(() -> {
            assertTrue(shows(units, "Unit 805, The Amber"));
            assertEquals(2, ((RecyclerView) units.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        });
    }

    @Test
    public void assignmentsListSearchesTheRegionsUnits() {
        // Chinese here makes the assignments tile and the filter labels below Chinese.
        start("cn");
        ForsalesHouseListActivity list = tapText(home.getView(), nav.getString(R.string.string_transfer_flower), ForsalesHouseListActivity.class);
        waitFor(() -> shows(list, "Unit 1507, Lumina Park"));
        ((TextView) list.findViewById(R.id.edit_search)).setText("amber");
        waitFor(() -> !shows(list, "Unit 1507, Lumina Park") && shows(list, "Unit 805, The Amber"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall phone: every row the filter leaves shows
    public void theLayoutTabListsTheUnitsOfTwoBedrooms() {
        start("cn");
        ForsalesHouseListActivity list = tapText(home.getView(), nav.getString(R.string.string_transfer_flower), ForsalesHouseListActivity.class);
        waitFor(() -> shows(list, "Unit 1507, Lumina Park"));
        // The bedroom filter sits under the status tab id on this screen; its option is the
        // Chinese two-room label.
        ResaleJobsTest.filter(list, R.id.radio_status, "2室");
        waitFor(() -> shows(list, "Unit 310, Oakridge Lane") && !shows(list, "Unit 1507, Lumina Park"));
        // The chosen bedroom count goes out as the bedroom column on the assignments endpoint.
        assertEquals("2", server.last("Project/GetForsalesList").body().getAsJsonObject("columns").get("bedroom").getAsString());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void theAreaTabListsASubAreasUnits() {
        start("cn");
        ForsalesHouseListActivity list = tapText(home.getView(), nav.getString(R.string.string_transfer_flower), ForsalesHouseListActivity.class);
        waitFor(() -> shows(list, "Unit 1507, Lumina Park"));
        // The area and sub-area are picked by their Chinese labels, since the app runs in Chinese.
        ResaleJobsTest.filter(list, R.id.radio_area, "本拿比", "铁道镇");
        waitFor(() -> shows(list, "Unit 805, The Amber") && !shows(list, "Unit 1507, Lumina Park"));
        assertEquals("21", server.last("Project/GetForsalesList").body().getAsJsonObject("columns").get("subArea").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void assignmentDetailShowsTheUnit() {
        // Logging in before start means the home launches with a member session, which the
        // favorite below needs.
        AccountSteps.logIn("6045550193");
        start("cn");
        ForsalesHouseListActivity list = tapText(home.getView(), nav.getString(R.string.string_transfer_flower), ForsalesHouseListActivity.class);
        // The assignments list stays open under the detail, so its decor view can be searched
        // again later.
        ForsaleDetailsActivity detail = tapText(list.getWindow().getDecorView(), "Unit 1507, Lumina Park", ForsaleDetailsActivity.class);
        waitFor(() -> shows(detail, "Unit 1507, Lumina Park") && detail.findViewById(R.id.home_top_banner).getHeight() > 0);
        // The unit's id comes from the detail request's query, matching the favorite stored below.
        assertEquals("605", server.last("Project/GetForsalesDetail").query.get("id"));
        // a member's ♥ is kept: filled when the unit is opened again, under 楼花 in his collections and history
        tap(detail.findViewById(R.id.iv_global_collect));
        // Once the heart is tapped the favorite must be stored locally, keyed by the unit's id.
        waitFor(() -> RealtorJobsTest.stored("favorites", "id", "605"));
        // A second tap on the same row starts a new detail; open takes the newest start from the
        // queue.
        ForsaleDetailsActivity again = tapText(list.getWindow().getDecorView(), "Unit 1507, Lumina Park", ForsaleDetailsActivity.class);
        // The heart is compared by drawable resource id: the filled icon means the favorite
        // survived reopening.
        waitFor(() -> RealtorJobsTest.heart(again) == R.mipmap.iv_global_collected);
        RealtorJobsTest.listed(R.id.ll_collection, nav.getString(R.string.string_forsales), "Unit 1507, Lumina Park");
        RealtorJobsTest.listed(R.id.ll_look, nav.getString(R.string.string_forsales), "Unit 1507, Lumina Park");
        // A second tap on the heart removes the favorite: it leaves storage and the icon turns
        // back to empty.
        tap(again.findViewById(R.id.iv_global_collect));
        waitFor(() -> !RealtorJobsTest.stored("favorites", "id", "605") && RealtorJobsTest.heart(again) == R.mipmap.iv_global_collect);
    }

    @Test
    public void globalProjectsSearchAcrossCountries() {
        start("en");
        tap(home.getView().findViewById(R.id.tv_more_global));
        GlobalProjectListActivity list = open(GlobalProjectListActivity.class);
        waitFor(() -> shows(list, "Namba Parkside"));
        ((TextView) list.findViewById(R.id.edit_search)).setText("osaka");
        waitFor(() -> shows(list, "Namba Parkside") && !shows(list, "Shibuya Garden Court"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall phone: every row the filter leaves shows
    public void theLabelTabListsTheProjectsRecommendedForInvestment() {
        start("en");
        tap(home.getView().findViewById(R.id.tv_more_global));
        GlobalProjectListActivity list = open(GlobalProjectListActivity.class);
        waitFor(() -> shows(list, "Namba Parkside"));
        // The label filter sits under the status tab id on the global list.
        ResaleJobsTest.filter(list, R.id.radio_status, "Investment pick");
        waitFor(() -> shows(list, "Nimman Loft") && shows(list, "Wongamat Beachfront") && !shows(list, "Namba Parkside"));
        // The label column carries the option's code; the test pins its exact value.
        assertEquals("2", server.last("ProjectsWorld/List").body().getAsJsonObject("columns").get("label").getAsString());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void theFeaturesTabListsTheProjectsWithAPool() {
        start("en");
        tap(home.getView().findViewById(R.id.tv_more_global));
        GlobalProjectListActivity list = open(GlobalProjectListActivity.class);
        waitFor(() -> shows(list, "Silom Tower Suites"));
        // The features grid needs its confirm button, passed as the last label, before anything is
        // sent.
        ResaleJobsTest.filter(list, R.id.radio_list_date, "Pool", list.getString(R.string.string_sure));
        waitFor(() -> shows(list, "Jomtien Bay View") && !shows(list, "Silom Tower Suites"));
        // the grid's unlimited entry sends 0 before the chosen code
        assertEquals("02", server.last("ProjectsWorld/List").body().getAsJsonObject("columns").get("tag").getAsString());
        // Reset leaves the grid's own default code (3, with photos) chosen: no project tag answers to it
        ResaleJobsTest.filter(list, R.id.radio_list_date, list.getString(R.string.listings_reset), list.getString(R.string.string_sure));
        // After the reset the first project listed shows again, so the list is no longer filtered.
        waitFor(() -> shows(list, "Silom Tower Suites"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aChosenFeatureMarksItsTabAndAResetListsEachFeatureOnce() {
        start("en");
        tap(home.getView().findViewById(R.id.tv_more_global));
        GlobalProjectListActivity list = open(GlobalProjectListActivity.class);
        waitFor(() -> shows(list, "Silom Tower Suites"));
        ResaleJobsTest.filter(list, R.id.radio_list_date, "Pool", list.getString(R.string.string_sure));
        // After a choice the tab shows the multi-feature title instead of its plain name.
        TextView tab = list.findViewById(R.id.radio_list_date);
        assertEquals(list.getString(R.string.string_housing_characteristics_multi), tab.getText().toString());
        View t = tab;
        while (!t.isClickable() && t.getParent() instanceof View) t = (View) t.getParent();
        tap(t);
        // Reopening makes the features panel the latest popup window.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AccountSteps.tap(panel.getContentView(), list.getString(R.string.listings_reset));
        // After a reset each feature label should occur only once in the panel, which counts its
        // entries, not only whether they show.
        assertEquals(1, Collections.frequency(texts(panel.getContentView()), "Pool"));
    }

    @Test
    public void thaiCityTileListsThatCitysProjects() {
        start("en");
        thailand();
        // In the Thai region the city tiles carry Chinese names; this one is the capital's tile.
        ThaiGlobalProjectListActivity list = tapText(home.getView(), "曼谷", ThaiGlobalProjectListActivity.class);
        waitFor(() -> shows(list, "Silom Tower Suites") && !shows(list, "Jomtien Bay View"));
        // The city column carries the tile's city code; the test pins its exact value.
        assertEquals("12", server.last("ProjectsWorld/List").body().getAsJsonObject("columns").get("city").getAsString());
        // the type tab: its hot new projects; the price tab: those under 1M
        ResaleJobsTest.filter(list, R.id.radio_status, "热门新盘");
        waitFor(() -> shows(list, "Sukhumvit Sky Residence") && !shows(list, "Silom Tower Suites"));
        ResaleJobsTest.filter(list, R.id.radio_list_price, "100万元以下");
        // Both rows must show, so the price filter keeps every matching project, not just the
        // first.
        waitFor(() -> shows(list, "Ratchada Urban") && shows(list, "Ari Garden") && !shows(list, "Silom Tower Suites"));
        // The last request must combine both filters: the price bound and the city code from the
        // tile.
        JsonObject columns = server.last("ProjectsWorld/List").body().getAsJsonObject("columns");
        assertEquals("-100", columns.get("rmb").getAsString());
        assertEquals("12", columns.get("city").getAsString());
        tap(list.findViewById(R.id.iv_white_back));
        assertTrue(list.isFinishing());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void theFeaturesTabListsTheCitysProjectsWithAPool() {
        start("en");
        thailand();
        ThaiGlobalProjectListActivity list = tapText(home.getView(), "曼谷", ThaiGlobalProjectListActivity.class);
        waitFor(() -> shows(list, "Silom Tower Suites"));
        ResaleJobsTest.filter(list, R.id.radio_list_date, "泳池", list.getString(R.string.string_sure));
        waitFor(() -> shows(list, "Ratchada Urban") && !shows(list, "Silom Tower Suites"));
    }

    @Test
    public void thaiGroupBuyOpensAndCountsAView() {
        start("en");
        thailand();
        ThaiBulkListActivity list = tapText(home.getView(), nav.getString(R.string.string_thai_group_purchase), ThaiBulkListActivity.class);
        // The group-buy list stays alive under the detail, so its city buttons can still be tapped
        // afterwards.
        BulkDetailActivity detail = tapText(list.getWindow().getDecorView(), "Jomtien Bay group buy", BulkDetailActivity.class);
        // The dates are compared as the detail formats them, with the label and its value in
        // brackets.
        waitFor(() -> shows(detail, "Bay View Co.") && shows(detail, "Sales open(December 2026)") && shows(detail, "Completion(Q2 2028)"));
        // The view counter is sent as its own request carrying the group buy's id in the query.
        waitFor(() -> server.last("Groupon/UpdateViews") != null && "802".equals(server.last("Groupon/UpdateViews").query.get("id")));
        // the city buttons filter the list by the city's name
        tap(list.findViewById(R.id.radio_mangu));
        waitFor(() -> shows(list, "Sukhumvit Sky group buy") && !shows(list, "Jomtien Bay group buy"));
        tap(list.findViewById(R.id.iv_white_back));
        assertTrue(list.isFinishing());
    }

    /** the group buys' countdown stops when their list is closed */
    @Test
    public void theGroupBuysCountdownStopsWhenTheirListIsClosed() throws InterruptedException {
        start("en");
        thailand();
        // Same as tapText, but started is used instead of open so the test keeps the activity
        // controller.
        waitFor(() -> withText(home.getView(), nav.getString(R.string.string_thai_group_purchase)) != null);
        tap(clickable(withText(home.getView(), nav.getString(R.string.string_thai_group_purchase))));
        ActivityController<ThaiBulkListActivity> list = started(ThaiBulkListActivity.class);
        waitFor(() -> shows(list.get(), "Jomtien Bay group buy"));
        RecyclerView rows = list.get().findViewById(R.id.lrecyclerview);
        // Holds the adapter's own data list; the beans it holds are read again after the screen is
        // destroyed.
        List<BulkHouseListBean.DataBean> buys = ((BulkHouseListAdapter) ((LRecyclerViewAdapter) rows.getAdapter()).getInnerAdapter()).getDataList();
        // The back tap only marks the screen finishing; the controller then drives pause, stop and
        // destroy, which the system would call.
        tap(list.get().findViewById(R.id.iv_white_back));
        list.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // A snapshot of every bean's remaining time, joined into one string so a single comparison
        // covers them all.
        String left = buys.stream().map(b -> b.getCountTime() + "").collect(Collectors.joining(" "));
        // A real sleep gives any timer on another thread time to tick, and the idle runs whatever
        // it posted to the main looper.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        // Equal strings mean no bean's countdown changed after the list was destroyed.
        assertEquals(left, buys.stream().map(b -> b.getCountTime() + "").collect(Collectors.joining(" ")));
    }

    @Test
    public void joiningAThaiViewingTourSendsTheChosenMonth() {
        start("en");
        thailand();
        ThailandLookHouseActivity tour = tapText(home.getView(), nav.getString(R.string.string_thai_house_watching_group), ThailandLookHouseActivity.class);
        waitFor(() -> shows(tour, "Thailand viewing tour"));
        // the first of the months still to come is chosen
        String month = ((TextView) ((ViewGroup) tour.findViewById(R.id.radio_group)).getChildAt(0)).getText().toString();
        ((TextView) tour.findViewById(R.id.edit_name)).setText("Anna");
        ((TextView) tour.findViewById(R.id.edit_phone)).setText("0812345678");
        // txt_2 is the submit control on this screen; its tap sends the request awaited below.
        tap(tour.findViewById(R.id.txt_2));
        waitFor(() -> server.last("Member/AddCustomer") != null);
        JsonObject sent = server.last("Member/AddCustomer").body();
        assertEquals("0812345678", sent.get("phone").getAsString());
        // The chosen month must appear inside the remark text; the remark itself is the failure
        // message.
        assertTrue(sent.get("remark").getAsString(), sent.get("remark").getAsString().contains(month));
        // A string comparison with the current year and month in year-dash-month form; it orders
        // correctly only while the label uses that same form.
        assertTrue(month.compareTo(java.time.YearMonth.now().toString()) >= 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void globalProjectDetailShowsTheServersProject() {
        // The member logs in before start, so the favorite and history checks below have a
        // session.
        AccountSteps.logIn("6045550194");
        start("en");
        thailand();
        GlobaldetailActivity detail = tapText(home.getView(), "Wongamat Beachfront", GlobaldetailActivity.class);
        // the Thai region speaks Chinese: prices in ten thousands; in English the whole amount
        waitFor(() -> shows(detail, "Wongamat Estate Co.") && shows(detail, "333 Na Kluea Soi 16, Wongamat")
                && shows(detail, "740") && shows(detail, "万(THB)") && shows(detail, "约¥148万"));
        // The detail request for a global project carries its id in the query.
        assertEquals("310", server.last("GetProjectWorldDetail").query.get("id"));
        // The floor-plan row and the banner both need a real layout before the favorite is tapped.
        waitFor(() -> laidOut(detail.findViewById(R.id.recycler_view), "1 Bed 38 sqm") && detail.findViewById(R.id.home_top_banner).getHeight() > 0);
        // a member's ♥ is kept: filled when the project is opened again, a Thai project in his collections and history
        tap(detail.findViewById(R.id.iv_global_collect));
        waitFor(() -> RealtorJobsTest.stored("favorites", "id", "310"));
        // Only the saved preference changes; the home stays Thai, so the same tile can be tapped
        // to open an English detail.
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", "en");
        GlobaldetailActivity english = tapText(home.getView(), "Wongamat Beachfront", GlobaldetailActivity.class);
        waitFor(() -> shows(english, "7,400,000") && shows(english, "(THB)") && shows(english, "About ¥1,480,000")
                && RealtorJobsTest.heart(english) == R.mipmap.iv_global_collected);
        // A null category means the entry is looked for without a section title.
        RealtorJobsTest.listed(R.id.ll_collection, null, "Wongamat Beachfront");
        RealtorJobsTest.listed(R.id.ll_look, null, "Wongamat Beachfront");
        tap(english.findViewById(R.id.iv_global_collect));
        // Removing the favorite clears both the stored entry and the filled icon.
        waitFor(() -> !RealtorJobsTest.stored("favorites", "id", "310") && RealtorJobsTest.heart(english) == R.mipmap.iv_global_collect);
    }

    @Test
    public void floorPlansOfAThaiProject() {
        start("en");
        thailand();
        GlobaldetailActivity detail = tapText(home.getView(), "Kata Palms", GlobaldetailActivity.class);
        waitFor(() -> shows(detail, "Phuket Palms Ltd"));
        // button again picks the tappable view of the id, because more than one view can carry it.
        tap(button(detail, R.id.tv_more_new_house));
        ProjectAllDoorActivity plans = open(ProjectAllDoorActivity.class);
        waitFor(() -> shows(plans, "3 Bed villa"));
        // The floor-plan request carries the project's id in its query.
        assertEquals("307", server.last("ProjectsWorld/GetFloorplans").query.get("id"));
    }

    /** a Thai project's map is at its place, to the decimals of its coordinates */
    @Test
    public void aThaiProjectsMapIsAtItsPlace() {
        start("en");
        thailand();
        GlobaldetailActivity detail = tapText(home.getView(), "Kata Palms", GlobaldetailActivity.class);
        android.webkit.WebView map = detail.findViewById(R.id.map_web_view);
        waitFor(() -> shadowOf(map).getLastLoadedUrl() != null);
        // The exact URL holds the project's coordinates to four decimals.
        assertEquals("http://m.homeportal.example/maps.html?lat=7.8206&lng=98.2983", shadowOf(map).getLastLoadedUrl());
    }

    @Test
    public void thaiSearchListsMatchingProjectsAndKeepsTheWord() {
        start("en");
        thailand();
        tap(home.getView().findViewById(R.id.rl_search));
        ThaiProjectSearchActivity search = open(ThaiProjectSearchActivity.class);
        ((TextView) search.findViewById(R.id.edit_search)).setText("pattaya");
        waitFor(() -> shows(search, "Pratumnak Hill Villas") && !shows(search, "Kata Palms"));
        ((TextView) search.findViewById(R.id.edit_search)).setText("");
        waitFor(() -> shows(search, "pattaya"));
    }

    @Test
    public void bannerOpensItsPageInTheThaiWebView() {
        start("en");
        // The banner's first child is the view that holds its pages.
        ViewGroup pages = (ViewGroup) ((MZBannerView<?>) home.getView().findViewById(R.id.home_top_banner)).getChildAt(0);
        // Waiting for more than one page means the banner has bound its data, not just its layout.
        waitFor(() -> pages.getChildCount() > 1);
        // the pages beside the first show the second banner, the one with a page to open
        for (int i = 0; i < pages.getChildCount(); i++) tap(pages.getChildAt(i).findViewById(R.id.iv_banner_item));
        // open takes the first web screen started and drops starts for other classes.
        ThailandWebActivity web = open(ThailandWebActivity.class);
        // The loaded URL carries the banner's id and the android flag the app appends.
        assertEquals("http://m.estateapp.example/activity?id=3&android=1",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.progress_webview)).getLastLoadedUrl());
    }

    /** from the Thai home: its banner's page, and, for a member who is no realtor, a project's video card that tells its yield to the project's H5 page, which back leaves */
    @Test
    public void theThaiHomeOpensItsBannersPageAndAProjectsH5Page() {
        start("en");
        thailand();
        ViewGroup pages = (ViewGroup) ((MZBannerView<?>) home.getView().findViewById(R.id.home_top_banner)).getChildAt(0);
        // The Thai banner's first page opens its page without waiting, since the Thai home is
        // already bound by thailand.
        tap(pages.getChildAt(0).findViewById(R.id.iv_banner_item));
        ThailandWebActivity web = open(ThailandWebActivity.class);
        assertEquals("http://m.estateapp.example/activity?id=11&android=1",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.progress_webview)).getLastLoadedUrl());

        // Logging in after the home shows works too: the session is read when the project is
        // opened.
        AccountSteps.logIn("6045550190");
        tap(home.getView().findViewById(R.id.ll_new_house_one));
        GlobaldetailActivity detail = open(GlobaldetailActivity.class);
        // playIcon waits for the banner's video page before the icon is tapped.
        tap(playIcon(detail));
        ProjectHouseVideoListActivity video = open(ProjectHouseVideoListActivity.class);
        waitFor(() -> shows(video, "Bangkok Bangkok"));
        tap(video.findViewById(R.id.ll_house_detail));
        // The yield card is a dialog fragment found by its tag on the video screen.
        DialogFragment card = (DialogFragment) video.getSupportFragmentManager().findFragmentByTag("shakeGlobalHouseDialogFragment");
        waitFor(() -> texts(card.getView()).contains("Sukhumvit Sky Residence") && texts(card.getView()).contains("6%"));
        tap(card.getView().findViewById(R.id.tv_to_detail));
        ThaiProjectDetailsActivity page = open(ThaiProjectDetailsActivity.class);
        // Only the prefix is checked, so parameters the app appends after the id still pass.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.progress_webview)).getLastLoadedUrl()
                .startsWith("https://m.project-site.example/global_project?id=301&android=1"));
        // The realtor lookup must finish before sharing; the share depends on the member's realtor
        // state.
        waitFor(() -> server.last("Member/GetRealtor") != null);
        tap(page.findViewById(R.id.iv_share)); // a member shares the page: its snapshot is taken and the share dialog opens
        // The share dialog is found by its tag; instanceof also fails when nothing has that tag.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("houseShareDialogFragment") instanceof DialogFragment);
        tap(page.findViewById(R.id.iv_white_back));
        assertTrue(page.isFinishing());
    }
}
