/*
 * Robolectric tests of the home page's listing tiles (resale, exclusive, luxury, open house,
 * foreclosure, school districts) and the listing pages they open, for the Vancouver and Toronto
 * regions in English or Chinese. Static helpers form the common path: a home in a saved language,
 * optionally switched to Toronto, then a tile and a row picked by visible text, with each step
 * returning the activity it started. Screens the app starts but Robolectric does not create are
 * built from their recorded intents. Tests then check what a page shows, the last request the test
 * server recorded for a route, or what the server's stores hold. Filter tabs are driven through
 * their popup windows, which need the list's options loaded before a tap shows anything.
 */
package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.*;
import static com.dravino.johomeweitao.RealtorJobsTest.containing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravino.johomeweitao.activity.CollectionListActivity;
import com.dravino.johomeweitao.activity.EditHouseChineseInfoActivity;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.activity.StreetViewActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.fragments.NewSelectCityDialogFragment;
import com.dravino.johomeweitao.global.PhotoBroswerActivity;
import com.dravino.johomeweitao.global.ProjectAllDoorActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailsActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.im.ChatDetailActivity;
import com.dravino.johomeweitao.im.CustomChatMessage;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** The resale, exclusive, luxury, open-house, foreclosure and school lists, and the listing pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // the start command's screen: each list shows its rows under its header
public class ResaleJobsTest {

    /** the home in the language given, after its feed came */
    static PritaRenNigationActivity home(String language) {
        // The language is written before the launch, so the activity finds it when it is created.
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", language);
        PritaRenNigationActivity nav = TestSupport.launch(PritaRenNigationActivity.class, new Intent().putExtra("type", 0));
        // The region heading appearing is the sign that the home feed arrived.
        TestSupport.waitFor(() -> RealtorJobsTest.shows(nav, "Greater Vancouver"));
        return nav;
    }

    /** the home switched to Toronto */
    static PritaRenNigationActivity toronto(String language) {
        PritaRenNigationActivity nav = home(language);
        // The Vancouver feed's RecommendList request must already be recorded before the Toronto
        // radio is pressed, so the switch happens after the first load has started.
        TestSupport.waitFor(() -> TestSupport.server().last("House/RecommendList") != null);
        RealtorJobsTest.region(nav, R.id.radio_toronto);
        TestSupport.waitFor(() -> RealtorJobsTest.shows(nav, "Greater Toronto"));
        return nav;
    }

