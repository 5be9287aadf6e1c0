/*
 * Robolectric tests of the CRM customer flows, driven through the real screens. They cover
 * searching and status filtering, adding customers by hand or from an open-house visitor, the tag
 * dialog, a customer's page with name edits and records, and the settings screen. The static
 * helpers customersTab and openCustomer take a test to the tab or to one customer's page, after
 * its data has loaded. Each check polls with waitFor until the stored data or the shown views
 * match.
 */
package com.dravino.crm;

import static com.dravino.crm.CrmRun.click;
import static com.dravino.crm.CrmRun.row;
import static com.dravino.crm.CrmRun.shows;
import static com.dravino.crm.CrmRun.stored;
import static com.dravino.crm.CrmRun.type;
import static com.dravino.johomeweitao.TestSupport.server;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.crm.activity.AddCustomerActivity;
import com.dravino.crm.activity.CRMMainActivity;
import com.dravino.crm.activity.CustomerDetailActivity;
import com.dravino.crm.fragment.CustomerManageFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The customer list, adding a customer, tags, a customer's page, its records and settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CrmCustomerTest {
    /**
     * JUnit calls this after each test, passed or failed, so a failed check still reaches
     * CrmRun.closeAll.
     */
    @After
    public void close() {
        CrmRun.closeAll();
    }

    /**
     * Selects the second tab and takes the fragment at index 1 of the activity's fragment manager
     * as its page, so fragment order must match tab order. It returns only once the tab shows the
     * in-contact status text, which a loaded first page contains.
     */
    static CustomerManageFragment customersTab(CRMMainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        CustomerManageFragment tab = (CustomerManageFragment) main.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> shows(tab.requireView(), "联系中"));
        return tab;
    }

    /**
     * Searches the customers tab for the name, taps the row showing it and returns the detail page
     * that opens.
     */
    static CustomerDetailActivity openCustomer(String name) {
        CRMMainActivity main = CrmRun.openCrm();
        CustomerManageFragment tab = customersTab(main);
        type(tab.requireView().findViewById(R.id.edit_search), name);
        click(row(tab.requireView().findViewById(R.id.recycler_view), name));
        CustomerDetailActivity detail = CrmRun.next(main);
        // getText returns an Editable, not a String, so contentEquals is needed. Waiting on the
        // name field means the customer's data has arrived before the caller goes on.
        waitFor(() -> name.contentEquals(((TextView) detail.findViewById(R.id.edit_name)).getText()));
        return detail;
    }

    @Test
    public void customersAreSearchedAndFilteredByStatus() {
        CustomerManageFragment tab = customersTab(CrmRun.openCrm());
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        // The search result comes back asynchronously, so the test polls until one known name is
        // gone and another remains.
        type(tab.requireView().findViewById(R.id.edit_search), "王");
        waitFor(() -> !shows(list, "孙丽") && shows(list, "王芳"));
        type(tab.requireView().findViewById(R.id.edit_search), "");
        waitFor(() -> shows(list, "联系中")); // the whole first page is back
        // Choosing the signed status must drop a customer with another status and keep the two
        // signed ones.
        CrmRun.choose(tab.requireView().findViewById(R.id.rl_all_status), "已签约");
        waitFor(() -> !shows(list, "刘洋") && shows(list, "王芳") && shows(list, "孙丽"));
    }

    @Test
    public void aCustomerAddedByHandIsStored() {
        CRMMainActivity main = CrmRun.openCrm();
        customersTab(main);
        click(main.findViewById(R.id.iv_top_add_customer));
        click(main.getPopupWindow().getContentView(), "新建客户");
        Activity add = CrmRun.next(main);
        type(add.findViewById(R.id.edit_name), "周小测");
        type(add.findViewById(R.id.edit_phone), "6045550177");
        click(add.findViewById(R.id.tv_commit));
        waitFor(() -> stored("customers", "cname", "周小测") != null);
        JsonObject phone = stored("customers", "cname", "周小测").getAsJsonArray("phones").get(0).getAsJsonObject();
        // No region code is chosen on the form, so the stored region code is expected to be 001,
        // joined here to the phone digits with a dash.
        assertEquals("001-6045550177", phone.get("regioncode").getAsString() + "-" + phone.get("phone").getAsString());
        waitFor(add::isFinishing);
    }

    @Test
    public void anOpenHouseVisitorWithOnlyAnEmailIsAdded() {
        // The visitor row's add button fills the form from an open-house visitor who has an email
        // but no phone, and the form is committed unchanged.
        CRMMainActivity main = CrmRun.openCrm();
        click(row(CrmOpenHouseTest.openHousesTab(main).findViewById(R.id.recycler_view), "1444 Birch Cres"));
        Activity detail = CrmRun.next(main);
        click(row(detail.findViewById(R.id.recycler_view), "Mia Chen").findViewById(R.id.tv_add));
        Activity add = CrmRun.next(detail);
        click(add.findViewById(R.id.tv_commit));
        waitFor(() -> stored("customers", "cname", "Mia Chen") != null);
        JsonObject mia = stored("customers", "cname", "Mia Chen");
        assertEquals("[]", mia.getAsJsonArray("phones").toString());
        assertEquals("mia@example.com", mia.getAsJsonArray("mails").get(0).getAsJsonObject().get("mail").getAsString());
        // Besides the customer, the data CrmRun.data() returns must hold the visitor entry with
        // the email, now carrying the new customer's cmid.
        waitFor(() -> add.isFinishing() && CrmRun.data().toString().contains("\"mail\":\"mia@example.com\",\"addtype\":2,\"daysAgo\":1,\"vid\":\"v6\",\"cmid\":\"" + mia.get("cmid").getAsString() + "\""));
    }

    @Test
    public void tagsAreAddedGivenAndDeleted() {
        CustomerDetailActivity detail = openCustomer("刘洋");
        click(detail.findViewById(R.id.tv_tag));
        // The tag dialog is the DialogFragment tagged tagsFragment.
        View tags = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("tagsFragment")).requireView();
        click(tags, "+添加标签");
        // The tag editor is a child of that dialog, so it is found through the dialog's child
        // fragment manager, not the activity's.
        DialogFragment edit = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("tagsFragment")
                .getChildFragmentManager().findFragmentByTag("tagsEditFragment");
        type(edit.requireView().findViewById(R.id.edit_tag), "看房团");
        click(edit.requireView().findViewById(R.id.tv_ok));
        click(tags, "看房团");
        click(tags.findViewById(R.id.tv_ok));
        // The tag's atid is read from the store so the wait can check that the customer's atids
        // now include it.
        String atid = stored("tags", "name", "看房团").get("atid").getAsString();
        waitFor(() -> stored("customers", "cname", "刘洋").getAsJsonArray("atids").toString().contains(atid));
        waitFor(() -> shows(detail.findViewById(R.id.flow_layout), "看房团"));

        // The dialog is looked up again after reopening, because the earlier view need not be the
        // one now shown.
        click(detail.findViewById(R.id.tv_tag));
        View again = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("tagsFragment")).requireView();
        // Edit mode is entered first so the row's delete button can be tapped; the tag must then
        // leave the store.
        click(again.findViewById(R.id.tv_edit));
        click(row(again.findViewById(R.id.recycler_view), "看房团").findViewById(R.id.iv_delete));
        waitFor(() -> stored("tags", "name", "看房团") == null);
    }

    /** a tag chosen for a new customer before another tag is made shows once on the customer's form */
    @Test
    public void aTagChosenBeforeAnotherIsMadeShowsOnce() {
        CRMMainActivity main = CrmRun.openCrm();
        customersTab(main);
        click(main.findViewById(R.id.iv_top_add_customer));
        click(main.getPopupWindow().getContentView(), "新建客户");
        AddCustomerActivity add = CrmRun.next(main);
        click(add.findViewById(R.id.tv_tag));
        DialogFragment dialog = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("tagsFragment");
        View tags = dialog.requireView();
        // An existing tag is chosen before another is created in the editor. The new tag is waited
        // for in the list but never chosen.
        click(tags, "学区房");
        click(tags, "+添加标签");
        DialogFragment edit = (DialogFragment) dialog.getChildFragmentManager().findFragmentByTag("tagsEditFragment");
        type(edit.requireView().findViewById(R.id.edit_tag), "回访");
        click(edit.requireView().findViewById(R.id.tv_ok));
        waitFor(() -> shows(tags, "回访"));
        click(tags.findViewById(R.id.tv_ok));
        ViewGroup chosen = add.findViewById(R.id.flow_layout);
        waitFor(() -> shows(chosen, "学区房"));
        // One child means the earlier choice appears exactly once and the new, unchosen tag is
        // absent.
        assertEquals(1, chosen.getChildCount());
    }

    @Test
    public void aCustomersNameAndRecordsAreEdited() {
        CustomerDetailActivity detail = openCustomer("李强");
        TextView name = detail.findViewById(R.id.edit_name);
        // The name is typed while the field has focus, and focus then moves to the budget field.
        // The stored name is awaited only after that, so saving is expected to follow the loss of
        // focus.
        name.requestFocus();
        type(name, "李强强");
        detail.findViewById(R.id.edit_budget).requestFocus();
        waitFor(() -> "李强强".equals(stored("customers", "cmid", "1002").get("cname").getAsString()));

        click(detail.findViewById(R.id.tv_add_record));
        // The record dialog is an AlertDialog, reached through Robolectric's record of the latest
        // one rather than by tag.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        type(dialog.findViewById(R.id.edittext), "约好周六看房");
        click(dialog.findViewById(R.id.tv_commit));
        waitFor(() -> stored("customers", "cmid", "1002").getAsJsonArray("records").toString().contains("约好周六看房"));
        waitFor(() -> shows(detail.findViewById(R.id.status_recycler_view), "约好周六看房"));
    }

    @Test
    public void anEditedNameKeepsTheCustomersAutoSend() {
        CustomerDetailActivity detail = openCustomer("陈晨");
        TextView name = detail.findViewById(R.id.edit_name);
        name.requestFocus();
        type(name, "陈晨晨");
        detail.findViewById(R.id.edit_budget).requestFocus();
        waitFor(() -> "陈晨晨".equals(stored("customers", "cmid", "1004").get("cname").getAsString()));
        // After the name edit is stored, the customer's issend flag must still be 1.
        assertEquals(1, stored("customers", "cmid", "1004").get("issend").getAsInt());
    }

    @Test
    public void allStatusRecordsAreListed() {
        CustomerDetailActivity detail = openCustomer("王芳");
        // The link to all records is awaited until visible, because it is tapped next.
        waitFor(() -> detail.findViewById(R.id.tv_look_all_stauts).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_look_all_stauts));
        Activity all = CrmRun.next(detail);
        waitFor(() -> shows(all.findViewById(R.id.recycler_view), "第一次电话沟通") && shows(all.findViewById(R.id.recycler_view), "签约代理"));
    }

    @Test
    public void aCustomerIsPinnedKeptFromAutoSendThenDeleted() {
        CustomerDetailActivity detail = openCustomer("张伟");
        click(detail.findViewById(R.id.iv_top_add_customer));
        Activity settings = CrmRun.next(detail);
        // each save's answer closes the loading dialog (and has the customer's page read him again)
        click(settings.findViewById(R.id.checkbox));
        // Each wait also needs the latest dialog hidden, so the next tap starts only after the
        // previous save has answered.
        waitFor(() -> stored("customers", "cmid", "1005").get("topnum").getAsInt() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        click(settings.findViewById(R.id.auto_send_checkbox));
        waitFor(() -> stored("customers", "cmid", "1005").get("opensend").getAsInt() == 0 && !ShadowDialog.getLatestDialog().isShowing());
        // settle lets pending work finish, so the request count taken next covers only requests
        // caused by the delete.
        CrmRun.settle();
        int before = server().received.size();
        click(settings.findViewById(R.id.tv_delete));
        waitFor(() -> stored("customers", "cmid", "1005") == null);
        waitFor(() -> detail.isFinishing() && settings.isFinishing());
        CrmRun.settle();
        // After the delete, no request may go to a route ending in Customer/Get, so neither
        // closing screen reads the removed customer again.
        assertTrue(server().received.subList(before, server().received.size()).stream().noneMatch(r -> r.route.endsWith("Customer/Get")));
    }
}
