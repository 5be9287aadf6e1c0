package com.dravino.crm;

import static com.dravino.crm.CrmRun.click;
import static com.dravino.crm.CrmRun.row;
import static com.dravino.crm.CrmRun.shows;
import static com.dravino.crm.CrmRun.stored;
import static com.dravino.crm.CrmRun.type;
import static com.dravino.johomeweitao.TestSupport.eventually;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.crm.activity.CRMMainActivity;
import com.dravino.crm.activity.OpenHouseDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The open houses and their registrations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CrmOpenHouseTest {
    @After
    public void close() {
        // Destroys every screen CrmRun started, so the next test starts from a fresh main screen.
        CrmRun.closeAll();
    }

    static View openHousesTab(CRMMainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() > 2 && main.getSupportFragmentManager().getFragments().get(2).getView() != null);
        Fragment tab = main.getSupportFragmentManager().getFragments().get(2);
        // Returns only after a known open house is listed, so callers see the first load rather
        // than an empty list.
        waitFor(() -> shows(tab.requireView(), "61 Yonge St"));
        return tab.requireView();
    }

    @Test
    public void openHousesAreListedAndSearched() {
        View tab = openHousesTab(CrmRun.openCrm());
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // Accepts either the Chinese or the English label, so the check holds in both languages
        // the app may render.
        waitFor(() -> shows(list, "登记用户 1") || shows(list, "Registered: 1"));
        waitFor(() -> shows(list, "房源浏览总数 4") || shows(list, "Listing views: 4"));
        // Typing a city filters the list: an open house elsewhere disappears while one in that
        // city stays.
        type(tab.findViewById(R.id.edit_search), "Markham");
        waitFor(() -> !shows(list, "1037 Oak Ave") && shows(list, "61 Yonge St"));
    }

    @Test
    public void thenARegistrationBecomesACustomerAndTheOpenHouseIsDeleted() {
        CRMMainActivity main = CrmRun.openCrm();
        click(row(openHousesTab(main).findViewById(R.id.recycler_view), "1444 Birch Cres"));
        OpenHouseDetailActivity detail = CrmRun.next(main);
        // Retries every assertion in the block together until all pass, since the detail fields
        // fill in from the server's answer.
        eventually(() -> {
            assertTrue(shows(detail.findViewById(R.id.tv_price), "$64.90万"));
            // The title joins province, area and address with no separator, and the next field
            // joins name and type with a tab.
            assertEquals("BC Kitsilano1444 Birch Cres", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("Kitsilano 两房公寓\t公寓", ((TextView) detail.findViewById(R.id.tv_001)).getText().toString());
            assertTrue(shows(detail.findViewById(R.id.tv_002), "3"));
            assertEquals("4", ((TextView) detail.findViewById(R.id.tv_003)).getText().toString());
        });
        // Opens the listing's own page from the house link and checks it shows the same address.
        click(detail.findViewById(R.id.rl_layout)); // the house link: the listing's page
        Activity house = CrmRun.next(detail);
        waitFor(() -> shows(house.getWindow().getDecorView(), "1444 Birch Cres"));
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        waitFor(() -> shows(list, "黄磊") && shows(list, "王芳"));
        // The "not added" filter hides a registrant who is already a customer.
        CrmRun.choose(detail.findViewById(R.id.rl_all_status), "未添加");
        waitFor(() -> !shows(list, "王芳"));

        click(row(list, "黄磊").findViewById(R.id.tv_add));
        Activity add = CrmRun.next(detail);
        click(add.findViewById(R.id.tv_commit));
        // The new customer's cmid is read back, and the registration record must then carry it.
        // That links the registration to the customer the add created.
        waitFor(() -> stored("customers", "cname", "黄磊") != null);
        String cmid = stored("customers", "cname", "黄磊").get("cmid").getAsString();
        waitFor(() -> CrmRun.data().toString().contains("\"ohdid\":7001,\"name\":\"黄磊\",\"regioncode\":\"86\",\"phone\":\"13500135004\",\"mail\":\"\",\"addtype\":1,\"daysAgo\":2,\"vid\":\"v4\",\"cmid\":\"" + cmid + "\""));

        click(detail.findViewById(R.id.tv_delete));
        // Deleting removes oh1 from the server data and closes the detail screen.
        waitFor(() -> stored("openhouses", "ohid", "oh1") == null && detail.isFinishing());
    }
}
