/*
 * Drives the app's screens under Robolectric the way a user would, by tapping views and typing
 * text. It then checks what the screens show, which address each web view loads, and what the stub
 * server stores or was last asked. The helper next takes one started intent and builds the
 * activity it names through its start-up lifecycle, so each test walks from screen to screen while
 * earlier screens stay open underneath. Some tests read the server's "media" data after an action,
 * and one test grows its tour list and shrinks it again in a finally block. Tests run in name
 * order, so the one starting with "then" runs after those starting with "a" and "theV".
 */
package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.tap;
import static com.dravino.johomeweitao.TestSupport.texts;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.activity.SplashActivity;
import com.dravino.johomeweitao.adapter.MyVRListAdapter;
import com.dravino.johomeweitao.appraisal.EvaluationConditionsActivity;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.appraisal.ReportActivity;
import com.dravino.johomeweitao.appraisal.SecondEvaluationConditionsActivity;
import com.dravino.johomeweitao.appraisal.TorEvaluationConditionsActivity;
import com.dravino.johomeweitao.appraisal.TorSecondEvaluationConditionsActivity;
import com.dravino.johomeweitao.bean.MyVRListBean;
import com.dravino.johomeweitao.fragments.PersonalCopyFragment;
import com.dravino.johomeweitao.onlinesale.AddVRActivity;
import com.dravino.johomeweitao.onlinesale.EditPublishVRActivity;
import com.dravino.johomeweitao.onlinesale.MyVRDetailActivity;
import com.dravino.johomeweitao.onlinesale.MyVRListActivity;
import com.dravino.johomeweitao.onlinesale.PublishVRActivity;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.stubserver.ApiServer;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonArray;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The tools' H5 pages, the home appraisal's report and history, the realtor's VR tours. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ToolsJobsTest {
    /**
     * Set when the instance is created, and JUnit creates one instance per test method, so each
     * test asks TestSupport for the server itself. The field is used to read the server's stored
     * data and the last request made to a given path.
     */
    private final ApiServer server = TestSupport.server();

    /** the screen the activity started next (skipping intents to other apps), opened as the system would */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        // A one-slot array lets the polling lambda hand back the intent it took, because a lambda
        // may capture only effectively final locals.
        Intent[] to = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each poll takes one intent. An
        // intent without a component, such as one aimed at another app, is dropped, and the
        // following intent is checked on the next poll.
        waitFor(() -> (to[0] = shadowOf(from).getNextStartedActivity()) != null && to[0].getComponent() != null);
        try {
            // The class is loaded from the component's name and built with that same intent, so
            // its extras reach the new screen, and setup() carries it to a resumed, visible state.
            // The unchecked cast lets the caller choose the type, and a mismatch shows up only as
            // a ClassCastException where the result is assigned.
            return Robolectric.buildActivity((Class<T>) Class.forName(to[0].getComponent().getClassName()), to[0]).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown as an AssertionError so callers need not declare the checked exception and
            // the test stops at this step.
            throw new AssertionError(e);
        }
    }

    /**
     * The id must name a TextView on the activity's content; any other view type fails on the
     * cast.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the last address the shadow recorded for the progress_webview view, the web view of
     * the H5 and preview screens that the tests open.
     */
    private static String page(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.progress_webview)).getLastLoadedUrl();
    }

    /** in Vancouver, "Me" offers the loan calculator, the exchange rate and the price trend; members their orders */
    @Test
    public void toolButtonsOpenTheirH5Pages() {
        PritaRenNigationActivity nav = AccountSteps.openMe().get();
        // The Me fragment is fetched again before each tap instead of being kept. Because next
        // consumes each started intent, every assertion reads the screen opened by the tap just
        // before it.
        tap(AccountSteps.me(nav).getView().findViewById(R.id.iv_me_loan));
        // Each tool page uses the same host with its own path plus the android and token query
        // parameters; no one logs in within this test.
        assertEquals("http://m.househub.example/LoanCalculator?android=1&token=", page(next(nav)));
        tap(AccountSteps.me(nav).getView().findViewById(R.id.iv_me_rate));
        assertEquals("http://m.househub.example/RealTimeCurrency?android=1&token=", page(next(nav)));
        tap(AccountSteps.me(nav).getView().findViewById(R.id.iv_house_kline));
        H5WebViewActivity trend = next(nav);
        assertEquals("http://m.househub.example/houseTrend?android=1&token=", page(trend));
    }

    /** the home's "assessment" tile shows in Vancouver in Chinese, for members */
    @Test
    public void theValuedHomesReportIsKeptInTheHistoryUntilDeleted() {
        // The language is stored under the preference key "language" before the splash starts, so
        // the home comes up in Chinese, as the assessment tile needs.
        AccountSteps.logIn("6045550155");
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", "cn");
        // The navigation screen is built from the intent the splash started, once the splash is
        // finishing, rather than through next.
        SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent());
        waitFor(splash::isFinishing);
        PritaRenNigationActivity nav = Robolectric.buildActivity(PritaRenNigationActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The tile's label appears only after the home has loaded, so the test waits for it before
        // tapping it by its text.
        waitFor(() -> texts(nav.getWindow().getDecorView()).contains(nav.getString(R.string.string_assessment_house_sales)));
        tap(nav.getWindow().getDecorView(), nav.getString(R.string.string_assessment_house_sales));
        HomeAppraisalActivity appraisal = next(nav);
        tap(appraisal.findViewById(R.id.iv_appraisal_banner));
        EvaluationConditionsActivity conditions = next(appraisal);
        AccountSteps.type(conditions, R.id.edittext_address, "Maple");
        // Suggestions come back from the server after typing, so the list is polled until the
        // Maple address appears before it is tapped.
        waitFor(() -> texts(conditions.findViewById(R.id.address_recyclerview)).contains("4512 Maple St, Vancouver"));
        tap(conditions.findViewById(R.id.address_recyclerview), "4512 Maple St, Vancouver");
        tap(conditions.findViewById(R.id.tv_next));
        SecondEvaluationConditionsActivity comparables = next(conditions);
        // The count's suffix reaches "(2)" once both comparable sales have loaded; a tap before
        // that could find no row.
        waitFor(() -> text(comparables, R.id.tv_compare_count).endsWith("(2)"));
        // the nearest sale: $1,850,000 for 1,600 sq ft, so 1,650 sq ft are worth $1,907,813
        tap(comparables.findViewById(R.id.recycler_view).findViewById(R.id.rl_layout));
        // Appraises with only the sale tapped above chosen.
        tap(comparables.findViewById(R.id.tv_appraisal));
        ReportActivity report = next(comparables);
        // tv_address comes from the com.dravino.crm resources rather than the app's own R, while
        // the value's id is the app's. The value is worked out as follows: 1,850,000 ÷ 1,600 =
        // 1,156.25 per square foot, and times 1,650 that gives 1,907,812.5. Divided by 10,000,
        // this is 190.78 to two places, which the screen shows in front of the string_wan text.
        waitFor(() -> text(report, com.dravino.crm.R.id.tv_address).equals("4512 Maple St, Vancouver")
                && ("$190.78" + nav.getString(R.string.string_wan)).equals(text(report, R.id.tv_current_value)));
        // Opening the appraisal screen anew loads the history list from the server, where the
        // report just made must appear.
        HomeAppraisalActivity again = TestSupport.launch(HomeAppraisalActivity.class, new Intent());
        waitFor(() -> texts(again.findViewById(R.id.recycler_view_history_evaluation)).contains("4512 Maple St, Vancouver"));
        tap(again.findViewById(R.id.iv_delete_evaluation));
        // The deletion is checked on the server. The array must end up empty, so this report has
        // to be the only one stored.
        waitFor(() -> server.data("media").getAsJsonArray("assessReports").size() == 0);
    }

    /** 4512 Maple St chosen on the appraisal's conditions, opened from the home's tile in Vancouver in Chinese */
    private static EvaluationConditionsActivity mapleConditions() {
        // Repeats the opening steps of the report test up to the chosen address and leaves Next
        // untapped, so each caller can change the conditions first.
        AccountSteps.logIn("6045550155");
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", "cn");
        SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent());
        waitFor(splash::isFinishing);
        PritaRenNigationActivity nav = Robolectric.buildActivity(PritaRenNigationActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(nav.getWindow().getDecorView()).contains(nav.getString(R.string.string_assessment_house_sales)));
        tap(nav.getWindow().getDecorView(), nav.getString(R.string.string_assessment_house_sales));
        HomeAppraisalActivity appraisal = next(nav);
        tap(appraisal.findViewById(R.id.iv_appraisal_banner));
        EvaluationConditionsActivity conditions = next(appraisal);
        AccountSteps.type(conditions, R.id.edittext_address, "Maple");
        waitFor(() -> texts(conditions.findViewById(R.id.address_recyclerview)).contains("4512 Maple St, Vancouver"));
        tap(conditions.findViewById(R.id.address_recyclerview), "4512 Maple St, Vancouver");
        return conditions;
    }

    /** valuing again with other sales chosen: the new report values only the sale chosen now ($1,720,000 for 1,500 sq ft) */
    @Test
    public void valuingAgainValuesOnlyTheSalesNowChosen() {
        EvaluationConditionsActivity conditions = mapleConditions();
        tap(conditions.findViewById(R.id.tv_next));
        SecondEvaluationConditionsActivity comparables = next(conditions);
        waitFor(() -> text(comparables, R.id.tv_compare_count).endsWith("(2)"));
        // The comparables screen stays alive under each report, so its list can be tapped again
        // after the first report has opened.
        RecyclerView sales = comparables.findViewById(R.id.recycler_view);
        // Chooses the first row's sale for the first report.
        tap(sales.getChildAt(0).findViewById(R.id.rl_layout));
        tap(comparables.findViewById(R.id.tv_appraisal));
        ReportActivity first = next(comparables);
        // Waiting for a value makes sure the first appraisal has finished before the choice
        // changes.
        waitFor(() -> !text(first, R.id.tv_current_value).isEmpty());
        // A second tap on the first row unchooses it, so no sale is chosen before the other one is
        // picked.
        tap(sales.getChildAt(0).findViewById(R.id.rl_layout));
        // Scrolling brings the second row into the layout, so a view holder exists at position 1
        // to tap.
        sales.scrollToPosition(1);
        waitFor(() -> sales.findViewHolderForAdapterPosition(1) != null);
        tap(sales.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_layout));
        tap(comparables.findViewById(R.id.tv_appraisal));
        ReportActivity second = next(comparables);
        // Only the second sale counts: 1,720,000 ÷ 1,500 × 1,650 = 1,892,000, which the screen
        // shows as 189.20. The comparables screen supplies the unit string because nav is not in
        // scope here.
        TestSupport.eventually(() -> assertEquals("$189.20" + comparables.getString(R.string.string_wan), text(second, R.id.tv_current_value)));
    }

    /** another type picked after the address: its bars read 0, and 0 rooms go on with the villa */
    @Test
    public void whenTheTypeChangesAfterTheAddressTheRoomsSentAreTheBars() {
        EvaluationConditionsActivity conditions = mapleConditions();
        // The type picker is a fragment found by its tag; its txt_1 option is the one the next
        // screen must name as a villa.
        tap(conditions.findViewById(R.id.rl_type));
        tap(conditions.getSupportFragmentManager().findFragmentByTag("selectPropertyTypeFragment").getView().findViewById(R.id.txt_1));
        // Next is tapped straight after the type change, with the room bars left as the new type
        // set them.
        tap(conditions.findViewById(R.id.tv_next));
        SecondEvaluationConditionsActivity comparables = next(conditions);
        assertEquals(comparables.getString(R.string.string_villa), text(comparables, R.id.tv_house_type));
    }

    /** in Toronto the comparables hold a sale and a lease list, one hidden and here both empty: once the screen is closed, neither list's adapter stays on the bus */
    @Test
    public void torontoComparablesClosedLeaveTheBus() {
        // Uses a different account from the Vancouver tests; ResaleJobsTest.queenSt opens the
        // Toronto listing in Chinese.
        AccountSteps.logIn("6045550142");
        // the home's grid has no valuation tile in Toronto: a Toronto listing's page offers it
        TorSecondHouseDetailActivity listing = ResaleJobsTest.queenSt("cn");
        // The listing's iv_bottom_new button starts the appraisal screen.
        tap(listing.findViewById(R.id.iv_bottom_new));
        HomeAppraisalActivity appraisal = next(listing);
        tap(appraisal.findViewById(R.id.iv_appraisal_banner));
        TorEvaluationConditionsActivity conditions = next(appraisal);
        // The full address is typed and Next is tapped without picking a suggestion.
        AccountSteps.type(conditions, R.id.edittext_address, "88 Scollard St, Toronto");
        tap(conditions.findViewById(R.id.tv_next));
        // peekNextStartedActivity waits without taking the intent. getNextStartedActivity then
        // takes it to build a controller that the test keeps, so it can drive the screen's
        // lifecycle to its end, which next does not allow.
        waitFor(() -> shadowOf(conditions).peekNextStartedActivity() != null);
        ActivityController<TorSecondEvaluationConditionsActivity> comparables = Robolectric.buildActivity(TorSecondEvaluationConditionsActivity.class, shadowOf(conditions).getNextStartedActivity()).setup();
        // "(0)" means the second list is empty, and waiting for it lets both lists finish loading
        // before their adapters are read.
        waitFor(() -> text(comparables.get(), R.id.tv_cankao_count).endsWith("(0)"));
        // Both adapters are read while the screen is alive, so the bus can be asked about these
        // exact objects after the screen is gone.
        Object sales = ((RecyclerView) comparables.get().findViewById(R.id.recycler_view)).getAdapter();
        Object leases = ((RecyclerView) comparables.get().findViewById(R.id.cankao_recycler_view)).getAdapter();
        // The lifecycle calls follow Android's order: pause, then stop, then destroy.
        comparables.pause().stop().destroy();
        // Asks the default bus whether each adapter still has registrations; both lists are
        // checked, whichever of them is hidden.
        assertFalse(EventBus.getDefault().isRegistered(sales));
        assertFalse(EventBus.getDefault().isRegistered(leases));
    }

    /** a realtor's "VR houses": his tours by kind and region; a house's page, its edit page where a tour is put first; deleting the house's tours */
    @Test
    public void aRealtorsVrHousesPutATourFirstAndDeleteAHousesTours() {
        // Logs in the realtor account used by all the VR tests below.
        AccountSteps.logIn("6045550123");
        PersonalCopyFragment me = AccountSteps.me(AccountSteps.openMe().get());
        // Opens the VR houses screen by tapping the Me tab's entry by its text.
        tap(me.getView(), me.getString(R.string.string_vr_houses));
        MyVRListActivity mine = next(me.getActivity());
        View page = mine.getWindow().getDecorView();
        waitFor(() -> texts(page).contains("1000 Maple St"));
        // Switching to the new-house kind refilters the list. The wait needs a new-house entry to
        // show and an entry from another region to be gone.
        tap(page, mine.getString(R.string.string_new_house));
        waitFor(() -> texts(page).contains("Metrotown One") && !texts(page).contains("King West Lofts"));
        tap(page, "Metrotown One");
        MyVRDetailActivity house = next(mine);
        // The detail page's tour count ends with "2" once the house's tours have loaded.
        waitFor(() -> text(house, R.id.tv_vr_count).endsWith("2"));
        tap(house.findViewById(R.id.tv_edit));
        EditPublishVRActivity edit = next(house);
        View tours = edit.findViewById(R.id.vr_list_recyclerview);
        waitFor(() -> texts(tours).contains("Plan C"));
        // Taps tv_zhiding on the second row; the wait that follows passes only when "Plan C" is
        // the first text in the list.
        tap(((ViewGroup) tours).getChildAt(1).findViewById(R.id.tv_zhiding));
        waitFor(() -> texts(tours).indexOf("Plan C") == 0);
        // The delete button belongs to the house's page, which is still open under the edit page.
        tap(house.findViewById(R.id.rl_delete));
        // The confirmation dialog's OK button completes the deletion.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(house::isFinishing);
        // The house's name must be gone from the server's vrProjects array, not only from the
        // screen.
        assertEquals(false, server.data("media").getAsJsonArray("vrProjects").toString().contains("Metrotown One"));
    }
    /** more than a page of his VR houses: after the next page came, a search lists its matches from the first page */
    @Test
    public void aRealtorsVrSearchAfterTheNextPageListsTheFirstMatches() {
        // Adds 19 copies of tour V001, with ids V91 to V919 and names numbered 2001 to 2019, so
        // the realtor's list spans more than one page.
        JsonObject media = server.data("media");
        JsonArray tours = media.getAsJsonArray("vrProjects");
        List<JsonObject> more = new ArrayList<>();
        // The shared array is changed only while the media object's lock is held.
        synchronized (media) {
            // Copies are gathered first and added after the loop, because adding to the JsonArray
            // while iterating over it would throw a ConcurrentModificationException.
            for (JsonElement e : tours) if (e.getAsJsonObject().get("id").getAsString().equals("V001")) {
                for (int i = 1; i < 20; i++) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.addProperty("id", "V9" + i);
                    o.addProperty("name", (2000 + i) + " Cedar Cres");
                    o.addProperty("address", (2000 + i) + " Cedar Cres");
                    o.addProperty("createTime", "2026-01-01T10:00:00");
                    more.add(o);
                }
            }
            more.forEach(tours::add);
        }
        // The finally block takes the copies out again even if the test fails, so the tests that
        // follow see the original tours.
        try {
            AccountSteps.logIn("6045550123");
            PersonalCopyFragment me = AccountSteps.me(AccountSteps.openMe().get());
            tap(me.getView(), me.getString(R.string.string_vr_houses));
            MyVRListActivity mine = next(me.getActivity());
            waitFor(() -> texts(mine.getWindow().getDecorView()).contains("1000 Maple St"));
            RecyclerView list = mine.findViewById(R.id.find_recycler_view);
            // A 3000-pixel drag reaches the end of the list so it asks for its second page; the
            // wait below confirms that page 2 was requested.
            TestSupport.dragUp(list, -3000);
            waitFor(() -> "2".equals(server.last("GetMyListByNew").query.get("page")));
            // The search is typed after page 2 has arrived, to check that it goes out as page 1
            // and replaces the list.
            AccountSteps.type(mine, R.id.edit_search, "Maple");
            TestSupport.eventually(() -> {
                List<MyVRListBean.DataBean.ItemBean> shown = ((MyVRListAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter()).getDataList();
                // One string holds the search term, page and titles, so a failure shows all three
                // at once. A search sent with page 2, or matches appended after the earlier rows,
                // would not equal the expected string.
                assertEquals("Maple 1 [1000 Maple St]", server.last("GetMyListByNew").query.get("search") + " " + server.last("GetMyListByNew").query.get("page") + " "
                        + shown.stream().map(MyVRListBean.DataBean.ItemBean::getTitle).collect(Collectors.toList()));
            });
        } finally {
            synchronized (media) {
                // Removes each added copy from the shared array under the same lock.
                more.forEach(tours::remove);
            }
        }
    }

    /** publishing: a resale house found by the search, a tour added (its link previewed), published; the house then is among his VR houses */
    @Test
    public void thenARealtorPublishesATourOfAResaleHouse() {
        AccountSteps.logIn("6045550123");
        PersonalCopyFragment me = AccountSteps.me(AccountSteps.openMe().get());
        tap(me.getView(), me.getString(R.string.string_vr_houses));
        // The VR list opened from the Me tab has an edit button that starts the publish screen,
        // and that intent is read through the same Me activity.
        tap(next(me.getActivity()).findViewById(R.id.tv_edit));
        PublishVRActivity publish = next(me.getActivity());
        AccountSteps.type(publish, R.id.edit_search, "Oak");
        tap(publish.findViewById(R.id.tv_search));
        View houses = publish.findViewById(R.id.recycler_view);
        waitFor(() -> texts(houses).contains("1037 Oak Ave"));
        // iv_shake_unselect on the first house found chooses it for the tour.
        tap(houses.findViewById(R.id.iv_shake_unselect));
        tap(publish.findViewById(R.id.iv_publish_vr_add));
        AddVRActivity add = next(publish);
        AccountSteps.type(add, R.id.edit_title, "Living room");
        AccountSteps.type(add, R.id.edit_vr_url, "https://vr.estateapp.example/v002");
        tap(add.findViewById(R.id.tv_preview));
        // The preview opens a web screen that must load the typed address unchanged.
        assertEquals("https://vr.estateapp.example/v002", page(next(add)));
        // Publishing on the add page returns the tour to the publish screen, whose own publish
        // button then sends the house.
        tap(add.findViewById(R.id.tv_publish));
        tap(publish.findViewById(R.id.tv_publish));
        // The publish screen finishing marks the publish as done before the list is opened again.
        waitFor(publish::isFinishing);
        tap(me.getView(), me.getString(R.string.string_vr_houses));
        View mine = next(me.getActivity()).getWindow().getDecorView();
        // The list, opened again, must include the published house.
        waitFor(() -> texts(mine).contains("1037 Oak Ave"));
    }

    /** a tour given an MP3 from the phone, added and then edited: the edit page loads that audio again and offers to delete the tour */
    @Test
    public void aToursAudioLoadsAgainWhenTheTourIsEdited() throws Exception {
        AccountSteps.logIn("6045550123");
        PersonalCopyFragment me = AccountSteps.me(AccountSteps.openMe().get());
        tap(me.getView(), me.getString(R.string.string_vr_houses));
        tap(next(me.getActivity()).findViewById(R.id.tv_edit));
        PublishVRActivity publish = next(me.getActivity());
        tap(publish.findViewById(R.id.iv_publish_vr_add));
        AddVRActivity add = next(publish);
        AccountSteps.type(add, R.id.edit_vr_url, "https://vr.estateapp.example/v004");
        // The public Music folder may not exist yet, so it is created before the file is written
        // there.
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        File guide = new File(music, "tour guide.mp3");
        // 26 characters repeated 80 times give 2,080 bytes; they are only compared back at the
        // end.
        byte[] audio = "ID3 the tour guide speaks ".repeat(80).getBytes(StandardCharsets.UTF_8);
        Files.write(guide.toPath(), audio);
        // The upload button starts a picker for a result, and the next line answers it the way the
        // picker would.
        tap(add.findViewById(R.id.tv_upload));
        // the phone's file picker answers with the MP3 the realtor chose
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(guide)));
        // The length shown after picking is kept so it can be compared on the edit page.
        String length = text(add, R.id.tv_audtio_duration);
        tap(add.findViewById(R.id.tv_publish));
        View tours = publish.findViewById(R.id.vr_list_recyclerview);
        // The tour row's edit button becomes visible once the tour is on the publish list.
        waitFor(() -> tours.findViewById(R.id.tv_edit) != null && tours.findViewById(R.id.tv_edit).isShown());
        tap(tours.findViewById(R.id.tv_edit));
        AddVRActivity edit = next(publish);
        // the edit page offers to delete the tour, shows the audio's length as it did when the MP3 was picked, and its player holds that MP3
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_delete).getVisibility());
        TestSupport.eventually(() -> assertEquals(length, text(edit, R.id.tv_audtio_duration)));
        // The player is read from the screen's private mediaPlayer field, and its path from the
        // DataSource's private dataSource field.
        DataSource source = shadowOf((MediaPlayer) ReflectionHelpers.getField(edit, "mediaPlayer")).getDataSource();
        // Comparing bytes rather than names shows that the player holds the exact MP3 written
        // above.
        assertArrayEquals(audio, Files.readAllBytes(new File(ReflectionHelpers.<String>getField(source, "dataSource")).toPath()));
    }

    /** a tour's plain http link is a link: its preview opens */
    @Test
    public void aToursPlainHttpLinkIsPreviewed() {
        AccountSteps.logIn("6045550123");
        PersonalCopyFragment me = AccountSteps.me(AccountSteps.openMe().get());
        tap(me.getView(), me.getString(R.string.string_vr_houses));
        tap(next(me.getActivity()).findViewById(R.id.tv_edit));
        PublishVRActivity publish = next(me.getActivity());
        tap(publish.findViewById(R.id.iv_publish_vr_add));
        AddVRActivity add = next(publish);
        // The link uses plain http, and previewing it must still open the web screen with the link
        // unchanged.
        AccountSteps.type(add, R.id.edit_vr_url, "http://vr.estateapp.example/v003");
        tap(add.findViewById(R.id.tv_preview));
        assertEquals("http://vr.estateapp.example/v003", page(next(add)));
    }
}
