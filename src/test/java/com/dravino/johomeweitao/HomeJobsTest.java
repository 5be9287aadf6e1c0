/*
 * Tests the home activity's tabs against the stub server: each region's feed, the tiles and
 * searches that open list screens, the call dialog, the map page and the sorted Jo list. Each test
 * starts from start(), which grants the call permission, sets English and launches the home with
 * type 0. The local tap first waits for the app's requests to settle, then pauses past the tap
 * guard. started and open take the activities the app asked for from Robolectric's queue and build
 * them, and find searches fragments through nested child managers. Assertions read the visible
 * texts or the last request the server got on a route.
 */
package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.TestSupport.eventually;
import static com.dravino.johomeweitao.TestSupport.onScreen;
import static com.dravino.johomeweitao.TestSupport.texts;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.fragments.CallPhoneDialogFragment;
import com.dravino.johomeweitao.fragments.HomeAndThaiFragment;
import com.dravino.johomeweitao.fragments.JoAndThaiFragment;
import com.dravino.johomeweitao.fragments.NewSelectCityDialogFragment;
import com.dravino.johomeweitao.fragments.PersonalCopyFragment;
import com.dravino.johomeweitao.home.BuySeconedHouseListActivityOne;
import com.dravino.johomeweitao.home.ForsalesHouseListActivity;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.search.HomeSearchActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.stubserver.ApiServer;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** The home feed, the region switch, calling the agent, keyword search, the map pages, the Jo list. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The stub server whose recorded requests and data the tests read; it is taken in start().
     */
    private ApiServer server;
    /**
     * The home under test. thailand() replaces it with the home the app starts after the region
     * switch, and the unsized-listing test launches a new one.
     */
    private PritaRenNigationActivity nav;

    @Before
    public void start() {
        server = TestSupport.server();
        // The hotline test expects the app to start an ACTION_CALL intent, which needs this
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // a user whose app is in English (other tests may leave another default locale behind)
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", "en");
        // Launched here so each test finds a home. The test that adds a listing launches the home
        // again.
        nav = TestSupport.launch(PritaRenNigationActivity.class, new Intent().putExtra("type", 0));
    }

    /** lets a moment pass, as between two taps, and runs what is due */
    private static void pause() {
        // One second is longer than the app's half-second guard against repeated taps, and idleFor
        // runs the delayed tasks that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** waits until the app has sent nothing for half a second (a load-more in flight would swallow a refresh) */
    private static void settle() {
        // last[0] is the last request count seen, starting at -1 so the first poll records the
        // count; last[1] is when that count last changed. Arrays are used because a lambda cannot
        // assign to local variables.
        long[] last = {-1, 0};
        waitFor(() -> {
            long n;
            // The request list is read under the server's lock, as count() also does.
            synchronized (TestSupport.server()) {
                n = TestSupport.server().received.size();
            }
            if (n != last[0]) {
                last[0] = n;
                last[1] = System.currentTimeMillis();
            }
            // True only after 500 ms pass with no new request, so each wait lasts at least that
            // long.
            return System.currentTimeMillis() - last[1] > 500;
        });
    }

    private static void tap(View v) {
        // The order is: a quiet network, a pause past the tap guard, the click, then a pause to
        // run what the click posted.
        settle();
        pause();
        v.performClick();
        pause();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Depth-first: each fragment is checked and then its child manager, so a dialog shown by a
        // tab's fragment is found too.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private HomeAndThaiFragment home() {
        // The home counts as ready once its fragment exists and its header shows one of the two
        // region names, which are English because of start().
        waitFor(() -> find(nav.getSupportFragmentManager(), HomeAndThaiFragment.class) != null);
        HomeAndThaiFragment home = find(nav.getSupportFragmentManager(), HomeAndThaiFragment.class);
        waitFor(() -> texts(home.getView()).contains("Greater Vancouver") || texts(home.getView()).contains("Greater Toronto"));
        return home;
    }

    private static View view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** the first intent the app started since the last look that matches, once started */
    private Intent started(java.util.function.Predicate<Intent> match) {
        Intent[] found = {null};
        waitFor(() -> {
            // Every intent taken off the queue is consumed, whether it matches or not, so a later
            // call sees only intents started after this match. found[0] carries the match out of
            // the lambda.
            for (Intent i; found[0] == null && (i = shadowOf(nav).getNextStartedActivity()) != null; ) if (match.test(i)) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** the screen of that type the app started, opened as the system would */
    private <T extends android.app.Activity> T open(Class<T> type) {
        // Matched by the target's class name; the activity is then built and set up with that
        // intent.
        Intent intent = started(x -> x.getComponent() != null && x.getComponent().getClassName().equals(type.getName()));
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Matches the exact text and, unlike AccountSteps.find, does not check visibility.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** the index of the first text that contains the part, or -1 */
    private static int at(List<String> texts, String part) {
        // Used both for presence (an index of 0 or more) and for order, by comparing two indices.
        for (int i = 0; i < texts.size(); i++) if (texts.get(i).contains(part)) return i;
        return -1;
    }

    private static int count(String route) {
        synchronized (TestSupport.server()) {
            // Counts the requests whose route ends with the given name, whatever comes before it.
            return (int) TestSupport.server().received.stream().filter(r -> r.route.endsWith(route)).count();
        }
    }

    private static String orderby() {
        // Reads the sort order the app put into the JSON body of its last recommendation list
        // request.
        return JsonParser.parseString(new String(TestSupport.server().last("House/RecommendList").body))
                .getAsJsonObject().get("orderby").getAsString();
    }

    @Test
    public void homeShowsTheRegionsFeedFromTheServer() {
        HomeAndThaiFragment home = home();
        // header, tiles, hot article, new-house cards, featured resale tiles and the recommendations
        eventually(() -> {
            List<String> shown = texts(home.getView());
            assertTrue(shown.toString(), at(shown, "1407 Dunbar St") >= 0);
            assertTrue(shown.toString(), shown.contains("13"));
            assertTrue(shown.contains(nav.getString(R.string.string_buy_new_house)));
            assertTrue(shown.contains("First-time buyer checklist"));
            assertTrue(shown.contains("Lumina Park, Coquitlam"));
            assertTrue(shown.contains("Detached homes"));
            assertTrue(shown.contains("3 listings"));
            assertTrue(shown.contains(nav.getString(R.string.string_search_mls_streets)));
            assertTrue(shown.contains(nav.getString(R.string.string_second_hand_house_selection)));
        });
        // The default region's feed is requested with region id 1.
        assertEquals("1", server.last("GetIndexDate").query.get("regionId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen
    public void theCondosTileListsTheCondosOnAPhone() {
        HomeAndThaiFragment home = home();
        waitFor(() -> withText(home.getView(), "Condos") != null);
        // The label sits inside the tile; the loop climbs to the ancestor that holds the click
        // listener.
        View tile = withText(home.getView(), "Condos");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tap(tile);
        BuySeconedHouseListActivityOne list = open(BuySeconedHouseListActivityOne.class);
        waitFor(() -> {
            pause();
            List<String> rows = texts(list.findViewById(R.id.lrecyclerview));
            // The list must hold the condo row, must not hold a home-feed listing of another type,
            // and must show the condo row inside the bounds of this phone-sized screen.
            return at(rows, "1333 Victoria Dr") >= 0 && at(rows, "1407 Dunbar St") < 0 && onScreen(list.findViewById(R.id.lrecyclerview), "1333 Victoria Dr");
        });
    }

    @Test
    public void switchingToTorontoReloadsTheFeed() {
        HomeAndThaiFragment home = home();
        tap(view(home, R.id.tv_current_city));
        // The region picker is a child fragment of the home fragment, so it is looked up in the
        // home's child manager.
        NewSelectCityDialogFragment dialog = find(home.getChildFragmentManager(), NewSelectCityDialogFragment.class);
        tap(dialog.getView().findViewById(R.id.radio_toronto));
        tap(dialog.getView().findViewById(R.id.tv_ok));
        waitFor(() -> texts(home.getView()).contains("Greater Toronto"));
        eventually(() -> {
            assertTrue(at(texts(home.getView()), "Queen St W") >= 0);
            assertEquals("6", ((TextView) view(home, R.id.tv_saling_house)).getText().toString());
            assertTrue(texts(home.getView()).contains("Yonge Crest, North York"));
        });
        // Toronto's feed is requested with region id 2, after the home showed Toronto's count of 6
        // and its own project.
        assertEquals("2", server.last("GetIndexDate").query.get("regionId"));
    }

    /** a Vancouver listing whose size the server leaves empty is recommended with its address and "--" for the size, as a list and as a grid */
    @Test
    public void aListingOfNoKnownSizeShowsItsAddressInTheRecommendations() {
        com.google.gson.JsonObject data = server.data("home"), unsized;
        synchronized (data) {
            // The copy keeps every other field of the listing at index 11, so the new listing
            // differs only in its id, its address and its empty size. The change is made under the
            // data's own lock.
            unsized = data.getAsJsonArray("listings").get(11).getAsJsonObject().deepCopy(); // 1407 Dunbar St, the newest
            unsized.addProperty("id", "V901");
            unsized.addProperty("address", "1520 Laurel St");
            unsized.addProperty("totalArea", "");
            data.getAsJsonArray("listings").add(unsized);
        }
        try {
            // Launched again so the feed the home loads already includes the added listing.
            nav = TestSupport.launch(PritaRenNigationActivity.class, new Intent().putExtra("type", 0));
            HomeAndThaiFragment home = home();
            View list = view(home, R.id.recommend_house_recycler_view);
            waitFor(() -> at(texts(list), "1407 Dunbar St") >= 0);
            // In list form the size field shows just "--" when the area is empty.
            assertEquals("--", size(list, "1520 Laurel St"));
            // The switch button turns the list into a staggered grid; the wait checks both the new
            // layout manager and that the rows are back.
            tap(view(home, R.id.iv_switch));
            waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) list).getLayoutManager() instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager
                    && at(texts(list), "1407 Dunbar St") >= 0);
            // In the grid the same field starts with "--" followed by two spaces, with more text
            // after them.
            assertTrue(size(list, "1520 Laurel St").startsWith("--  "));
        } finally {
            synchronized (data) {
                // Removed in a finally block so later tests see the server's listings as they
                // were, even when an assertion above fails.
                data.getAsJsonArray("listings").remove(unsized);
            }
        }
    }

    /** the size (area and date) shown by the recommendation whose text holds the part; fails when none shows it */
    private static String size(View list, String part) {
        // From the view holding the text, the loop climbs to the list's direct child, the row, and
        // reads that row's area-and-date field.
        View v = RealtorJobsTest.containing(list, part);
        assertTrue(texts(list).toString(), v != null);
        while (v.getParent() != list) v = (View) v.getParent();
        return ((TextView) v.findViewById(R.id.tv_recommend_item_area_date)).getText().toString();
    }

    @Test
    public void callingTheHotlineDialsTheRegionsNumber() {
        home();
        // Tab 3 shows the personal centre, whose ask row opens the call dialog.
        nav.getNavigationBar().selectTab(3);
        waitFor(() -> find(nav.getSupportFragmentManager(), PersonalCopyFragment.class) != null);
        PersonalCopyFragment me = find(nav.getSupportFragmentManager(), PersonalCopyFragment.class);
        CallPhoneDialogFragment[] dialog = {null};
        // until the region's number came, the dialog shows none: the user closes it and asks again
        waitFor(() -> {
            // The old dialog is dismissed before each retry, so only the dialog opened by this tap
            // is read.
            if (dialog[0] != null) dialog[0].dismiss();
            tap(view(me, R.id.rl_ask));
            dialog[0] = find(me.getChildFragmentManager(), CallPhoneDialogFragment.class);
            return ((TextView) dialog[0].getView().findViewById(R.id.tv_phone)).length() > 0;
        });
        // The default region's hotline number. Confirming starts a call intent whose data is that
        // number as a tel: URI.
        assertEquals("6045550188", ((TextView) dialog[0].getView().findViewById(R.id.tv_phone)).getText().toString());
        tap(dialog[0].getView().findViewById(R.id.tv_ok));
        assertEquals("tel:6045550188", started(i -> Intent.ACTION_CALL.equals(i.getAction())).getData().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen
    public void keywordSearchListsMatchingAddresses() {
        HomeAndThaiFragment home = home();
        tap(view(home, R.id.rl_search));
        HomeSearchActivity search = open(HomeSearchActivity.class);
        // the suggestion opens the resale list of that address alone
        suggestion(search, "oak", "1037 Oak Ave");
        // The suggestion request carried the typed keyword unchanged.
        assertEquals("oak", server.last("SearchKeyword").query.get("keyword"));
        BuySeconedHouseListActivityOne list = open(BuySeconedHouseListActivityOne.class);
        waitFor(() -> {
            pause();
            List<String> rows = texts(list.findViewById(R.id.lrecyclerview));
            return at(rows, "1037 Oak Ave") >= 0 && at(rows, "1000 Maple St") < 0 && onScreen(list.findViewById(R.id.lrecyclerview), "1037 Oak Ave");
        });
        // an assignment's suggestion (house-type menu) opens the assignments list of that unit alone
        tap(search.findViewById(R.id.tv_house_type));
        // The house-type menu is a popup window; its for-sale entry switches the suggestions to
        // assignments.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_forsale));
        suggestion(search, "amber", "Unit 1203, The Amber");
        ForsalesHouseListActivity units = open(ForsalesHouseListActivity.class);
        waitFor(() -> {
            pause();
            List<String> rows = texts(units.findViewById(R.id.lrecyclerview));
            return at(rows, "Unit 1203, The Amber") >= 0 && at(rows, "Unit 805, The Amber") < 0;
        });
    }

    /** the keyboard's search key opens the resale list of the typed address */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen
    public void theKeyboardsSearchKeyListsTheTypedAddress() {
        HomeAndThaiFragment home = home();
        tap(view(home, R.id.rl_search));
        HomeSearchActivity search = open(HomeSearchActivity.class);
        TextView box = search.findViewById(R.id.edit_search);
        box.setText("1037 Oak Ave");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); // as the soft keyboard sends it: no key event
        BuySeconedHouseListActivityOne list = open(BuySeconedHouseListActivityOne.class);
        waitFor(() -> {
            pause();
            List<String> rows = texts(list.findViewById(R.id.lrecyclerview));
            return at(rows, "1037 Oak Ave") >= 0 && at(rows, "1000 Maple St") < 0;
        });
    }

    /** types the keyword into the home search and taps the suggestion, once the server's answer lists it */
    private static void suggestion(HomeSearchActivity search, String keyword, String suggestion) {
        ((TextView) search.findViewById(R.id.edit_search)).setText(keyword);
        // Waits for the exact suggestion text in the list, then climbs from it to the row that
        // holds the click listener.
        waitFor(() -> texts(search.findViewById(R.id.lrecyclerview)).contains(suggestion));
        View row = withText(search.findViewById(R.id.lrecyclerview), suggestion);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
    }

    @Test
    public void nearbyHousesOpensTheMapPageForTheRegion() {
        HomeAndThaiFragment home = home();
        tap(view(home, R.id.home_ditu));
        H5WebViewActivity h5 = open(H5WebViewActivity.class);
        // The web view's last loaded address is compared whole, including its query and its empty
        // token.
        assertEquals("http://m.estate-app.example/mapEn?nearBy=1&android=1&token=",
                shadowOf((android.webkit.WebView) h5.findViewById(R.id.progress_webview)).getLastLoadedUrl());
    }

    @Test
    public void joListSortsByPrice() {
        home();
        // Tab 1 holds the Jo list, which is ready once its first page shows a listing.
        nav.getNavigationBar().selectTab(1);
        waitFor(() -> find(nav.getSupportFragmentManager(), JoAndThaiFragment.class) != null);
        JoAndThaiFragment jo = find(nav.getSupportFragmentManager(), JoAndThaiFragment.class);
        waitFor(() -> jo.getView() != null && at(texts(jo.getView()), "1407 Dunbar St") >= 0);
        // After the price header is tapped, the cheaper listing must come before the dearer one,
        // and the request's order field must read ListPrice ASC.
        tap(view(jo, R.id.tv_order_price));
        eventually(() -> {
            assertTrue(at(texts(jo.getView()), "1111 Cambie St") >= 0);
            List<String> rows = texts(view(jo, R.id.jo_tui_recycler_view));
            assertTrue(rows.toString(), at(rows, "1111 Cambie St") < at(rows, "1296 Arbutus St"));
        });
        assertEquals("ListPrice ASC", orderby());
    }

    /** on a first run the Picks tab opens before the home has stored the region: its list stops loading and shows it has nothing */
    @Test
    public void joListWithNoRegionStoredStopsLoading() {
        home();
        // no region is stored yet, as before the home's look-up of the visitor's region answers
        SharePreferenceUtils.saveKeyString(nav, "currentCity", "");
        nav.getNavigationBar().selectTab(1);
        waitFor(() -> find(nav.getSupportFragmentManager(), JoAndThaiFragment.class) != null);
        JoAndThaiFragment jo = find(nav.getSupportFragmentManager(), JoAndThaiFragment.class);
        eventually(() -> {
            List<String> shown = texts(jo.getView());
            // Passes once the empty-state string is among the fragment's shown texts.
            assertTrue(shown.toString(), shown.contains(nav.getString(R.string.str_gloading_empty)));
        });
    }

    /** the home switched to Thailand, which puts the app into Chinese: its home starts again */
    private HomeAndThaiFragment thailand() {
        HomeAndThaiFragment home = home();
        tap(view(home, R.id.tv_current_city));
        NewSelectCityDialogFragment dialog = find(home.getChildFragmentManager(), NewSelectCityDialogFragment.class);
        tap(dialog.getView().findViewById(R.id.radio_thailand));
        tap(dialog.getView().findViewById(R.id.tv_ok));
        // The switch starts a new home activity. nav is replaced by it, and the fragment is looked
        // up there.
        nav = open(PritaRenNigationActivity.class);
        waitFor(() -> find(nav.getSupportFragmentManager(), HomeAndThaiFragment.class) != null);
        HomeAndThaiFragment thai = find(nav.getSupportFragmentManager(), HomeAndThaiFragment.class);
        // The Thai home counts as ready once its group-purchase label shows.
        waitFor(() -> texts(thai.getView()).contains(nav.getString(R.string.string_thai_group_purchase)));
        return thai;
    }

    @Test
    public void thailandCountsItsProjectsAndTheirAveragePrice() {
        HomeAndThaiFragment thai = thailand();
        // eleven Thai projects, on average 8,290,909 baht: in Chinese, in ten thousands
        eventually(() -> {
            assertEquals("11", ((TextView) view(thai, R.id.tv_saling_house)).getText().toString());
            // 8,290,909 divided by 10,000 is 829.0909, shown as 829.09.
            assertEquals("829.09", ((TextView) view(thai, R.id.tv_guapan)).getText().toString());
        });
    }

    @Test
    public void thailandShowsTheServersTilesAndProjects() {
        HomeAndThaiFragment thai = thailand();
        waitFor(() -> texts(thai.getView()).contains("Sukhumvit Sky Residence") || texts(thai.getView()).contains("Kata Palms"));
        // The label's parent carries the click. The list screen's country extra must be "0-"
        // followed by the localized country string.
        tap((View) withText(thai.getView(), nav.getString(R.string.string_global_project)).getParent());
        Intent list = started(i -> i.getComponent() != null && i.getComponent().getClassName().endsWith("GlobalProjectListActivity"));
        assertEquals("0-" + nav.getString(R.string.string_country), list.getStringExtra("country"));
    }

    @Test
    public void shortOrEmptyKeywordSendsNoSearch() {
        HomeAndThaiFragment home = home();
        tap(view(home, R.id.rl_search));
        HomeSearchActivity search = open(HomeSearchActivity.class);
        int before = count("SearchKeyword");
        ((TextView) search.findViewById(R.id.edit_search)).setText("oa");
        ((TextView) search.findViewById(R.id.edit_search)).setText("   ");
        pause();
        assertEquals(before, count("SearchKeyword"));
        assertEquals(View.GONE, search.findViewById(R.id.empty_view).getVisibility());
    }
}
