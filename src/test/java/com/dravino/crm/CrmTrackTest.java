/*
 * Robolectric tests drive the CRM screens against the test server from TestSupport. They check the
 * tracking dashboard's customer total, its seven-entry line chart and its date filter, a visitor's
 * report and the pages its rows open, a tap made during a pull to refresh, and adding an email
 * visitor as a customer. The tests run in name order, and the After hook closes every screen, so
 * each test starts from a fresh CRM opened by CrmRun.openCrm. The visit log is CrmRun.data()'s
 * "tracks" array. Counters are read before new visits and compared after, so checks rest on deltas
 * rather than fixed fixture totals.
 */
package com.dravino.crm;

import static com.dravino.crm.CrmRun.click;
import static com.dravino.crm.CrmRun.row;
import static com.dravino.crm.CrmRun.shows;
import static com.dravino.johomeweitao.TestSupport.server;
import static com.dravino.johomeweitao.TestSupport.eventually;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravino.crm.activity.CRMMainActivity;
import com.dravino.johomeweitao.AccountSteps;
import com.dravino.johomeweitao.RealtorJobsTest;
import com.dravino.johomeweitao.TestSupport;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The tracking dashboard and one visitor's report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CrmTrackTest {
    /**
     * Runs after every test, so no activity opened by one test is still on the stack when the next
     * opens the CRM.
     */
    @After
    public void close() {
        CrmRun.closeAll();
    }

    @Test
    public void dashboardCountsChartsAndFiltersTheVisits() {
        CRMMainActivity main = CrmRun.openCrm();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The list must hold this visitor before the absence check below tells anything about the
        // filter.
        row(list, "Mia Chen");
        assertFalse(shows(list, "Olivia")); // her visits were shared by realtor 1004 (Helen Xu): her CRM's, not this realtor's
        TextView total = main.findViewById(R.id.tv_total);
        CombinedChart chart = main.findViewById(R.id.combined_chart);
        eventually(() -> {
            // The expected total comes from the fixture's count of customers for 1001, so the
            // check follows the data rather than a fixed number.
            assertEquals(String.valueOf(CrmRun.customers("1001")), total.getText().toString());
            // Only the first line data set is counted; it must hold exactly seven entries.
            assertEquals(7, chart.getData().getLineData().getDataSets().get(0).getEntryCount());
        });

        // Picking this option reloads the list from the server with another date range.
        CrmRun.choose(main.findViewById(R.id.rl_status), "近7天");
        // waitFor rather than an assert, because the reload is asynchronous and the old rows stay
        // until it answers.
        waitFor(() -> !shows(list, "Mia Chen") && shows(list, "Leo") && shows(list, "来自Toronto的客户"));
        // server().last gives the latest request to this path, which the filter must have sent
        // with datetype 2.
        assertEquals("2", server().last("CustomerTrack/List").query.get("datetype"));
    }

    /** today's visits on the chart */
    private static float lastDay(CombinedChart chart) {
        // The entries are read in order, and the last one is taken as today's.
        java.util.List<com.github.mikephil.charting.data.Entry> days = chart.getData().getLineData().getDataSets().get(0).getEntries();
        // An empty data set makes the index -1 and throws, so callers first wait for the chart to
        // have data.
        return days.get(days.size() - 1).getY();
    }

    /** the signed-in member opens these pages from the home (switched to Thailand, if asked): each page records a visit */
    private static void visitFromHome(boolean thailand, String... titles) {
        // The type 0 extra opens the home itself, where the titles are looked for.
        PritaRenNigationActivity nav = TestSupport.launch(PritaRenNigationActivity.class, new Intent().putExtra("type", 0));
        if (thailand) RealtorJobsTest.region(nav, R.id.radio_thailand);
        // The count before the taps lets the final wait require exactly one new record per title:
        // with 5 recorded and two titles, it waits for 7.
        int recorded = CrmRun.data().getAsJsonArray("tracks").size();
        for (String shown : titles) {
            // The home loads its content asynchronously, so each title is waited for before it is
            // tapped.
            waitFor(() -> shows(nav.getWindow().getDecorView(), shown));
            AccountSteps.tap(nav.getWindow().getDecorView(), shown);
            // Takes the page that the tap started before the loop looks for the next title.
            TestSupport.next(nav);
        }
        waitFor(() -> CrmRun.data().getAsJsonArray("tracks").size() == recorded + titles.length);
    }

    /**
     * a phone visitor's report lists their visits and has no e-mail row; a visit row opens the listing's page; a member whose agent
     * is this realtor (her region's least busy, handed to her by the app's start) opens a listing and an article from the home, the
     * realtor a Thai article from his home in Thailand: his counters and chart count the four visits, and this device's report
     * opens the Thai article's page
     */
    @Test
    public void visitsAreTrackedAndAVisitRowOpensItsPage() {
        CRMMainActivity main = CrmRun.openCrm();
        TextView today = main.findViewById(R.id.tv_today_track);
        CombinedChart chart = main.findViewById(R.id.combined_chart);
        // Both must be loaded first, because parseInt fails on empty text and lastDay needs chart
        // data.
        waitFor(() -> today.length() > 0 && chart.getData() != null);
        // These two values are the baseline that the later checks add four to.
        int visits = Integer.parseInt(today.getText().toString());
        float todays = lastDay(chart);
        click(row(main.findViewById(R.id.recycler_view), "王芳"));
        Activity detail = CrmRun.next(main);
        eventually(() -> {
            assertTrue(shows(detail.getWindow().getDecorView(), "First-time buyer checklist"));
            assertTrue(shows(detail.getWindow().getDecorView(), "001 6045550101"));
            assertTrue(shows(detail.getWindow().getDecorView(), "房源 3"));
        });
        // A visitor known by phone has no e-mail row.
        assertFalse(shows(detail.getWindow().getDecorView(), "邮箱"));
        click(row(detail.findViewById(R.id.recycler_view), "1444 Birch Cres"));
        Activity page = CrmRun.next(detail);
        // Opening a listing from a report records a visit itself, here the one whose sourceid is
        // V013, and it counts as one of the four.
        waitFor(() -> shows(page.getWindow().getDecorView(), "1444 Birch Cres") && CrmRun.data().getAsJsonArray("tracks").toString().contains("\"sourceid\":\"V013\""));
        // Everything is closed so that the other sign-ins and the reopened CRM start fresh.
        CrmRun.closeAll();

        CrmRun.logIn("7785550188"); // Mei Chen, a member
        visitFromHome(false, "列治文 Richmond 1407 Dunbar St", "First-time buyer checklist");
        CrmRun.logIn("6045550123"); // Kevin Lin, the realtor, on this device
        visitFromHome(true, "Thailand extends visa for property investors");

        // A CRM opened anew reloads the counters after the new visits.
        CRMMainActivity now = CrmRun.openCrm();
        TextView counted = now.findViewById(R.id.tv_today_track);
        CombinedChart report = now.findViewById(R.id.combined_chart);
        eventually(() -> {
            // Four new visits: the report row's, the member's two and the realtor's one. With a
            // baseline of 10, the counter must read 14.
            assertEquals(String.valueOf(visits + 4), counted.getText().toString());
            // The chart's last entry must rise by the same four, with no tolerance.
            assertEquals(todays + 4, lastDay(report), 0);
        });
        click(row(now.findViewById(R.id.recycler_view), "来自Vancouver的客户"));
        Activity mine = CrmRun.next(now);
        waitFor(() -> shows(mine.getWindow().getDecorView(), "1444 Birch Cres") && shows(mine.getWindow().getDecorView(), "First-time buyer checklist"));
        click(row(mine.findViewById(R.id.recycler_view), "Thailand extends visa for property investors"));
        Activity thai = CrmRun.next(mine);
        waitFor(() -> shows(thai.getWindow().getDecorView(), "Thailand extends visa for property investors"));
    }

    /** a row tapped while a pull to refresh is still loading opens nothing, and the list fills again */
    @Test
    public void aRowTappedWhileTheListRefreshesOpensNothing() throws Exception {
        CRMMainActivity main = CrmRun.openCrm();
        // The list and the refresh layout are taken from the first fragment's view, so both belong
        // to the same tab.
        View tab = main.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // The row is found before the refresh starts, so the tap below lands on a view from the
        // loaded list.
        View visit = row(list, "浏览时间");
        // SwipeRefreshLayout exposes no getter for its listener, so reflection reads the private
        // field and calls onRefresh directly, starting the reload without a swipe gesture.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(tab.findViewById(R.id.swipe_refresh))).onRefresh();
        // The tap lands while the reload is still in progress.
        click(visit);
        // Waiting for the row again confirms that the list filled after the refresh.
        row(list, "浏览时间");
        // No activity may have been started by the tap.
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void anEmailVisitorIsAddedAsACustomer() {
        CRMMainActivity main = CrmRun.openCrm();
        click(row(main.findViewById(R.id.recycler_view), "Mia Chen"));
        Activity detail = CrmRun.next(main);
        // The detail screen shows the e-mail only after its load, so the add button is pressed
        // after that.
        waitFor(() -> shows(detail.findViewById(R.id.tv_email), "mia@example.com"));
        click(detail.findViewById(R.id.iv_add_customer));
        Activity add = CrmRun.next(detail);
        TextView email = add.findViewById(R.id.edit_email);
        // The add form opens with the visitor's e-mail already filled in.
        assertEquals("mia@example.com", email.getText().toString());
        // With the e-mail cleared, the form has no contact, and the commit must be refused with a
        // toast.
        CrmRun.type(email, "");
        click(add.findViewById(R.id.tv_commit));
        waitFor(() -> ShadowToast.getLatestToast() != null && TestSupport.texts(ShadowToast.getLatestToast().getView()).contains("电话不能为空"));
        CrmRun.type(email, "mia@example.com");
        click(add.findViewById(R.id.tv_commit));
        // A successful commit both stores the customer and closes the form.
        waitFor(() -> CrmRun.stored("customers", "cname", "Mia Chen") != null && add.isFinishing());
        // The stored customer has an empty phones list and a mails entry, so saving by e-mail
        // alone works.
        assertTrue(CrmRun.stored("customers", "cname", "Mia Chen").toString().contains("\"phones\":[],\"mails\":[{\"id\""));
    }
}
