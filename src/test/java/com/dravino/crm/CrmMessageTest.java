/*
 * Robolectric tests that drive the CRM's message screens through the CrmRun helpers and check the
 * outcome in the stub server's "crm" data or in the requests it recorded. Most tests enter through
 * openTemplates: CRM main screen, customers tab, the add button's popup, then the bulk-message
 * entry. From there CrmRun.next opens each screen a click starts, and returnResult carries a
 * picker's result back to the screen that asked for it. Tests that change the server data (extra
 * templates, a template's owner) undo the change in a finally block, because later tests read the
 * same data.
 */
package com.dravino.crm;

import static com.dravino.crm.CrmRun.click;
import static com.dravino.crm.CrmRun.returnResult;
import static com.dravino.crm.CrmRun.row;
import static com.dravino.crm.CrmRun.shows;
import static com.dravino.crm.CrmRun.stored;
import static com.dravino.crm.CrmRun.type;
import static com.dravino.johomeweitao.TestSupport.server;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravino.crm.activity.CRMMainActivity;
import com.dravino.crm.activity.MessageSendActivity;
import com.dravino.crm.activity.SearchActivity;
import com.dravino.johomeweitao.TestSupport;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Message templates, sending, favourites, history, automatic greetings and the signature. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CrmMessageTest {
    @After
    public void close() {
        // Pauses, stops and destroys every screen CrmRun started, so each test begins with no
        // screens open.
        CrmRun.closeAll();
    }

    /**
     * Returns only once a known template is listed, so callers act on a list whose first load has
     * arrived rather than on an empty one.
     */
    static MessageSendActivity openTemplates() {
        CRMMainActivity main = CrmRun.openCrm();
        CrmCustomerTest.customersTab(main);
        click(main.findViewById(R.id.iv_top_add_customer));
        click(main.getPopupWindow().getContentView(), "短信群发");
        MessageSendActivity send = CrmRun.next(main);
        waitFor(() -> shows(send.findViewById(R.id.recycler_view), "春节祝福"));
        return send;
    }

    /** the templates screen's "more" menu entry */
    static <T extends Activity> T more(MessageSendActivity send, String entry) {
        // Opens the popup from the "more" icon and clicks the entry's text. The returned screen is
        // cast unchecked inside CrmRun.start, so a caller that assigns it to the wrong activity
        // type fails with a ClassCastException at that assignment.
        click(send.findViewById(R.id.iv_customer_detail_more));
        click(send.getPopupWindow().getContentView(), entry);
        return CrmRun.next(send);
    }

    static void search(TextView field, String keyword) {
        // Types the keyword, then dispatches a single Enter key-up event to the field to submit
        // the search.
        type(field, keyword);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void templatesAreFilteredByKind() {
        MessageSendActivity send = openTemplates();
        RecyclerView list = send.findViewById(R.id.recycler_view);
        CrmRun.choose(send.findViewById(R.id.rl_area), "生日祝福");
        // Both conditions are required: the other kind's template must be gone and the chosen
        // kind's must show, so a list that was not yet reloaded cannot pass.
        waitFor(() -> !shows(list, "春节祝福") && shows(list, "生日祝福:生日快乐"));
    }

    /** the kind of message set back to any keeps the order chosen before */
    @Test
    public void anyKindOfMessageKeepsTheChosenOrder() {
        MessageSendActivity send = openTemplates();
        // Sets the sort first. The test then checks that later changes to the type filter leave it
        // alone.
        CrmRun.choose(send.findViewById(R.id.rl_totaol_price), "最新");
        waitFor(() -> "2".equals(server().last("Message/GetTemplateList").param("sort")));
        CrmRun.choose(send.findViewById(R.id.rl_status), "邮件");
        // The email kind is sent as type 2.
        waitFor(() -> "2".equals(server().last("Message/GetTemplateList").param("type")));
        CrmRun.choose(send.findViewById(R.id.rl_status), send.getString(R.string.string_unlimite));
        // Choosing "unlimited" sends type 0. The assertion below checks that sort is still 2 in
        // that same request, so resetting the kind did not reset the order.
        waitFor(() -> "0".equals(server().last("Message/GetTemplateList").param("type")));
        assertEquals("2", server().last("Message/GetTemplateList").param("sort"));
    }

    /** after the next page came, a pull to refresh shows the list from its first page, each template once */
    @Test
    @Config(qualifiers = "w400dp-h700dp")
    public void aPullToRefreshAfterTheNextPageShowsEachTemplateOnce() throws Exception {
        // Adds six copies of the first template, each with its own mtid and name. The test expects
        // ten rows on the first page and twelve in all, so the two remaining rows arrive with the
        // second page.
        JsonArray templates = CrmRun.data().getAsJsonArray("templates");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            JsonObject t = templates.get(0).getAsJsonObject().deepCopy();
            t.addProperty("mtid", "greeting" + i);
            t.addProperty("name", "节日问候 " + i);
            templates.add(t);
            added.add(t);
        }
        try {
            MessageSendActivity send = openTemplates();
            RecyclerView list = send.findViewById(R.id.recycler_view);
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // Waits for the first page of 10 before scrolling, so the scroll is what triggers the
            // next page.
            waitFor(() -> rows.getData().size() == 10);
            list.scrollToPosition(rows.getItemCount() - 1);
            // The scroll to the last row loads the second page: 10 + 2 = 12 rows.
            waitFor(() -> rows.getData().size() == 12);
            // Reads the layout's private listener by reflection and calls onRefresh on it
            // directly, which is what a pull gesture would trigger.
            Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
            pull.setAccessible(true);
            // Counts requests before the refresh so the next wait passes only on a request the
            // refresh itself sent.
            int asked = server().received.size();
            ((SwipeRefreshLayout.OnRefreshListener) pull.get(send.findViewById(R.id.swipe_refresh))).onRefresh();
            waitFor(() -> server().received.size() > asked);
            // Waits until no request has been sent for half a second, so the refreshed first page
            // has replaced the list before it is checked.
            CrmRun.settle();
            // Puts the rows into a set. If the set is smaller than the list, some template is
            // shown twice.
            assertEquals(rows.getData().size(), new HashSet<>(rows.getData()).size());
        } finally {
            // Removes every added copy even when an assertion failed, so the extra templates do
            // not reach other tests through the shared server data.
            for (JsonObject t : added) templates.remove(t);
        }
    }

    @Test
    public void aMessageIsSentFromATemplateToChosenCustomers() {
        MessageSendActivity send = openTemplates();
        click(row(send.findViewById(R.id.recycler_view), "Open House 邀请"));
        Activity create = CrmRun.next(send);
        // Reads the signature the server stores for realtor 1001. The create screen is expected to
        // append it, in brackets, to the template's text.
        String sign = stored("signs", "realtor", "1001").get("sign").getAsString();
        waitFor(() -> shows(create.findViewById(R.id.tv_content), "本周末开放参观，欢迎光临。[" + sign + "]"));

        click(create.findViewById(R.id.search_edittext));
        SearchActivity find = CrmRun.next(create);
        // a project by the title its result shows, and by its Chinese city, on the new-house tab
        search(find.findViewById(R.id.et_search), "Amber");
        TabLayout tabs = find.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        RecyclerView projects = find.getFragments().get(1).requireView().findViewById(R.id.recycler_view);
        row(projects, "The Amber");
        search(find.findViewById(R.id.et_search), "北约克");
        // The second search must replace the first search's result, not add to it.
        waitFor(() -> shows(projects, "Yonge Crest") && !shows(projects, "The Amber"));
        // a resale listing by its Chinese area
        tabs.getTabAt(0).select();
        search(find.findViewById(R.id.et_search), "本拿比");
        row(find.findViewById(R.id.recycler_view), "1037 Oak Ave");
        search(find.findViewById(R.id.et_search), "Birch"); // the listings the app serves, by their address
        click(row(find.findViewById(R.id.recycler_view), "1444 Birch Cres").findViewById(R.id.checkbox));
        click(find.findViewById(R.id.tv_confirm));
        // Hands the search screen's result back to the create screen, which then shows the chosen
        // address in its field.
        returnResult(create, find);
        assertEquals("1444 Birch Cres", ((TextView) create.findViewById(R.id.search_edittext)).getText().toString());

        click(create.findViewById(R.id.tv_select_users));
        Activity users = CrmRun.next(create);
        waitFor(() -> shows(users.findViewById(R.id.index_sticky_view), "王芳"));
        // Selects all customers in the picker, saves, and returns the selection to the create
        // screen.
        click(users.findViewById(R.id.checkbox_all_message));
        click(users.findViewById(R.id.tv_save));
        returnResult(create, users);
        assertTrue(shows(create.findViewById(R.id.tv_select_users), "王芳"));

        click(create.findViewById(R.id.tv_send));
        // A stored message with template m5 shows the send reached the server. Its state must be
        // 2, and the request must carry the chosen listing's source id.
        waitFor(() -> stored("messages", "mtid", "m5") != null);
        JsonObject sent = stored("messages", "mtid", "m5");
        assertTrue(sent.get("customer").getAsString().contains("王芳") && sent.get("state").getAsInt() == 2);
        assertEquals("V013", com.dravino.johomeweitao.TestSupport.server().last("Message/SendMsg").body().get("sourceid").getAsString());
    }

    /** a message the server refuses (its template withdrawn meanwhile) keeps its screen open and says why */
    @Test
    public void aRefusedMessageKeepsItsScreenAndSaysWhy() {
        MessageSendActivity send = openTemplates();
        click(row(send.findViewById(R.id.recycler_view), "感恩节祝福"));
        Activity create = CrmRun.next(send);
        waitFor(() -> shows(create.findViewById(R.id.tv_content), "感恩有您，节日快乐！"));
        click(create.findViewById(R.id.tv_select_users));
        Activity users = CrmRun.next(create);
        waitFor(() -> shows(users.findViewById(R.id.index_sticky_view), "王芳"));
        click(users.findViewById(R.id.checkbox_all_message));
        click(users.findViewById(R.id.tv_save));
        returnResult(create, users);
        // Moves template m6 to realtor 1004 after it was opened, so the send by realtor 1001 names
        // a template that is no longer theirs. The finally block gives it back to 1001.
        JsonObject template = stored("templates", "mtid", "m6");
        template.addProperty("realtor", 1004);
        try {
            click(create.findViewById(R.id.tv_send));
            // Matches on mtid m6 because the last SendMsg request the server recorded may still
            // come from an earlier test.
            waitFor(() -> server().last("Message/SendMsg") != null && "m6".equals(server().last("Message/SendMsg").body().get("mtid").getAsString()));
            // Lets the reply arrive before the toast is read; the screen must then still be open.
            CrmRun.settle();
            assertTrue(TestSupport.texts(ShadowToast.getLatestToast().getView()).contains("模板不存在"));
            assertFalse(create.isFinishing());
        } finally {
            template.addProperty("realtor", 1001);
        }
    }

    @Test
    public void customTextIsSentWithAnEmailTemplate() {
        MessageSendActivity send = openTemplates();
        click(row(send.findViewById(R.id.recycler_view), "新盘推荐"));
        Activity create = CrmRun.next(send);
        // Waits for the extra section the email template shows before choosing the custom option
        // in it.
        waitFor(() -> create.findViewById(R.id.ll_add_info).getVisibility() == View.VISIBLE);
        click(create.findViewById(R.id.radio_button_custom_2));
        type(create.findViewById(R.id.edit_custom), "周六下午三点看房");
        click(create.findViewById(R.id.tv_select_users));
        Activity users = CrmRun.next(create);
        waitFor(() -> shows(users.findViewById(R.id.index_sticky_view), "王芳"));
        click(users.findViewById(R.id.checkbox_all_message));
        click(users.findViewById(R.id.tv_save));
        returnResult(create, users);
        click(create.findViewById(R.id.tv_send));
        waitFor(() -> stored("messages", "mtid", "m4") != null);
        // Only the start of the stored comments is checked, so the app may append text after the
        // typed words.
        assertTrue(stored("messages", "mtid", "m4").get("comments").getAsString().startsWith("周六下午三点看房"));
    }

    @Test
    public void aFoundTemplateIsFavourited() {
        MessageSendActivity send = openTemplates();
        click(send.findViewById(R.id.iv_message_search));
        Activity find = CrmRun.next(send);
        search(find.findViewById(R.id.et_search), "祝福");
        RecyclerView list = find.findViewById(R.id.recycler_view);
        // Stars two found templates. The wait is on m6 reaching the favourites, and CrmRun.settle
        // then lets any remaining requests finish before both rows are checked for the starred
        // label.
        click(row(list, "中秋祝福").findViewById(R.id.tv_collection));
        click(row(list, "感恩节祝福").findViewById(R.id.tv_collection));
        waitFor(() -> CrmRun.data().getAsJsonArray("favourites").toString().contains("m6"));
        CrmRun.settle();
        String starred = find.getString(R.string.string_collected);
        waitFor(() -> shows(row(list, "中秋祝福"), starred) && shows(row(list, "感恩节祝福"), starred));
    }

    @Test
    public void favouriteTemplatesAreListed() {
        Activity mine = more(openTemplates(), "我的收藏");
        // The favourites list shows one starred template and must not show an unstarred one.
        waitFor(() -> shows(mine.findViewById(R.id.recycler_view), "生日快乐") && !shows(mine.findViewById(R.id.recycler_view), "春节祝福"));
    }

    @Test
    public void aScheduledMessageIsCancelledAndAnotherSentAgain() {
        Activity history = more(openTemplates(), "发送记录");
        RecyclerView list = history.findViewById(R.id.recycler_view);
        click(row(list, "春节祝福"));
        Activity details = CrmRun.next(history);
        // Cancelling the scheduled message sets its state to 3 and closes the details screen. The
        // result returned to the history screen makes it show the cancelled label.
        click(details.getWindow().getDecorView(), "取消发送");
        waitFor(() -> stored("messages", "mslid", "9002").get("state").getAsInt() == 3 && details.isFinishing());
        returnResult(history, details);
        waitFor(() -> shows(list, "已取消"));

        // Resending opens the create screen with the old message's text filled in.
        click(row(list, "生日快乐").findViewById(R.id.tv_resend));
        Activity again = CrmRun.next(history);
        waitFor(() -> shows(again.findViewById(R.id.tv_content), "祝您生日快乐"));
    }

    @Test
    public void autoGreetingsAreSwitchedAndGivenHolidays() {
        Activity auto = more(openTemplates(), "自动发送");
        waitFor(() -> shows(auto.findViewById(R.id.tv_van_users), "王芳、Anna Smith"));
        // Clicking the first region's checkbox stores disabled = 1 on config mu2.
        click(auto.findViewById(R.id.checkbox_van));
        waitFor(() -> stored("messageconfig", "mucid", "mu2").get("disabled").getAsInt() == 1);

        View dialog = holidays(auto, R.id.tv_holiday_all);
        waitFor(() -> ((ViewGroup) dialog.findViewById(R.id.holiday_grid)).getChildCount() > 0);
        // The dialog's grid starts with the "all holidays" cell.
        assertEquals("全部节日", ((TextView) ((ViewGroup) dialog.findViewById(R.id.holiday_grid)).getChildAt(0)).getText().toString());
        click(dialog, "春节");
        click(dialog, "中秋节");
        click(dialog, "端午节");
        click(dialog.findViewById(R.id.tv_ok));
        // Each click toggles a holiday. The save stores ids 22 and 23, and the row then shows
        // exactly those two holidays' names.
        waitFor(() -> stored("messageconfig", "mucid", "mu1").get("holiday").toString().equals("[\"22\",\"23\"]"));
        waitFor(() -> shows(auto.findViewById(R.id.tv_holiday_all), "中秋节、端午节"));

        View again = holidays(auto, R.id.tv_holiday_all);
        // Choosing "all" clears single choices, as the next line checks. The save then stores the
        // full id list 21, 22 and 23, not a separate "all" value.
        click(again, "全部节日");
        assertTrue(!CrmRun.withText(again, "中秋节").isSelected());
        click(again.findViewById(R.id.tv_ok));
        waitFor(() -> stored("messageconfig", "mucid", "mu1").get("holiday").toString().equals("[\"21\",\"22\",\"23\"]"));
        waitFor(() -> shows(auto.findViewById(R.id.tv_holiday_all), "春节、中秋节、端午节"));
    }

    @Test
    public void holidaysAreNamedInTheUsersLanguage() {
        MessageSendActivity send = openTemplates();
        // Sets the language after openTemplates, because CrmRun.openCrm writes "cn" into the same
        // preference on each open.
        send.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("language", "kr").commit();
        Activity auto = more(send, "自动发送");
        waitFor(() -> shows(auto.findViewById(R.id.tv_holiday_all), "춘절"));
        View dialog = holidays(auto, R.id.tv_holiday_all);
        waitFor(() -> shows(dialog, "전체 명절") && shows(dialog, "단오절"));
        click(dialog.findViewById(R.id.tv_ok));
        // The second region's row opens its own holiday dialog, with a different set of holidays.
        View van = holidays(auto, R.id.tv_van_holiday_all);
        waitFor(() -> shows(van, "추수감사절") && shows(van, "크리스마스"));
    }

    /** a region's holidays' dialog, opened from the auto-send screen by its row */
    private static View holidays(Activity auto, int row) {
        // Needs the dialog fragment to be added under this tag during the click. If it is not,
        // findFragmentByTag returns null, or requireView throws when the view does not exist yet.
        click(auto.findViewById(row));
        return ((DialogFragment) ((androidx.fragment.app.FragmentActivity) auto).getSupportFragmentManager()
                .findFragmentByTag("holidayDialogFragment")).requireView();
    }

    @Test
    public void theSignatureIsEdited() {
        Activity sign = more(openTemplates(), "邮件签名");
        TextView field = sign.findViewById(R.id.edit_sign);
        // Waits for the stored signature to be loaded into the field before replacing it, so the
        // load cannot overwrite the typed text.
        waitFor(() -> field.getText().toString().startsWith("Dravino Realty"));
        type(field, "王经纪 604-555-0000");
        click(sign.findViewById(R.id.tv_save));
        waitFor(() -> "王经纪 604-555-0000".equals(stored("signs", "realtor", "1001").get("sign").getAsString()));
        // Saving updates realtor 1001's stored signature and closes the screen.
        waitFor(sign::isFinishing);
    }
}
