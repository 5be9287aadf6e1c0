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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravino.johomeweitao.activity.CollectionListActivity;
import com.dravino.johomeweitao.activity.EditMyPreferenceActivity;
import com.dravino.johomeweitao.activity.LookHistoryListActivity;
import com.dravino.johomeweitao.activity.MyListingsActivity;
import com.dravino.johomeweitao.activity.MyPreferenceActivity;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.collection.CollectionListFragment;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.lookhistory.LookHistoryListFragment;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.realtor.RealtorInfoActivity;
import com.dravino.johomeweitao.realtor.RealtorMainActivity;
import com.dravino.johomeweitao.realtor.RealtorSetInfoActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.stubserver.ApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;

/** Collections, history, preferences, sharing, the realtor's settings, shop and listings. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RealtorJobsTest {

    /** the realtor Kevin Lin logs in with his Canadian number */
    static void logInAsRealtor() {
        LoginMethodActivity login = TestSupport.launch(LoginMethodActivity.class, new Intent());
        tap(login, R.id.checkbox);
        tap(login, R.id.tv_country_name);
        View picker = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("single")).getView();
        tap(picker, "Canada");
        tap(picker, "OK");
        type(login, R.id.edit_phone, "6045550123");
        tap(login, R.id.tv_get_code);
        type(login, R.id.edit_pwd, sms("+001", "6045550123"));
        tap(login, R.id.tv_login);
        TestSupport.waitFor(login::isFinishing);
    }

    static View centre(ActivityController<PritaRenNigationActivity> home) {
        return me(home.get()).getView();
    }

    static List<String> shown(android.app.Activity a) {
        return TestSupport.texts(a.getWindow().getDecorView());
    }

    static boolean shows(android.app.Activity a, String part) {
        for (String s : shown(a)) if (s.contains(part)) return true;
        return false;
    }

    /** the shown view whose text holds the part */
    static View containing(View v, String part) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(part)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = containing(((android.view.ViewGroup) v).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    static JsonObject db() {
        return TestSupport.server().data("realtor");
    }

    static boolean stored(String store, String field, String value) {
        synchronized (db()) {
            for (JsonElement e : db().getAsJsonArray(store)) {
                if (value.equals(e.getAsJsonObject().get(field).getAsString())) return true;
            }
        }
        return false;
    }

    /** the picture the page's ♥ shows (0: none) */
    static int heart(android.app.Activity page) {
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) page.findViewById(R.id.iv_global_collect)).getDrawable();
        return d == null ? 0 : org.robolectric.Shadows.shadowOf(d).getCreatedFromResId();
    }

    /** the Me tab's collections or history (ll_collection, ll_look) at the tab of that name (null: the first), once it lists the row */
    static android.app.Activity listed(int entry, String tab, String row) {
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(centre(home).findViewById(entry));
        android.app.Activity list = next(home.get());
        if (tab != null) tap(list.getWindow().getDecorView(), tab);
        TestSupport.waitFor(() -> shows(list, row));
        return list;
    }

    @Test
    public void collectionsShowTheFavouritesAndADeleteRemovesOne() {
        logIn("7785550188");
        // Mei favourited a resale house on its page (the call its favourite button makes)
        PritaRenHttp.getInstance().getPritaRenInterf().Favorite("house", "V002", "1").blockingFirst();
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(centre(home).findViewById(R.id.ll_collection));
        CollectionListActivity list = next(home.get());
        TestSupport.waitFor(() -> shows(list, "1037 Oak Ave"));

        tap(list.getWindow().getDecorView(), list.getString(R.string.delete));
        TestSupport.waitFor(() -> !shows(list, "1037 Oak Ave"));
        assertFalse(stored("favorites", "id", "V002"));
    }

    /** a delete reloads the collections into a new list adapter: once the screen is closed, neither that one nor the shown one stays on the bus */
    @Test
    public void collectionsClosedAfterADeleteLeaveTheBus() {
        logIn("7785550188");
        PritaRenHttp.getInstance().getPritaRenInterf().Favorite("house", "V002", "1").blockingFirst();
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(centre(home).findViewById(R.id.ll_collection));
        TestSupport.waitFor(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        ActivityController<CollectionListActivity> list = Robolectric.buildActivity(CollectionListActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        TestSupport.waitFor(() -> shows(list.get(), "1037 Oak Ave"));
        CollectionListFragment houses = (CollectionListFragment) list.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectionListFragment && f.getView() != null && containing(f.getView(), "1037 Oak Ave") != null).findFirst().get();
        Object shown = adapter(houses);
        tap(list.get().getWindow().getDecorView(), list.get().getString(R.string.delete));
        TestSupport.waitFor(() -> adapter(houses) != shown);
        Object reloaded = adapter(houses);
        list.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(shown));
        assertFalse(EventBus.getDefault().isRegistered(reloaded));
    }

    /** a member who opened nothing yet opens his history: its empty tab's list adapter, never shown, leaves the bus once the screen is closed */
    @Test
    public void anEmptyHistoryClosedLeavesTheBus() {
        logIn("7785550144");
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(centre(home).findViewById(R.id.ll_look));
        TestSupport.waitFor(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        ActivityController<LookHistoryListActivity> history = Robolectric.buildActivity(LookHistoryListActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        Object[] built = {null};
        TestSupport.waitFor(() -> history.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LookHistoryListFragment && (built[0] = ReflectionHelpers.getField(f, "lookHistoryListAdapter")) != null));
        history.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(built[0]));
    }

    /** the list adapter the collections tab built last */
    private static Object adapter(CollectionListFragment tab) {
        try {
            Field built = CollectionListFragment.class.getDeclaredField("collectionListAdapter");
            built.setAccessible(true);
            return built.get(tab);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void browsingHistoryShowsTheHousesOpenedBefore() {
        ActivityController<PritaRenNigationActivity> home = openMe();
        home.get().getNavigationBar().selectTab(1);
        idle();
        TestSupport.waitFor(() -> containing(home.get().getWindow().getDecorView(), "1407 Dunbar St") != null);
        View row = containing(home.get().getWindow().getDecorView(), "1407 Dunbar St");
        while (!row.isClickable()) row = (View) row.getParent();
        tap(row);
        TestSupport.waitFor(() -> stored("history", "id", "V012"));
        // a global project opened in Vancouver is on none of its history's tabs: the Me tab's count leaves it out too
        home.get().getNavigationBar().selectTab(0);
        idle();
        tap(home.get().findViewById(R.id.tv_more_global));
        android.app.Activity global = next(home.get());
        TestSupport.waitFor(() -> shows(global, "Namba Parkside"));
        tap(global.getWindow().getDecorView(), "Namba Parkside");
        TestSupport.waitFor(() -> stored("history", "id", "313"));

        home.get().getNavigationBar().selectTab(3);
        back(home);
        TestSupport.waitFor(() -> "1".equals(text(home.get(), R.id.tv_look_count)));
        tap(centre(home).findViewById(R.id.ll_look));
        LookHistoryListActivity history = next(home.get());
        // a Vancouver row shows the day the listing was listed
        TestSupport.waitFor(() -> shows(history, "1407 Dunbar St") && shows(history, "2026-12-07"));
    }

    /** a new-house project favourited on its page shows under "New house" until removed there, and in the history */
    @Test
    public void aNewHouseProjectIsFavouritedRemovedAndInTheHistory() {
        logIn("7785550166");
        PritaRenNigationActivity nav = ResaleJobsTest.home("en");
        tap(nav.getWindow().getDecorView(), "Lumina Park, Coquitlam");
        NewHouseDetailActivity detail = next(nav);
        TestSupport.waitFor(() -> shows(detail, "Lumina Group"));
        tap(detail, R.id.iv_global_collect);
        TestSupport.waitFor(() -> stored("favorites", "id", "202"));
        tap(nav.getWindow().getDecorView(), "Lumina Park, Coquitlam");
        NewHouseDetailActivity again = next(nav);
        TestSupport.waitFor(() -> heart(again) == R.mipmap.iv_global_collected);

        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(centre(home).findViewById(R.id.ll_collection));
        CollectionListActivity list = next(home.get());
        tap(list.getWindow().getDecorView(), list.getString(R.string.string_new_house));
        TestSupport.waitFor(() -> shows(list, "Lumina Park, Coquitlam"));
        tap(list.getWindow().getDecorView(), list.getString(R.string.delete));
        TestSupport.waitFor(() -> !shows(list, "Lumina Park, Coquitlam"));
        assertFalse(stored("favorites", "id", "202"));

        back(home);
        tap(centre(home).findViewById(R.id.ll_look));
        LookHistoryListActivity history = next(home.get());
        tap(history.getWindow().getDecorView(), history.getString(R.string.string_new_house));
        TestSupport.waitFor(() -> shows(history, "Lumina Park, Coquitlam"));
    }

    /** the Me tab's 收藏 and 浏览 counts, once they read these */
    static void counts(ActivityController<PritaRenNigationActivity> home, String favourites, String history) {
        TestSupport.waitFor(() -> favourites.equals(text(home.get(), R.id.tv_collection_count)) && history.equals(text(home.get(), R.id.tv_look_count)));
    }

    /** the region chosen on the home's region picker */
    public static void region(PritaRenNigationActivity home, int radio) {
        home.getNavigationBar().selectTab(0);
        idle();
        tap(home.findViewById(R.id.tv_current_city));
        TestSupport.waitFor(() -> ResaleJobsTest.cityDialog(home) != null);
        tap(ResaleJobsTest.cityDialog(home).findViewById(radio));
        tap(ResaleJobsTest.cityDialog(home).findViewById(R.id.tv_ok));
    }

    /** favoured rentals read their own data in the collections and open their pages; the Me tab counts the rows its lists show, region by region */
    @Test
    public void favouredRentalsOpenTheirPagesAndTheCountsAreTheListsRows() {
        logIn("7785550177");
        // Li favoured a Vancouver and a Toronto rental, a Thai and a Japanese project on their pages (the calls their ♥ make)
        com.dravino.johomeweitao.network.PritaRenInterf api = PritaRenHttp.getInstance().getPritaRenInterf();
        api.Favorite("NewHouse", "5101", "1").blockingFirst();
        api.Favorite("House", "5201", "2").blockingFirst();
        api.Favorite("ProjectsWorld", "310", "3").blockingFirst();
        api.Favorite("ProjectsWorld", "313", "3").blockingFirst();
        counts(openMe(), "1", "0");
        // Vancouver: the rental is a new house, in its area, and opens its page, favoured
        android.app.Activity list = listed(R.id.ll_collection, RuntimeEnvironment.getApplication().getString(R.string.string_new_house), "Bright 2-bed suite near Kerrisdale");
        TestSupport.waitFor(() -> shows(list, "2nd floor, 4512 Maple St, Vancouver,Vancouver West"));
        assertFalse(shown(list).toString(), shown(list).toString().contains("null"));
        NewHouseDetailActivity rent = ResaleJobsTest.row(list, "Bright 2-bed suite near Kerrisdale");
        TestSupport.waitFor(() -> "Bright 2-bed suite near Kerrisdale  Vancouver West".equals(text(rent, R.id.tv_house_title)) && heart(rent) == R.mipmap.iv_global_collected);
        assertEquals("1/2", text(rent, R.id.tv_current_count));
        ActivityController<PritaRenNigationActivity> home = openMe();
        counts(home, "1", "1");

        // Toronto: the rental is a house and opens its page
        region(home.get(), R.id.radio_toronto);
        home.get().getNavigationBar().selectTab(3);
        counts(home, "1", "0");
        android.app.Activity houses = listed(R.id.ll_collection, null, "Yorkville 1+den condo");
        TorSecondHouseDetailActivity condo = ResaleJobsTest.row(houses, "Yorkville 1+den condo");
        TestSupport.waitFor(() -> "Unit 1502, 50 Bloor St, Toronto".equals(text(condo, R.id.tv_house_title)));
        counts(openMe(), "1", "1");

        // Thailand: its projects and the other countries' (the global tab) count; a global project opened is in the history
        region(home.get(), R.id.radio_thailand);
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", "en");
        counts(openMe(), "2", "0");
        android.app.Activity thai = listed(R.id.ll_collection, null, "Wongamat Beachfront");
        tap(thai.getWindow().getDecorView(), thai.getString(R.string.string_global_project));
        TestSupport.waitFor(() -> shows(thai, "Namba Parkside"));
        ResaleJobsTest.row(thai, "Namba Parkside");
        counts(openMe(), "2", "1");
        listed(R.id.ll_look, RuntimeEnvironment.getApplication().getString(R.string.string_global_project), "Namba Parkside");
    }

    @Test
    public void aPriceChosenInThePreferencesIsKept() {
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(centre(home).findViewById(R.id.rl_fav));
        MyPreferenceActivity preferences = next(home.get());
        tap(preferences, R.id.tv_edit);
        EditMyPreferenceActivity edit = next(preferences);
        TestSupport.waitFor(() -> find(edit.getWindow().getDecorView(), "$1M-2M") != null);
        tap(edit.getWindow().getDecorView(), "$1M-2M");
        tap(edit, R.id.tv_ok);
        TestSupport.eventually(() -> {
            assertTrue(edit.isFinishing());
            assertEquals("$1M-2M", SharePreferenceUtils.getKeyString(edit, "price"));
            assertEquals("2", SharePreferenceUtils.getKeyString(edit, "price_code"));
        });
        MyPreferenceActivity again = TestSupport.launch(MyPreferenceActivity.class, new Intent());
        assertEquals("$1M-2M", text(again, R.id.tv_total_price));
    }

    /** in Korean too the price chosen in the preferences is kept */
    @Test
    public void aPriceChosenInKoreanIsKept() {
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", "kr");
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(centre(home).findViewById(R.id.rl_fav));
        MyPreferenceActivity preferences = next(home.get());
        tap(preferences, R.id.tv_edit);
        EditMyPreferenceActivity edit = next(preferences);
        TestSupport.waitFor(() -> find(edit.getWindow().getDecorView(), "$1M-2M") != null);
        tap(edit.getWindow().getDecorView(), "$1M-2M");
        tap(edit, R.id.tv_ok);
        TestSupport.eventually(() -> {
            assertTrue(edit.isFinishing());
            assertEquals("2", SharePreferenceUtils.getKeyString(edit, "price_code"));
        });
    }

    /** the realtor's shop page: the sheet shares it; the link is copied and a short link made for it */
    @Test
    public void theShopPageIsSharedByCopiedLink() {
        logInAsRealtor();
        openMe();
        RealtorMainActivity shop = TestSupport.launch(RealtorMainActivity.class, new Intent());
        tap(shop, R.id.iv_global_share);
        DialogFragment sheet = (DialogFragment) shop.getSupportFragmentManager().findFragmentByTag("normalShareDialogFragment");
        GridView tiles = (GridView) ((ViewPager) sheet.getView().findViewById(R.id.grid_viewpager)).getChildAt(0);
        assertEquals(6, tiles.getCount());
        tap(tiles.getChildAt(3).findViewById(R.id.ll_viewpager_item));

        ClipboardManager clipboard = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        TestSupport.eventually(() -> {
            assertEquals("http://m.realestate.example/borkerShare?jjid=1001", clipboard.getText().toString());
            assertFalse(sheet.isAdded());
        });
        TestSupport.waitFor(() -> db().getAsJsonArray("shortLinks").toString().contains("borkerShare?jjid=1001"));
    }

    @Test
    public void theRealtorsSharingDetailsAreEditedAndSaved() {
        logInAsRealtor();
        ActivityController<PritaRenNigationActivity> home = openMe();
        TestSupport.waitFor(() -> find(centre(home), "Sharing settings") != null);
        tap(centre(home), "Sharing settings");
        RealtorSetInfoActivity settings = next(home.get());
        TestSupport.eventually(() -> {
            assertEquals("kevinlin_realty", text(settings, R.id.tv_wechat_name));
            assertEquals("HouseHub Realty", text(settings, R.id.tv_company_name));
        });

        tap(settings, R.id.tv_re_commit);
        type(settings, R.id.edit_wechat_name, "kevin_homes");
        tap(settings, R.id.tv_next);
        TestSupport.waitFor(() -> text(settings, R.id.tv_wechat_name).equals("kevin_homes"));
        assertTrue(stored("realtors", "wechat", "kevin_homes"));
    }

    @Test
    public void aFullNameIsCorrectedBySelectingItAndTypingItAgain() {
        logIn("6045550197");
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(centre(home), "Realtor certification");
        RealtorInfoActivity apply = next(home.get());
        // sixteen letters fill the name field; he selects them all and types the name as it is spelt
        type(apply, R.id.edit_name, "Matthew Rodrigez");
        EditText name = apply.findViewById(R.id.edit_name);
        name.selectAll();
        name.getText().replace(name.getSelectionStart(), name.getSelectionEnd(), "Mathew Rodriguez");
        assertEquals("Mathew Rodriguez", text(apply, R.id.edit_name));
        type(apply, R.id.edit_realtor_number, "V665544");
        tap(apply, R.id.tv_commit);
        TestSupport.waitFor(() -> apply.findViewById(R.id.rl_realtoring).getVisibility() == View.VISIBLE);
        assertTrue(stored("realtors", "userName", "Mathew Rodriguez"));
    }

    /** the list's row of his listing at 1407 Dunbar St opens its page, and the app records the listing opened */
    static void dunbarSt(android.app.Activity list) {
        ApiServer.Request before = TestSupport.server().last("Member/AddHistory");
        android.app.Activity page = ResaleJobsTest.row(list, "1407 Dunbar St");
        TestSupport.eventually(() -> assertTrue(shown(page).toString(), shown(page).contains("MLS®: R2800112") && shown(page).contains("1,099,000")));
        TestSupport.waitFor(() -> TestSupport.server().last("Member/AddHistory") != before && "V012".equals(TestSupport.server().last("Member/AddHistory").param("id")));
    }

    @Test
    public void theShopPageShowsTheRealtorHisHousesAndEssays() {
        logInAsRealtor();
        ActivityController<PritaRenNigationActivity> home = openMe();
        // the centre learnt his region, which his rows open their pages in
        TestSupport.waitFor(() -> "1".equals(SharePreferenceUtils.getKeyString(home.get(), "jjProvince")));
        RealtorMainActivity shop = TestSupport.launch(RealtorMainActivity.class, new Intent());
        TestSupport.eventually(() -> {
            assertTrue(shows(shop, "Buying your first condo") && shows(shop, "1407 Dunbar St"));
            assertEquals("Kevin Lin", text(shop, R.id.tv_top_realtor_name));
            assertTrue(shows(shop, "Spring market notes"));
            assertFalse(shows(shop, "Draft: school catchments"));
            assertFalse(shows(shop, "1185 Main St"));
        });
        dunbarSt(shop);
    }

    /** a Toronto realtor's listing put up today shows the new-listing badge on his shop page */
    @Test
    public void aTorontoRealtorsListingOfTodayShowsTheNewBadge() {
        listedToday(() -> {
            logIn("4165550188");
            ActivityController<PritaRenNigationActivity> nav = openMe();
            TestSupport.waitFor(() -> "2".equals(SharePreferenceUtils.getKeyString(nav.get(), "jjProvince")));
            RealtorMainActivity shop = TestSupport.launch(RealtorMainActivity.class, new Intent());
            TestSupport.waitFor(() -> shows(shop, "9 Front St W"));
            TextView badge = badge(shop, "9 Front St W");
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals("NEW", badge.getText().toString());
        });
    }

    /** a Toronto history row whose sale ended, bound again for a listing put up today once the history is pulled again, shows that listing's own badge and price */
    @Test
    public void aTorontoHistoryRowAfterAnEndedSaleShowsTheNextListingAsItIs() {
        listedToday(() -> {
            logIn("4165550133");
            ActivityController<PritaRenNigationActivity> home = openMe();
            region(home.get(), R.id.radio_toronto);
            TestSupport.waitFor(() -> "2".equals(SharePreferenceUtils.getKeyString(home.get(), "currentCity")));
            // he opened 143 Dundas St, whose sale ended (the call its row's tap makes)
            PritarenAddHistoryUtils.getInstance().AddHistory(home.get(), PritarenAddHistoryUtils.SECOND_HOUSE, "T004");
            TestSupport.waitFor(() -> stored("history", "id", "T004"));
            android.app.Activity history = listed(R.id.ll_look, null, "143 Dundas St");
            assertEquals(View.VISIBLE, row(history, "143 Dundas St").findViewById(R.id.view1).getVisibility());
            // then 9 Front St W; pulled again, his history lists it first, in the row that showed 143 Dundas St
            PritarenAddHistoryUtils.getInstance().AddHistory(home.get(), PritarenAddHistoryUtils.SECOND_HOUSE, "T901");
            TestSupport.waitFor(() -> stored("history", "id", "T901"));
            TestSupport.dragDown((View) row(history, "143 Dundas St").getParent());
            TestSupport.waitFor(() -> shows(history, "9 Front St W") && shows(history, "143 Dundas St"));
            View row = row(history, "9 Front St W");
            assertEquals(View.GONE, row.findViewById(R.id.view1).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.tv_new_house).getVisibility());
            assertEquals("NEW", ((TextView) row.findViewById(R.id.tv_new_house)).getText().toString());
            assertEquals(history.getResources().getColor(R.color.color_ff7700), ((TextView) row.findViewById(R.id.tv_recommend_item_price)).getCurrentTextColor());
        });
    }

    /** the list row that shows the text */
    static View row(android.app.Activity a, String text) {
        View row = containing(a.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** runs the steps while the Toronto listings hold one of his put up today, 9 Front St W (20 Queen St W's copy) */
    static void listedToday(Runnable steps) {
        JsonObject home = TestSupport.server().data("home");
        JsonObject today;
        synchronized (home) {
            today = home.getAsJsonArray("listings").get(13).getAsJsonObject().deepCopy(); // 20 Queen St W
            today.addProperty("id", "T901");
            today.addProperty("address", "9 Front St W");
            today.addProperty("agentid", "13020");
            today.addProperty("listDate", java.time.LocalDate.now() + " 10:00:00");
            home.getAsJsonArray("listings").add(today);
        }
        try {
            steps.run();
        } finally {
            synchronized (home) {
                home.getAsJsonArray("listings").remove(today);
            }
        }
    }

    /** the new-listing badge of the list row that shows the text */
    static TextView badge(android.app.Activity a, String text) {
        return row(a, text).findViewById(R.id.tv_new_house);
    }

    /** the shop's house search: a word typed just before the shop is closed searches nothing once it has gone */
    @Test
    public void aSearchTypedJustBeforeTheShopClosesIsDropped() {
        logInAsRealtor();
        openMe();
        ActivityController<RealtorMainActivity> shop = org.robolectric.Robolectric.buildActivity(RealtorMainActivity.class, new Intent()).setup();
        tap(shop.get().findViewById(R.id.tab_layout), "房源搜索");
        TestSupport.waitFor(() -> shows(shop.get(), "1407 Dunbar St") && shop.get().findViewById(R.id.lrecyclerview) != null
                && TestSupport.texts(shop.get().findViewById(R.id.lrecyclerview)).toString().contains("Dunbar"));
        type(shop.get(), R.id.edit_search, "Dunbar");
        shop.pause().stop().destroy();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** the shop's house search failed to load (the network dropped): once it is back, a price he picks lists the houses */
    @Test
    public void theShopsHouseSearchListsAPickedPriceAfterAFailedLoad() {
        // a realtor whose app is in English
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", "en");
        logInAsRealtor();
        openMe();
        ApiServer server = TestSupport.server();
        String route = "java-api.estateapp.example/api/House/List";
        java.util.Map<String, ApiServer.Handler> routes = ReflectionHelpers.getField(server, "routes");
        ApiServer.Handler houses = routes.get(route);
        boolean[] down = {true};
        // the network drops: what comes back is a Wi-Fi sign-in page, not a list
        server.route(route, r -> down[0] ? "<html><body>Sign in to the Wi-Fi</body></html>" : houses.handle(r));
        try {
            RealtorMainActivity shop = TestSupport.launch(RealtorMainActivity.class, new Intent());
            tap(shop.findViewById(R.id.tab_layout), "房源搜索");
            TestSupport.waitFor(() -> shop.findViewById(R.id.lrecyclerview) != null
                    && TestSupport.texts((View) shop.findViewById(R.id.lrecyclerview).getParent()).contains(shop.getString(R.string.str_gloading_failed)));
            down[0] = false;
            // he picks a price (the tab drops a second tap within 600 ms, and until the shop's filter
            // options came its menu opens empty: he shuts it and opens it again)
            View priceTab = shop.findViewById(R.id.rl_totaol_price);
            java.util.function.Supplier<android.widget.PopupWindow> menu = () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            tap(priceTab);
            for (int i = 0; i < 10 && !(menu.get() != null && menu.get().isShowing() && find(menu.get().getContentView(), "Under $1M") != null); i++) {
                TestSupport.waitOutTheDoubleTapGuard();
                tap(priceTab);
                TestSupport.waitOutTheDoubleTapGuard();
                tap(priceTab);
            }
            tap(menu.get().getContentView(), "Under $1M");
            // the newest house under $1M heads the list, and the failed state is gone
            TestSupport.waitFor(() -> TestSupport.texts((View) shop.findViewById(R.id.lrecyclerview).getParent()).toString().contains("1333 Victoria Dr"));
            assertFalse(shows(shop, shop.getString(R.string.str_gloading_failed)));
        } finally {
            server.route(route, houses);
        }
    }

    @Test
    public void myListingsAreTheRealtorsOwn() {
        logInAsRealtor();
        ActivityController<PritaRenNigationActivity> home = openMe();
        TestSupport.waitFor(() -> find(centre(home), "My listings") != null);
        tap(centre(home), "My listings");
        MyListingsActivity listings = next(home.get());
        TestSupport.waitFor(() -> shows(listings, "1407 Dunbar St"));
        assertEquals("My listings", text(listings, R.id.tv_title));
        dunbarSt(listings);
        // his older listings lie further down: the user scrolls to them
        RecyclerView list = listings.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.waitFor(() -> shows(listings, "1444 Birch Cres") && !shows(listings, "1185 Main St"));
    }
}