    /**
     * Looks one level down, in the child fragments of each top-level fragment, for the city
     * picker; it returns that picker's view, or null when none is attached.
     */
    static View cityDialog(PritaRenNigationActivity nav) {
        for (Fragment f : nav.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof NewSelectCityDialogFragment) return c.getView();
        }
        return null;
    }

    /** taps the home's grid tile with this title and opens the screen it starts */
    static <T extends Activity> T tile(PritaRenNigationActivity nav, int title) {
        // The tap searches the whole window by the tile's localized title, so the title resource
        // must match the current language.
        tap(nav.getWindow().getDecorView(), nav.getString(title));
        return next(nav);
    }

    /** waits until the screen shows the text, letting frames pass as on a phone */
    static void shows(Activity a, String text) {
        TestSupport.waitFor(() -> {
            // Each poll advances the main looper by 50 ms, so posted layout passes and delayed
            // callbacks run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return RealtorJobsTest.shows(a, text);
        });
    }

    /** waits until the screen, as it opened, shows the text on the screen: no drag brings it up */
    static void onScreen(Activity a, String text) {
        // Unlike shows, this needs the text inside the visible bounds as laid out, with no
        // scrolling.
        TestSupport.waitFor(() -> TestSupport.onScreen(a.getWindow().getDecorView(), text));
    }

    /** taps the row that shows the text and opens the screen it starts */
    static <T extends Activity> T row(Activity list, String text) {
        shows(list, text);
        View v = containing(list.getWindow().getDecorView(), text);
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
        return next(list);
    }

    /** the screen of that type the page started, once started, opened as the system would */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = {null};
        TestSupport.waitFor(() -> {
            // Drains every started intent on each poll and keeps the last one whose class matches;
            // intents for other screens are consumed and lost.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // Robolectric only records started intents, so the screen is built from the intent and
        // taken through setup (create, start, resume) here.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** taps the list's filter tab (the view around it takes the tap): its drop-down opens, a second tap closes it; opened again, the choices are taken and it closes */
    static void filter(Activity list, int tab, String... choices) {
        View t = list.findViewById(tab);
        while (!t.isClickable() && t.getParent() instanceof View) t = (View) t.getParent();
        tap(t);
        // until the list's filter options came, a tap opens an empty tab: a user taps it shut and tries again
        for (int i = 0; i < 10 && !showing(); i++) {
            tap(t);
            tap(t);
        }
        // The popup now showing is remembered, so the close can be checked on that same object.
        PopupWindow open = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(showing());
        tap(t);
        // A second tap on the tab closes its own drop-down.
        assertFalse(open.isShowing());
        tap(t);
        // Reopening may create a new popup, so the latest one is fetched again rather than reusing
        // the closed one.
        PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choices are tapped in order, for example an area and then one of its sub-areas. The
        // popup must be closed after the last tap.
        for (String choice : choices) tap(again.getContentView(), choice);
        assertFalse(again.isShowing());
    }

    private static boolean showing() {
        // Null before any popup has been created in the app.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing();
    }

    /** the Toronto home's recommended condo at 20 Queen St W, opened */
    static TorSecondHouseDetailActivity queenSt(String language) {
        // Starts from a Toronto home in the given language and opens the recommended row.
        TorSecondHouseDetailActivity detail = row(toronto(language), "20 Queen St W");
        // Waiting for the listing number confirms the page's data has loaded, not just its layout.
        shows(detail, "C5800101");
        return detail;
    }

    static boolean stored(String store, String field, String value) {
        // Reads the resale store of the test server's data and holds its monitor while iterating.
        // It returns true at the first element whose field, read as a string, equals the value.
        JsonObject db = TestSupport.server().data("resale");
        synchronized (db) {
            for (JsonElement e : db.getAsJsonArray(store)) if (value.equals(e.getAsJsonObject().get(field).getAsString())) return true;
        }
        return false;
    }

    @Test
    public void theVancouverListOpensAListingsPage() {
        Activity list = tile(home("en"), R.string.string_buy_second_house);
        onScreen(list, "1407 Dunbar St");
        Activity detail = row(list, "1407 Dunbar St");
        shows(detail, "MLS®: R2800112");
        // The Vancouver page keeps its more-units link hidden.
        assertFalse(detail.findViewById(R.id.tv_more_forsale).isShown()); // it offers no project's units for sale: it has none
        // The banner having a height means the photo pager was laid out.
        TestSupport.waitFor(() -> detail.findViewById(R.id.home_top_banner).getHeight() > 0);
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shown(detail).contains("End-unit townhouse with a south-facing yard.")));
        CombinedChart chart = detail.findViewById(R.id.combined_chart); // the area's market: a series' box hides it, then shows it
        // The chart counts as filled once its data holds the sold-count series; the label lookup
        // ignores case.
        TestSupport.waitFor(() -> chart.getData() != null && chart.getData().getDataSetByLabel("soldCount", true) != null);
        // Tapping the series' box removes the series from the chart data, and a second tap
        // restores it.
        tap(detail, R.id.tv_sold_count);
        assertNull(chart.getData().getDataSetByLabel("soldCount", true));
        tap(detail, R.id.tv_sold_count);
        assertNotNull(chart.getData().getDataSetByLabel("soldCount", true));

        // The list activity is still alive, so a second row can be opened from it.
        Activity other = row(list, "1370 Fraser St"); // the street view and the photos from a Vancouver page
        shows(other, "MLS®: R2800111");
        tap(other, R.id.iv_shijing);
        Activity street = open(other, StreetViewActivity.class);
        // The street view URL carries the listing's longitude and latitude as query parameters,
        // longitude first.
        assertTrue(shadowOf((WebView) street.findViewById(R.id.progress_webview)).getLastLoadedUrl().contains("lng=-123.0135&lat=49.2507"));
        // findViewById returns the first banner item, so the first photo is opened.
        tap(other.findViewById(R.id.iv_banner_item));
        Activity photos = open(other, PhotoBroswerActivity.class);
        // The photo viewer's counter starts at 1 of the listing's 2 photos.
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shown(photos).contains("1/2")));
    }

    @Test
    public void theTorontoTypeTabListsTheHousesAndBackLeaves() {
        Activity list = tile(toronto("en"), R.string.string_buy_second_house);
        onScreen(list, "307 Spadina Ave");
        // Each array takes an on-screen x and y position; index 1 is the y used for the
        // top-to-bottom order.
        int[] search = new int[2], tabs = new int[2], rows = new int[2]; // the search box, then the filter tabs, above the rows
        list.findViewById(R.id.edit_search).getLocationOnScreen(search);
        list.findViewById(R.id.ll_drop).getLocationOnScreen(tabs);
        list.findViewById(R.id.lrecyclerview).getLocationOnScreen(rows);
        assertTrue(search[1] < tabs[1] && tabs[1] < rows[1]);
        // The Toronto list must not hold a Vancouver listing.
        TestSupport.eventually(() -> assertFalse(RealtorJobsTest.shows(list, "1407 Dunbar St")));
        filter(list, R.id.radio_status, "House");
        TestSupport.waitFor(() -> RealtorJobsTest.shows(list, "184 Bayview Ave") && !RealtorJobsTest.shows(list, "307 Spadina Ave"));
        // The House choice is sent as customtype 1 in the list request's columns object.
        assertEquals("1", TestSupport.server().last("House/List").body().getAsJsonObject("columns").get("customtype").getAsString());
        tap(list, R.id.iv_white_back);
        // The back arrow finishes the list activity.
        assertTrue(list.isFinishing());
    }

    /** a Toronto listing whose photo links hold no underscore shows its photos, and a tap opens them */
    @Test
    public void aTorontoPagesPhotosWithoutAnUnderscoreShow() {
        Activity list = tile(toronto("en"), R.string.string_buy_second_house);
        onScreen(list, "307 Spadina Ave");
        Activity detail = row(list, "307 Spadina Ave");
        shows(detail, "N5800108");
        // The counter reading 1/2 and a laid-out banner together mean both photos loaded.
        TestSupport.waitFor(() -> "1/2".equals(text(detail, R.id.tv_current_count)) && detail.findViewById(R.id.home_top_banner).getHeight() > 0);
        tap(detail.findViewById(R.id.iv_banner_item));
        Activity photos = open(detail, PhotoBroswerActivity.class);
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shown(photos).contains("1/2")));
    }

    /** a Toronto listing put up today shows the new-listing badge on the Toronto list */
    @Test
    public void aTorontoListingOfTodayShowsTheNewBadge() {
        // The body runs inside RealtorJobsTest.listedToday.
        RealtorJobsTest.listedToday(() -> {
            Activity list = tile(toronto("en"), R.string.string_buy_second_house);
            onScreen(list, "9 Front St W");
            // The badge is looked up within the row showing that address.
            TextView badge = RealtorJobsTest.badge(list, "9 Front St W");
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals("NEW", badge.getText().toString());
        });
    }

    @Test
    public void theTorontoPageShowsTheListing() {
        logIn("6045550179");
        // The page is opened after logging in as the member whose agent bar is checked below.
        TorSecondHouseDetailActivity detail = queenSt("en");
        TestSupport.waitFor(() -> detail.findViewById(R.id.home_top_banner).getHeight() > 0);
        List<String> shown = RealtorJobsTest.shown(detail);
        assertTrue(shown.contains("799,000"));
        assertTrue(shown.contains("Bright corner suite steps from the financial district."));
        assertTrue(shown.contains("Courtesy of Lakeshore Realty"));
        agentBar(detail, "416-555-0188", "David Park", "T001");
    }

    /** square metres picked on the Toronto page convert its one-figure area (900 sq ft) */
    @Test
    public void theTorontoPageShowsItsAreaInSquareMetres() {
        TorSecondHouseDetailActivity detail = queenSt("en");
        // The one-figure area is shown in feet first, starting with 900.
        TestSupport.waitFor(() -> text(detail, R.id.txt_5).startsWith("900"));
        tap(((android.view.ViewGroup) detail.findViewById(R.id.segment_view_meter)).getChildAt(1));
        // 900 sq ft × 0.0929 = 83.6 m², shown as 84, so the figure is rounded rather than cut.
        assertEquals("84 " + detail.getString(R.string.string_square_meter), text(detail, R.id.txt_5));
        // The second child of the segment view picked metres; the first child picks feet back.
        tap(((android.view.ViewGroup) detail.findViewById(R.id.segment_view_meter)).getChildAt(0)); // the unit is kept: feet again for the later tests
    }

    /** the realtor the server handed the member with this phone as his agent in the region (source) */
    static JsonObject agentOf(String phone, String source) {
        // The memberAgents key is the member's memberId element as JSON text, a slash, then the
        // region source. For example, a numeric id 12 with source 1 gives the key 12/1.
        String id = TestSupport.server().data("start").getAsJsonObject("memberAgents").get(member("memberMobile", phone).get("memberId") + "/" + source).getAsString();
        // Returns the realtor record whose id matches, or null when none does.
        for (JsonElement e : TestSupport.server().data("realtor").getAsJsonArray("realtors")) if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** the agent's bar of a listing's page: call offers the agent's number, ask opens a chat with him about the listing; back leaves */
    static void agentBar(BaseActivity page, String phone, String agent, String id) {
        // The page's realtorName is filled once the agent data has arrived; tapping earlier would
        // find no agent.
        TestSupport.waitFor(() -> !page.realtorName.isEmpty());
        tap(page, R.id.right_card_view);
        // The call dialog is found by its fragment tag, and its phone field must show the agent's
        // number.
        DialogFragment call = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("callPhoneDialogFragment");
        assertEquals(phone, ((android.widget.TextView) call.getView().findViewById(R.id.tv_phone)).getText().toString());
        // The dialog is dismissed so the next tap reaches the page underneath.
        call.dismiss();
        tap(page, R.id.left_card_view);
        // The ask button starts the chat screen as the next started intent.
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(agent, ((ChatInfo) chat.getSerializableExtra("chatInfo")).getChatName());
        // The chat's custom message carries the listing's id.
        assertEquals(id, ((CustomChatMessage) chat.getSerializableExtra("customChatMessage")).id);
        tap(page, R.id.iv_white_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aFavouriteMadeOnThePageShowsInTheCollections() {
        logIn("6045550177");
        TorSecondHouseDetailActivity detail = queenSt("en");
        tap(detail, R.id.iv_global_collect);
        // The favourite is checked in RealtorJobsTest's store, not in this file's resale store.
        TestSupport.waitFor(() -> RealtorJobsTest.stored("favorites", "id", "T001"));
        ActivityController<PritaRenNigationActivity> home = openMe();
        // The collection entry sits in the personal centre of the home opened by openMe.
        tap(RealtorJobsTest.centre(home).findViewById(R.id.ll_collection));
        CollectionListActivity list = next(home.get());
        shows(list, "20 Queen St W");
    }

    @Test
    public void contactDetailsLeftOnAListingReachTheServer() {
        TorSecondHouseDetailActivity detail = queenSt("en");
        tap(detail, R.id.tv_more_new_house);
        ProjectAllDoorActivity plans = open(detail, ProjectAllDoorActivity.class);
        tap(plans, R.id.tv_right);
        // Taking the right-hand button on the plans screen opens the contact form dialog, found by
        // its tag.
        DialogFragment form = (DialogFragment) plans.getSupportFragmentManager().findFragmentByTag("bulkCommitDialogFragment");
        ((android.widget.TextView) form.getView().findViewById(R.id.edit_name)).setText("Ann Lee");
        ((android.widget.TextView) form.getView().findViewById(R.id.edit_phone)).setText("4165550142");
        tap(form.getView().findViewById(R.id.tv_commit));
        TestSupport.waitFor(() -> stored("customers", "phone", "4165550142"));
        // The AddCustomer body names the listing in wish and sends the country code field as
        // "+001".
        assertEquals("T001", TestSupport.server().last("Member/AddCustomer").body().get("wish").getAsString());
        assertEquals("+001", TestSupport.server().last("Member/AddCustomer").body().get("country").getAsString());
        // The remark begins with a fixed Chinese prefix followed by the listing's address.
        assertTrue(TestSupport.server().last("Member/AddCustomer").body().get("remark").getAsString().startsWith("团购楼盘：20 Queen St W"));
    }

    @Test
    public void posterStreetViewAndPhotos() {
        TorSecondHouseDetailActivity detail = queenSt("en");
        tap(detail, R.id.iv_global_share);
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("normalShareDialogFragment");
        // The share sheet's pager holds grids of tiles; the poster tile is the last one of the
        // first grid.
        GridView tiles = (GridView) ((ViewPager) sheet.getView().findViewById(R.id.grid_viewpager)).getChildAt(0);
        tap(tiles.getChildAt(tiles.getCount() - 1).findViewById(R.id.ll_viewpager_item));
        DialogFragment poster = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("openHouseDialogFragment");
        // The poster dialog, found by tag, is filled later, so its text is awaited.
        TestSupport.eventually(() -> assertTrue(TestSupport.texts(poster.getView()).contains("20 Queen St W")));

        tap(detail, R.id.iv_shijing);
        Activity street = open(detail, StreetViewActivity.class);
        assertTrue(shadowOf((WebView) street.findViewById(R.id.progress_webview)).getLastLoadedUrl().contains("lng=-79.3835&lat=43.6515"));

        tap(detail.findViewById(R.id.iv_banner_item));
        PhotoBroswerActivity photos = open(detail, PhotoBroswerActivity.class);
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shown(photos).contains("1/2")));
    }

    @Test
    public void openingAListingRecordsHistoryAndTheAgentsTrack() {
        queenSt("en");
        // the visit is the CRM's (its tracking list counts it)
        TestSupport.waitFor(() -> TestSupport.server().data("crm").getAsJsonArray("tracks").toString().contains("\"sourceid\":\"T001\"") && RealtorJobsTest.stored("history", "id", "T001"));
        // The tracked visit is recorded with secondtype 2.
        assertEquals("2", TestSupport.server().last("CustomerTrack/Add").body().get("secondtype").getAsString());
    }

    @Test
    public void theExclusiveListOpensAListingsPage() {
        Activity list = tile(home("en"), R.string.string_exclu);
        onScreen(list, "1502-6080 McKay Ave");
        // A listing from outside the exclusive list never appears in it.
        TestSupport.eventually(() -> assertFalse(RealtorJobsTest.shows(list, "88 Harbour St")));
        Activity detail = row(list, "4821 Belmont Ave");
        shows(detail, "Quiet off-market sale near UBC.");
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shown(detail).contains("9,820")));

        // Opened from the same list while the first page stays open.
        Activity other = row(list, "27-9800 Granville Ave"); // a listing without a video: its page shows its photo
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shown(other).contains("1/1") && other.findViewById(R.id.home_top_banner).getHeight() > 0));
        // The title joins the property type and the area with a hyphen and a comma.
        TestSupport.eventually(() -> assertEquals("Townhouse-Richmond,Granville Ave", text(other, R.id.tv_house_title)));
        tap(other.findViewById(R.id.iv_banner_item));
        Activity photos = open(other, PhotoBroswerActivity.class);
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shown(photos).contains("1/1")));

        // After switching to the grid, a cell opens the listing's web page rather than the native
        // page.
        tap(list, R.id.iv_switch); // the grid's cells open the listing's web page
        Activity page = row(list, "1502-6080 McKay Ave");
        // The Get request must carry the tapped cell's id, E102, before the URL is checked.
        TestSupport.waitFor(() -> "E102".equals(TestSupport.server().last("BcExcluHouse/Get").query.get("id")));
        TestSupport.eventually(() -> assertTrue(shadowOf((WebView) page.findViewById(R.id.progress_webview)).getLastLoadedUrl().startsWith("https://m.homes.example/exclusiveEn?id=E102&")));
        // The web page allows mixed content only in compatibility mode.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, ((WebView) page.findViewById(R.id.progress_webview)).getSettings().getMixedContentMode());
    }

    /** an exclusive listing's street view opens at the listing */
    @Test
    public void anExclusivesStreetViewIsAtTheListing() {
        Activity detail = row(tile(home("en"), R.string.string_exclu), "4821 Belmont Ave");
        shows(detail, "Quiet off-market sale near UBC.");
        tap(detail, R.id.iv_shijing);
        Activity street = open(detail, StreetViewActivity.class);
        // This street view is centred on the exclusive listing's own coordinates.
        assertTrue(shadowOf((WebView) street.findViewById(R.id.progress_webview)).getLastLoadedUrl().contains("lng=-123.2103&lat=49.2731"));
    }

    /** a resale listing's H5 page, with the token it reads, loads over https and takes no script over http */
    @Test
    public void aListingsH5PageLoadsOverHttps() {
        // The home is started first so the app's settings are in place before the page launches.
        home("en");
        WebView page = TestSupport.launch(SecondHouseDetailsActivity.class, new Intent().putExtra("id", "V001")).findViewById(R.id.progress_webview);
        // The URL is the assertion message, so a failure prints what was actually loaded. It must
        // begin with https and carry the id, android=1 and a token parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://m.homelisting.example/houseEn?id=V001&android=1&token="));
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.getSettings().getMixedContentMode());
    }

    @Test
    public void aForeclosuresPageNamesItsTypeAndCity() {
        Activity detail = row(tile(home("cn"), R.string.string_fapaiwu), "1370 Fraser St");
        // In Chinese, the title joins the English property type and the Chinese city name with a
        // hyphen.
        TestSupport.eventually(() -> assertEquals("Detached-本拿比", text(detail, R.id.tv_house_title)));
    }

    @Test
    public void theExclusivePriceTabListsTheOnesUnderAMillionAndBackLeaves() {
        Activity list = tile(home("en"), R.string.string_exclu);
        shows(list, "4821 Belmont Ave");
        // This filter expects the exclusive list's price tab to include an Under $1M choice.
        filter(list, R.id.radio_list_price, "Under $1M");
        TestSupport.waitFor(() -> RealtorJobsTest.shows(list, "1502-6080 McKay Ave") && !RealtorJobsTest.shows(list, "4821 Belmont Ave"));
        // Under $1M is sent as listprice 1.
        assertEquals("1", TestSupport.server().last("BcExcluHouse/List").body().getAsJsonObject("columns").get("listprice").getAsString());
        tap(list, R.id.iv_white_back);
        assertTrue(list.isFinishing());
    }

    /** the row that showed the VR listing, taken by the filter for the one with a video, shows the video badge at its size */
    @Test
    public void aRowThatShowedTheVrListingShowsTheVideoBadgeAtItsSize() {
        Activity list = tile(home("en"), R.string.string_exclu);
        shows(list, "4821 Belmont Ave");
        filter(list, R.id.radio_list_price, "Over $2M");
        TestSupport.waitFor(() -> RealtorJobsTest.shows(list, "4821 Belmont Ave") && !RealtorJobsTest.shows(list, "1502-6080 McKay Ave"));
        View row = containing(list.getWindow().getDecorView(), "4821 Belmont Ave");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        ViewGroup.MarginLayoutParams badge = (ViewGroup.MarginLayoutParams) row.findViewById(R.id.iv_list_with_video).getLayoutParams();
        // Both numbers are compared as one string. At density 2, a 24 dp badge gives a width of 48
        // px and a margin of 0, that is "48 0".
        assertEquals(Math.round(24 * list.getResources().getDisplayMetrics().density) + " 0", badge.width + " " + badge.bottomMargin);
    }

    @Test
    public void luxuryHomesAreTheDearOnesAndOpenTheirPage() {
        logIn("6045550181");
        Activity list = tile(home("en"), R.string.string_home_luxury_house);
        shows(list, "1259 Elm Dr");
        TestSupport.eventually(() -> assertFalse(RealtorJobsTest.shows(list, "1037 Oak Ave")));
        BaseActivity detail = row(list, "1259 Elm Dr");
        shows(detail, "Courtesy of Harbour Homes");
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shown(detail).contains("3,250,000")));
        // The Vancouver page's agent is the one the server assigned to this member for source 1,
        // so the expected name and phone are read from the server data.
        JsonObject agent = agentOf("6045550181", "1"); // one of the realtors who sign in: the least busy when he came
        agentBar(detail, agent.get("phone").getAsString(), agent.get("userName").getAsString(), "V008");
        // The Toronto page's agent bar is checked against fixed values.
        BaseActivity toronto = row(tile(toronto("en"), R.string.string_home_luxury_house), "184 Bayview Ave"); // the Toronto page
        agentBar(toronto, "416-555-0188", "David Park", "T005");
    }

    @Test
    public void theLuxuryAreaTabListsAnAreasHomes() {
        Activity list = tile(home("en"), R.string.string_home_luxury_house);
        shows(list, "1259 Elm Dr");
        // The area tab takes an area and then one of its neighbourhoods. The request then carries
        // area 1.
        filter(list, R.id.radio_area, "Vancouver West", "Kitsilano");
        TestSupport.waitFor(() -> RealtorJobsTest.shows(list, "1000 Maple St") && !RealtorJobsTest.shows(list, "1259 Elm Dr"));
        assertEquals("1", TestSupport.server().last("House/LuxuryList").body().getAsJsonObject("columns").get("area").getAsString());
    }

    @Test
    public void openHouses() {
        Activity list = tile(home("cn"), R.string.string_open_house);
        onScreen(list, "1259 Elm Dr");
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shows(list, "1000 Maple St")));
        TestSupport.eventually(() -> assertFalse(RealtorJobsTest.shows(list, "1148 Kingsway")));
    }

    @Test
    public void theOpenHouseAreaTabListsAnAreasHouses() {
        Activity list = tile(home("cn"), R.string.string_open_house);
        shows(list, "1259 Elm Dr");
        // The same two-step area pick as in the luxury list, with the choices shown in Chinese.
        filter(list, R.id.radio_area, "温哥华西区", "基斯兰奴");
        TestSupport.waitFor(() -> RealtorJobsTest.shows(list, "1000 Maple St") && !RealtorJobsTest.shows(list, "1259 Elm Dr"));
        // The open-house list sends its area through the House/List route.
        assertEquals("1", TestSupport.server().last("House/List").body().getAsJsonObject("columns").get("area").getAsString());
    }

    @Test
    public void foreclosures() {
        Activity list = tile(home("cn"), R.string.string_fapaiwu);
        onScreen(list, "1370 Fraser St");
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shows(list, "1148 Kingsway")));
        TestSupport.eventually(() -> assertFalse(RealtorJobsTest.shows(list, "1259 Elm Dr")));
        // The foreclosure row opens a page showing its listing number.
        shows(row(list, "1148 Kingsway"), "R2800105");
    }

    @Test
    public void theForeclosurePriceTabListsTheOnesOfOneToTwoMillion() {
        Activity list = tile(home("cn"), R.string.string_fapaiwu);
        shows(list, "1370 Fraser St");
        // In the Chinese UI, this price band is the one the list sends as listprice 2.
        filter(list, R.id.radio_list_price, "100-200万");
        TestSupport.waitFor(() -> RealtorJobsTest.shows(list, "1148 Kingsway") && !RealtorJobsTest.shows(list, "1370 Fraser St"));
        assertEquals("2", TestSupport.server().last("House/List").body().getAsJsonObject("columns").get("listprice").getAsString());
    }

    @Test
    public void aSchoolOfTheDistrictListShowsItsDistrictsHouses() {
        logIn("6045550178");
        Activity list = tile(home("en"), R.string.string_high_quality_school_districts);
        // The school list first shows public schools, so the private school must be absent.
        shows(list, "Kerrisdale Elementary"); // the public schools of every grade at first
        TestSupport.eventually(() -> assertFalse(RealtorJobsTest.shows(list, "Richmond Christian School")));
        type(list, R.id.edit_search, "Byng");
        // The row is opened only after the typed search shows the matching school.
        Activity school = row(list, "Lord Byng Secondary");
        onScreen(school, "1333 Victoria Dr"); // the houses of the school's district
        // The five-year ranking reads as rank over count, written after its localized label.
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shown(school).contains(school.getString(R.string.string_avg_ranking_five_years) + "15/252")));
        TestSupport.eventually(() -> assertTrue(RealtorJobsTest.shown(school).containsAll(List.of(school.getString(R.string.string_middle_school), school.getString(R.string.string_public)))));
        TestSupport.eventually(() -> assertFalse(RealtorJobsTest.shows(school, "1407 Dunbar St")));
        // The area tab on a school page holds property types. Picking House and then the cheapest
        // band leaves the district with no match, so the empty-state text is awaited.
        filter(school, R.id.radio_area, "House"); // the district's one house costs over $2M: under $1M the list says it has none
        filter(school, R.id.radio_list_price, "Under $1M");
        TestSupport.waitFor(() -> TestSupport.onScreen(school.getWindow().getDecorView(), school.getString(R.string.str_gloading_empty)) && !RealtorJobsTest.shows(school, "1000 Maple St"));
    }

    /** a school tapped while the list looks up what was just typed opens the school that was tapped */
    @Test
    public void aSchoolTappedAsASearchIsTypedOpensItsPage() {
        logIn("6045550178");
        Activity list = tile(home("en"), R.string.string_high_quality_school_districts);
        shows(list, "Kerrisdale Elementary");
        View school = containing(list.getWindow().getDecorView(), "Kerrisdale Elementary");
        while (!school.isClickable()) school = (View) school.getParent();
        ((android.widget.TextView) list.findViewById(R.id.edit_search)).setText("Byng");
        tap(school); // before the list of "Byng" came
        Activity page = next(list);
        // The opened page must be the school that was tapped, not a result of the new search.
        shows(page, "Kerrisdale Elementary");
    }

    @Test
    public void theSchoolTypeTabListsThePrivateSchools() {
        logIn("6045550178");
        Activity list = tile(home("en"), R.string.string_high_quality_school_districts);
        shows(list, "Kerrisdale Elementary");
        // The date and order tabs have no menu on this list, so neither is shown.
        assertFalse(list.findViewById(R.id.radio_list_date).isShown() || list.findViewById(R.id.radio_orderby).isShown()); // tabs with no menu
        filter(list, R.id.radio_list_price, "Private");
        TestSupport.waitFor(() -> RealtorJobsTest.shows(list, "Richmond Christian School") && !RealtorJobsTest.shows(list, "Kerrisdale Elementary"));
        // Private schools are sent as schoolType 2.
        assertEquals("2", TestSupport.server().last("School/List").body().getAsJsonObject("columns").get("schoolType").getAsString());
    }

    @Test
    public void aRealtorRewritesTheChineseIntro() {
        RealtorJobsTest.logInAsRealtor();
        TorSecondHouseDetailActivity detail = queenSt("cn");
        // The translation editor opens from the page in the Chinese UI for a realtor.
        tap(detail, R.id.tv_edit_cn_translate);
        EditHouseChineseInfoActivity edit = open(detail, EditHouseChineseInfoActivity.class);
        type(edit, R.id.edit_des, "金融区旁的明亮转角单位");
        tap(edit, R.id.tv_commit);
        // After the commit, the page shows the new intro, which needs the page to have reloaded
        // its data.
        shows(detail, "金融区旁的明亮转角单位");
    }

    /** a luxury home's page reloaded after the rewrite keeps its one photos page; a home with no view type shows "--" */
    @Test
    public void aLuxuryHomesPageRewrittenShowsItsPagesOnce() {
        RealtorJobsTest.logInAsRealtor();
        BaseActivity detail = row(tile(home("cn"), R.string.string_home_luxury_house), "1259 Elm Dr");
        android.view.ViewGroup tabs = detail.findViewById(R.id.radio_group_newhouse_type);
        // The page builds exactly one tab for its photos; the reload must not add a second.
        TestSupport.waitFor(() -> tabs.getChildCount() == 1);
        // A missing view type is shown as "--".
        assertEquals("--", text(detail, R.id.txt_van_second_house_info_jingguanleixing));
        tap(detail, R.id.tv_edit_cn_translate);
        EditHouseChineseInfoActivity edit = open(detail, EditHouseChineseInfoActivity.class);
        type(edit, R.id.edit_des, "榆树道的豪宅");
        tap(edit, R.id.tv_commit);
        shows(detail, "榆树道的豪宅");
        assertEquals(1, tabs.getChildCount());
    }

    /** the page reloaded after the intro is rewritten shows its photos and tabs once */
    @Test
    public void theReloadedPageShowsItsPhotosOnce() {
        RealtorJobsTest.logInAsRealtor();
        TorSecondHouseDetailActivity detail = queenSt("cn");
        TestSupport.waitFor(() -> "1/2".equals(text(detail, R.id.tv_current_count)));
        // The tab count is taken before the edit, so the reload can be compared against it.
        int tabs = ((android.view.ViewGroup) detail.findViewById(R.id.radio_group_newhouse_type)).getChildCount();
        tap(detail, R.id.tv_edit_cn_translate);
        EditHouseChineseInfoActivity edit = open(detail, EditHouseChineseInfoActivity.class);
        type(edit, R.id.edit_des, "金融区旁的明亮转角单位");
        tap(edit, R.id.tv_commit);
        shows(detail, "金融区旁的明亮转角单位");
        // After the reload, the counter still reads 1 of 2, so the photos were not added again.
        assertEquals("1/2", text(detail, R.id.tv_current_count));
        assertEquals(tabs, ((android.view.ViewGroup) detail.findViewById(R.id.radio_group_newhouse_type)).getChildCount());
    }

    /** the same on a Vancouver page */
    @Test
    public void theReloadedVancouverPageShowsItsPhotosOnce() {
        RealtorJobsTest.logInAsRealtor();
        Activity list = tile(home("cn"), R.string.string_buy_second_house);
        onScreen(list, "1407 Dunbar St");
        Activity detail = row(list, "1407 Dunbar St");
        TestSupport.waitFor(() -> "1/1".equals(text(detail, R.id.tv_current_count)));
        int tabs = ((android.view.ViewGroup) detail.findViewById(R.id.radio_group_newhouse_type)).getChildCount();
        tap(detail, R.id.tv_edit_cn_translate);
        EditHouseChineseInfoActivity edit = open(detail, EditHouseChineseInfoActivity.class);
        type(edit, R.id.edit_des, "邓巴街的端头联排别墅");
        tap(edit, R.id.tv_commit);
        shows(detail, "邓巴街的端头联排别墅");
        // The Vancouver page keeps its single photo, shown as 1/1, after the reload.
        assertEquals("1/1", text(detail, R.id.tv_current_count));
        assertEquals(tabs, ((android.view.ViewGroup) detail.findViewById(R.id.radio_group_newhouse_type)).getChildCount());
    }

    @Test
    public void aRealtorRecommendsTheListingAndTakesItBack() {
        RealtorJobsTest.logInAsRealtor();
        TorSecondHouseDetailActivity detail = queenSt("en");
        tap(detail, R.id.iv_realtor_recommand);
        // the page has the server's answer (its toast) before the second tap
        TestSupport.waitFor(() -> stored("recommends", "id", "T001") && "添加成功".equals(toast()));
        // The second tap on the same button takes the recommendation back, removing the listing
        // from the store.
        tap(detail, R.id.iv_realtor_recommand);
        TestSupport.waitFor(() -> !stored("recommends", "id", "T001"));
    }
}
