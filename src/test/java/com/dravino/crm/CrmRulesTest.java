/*
 * Robolectric tests for the rules the customer screens keep: adding refuses an empty name or a
 * phone already taken, the tag filter narrows the list, and the list loads its next page then
 * filters from the first page again. Outcomes are checked in the stub server's stored data, in its
 * recorded requests and in the toast or alert the app shows.
 */
package com.dravino.crm;

import static com.dravino.crm.CrmRun.click;
import static com.dravino.crm.CrmRun.shows;
import static com.dravino.crm.CrmRun.stored;
import static com.dravino.crm.CrmRun.type;
import static com.dravino.johomeweitao.TestSupport.server;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.crm.activity.CRMMainActivity;
import com.dravino.crm.fragment.CustomerManageFragment;
import com.dravino.johomeweitao.TestSupport;
import com.dravino.stubserver.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the customer jobs rest on: what adding refuses, the tag filter and the list's pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CrmRulesTest {
    @After
    public void close() {
        // Destroys every screen CrmRun started, so each test opens a fresh main screen.
        CrmRun.closeAll();
    }

    private static long adds() {
        // Counts the recorded Customer/Add requests while holding the server's lock, so nothing
        // recorded during the stream changes it.
        synchronized (server()) {
            return server().received.stream().filter((ApiServer.Request r) -> r.route.endsWith("Customer/Add")).count();
        }
    }

    /**
     * Opens the new-customer screen from the add button's popup on the customers tab.
     */
    private static Activity addCustomer() {
        CRMMainActivity main = CrmRun.openCrm();
        CrmCustomerTest.customersTab(main);
        click(main.findViewById(R.id.iv_top_add_customer));
        click(main.getPopupWindow().getContentView(), "新建客户");
        return CrmRun.next(main);
    }

    @Test
    public void anEmptyNameOrATakenPhoneIsRefused() {
        // Counts Add requests before the test, so the check at the end compares against that
        // count.
        long before = adds();
        Activity add = addCustomer();
        // A phone with no name is refused with a toast, and no customer with an empty name is
        // stored.
        type(add.findViewById(R.id.edit_phone), "6045550123");
        click(add.findViewById(R.id.tv_commit));
        waitFor(() -> ShadowToast.getLatestToast() != null && TestSupport.texts(ShadowToast.getLatestToast().getView()).contains("姓名不能为空"));
        assertNull(stored("customers", "cname", ""));

        type(add.findViewById(R.id.edit_name), "重复号码");
        // This phone already belongs to a customer. The app shows an alert with the phone prefixed
        // by its region code, sends no Add request, and keeps the screen open.
        type(add.findViewById(R.id.edit_phone), "6045550101");
        click(add.findViewById(R.id.tv_commit));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) tips.findViewById(R.id.tv_tips)).getText().toString().contains("001-6045550101"));
        assertEquals(before, adds());
        assertNull(stored("customers", "cname", "重复号码"));
        assertTrue(!add.isFinishing());
    }

    @Test
    public void customersAreFilteredByTag() {
        CustomerManageFragment tab = CrmCustomerTest.customersTab(CrmRun.openCrm());
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        // the first page is in before the filter is set (an answer to the earlier request would come last)
        waitFor(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        CrmRun.choose(tab.requireView().findViewById(R.id.rl_all_tags), "投资客");
        // Confirms the tag choice in the popup. The list must then lose a customer without the
        // tag, and the request must send tag id "13".
        click(tab.getPopupWindow().getContentView().findViewById(R.id.tv_ok));
        waitFor(() -> !shows(list, "王芳") && shows(list, "Brian Lee"));
        assertTrue(server().last("Customer/List").body().get("taglist").toString().contains("\"13\""));
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp")
    public void theCustomerListLoadsItsNextPage() {
        CustomerManageFragment tab = CrmCustomerTest.customersTab(CrmRun.openCrm());
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
        // More than ten customers guarantees a second page exists to load.
        int all = CrmRun.customers("1001");
        assertTrue(all > 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The scroll must send a request for page 2, and the list then holds every one of the
        // realtor's customers.
        waitFor(() -> server().last("Customer/List").body().get("page").getAsInt() == 2);
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == all);
        // a name typed then filters the whole list, from its first page
        type(tab.requireView().findViewById(R.id.edit_search), "王");
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1 && shows(list, "王芳"));
    }
}
