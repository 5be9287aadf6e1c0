/*
 * Drives the app end to end under Robolectric, starting from the launcher and the home screen. It
 * covers rentals, rent-seeking posts, group buys, online-sale tours, loans, appraisal, articles,
 * chat, AR and short-video recording. Each test checks what the screens show, and also what the
 * stub ApiServer received (server.last) or now holds (server.data("media")). The fields server,
 * nav and home are shared by the helpers and are reset by every call to open, which runs before
 * each test in English and again wherever a test needs another language or account. The next
 * helper turns the intent a screen started into a live activity, and find locates fragments at any
 * depth. Helpers from the sibling test classes supply logins, list filters, favourites checks and
 * polling waits, and the tests run in name order.
 */
package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.tap;
import static com.dravino.johomeweitao.TestSupport.eventually;
import static com.dravino.johomeweitao.TestSupport.texts;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.activity.ComplaintsActivity;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.activity.PurchaseProcessActivity;
import com.dravino.johomeweitao.activity.SplashActivity;
import com.dravino.johomeweitao.adapter.MyVideoListAdapter;
import com.dravino.johomeweitao.appraisal.EvaluationConditionsActivity;
import com.dravino.johomeweitao.ar.ArFindHouseMapsActivity;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.appraisal.SecondEvaluationConditionsActivity;
import com.dravino.johomeweitao.article.ArticleDetailActivity;
import com.dravino.johomeweitao.article.NewArticleDetailActivity;
import com.dravino.johomeweitao.search.ArticleSearchActivity;
import com.dravino.johomeweitao.find.RecommedFragment;
import com.dravino.johomeweitao.home.OnlineSalesListActivity;
import com.dravino.johomeweitao.home.RentHouseDetailsActivity;
import com.dravino.johomeweitao.home.RentSeekListActivity;
import com.dravino.johomeweitao.onlinesale.HouseVRListActivity;
import com.dravino.johomeweitao.onlinesale.OnlineSaleDetailsActivity;
import com.dravino.johomeweitao.home.TorRentDetailActivity;
import com.dravino.johomeweitao.home.TorRentHouseListActivity;
import com.dravino.johomeweitao.rent.MySeekActivity;
import com.dravino.johomeweitao.rent.PublishSeekActivity;
import com.dravino.johomeweitao.rent.RentSeekDetailActivity;
import com.dravino.johomeweitao.home.BankLoanDetailActivity;
import com.dravino.johomeweitao.home.BankLoanListActivity;
import com.dravino.johomeweitao.home.VanRentHouseListActivity;
import com.dravino.johomeweitao.rent.VanRentDetailsActivity;
import com.dravino.johomeweitao.search.HomeSearchActivity;
import com.dravino.johomeweitao.fragments.FindFragment;
import com.dravino.johomeweitao.fragments.HomeAndThaiFragment;
import com.dravino.johomeweitao.fragments.NewSelectCityDialogFragment;
import com.dravino.johomeweitao.fragments.PersonalCopyFragment;
import com.dravino.johomeweitao.home.BulkDetailActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.im.ChatDetailActivity;
import com.dravino.johomeweitao.im.ChatListActivity;
import com.dravino.johomeweitao.shakehouse.MakeVideoActivity;
import com.dravino.johomeweitao.shakehouse.MyVideoListActivity;
import com.dravino.johomeweitao.shakehouse.PublishVideoActivity;
import com.dravino.johomeweitao.shakehouse.ShakeHouseVideoListActivityOne;
import com.dravino.johomeweitao.shakehouse.ShakeRecordActivity;
import com.dravino.johomeweitao.thai.ThaiBulkListActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.stubserver.ApiServer;
import com.dravino.stubserver.DeviceMedia;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzf.easyfloat.EasyFloat;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** From the home: rentals, posts, group buy, VR, loans, tools, appraisal, articles, videos, chat. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceMedia.Recorder.class, DeviceMedia.Retriever.class})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MediaJobsTest {
    // Handle on the stub server, taken afresh on each open; tests read its recorded requests and
    // its stored data through it.
    private ApiServer server;
    // The navigation activity now under test; replaced by open and by the Thailand test after the
    // app restarts its home.
    private PritaRenNigationActivity nav;
    // Assigned inside open's wait condition, so it is non-null and already showing loaded data
    // once open returns.
    private HomeAndThaiFragment home;

    // Every test starts on the English home; a test that logs in must call open again so the home
    // is rebuilt for that account.
    @Before
    public void start() {
        open("en");
    }

    /** the launcher, then the home in that language */
    private void open(String language) {
        server = TestSupport.server();
        // The language is stored before the splash is launched, so the splash and everything it
        // leads to start with it already saved.
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", language);
        SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent());
        // The splash finishes itself once it has started the next screen, so its recorded intent
        // is ready after this wait.
        waitFor(splash::isFinishing);
        // Robolectric only records started intents, so the splash's intent is replayed here into a
        // real navigation activity; setup runs create, start and resume.
        nav = Robolectric.buildActivity(PritaRenNigationActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The condition sets home as a side effect on each poll. It also waits for the region's
        // text, so the home's data has loaded and not merely its fragment attached.
        waitFor(() -> (home = find(nav.getSupportFragmentManager(), HomeAndThaiFragment.class)) != null
                && texts(home.getView()).contains("Greater Vancouver"));
    }

    // Depth-first search: each fragment is checked before its own children, and siblings in
    // getFragments order. It returns null when nothing matches, so callers poll it with waitFor
    // instead of calling it once.
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // The unchecked cast cannot fail because isInstance has just confirmed the type.
            if (type.isInstance(f)) return (T) f;
            // Recursion reaches fragments hosted inside other fragments, such as the news list
            // inside the find tab.
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** the screen the activity started next (skipping intents to other apps), opened as the system would */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        // A one-element array lets the polling lambda hand back the intent it read.
        Intent[] to = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents without a component
        // (implicit ones meant for other apps) are consumed here and the poll moves on to the
        // next.
        waitFor(() -> (to[0] = shadowOf(from).getNextStartedActivity()) != null && to[0].getComponent() != null);
        try {
            // The class named by the component is loaded and built through its full lifecycle. The
            // cast is unchecked, so a caller's wrong type argument shows up as a
            // ClassCastException where the result is assigned.
            return Robolectric.buildActivity((Class<T>) Class.forName(to[0].getComponent().getClassName()), to[0]).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }

    // Assumes the id names a TextView on the current layout; any other view fails the cast and a
    // missing one fails with a null pointer.
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** the home's "more hot articles": the news tab */
    private View news() {
        // Tapping the home's "more hot articles" switches nav to the find tab rather than starting
        // a new activity.
        tap(home.getView().findViewById(R.id.iv_more_hot_article));
        // Waiting for the inner recommend fragment ensures the tab's content exists; the outer
        // FindFragment's view is returned because it contains that list and the search bar.
        waitFor(() -> find(nav.getSupportFragmentManager(), RecommedFragment.class) != null);
        return find(nav.getSupportFragmentManager(), FindFragment.class).getView();
    }

    @Test
    public void newsTabListsACategorysArticlesAndOpensOne() {
        View news = news();
        // Waits for both an article title and a category name, so the categories and their first
        // articles have arrived.
        waitFor(() -> texts(news).contains("Benchmark price steadies in Greater Vancouver") && texts(news).contains("Buying guide"));
        tap(news, "Benchmark price steadies in Greater Vancouver");
        // The article screen is started through nav, the activity hosting the tapped fragment, so
        // that is where its intent is read.
        NewArticleDetailActivity article = next(nav);
        eventually(() -> {
            assertEquals("Benchmark price steadies in Greater Vancouver", text(article, R.id.tv_title));
            assertEquals("2026-02-03 08:30:00", text(article, R.id.tv_time));
        });
        // in Toronto the news site's categories hold Toronto's articles
        pickRegion(R.id.radio_toronto);
        // The same news view is polled after the region changes, so the categories must reload in
        // place with the other region's articles.
        waitFor(() -> texts(news).contains("GTA detached prices edge up"));
    }

    /** the news list dragged to its end keeps its articles and says there are no more */
    @Test
    public void newsListDraggedToItsEndKeepsItsArticles() {
        View news = news();
        waitFor(() -> texts(news).contains("Benchmark price steadies in Greater Vancouver"));
        RecyclerView list = news.findViewById(R.id.find_recycler_view);
        // The drag goes past the list's end, which makes it request its next page.
        TestSupport.dragUp(list, -2000);
        // A request for page 2 shows the list really asked for more before the footer is checked.
        waitFor(() -> server.last("GetAticleIndex").query.get("page").equals("2"));
        eventually(() -> {
            assertTrue(texts(news).contains("No more"));
            // The first page's title is still present, so the second page was added to the list
            // and did not replace it.
            assertTrue(texts(news).contains("Benchmark price steadies in Greater Vancouver"));
        });
    }

    @Test
    public void articleSearchFindsTitlesAndOpensTheArticlePage() {
        // The search bar lives in the find tab's view that news() returns.
        tap(news().findViewById(R.id.ll_search));
        ArticleSearchActivity search = next(nav);
        ((TextView) search.findViewById(R.id.edit_search)).setText("Buyer");
        // The typed "Buyer" has to match rows whose titles hold a lowercase "buyer", and at least
        // two rows must show.
        waitFor(() -> texts(search.findViewById(R.id.lrecyclerview)).size() >= 2 && texts(search.findViewById(R.id.lrecyclerview)).toString().contains("foreign buyer"));
        tap(search.findViewById(R.id.lrecyclerview), "First-time buyer checklist");
        ArticleDetailActivity article = next(search);
        // The detail request must carry the id of the tapped row before the page's URL is checked.
        waitFor(() -> server.last("GetAticleDetail").query.get("id").equals("404"));
        // The web view must have loaded an https page carrying the article's id and the android=1
        // flag.
        eventually(() -> assertEquals(true, shadowOf((android.webkit.WebView) article.findViewById(R.id.progress_webview)).getLastLoadedUrl()
                .startsWith("https://m.realty.example/articleDetailEn?id=404&android=1")));
        // Compatibility mode is the WebView setting that decides how http content inside an https
        // page is handled.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, ((WebView) article.findViewById(R.id.progress_webview)).getSettings().getMixedContentMode());
    }

    /** a rental's H5 page, with the token it reads, loads over https and takes no script over http */
    @Test
    public void aRentalsH5PageLoadsOverHttps() {
        // Launched directly with only an id extra; no list screen is needed to reach the rental's
        // H5 page.
        WebView page = TestSupport.launch(RentHouseDetailsActivity.class, new Intent().putExtra("id", "5202")).findViewById(R.id.progress_webview);
        // The URL doubles as the assertion message, so a failure shows what was actually loaded.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://m.casadora.example/rentsEn?id=5202&android=1&token="));
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.getSettings().getMixedContentMode());
    }

    /** an article shared twice: the link then copied names the agent once */
    @Test
    public void anArticleSharedTwiceCopiesItsLinkWithTheAgentOnce() {
        tap(news().findViewById(R.id.ll_search));
        ArticleSearchActivity search = next(nav);
        ((TextView) search.findViewById(R.id.edit_search)).setText("Buyer");
        waitFor(() -> texts(search.findViewById(R.id.lrecyclerview)).toString().contains("First-time buyer checklist"));
        tap(search.findViewById(R.id.lrecyclerview), "First-time buyer checklist");
        ArticleDetailActivity article = next(search);
        // Both the agent and the article must have loaded first, because the copied link has to
        // name the agent.
        waitFor(() -> server.last("GetAgentDetailWithAlgo") != null && server.last("GetAticleDetail") != null);
        // Two shares in a row check that a second share adds no second agent parameter to the
        // link.
        for (int i = 0; i < 2; i++) {
            tap(article.findViewById(R.id.iv_share));
            // The share sheet is a dialog fragment found by its tag on the article screen.
            View sheet = ((DialogFragment) article.getSupportFragmentManager().findFragmentByTag("normalShareDialogFragment")).getView();
            // Taps the fourth cell of the sheet pager's first grid page, the option whose result
            // is checked on the clipboard below.
            tap(((android.widget.GridView) ((androidx.viewpager.widget.ViewPager) sheet.findViewById(R.id.grid_viewpager)).getChildAt(0)).getChildAt(3).findViewById(R.id.ll_viewpager_item));
            // Waits for the server's cn/create request that the share sends.
            waitFor(() -> server.last("cn/create") != null);
        }
        String link = ((android.content.ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        // Counts occurrences of the agent parameter. A split with limit -1 keeps trailing empty
        // pieces, so pieces minus one equals occurrences even at the end of the string: "x&jjid=1"
        // gives 2 pieces, so 1.
        assertEquals(link, 1, link.split("&jjid=", -1).length - 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen: the rental's photos show in its banner
    public void vancouverRentalsFromTheSearchOpenTheRentalsDetail() {
        tap(home.getView().findViewById(R.id.rl_search));
        HomeSearchActivity search = next(nav);
        // The house-type chooser is a popup window, so its rent option is found through the
        // application's latest popup.
        tap(search.findViewById(R.id.tv_house_type));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_rent));
        ((TextView) search.findViewById(R.id.edit_search)).setText("maple");
        // The suggestion list fills from the text change; the full address row is the one to tap.
        waitFor(() -> texts(search.findViewById(R.id.lrecyclerview)).contains("2nd floor, 4512 Maple St, Vancouver"));
        tap(search.findViewById(R.id.lrecyclerview), "2nd floor, 4512 Maple St, Vancouver");
        // An address suggestion opens the Vancouver rentals list narrowed to that address.
        VanRentHouseListActivity rents = next(search);
        // The Burnaby rental must be absent, which proves the list is filtered by the address.
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("Bright 2-bed suite near Kerrisdale")
                && !texts(rents.findViewById(R.id.lrecyclerview)).contains("Garden basement in Burnaby"));
        tap(rents.findViewById(R.id.lrecyclerview), "Bright 2-bed suite near Kerrisdale");
        VanRentDetailsActivity rent = next(rents);
        eventually(() -> {
            assertEquals("Bright 2-bed suite near Kerrisdale", text(rent, R.id.tv_house_title));
            assertEquals("Vancouver West，2nd floor, 4512 Maple St, Vancouver", text(rent, R.id.tv_house_detail_address));
            // A banner height above zero depends on the screen size set by this test's Config
            // qualifiers.
            assertTrue(rent.findViewById(R.id.home_top_banner).getHeight() > 0);
        });
        // with the search box cleared the region's other rentals show too, each with its photo
        ((TextView) rents.findViewById(R.id.edit_search)).setText("");
        // The cleared box has to widen the already-open list, without a new screen.
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("Garden basement in Burnaby"));

        // the renting tile of the Chinese home shows to a member the server's data marks (devuser 1)
        RealtorJobsTest.logInAsRealtor();
        // Reopening after the login rebuilds nav and home, so the Chinese home reflects the
        // logged-in member.
        open("cn");
        // The tile's label is read from the string resource so it matches the language now in use.
        tap(home.getView(), nav.getString(R.string.string_renting));
        VanRentHouseListActivity tile = next(nav);
        waitFor(() -> texts(tile.findViewById(R.id.lrecyclerview)).contains("Garden basement in Burnaby"));
        // a rental's ♥ shows empty; a member's tap keeps it in his collections, with the new houses, the kind its page files it as
        tap(tile.findViewById(R.id.lrecyclerview), "Garden basement in Burnaby");
        VanRentDetailsActivity garden = next(tile);
        // Waiting for the empty heart first means the tap below toggles from a known state.
        waitFor(() -> RealtorJobsTest.heart(garden) == R.mipmap.iv_global_collect);
        tap(garden.findViewById(R.id.iv_global_collect));
        // The favourite must be both saved on the server and shown as filled on the page.
        waitFor(() -> RealtorJobsTest.stored("favorites", "id", "5102") && RealtorJobsTest.heart(garden) == R.mipmap.iv_global_collected);
        // The collections check expects the rental under the new-house kind, the label the detail
        // page files it under.
        RealtorJobsTest.listed(R.id.ll_collection, nav.getString(R.string.string_new_house), "Garden basement in Burnaby");
    }

    /** the area tab's 不限 takes the area off: every rental shows and the tab reads its name again */
    @Test
    public void theAreaTabsUnlimitedListsEveryRental() {
        RealtorJobsTest.logInAsRealtor();
        open("cn");
        tap(home.getView(), nav.getString(R.string.string_renting));
        VanRentHouseListActivity rents = next(nav);
        // The area filter is narrowed first so that "不限" has something to undo.
        ResaleJobsTest.filter(rents, R.id.radio_area, "温哥华西区");
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("Bright 2-bed suite near Kerrisdale") && !texts(rents.findViewById(R.id.lrecyclerview)).contains("Garden basement in Burnaby"));
        ResaleJobsTest.filter(rents, R.id.radio_area, "不限");
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("Garden basement in Burnaby"));
        // Clearing the area must also restore the tab's own label instead of the last area picked.
        assertEquals(rents.getString(R.string.string_region), text(rents, R.id.radio_area));
    }

    /** the more tab's 有图房源 leaves out a rental without photos */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen
    public void theMoreTabsWithPhotosLeavesOutARentalWithoutPhotos() {
        RealtorJobsTest.logInAsRealtor();
        open("cn");
        tap(home.getView(), nav.getString(R.string.string_renting));
        VanRentHouseListActivity rents = next(nav);
        ResaleJobsTest.filter(rents, R.id.radio_orderby, rents.getString(R.string.string_rent_asc)); // the one without photos comes first
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("Downtown condo room"));
        // The "more" tab takes several choices before its confirm button, so the option and then
        // the confirm label are passed in order.
        ResaleJobsTest.filter(rents, R.id.radio_list_date, rents.getString(R.string.string_house_with_pic), rents.getString(R.string.string_sure));
        // The rental without photos, first under the ascending sort, must drop out while a rental
        // with photos stays.
        waitFor(() -> !texts(rents.findViewById(R.id.lrecyclerview)).contains("Downtown condo room") && texts(rents.findViewById(R.id.lrecyclerview)).contains("Garden basement in Burnaby"));
    }

    @Test
    public void purchaseGuideShowsTheRegionsGuide() {
        // Opens the Me tab from the bottom bar; the purchase guide is reached from there.
        AccountSteps.tap(nav.getNavigationBar(), nav.getString(R.string.title_personal));
        // The Me fragment must be resumed before its views can be tapped.
        waitFor(() -> AccountSteps.me(nav) != null && AccountSteps.me(nav).isResumed());
        tap(AccountSteps.me(nav).getView().findViewById(R.id.rl_setup));
        PurchaseProcessActivity guide = next(nav);
        waitFor(() -> server.last("GetBuyHousePic") != null);
        // The guide is requested for the default home's region, sent as regionId "1".
        assertEquals("1", server.last("GetBuyHousePic").query.get("regionId"));
        // The title is the guide's label followed by the region's name, both taken from string
        // resources.
        eventually(() -> assertEquals(nav.getString(R.string.string_purchase_process) + nav.getString(R.string.string_van), text(guide, R.id.tv_purchase_title)));
    }

    /** no tile of the live home opens the bank list (only the unused HomeFragment offers it): the test starts there */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen: the adviser's page scrolls to its last views
    public void bankLoansListBanksAndCountTheAdvisersViews() {
        BankLoanListActivity banks = TestSupport.launch(BankLoanListActivity.class, new Intent());
        // Rates load into a separate list from the banks, so both lists are waited for.
        waitFor(() -> texts(banks.findViewById(R.id.recycler_view)).contains("4.79%"));
        waitFor(() -> texts(banks.findViewById(R.id.lrecyclerview)).contains("Harbour Credit Union"));
        tap(banks.findViewById(R.id.lrecyclerview), "Harbour Credit Union");
        BankLoanDetailActivity loan = next(banks);
        eventually(() -> {
            assertEquals("Ben Lee", text(loan, R.id.tv_user_nick_name));
            // The adviser's view count as the server reports it.
            assertEquals("81", text(loan, R.id.tv_look_count));
        });
        ((NestedScrollView) loan.findViewById(R.id.nested_scroll_view)).fullScroll(View.FOCUS_DOWN);
        // getGlobalVisibleRect returns true only when the tag view lies inside the visible area,
        // which depends on the Config screen size.
        waitFor(() -> loan.findViewById(R.id.tv_tag).getGlobalVisibleRect(new Rect()));
    }

    /** the rent-seeking board: no tile of the live home opens it (only the unused HomeFragment offers it), so its tests start there */
    private static RentSeekListActivity seekBoard() {
        // Opened directly with an empty intent; a known post's name shows that the first page has
        // loaded.
        RentSeekListActivity board = TestSupport.launch(RentSeekListActivity.class, new Intent());
        waitFor(() -> texts(board.findViewById(R.id.lrecyclerview)).contains("Mark Olsen"));
        return board;
    }

    @Test
    public void rentSeekingPostsOfTheRegionOpenTheirDetail() {
        RentSeekListActivity board = seekBoard();
        // A post from another area must be absent, so the board shows only its region's posts.
        waitFor(() -> texts(board.findViewById(R.id.lrecyclerview)).contains("Mark Olsen") && !texts(board.findViewById(R.id.lrecyclerview)).contains("Priya Nair"));
        tap(board.findViewById(R.id.lrecyclerview), "Mark Olsen");
        RentSeekDetailActivity post = next(board);
        eventually(() -> {
            assertEquals("604-555-0122", text(post, R.id.tv_phone));
            assertEquals("【House】", text(post, R.id.tv_house_type));
            // The post's areas show as tags in a flow layout.
            assertEquals(true, texts(post.findViewById(R.id.flow_layout)).contains("Burnaby"));
        });
        // in Chinese (sent in the body's columns) the board names areas and house types in Chinese
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", "cn");
        // A new board is opened so its request is made after the language change was saved.
        RentSeekListActivity cn = seekBoard();
        waitFor(() -> texts(cn.findViewById(R.id.lrecyclerview)).containsAll(List.of("本拿比", "【独立屋】Family of four needs a house near Metrotown schools.")));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall phone: every post the filter leaves shows
    public void theAreaTabListsThePostsOfTheAreaAndItsNeighbourhoods() {
        RentSeekListActivity board = seekBoard();
        // Chooses a region on the area tab; the posts listed must include those naming one of its
        // neighbourhoods.
        ResaleJobsTest.filter(board, R.id.radio_area, "Vancouver West");
        // Mei Chen's post names a neighbourhood (Kerrisdale): her row's area tag
        waitFor(() -> texts(board.findViewById(R.id.lrecyclerview)).containsAll(List.of("Mei Chen", "Lucy Chen", "Kerrisdale")) && !texts(board.findViewById(R.id.lrecyclerview)).contains("Mark Olsen"));
        // The chosen area reaches the server as "1" inside the body's columns object, not as a
        // query parameter.
        assertEquals("1", server.last("SeekingHouse/List").body().getAsJsonObject("columns").get("area").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen
    public void theSearchBoxListsThePostsThatNameIt() {
        RentSeekListActivity board = seekBoard();
        ((TextView) board.findViewById(R.id.edit_search)).setText("UBC");
        waitFor(() -> texts(board.findViewById(R.id.lrecyclerview)).contains("Lucy Chen") && !texts(board.findViewById(R.id.lrecyclerview)).contains("Mark Olsen"));
    }

    @Test
    public void aPublishedPostIsStoredAndListed() {
        // A member must be logged in before publishing.
        AccountSteps.logIn("6045550177");
        RentSeekListActivity board = seekBoard();
        // The toolbar's publish item opens the form.
        board.clickMenuItem(R.mipmap.iv_publish_rent_seek);
        PublishSeekActivity publish = next(board);
        // The area labels come from the server, so the form is usable only once they are shown.
        waitFor(() -> AccountSteps.find(publish.findViewById(R.id.type_label), "Burnaby") != null);
        AccountSteps.tap(publish.findViewById(R.id.type_label), "Burnaby");
        // Townhouse and then Apartment are tapped; the stored single type and the listed
        // "【Apartment】" show that the second choice replaces the first.
        AccountSteps.tap(publish.findViewById(R.id.house_type_label), "Townhouse");
        AccountSteps.tap(publish.findViewById(R.id.house_type_label), "Apartment");
        AccountSteps.type(publish, R.id.edit_rent_range, "2500");
        AccountSteps.type(publish, R.id.edit_name, "Zoe Park");
        AccountSteps.type(publish, R.id.edit_phone, "604-555-0199");
        AccountSteps.type(publish, R.id.edit_english_des, "Two rooms near SkyTrain");
        tap(publish.findViewById(R.id.tv_commit));
        // The form closes itself after a successful commit, which marks the post as sent.
        waitFor(publish::isFinishing);
        com.google.gson.JsonArray posts = server.data("media").getAsJsonArray("seekPosts");
        // The newest post is the last in the server's seekPosts array.
        com.google.gson.JsonObject stored = posts.get(posts.size() - 1).getAsJsonObject();
        // Contact name, first area, price and type are joined so a single assertion reports every
        // field together.
        assertEquals("Zoe Park|2|2500|3", stored.get("contacts").getAsString() + "|" + stored.get("area").getAsJsonArray().get(0).getAsString() + "|" + stored.get("listPrice").getAsString()
                + "|" + stored.get("customType").getAsString());
        // The old board is closed and a fresh one opened, so the list is requested again and
        // includes the new post.
        board.finish();
        waitFor(() -> texts(seekBoard().findViewById(R.id.lrecyclerview)).contains("【Apartment】Two rooms near SkyTrain"));
    }

    @Test
    public void thenMyPostsListMineAndDeleteOne() {
        // This member owns one of the board's posts, so "my posts" lists it alone.
        AccountSteps.logIn("7785550188");
        RentSeekListActivity board = seekBoard();
        board.clickMenuItem(R.mipmap.iv_my_rent_seek);
        MySeekActivity mine = next(board);
        waitFor(() -> texts(mine.findViewById(R.id.lrecyclerview)).contains("Mei Chen") && !texts(mine.findViewById(R.id.lrecyclerview)).contains("Mark Olsen"));
        // findViewById returns the first match, so this deletes the first listed post.
        tap(mine.findViewById(R.id.tv_delete));
        // The delete is confirmed in a dialog found by its tag.
        tap(((androidx.fragment.app.DialogFragment) mine.getSupportFragmentManager().findFragmentByTag("seekDeleteDialogFragment")).getView().findViewById(R.id.tv_ok));
        // The deleted post's text must be gone from the server's data.
        waitFor(() -> !server.data("media").toString().contains("Kerrisdale for a couple"));
    }

    /** the live home offers group buys in Thailand only (the Van/Tor group-buy tile is the unused HomeFragment's) */
    @Test
    public void signingUpForAGroupBuySendsTheBuyersContact() {
        AccountSteps.logIn("6045550166");
        pickRegion(R.id.radio_thailand);
        // Thailand puts the app into Chinese: its home starts again
        Intent restart;
        // Drains the started intents until the relaunched navigation activity appears; any other
        // intent before it is dropped.
        do restart = shadowOf(nav).getNextStartedActivity(); while (!restart.getComponent().getClassName().equals(PritaRenNigationActivity.class.getName()));
        // nav is replaced, so pickRegion, next and the tile lookups below work on the restarted
        // home.
        nav = Robolectric.buildActivity(PritaRenNigationActivity.class, restart).setup().get();
        // home is found again on the new nav, once it shows the Thai group-purchase tile.
        waitFor(() -> (home = find(nav.getSupportFragmentManager(), HomeAndThaiFragment.class)) != null
                && texts(home.getView()).contains(nav.getString(R.string.string_thai_group_purchase)));
        tap(home.getView(), nav.getString(R.string.string_thai_group_purchase));
        ThaiBulkListActivity list = next(nav);
        // The whole window's text is searched because the list's own view id is not used here.
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("Jomtien Bay group buy"));
        tap(list.getWindow().getDecorView(), "Jomtien Bay group buy");
        BulkDetailActivity buy = next(list);
        waitFor(() -> texts(buy.getWindow().getDecorView()).contains("Bay View Co."));
        // This button opens the sign-up dialog, found by its tag.
        tap(buy.findViewById(R.id.rl_lingqu));
        View form = ((androidx.fragment.app.DialogFragment) buy.getSupportFragmentManager().findFragmentByTag("bulkCommitDialogFragment")).getView();
        ((TextView) form.findViewById(R.id.edit_name)).setText("Nok");
        ((TextView) form.findViewById(R.id.edit_phone)).setText("0891234567");
        // The country picker is opened and the +86 code chosen in it.
        tap(form.findViewById(R.id.tv_country_name));
        tap(form.findViewById(R.id.tv_86));
        tap(form.findViewById(R.id.tv_commit));
        waitFor(() -> server.last("Member/AddCustomer") != null);
        com.google.gson.JsonObject stored = server.last("Member/AddCustomer").body();
        // The sign-up request's name, phone, wish and country, joined so that every field is
        // checked together.
        assertEquals("Nok 0891234567 802 +86", stored.get("name").getAsString() + " " + stored.get("phone").getAsString() + " " + stored.get("wish").getAsString()
                + " " + stored.get("country").getAsString());
    }

    /** the home's region dialog: picks the region and confirms */
    private void pickRegion(int radio) {
        // The region dialog is a child fragment of home, not of nav.
        tap(home.getView().findViewById(R.id.tv_current_city));
        waitFor(() -> find(home.getChildFragmentManager(), NewSelectCityDialogFragment.class) != null);
        View region = find(home.getChildFragmentManager(), NewSelectCityDialogFragment.class).getView();
        // The radio button picks the region; nothing changes until the OK button below is tapped.
        tap(region.findViewById(radio));
        tap(region.findViewById(R.id.tv_ok));
    }

    /** the Toronto home's rentals tile */
    private TorRentHouseListActivity torontoRentals() {
        pickRegion(R.id.radio_toronto);
        // The home rebuilds its tiles after a region change, so the renting tile is waited for
        // before it is tapped.
        waitFor(() -> texts(home.getView()).contains(nav.getString(R.string.string_renting)));
        tap(home.getView(), nav.getString(R.string.string_renting));
        return next(nav);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen: the rental's photos show in its banner
    public void torontoRentalsFromTheGridOpenTheRentalsPage() {
        AccountSteps.logIn("7785550188"); // a member, not a realtor (a realtor signed in on the device is his own agent)
        TorRentHouseListActivity rents = torontoRentals();
        // The absence of a Vancouver address shows the list holds Toronto's rentals only.
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("North York townhouse")
                && !texts(rents.findViewById(R.id.lrecyclerview)).toString().contains("Maple St"));
        // a rental's area is on the area tab
        ResaleJobsTest.filter(rents, R.id.radio_area, "North York");
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("North York townhouse") && !texts(rents.findViewById(R.id.lrecyclerview)).contains("Yorkville 1+den condo"));
        // After the area filter the first row is the North York rental, so the first item's view
        // is tapped.
        tap(rents.findViewById(R.id.lrecyclerview).findViewById(R.id.ll_item));
        TorRentDetailActivity rent = next(rents);
        // The address is the sign that the rental's detail has loaded.
        waitFor(() -> text(rent, R.id.tv_house_detail_address).equals("18 Finch Ave W, North York"));
        // the region's agent, the day the rental was listed, its photos and its description
        eventually(() -> {
            assertEquals("David Park", text(rent, R.id.tv_realtor_name));
            assertEquals("2026-03-04", text(rent, R.id.txt_1));
            assertTrue(rent.findViewById(R.id.home_top_banner).getHeight() > 0);
            assertEquals("1/3", text(rent, R.id.tv_current_count)); // its two photos and its video
            assertEquals("Three-storey townhouse near Finch station with a private garage.", text(rent, R.id.tv_des_translation));
        });
        // a member's ♥ is kept: filled when the rental is opened again, with the houses in his collections
        tap(rent.findViewById(R.id.iv_global_collect));
        waitFor(() -> RealtorJobsTest.stored("favorites", "id", "5202"));
        // The list activity is still alive, so the same row reopens the rental as a new detail
        // screen.
        tap(rents.findViewById(R.id.lrecyclerview).findViewById(R.id.ll_item));
        TorRentDetailActivity again = next(rents);
        waitFor(() -> RealtorJobsTest.heart(again) == R.mipmap.iv_global_collected);
        // Passing null as the kind means the collections check does not require a section label.
        RealtorJobsTest.listed(R.id.ll_collection, null, "North York townhouse");
        // A second tap on the filled heart removes the favourite, both on the server and on the
        // page.
        tap(again.findViewById(R.id.iv_global_collect));
        waitFor(() -> !RealtorJobsTest.stored("favorites", "id", "5202") && RealtorJobsTest.heart(again) == R.mipmap.iv_global_collect);
    }

    /** a rental's area, one figure in square feet, shown in square metres */
    @Test
    public void aTorontoRentalsAreaShowsInSquareMetres() {
        TorRentHouseListActivity rents = torontoRentals();
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("North York townhouse"));
        tap(rents.findViewById(R.id.lrecyclerview), "North York townhouse");
        TorRentDetailActivity rent = next(rents);
        waitFor(() -> text(rent, R.id.tv_house_detail_address).equals("18 Finch Ave W, North York"));
        // The segmented unit switch is tapped on its "m" option.
        tap(rent.findViewById(R.id.segment_view_meter), "m");
        // The area is shown rounded to whole square metres, followed by the unit's string.
        assertEquals("135 " + rent.getString(R.string.string_square_meter), text(rent, R.id.tv_total_area));
    }

    @Test
    public void theTorontoRentTabListsTheRentalsOfItsRange() {
        TorRentHouseListActivity rents = torontoRentals();
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("North York townhouse"));
        // Picks the $2,000-3,000 price range on the rent tab.
        ResaleJobsTest.filter(rents, R.id.radio_list_price, "$2,000-3,000");
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("Yorkville 1+den condo") && !texts(rents.findViewById(R.id.lrecyclerview)).contains("North York townhouse"));
        // The range is sent as the key "2" in the body's columns, not as price numbers.
        assertEquals("2", server.last("RentHouse/TorList").body().getAsJsonObject("columns").get("listprice").getAsString());
    }

    /** the type tab lists the rentals of its type; the rooms tab's keys are ranges: 3+ beds lists the four-bedroom townhouse; Whole unit with a Garage lists the townhouse, not the condo */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen
    public void theTypeAndRoomsTabsListTheRentalsTheyName() {
        TorRentHouseListActivity rents = torontoRentals();
        // The type tab narrows the list to apartments first; "Unlimited" then brings every type
        // back.
        ResaleJobsTest.filter(rents, R.id.radio_status, "Apartment");
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("Yorkville 1+den condo") && !texts(rents.findViewById(R.id.lrecyclerview)).contains("North York townhouse"));
        ResaleJobsTest.filter(rents, R.id.radio_status, "Unlimited");
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("North York townhouse"));
        // "3+ beds" is a range key, so the four-bedroom townhouse qualifies and the one-bedroom
        // condo does not.
        ResaleJobsTest.filter(rents, R.id.radio_list_date, "3+ beds", rents.getString(R.string.string_sure));
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("North York townhouse") && !texts(rents.findViewById(R.id.lrecyclerview)).contains("Yorkville 1+den condo"));
        // no shared rental; the "more" tab's Reset lists every rental again
        ResaleJobsTest.filter(rents, R.id.radio_list_date, "Shared", rents.getString(R.string.string_sure));
        // With no shared rental the list shows its empty-state text.
        waitFor(() -> TestSupport.onScreen(rents.getWindow().getDecorView(), rents.getString(R.string.str_gloading_empty)));
        // Reset plus confirm clears the more tab's choices, so every rental lists again and the
        // empty text goes away.
        ResaleJobsTest.filter(rents, R.id.radio_list_date, rents.getString(R.string.listings_reset), rents.getString(R.string.string_sure));
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).containsAll(List.of("North York townhouse", "Yorkville 1+den condo"))
                && !TestSupport.onScreen(rents.getWindow().getDecorView(), rents.getString(R.string.str_gloading_empty)));
        // Two choices are combined before the confirm: only a whole unit that also has a garage
        // stays.
        ResaleJobsTest.filter(rents, R.id.radio_list_date, "Whole unit", "Garage", rents.getString(R.string.string_sure));
        waitFor(() -> texts(rents.findViewById(R.id.lrecyclerview)).contains("North York townhouse") && !texts(rents.findViewById(R.id.lrecyclerview)).contains("Yorkville 1+den condo"));
    }

    /** the home's "online sales" tile shows in Vancouver in Chinese */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start command's screen: the tour's web view fills it
    public void onlineSaleToursByAreaOpenATourAndCountAView() {
        // The online-sales tile shows only on the Chinese Vancouver home, so the home is reopened
        // in Chinese.
        open("cn");
        tap(home.getView(), nav.getString(R.string.string_online_sales));
        OnlineSalesListActivity sales = next(nav);
        // The project name and an area label both have to show before the tap.
        waitFor(() -> texts(sales.getWindow().getDecorView()).contains("Kerrisdale Gardens") && texts(sales.getWindow().getDecorView()).contains("本拿比"));
        tap(sales.getWindow().getDecorView(), "Kerrisdale Gardens");
        OnlineSaleDetailsActivity tour = next(sales);
        // the web view's height as measured (Robolectric's WebView never takes its frame)
        waitFor(() -> text(tour, R.id.tv_project_name).equals("Kerrisdale Gardens") && tour.findViewById(R.id.web_view).getMeasuredHeight() > 0);
        // Opening the tour must raise the first project's view count on the server to the expected
        // total.
        eventually(() -> assertEquals(36, server.data("media").getAsJsonArray("vrProjects").get(0).getAsJsonObject().get("views").getAsInt()));
        // a project with two tours lists them; a tap on a tour's row opens it
        tap(sales.getWindow().getDecorView(), "本拿比");
        waitFor(() -> texts(sales.getWindow().getDecorView()).contains("Metrotown One"));
        tap(sales.getWindow().getDecorView(), "Metrotown One");
        HouseVRListActivity tours = next(sales);
        waitFor(() -> texts(tours.getWindow().getDecorView()).contains("Plan C"));
        tap(tours.getWindow().getDecorView(), "Plan C");
        // The tour screen only needs building; the check is that it asked the server for the
        // tapped tour's id.
        next(tours);
        waitFor(() -> "9122".equals(server.last("HouseVR/Get").query.get("id")));
    }

    /** the home's "assessment" tile shows in Vancouver in Chinese, for members */
    @Test
    public void valuingMyHomeComparesRecentSalesNearTheAddress() {
        // The appraisal tile is for members, so one logs in before the Chinese home opens.
        AccountSteps.logIn("6045550155");
        open("cn");
        tap(home.getView(), nav.getString(R.string.string_assessment_house_sales));
        HomeAppraisalActivity appraisal = next(nav);
        tap(appraisal.findViewById(R.id.iv_appraisal_banner));
        EvaluationConditionsActivity conditions = next(appraisal);
        // Typing part of an address fills a suggestion list to pick from.
        AccountSteps.type(conditions, R.id.edittext_address, "Maple");
        waitFor(() -> texts(conditions.findViewById(R.id.address_recyclerview)).contains("4512 Maple St, Vancouver"));
        tap(conditions.findViewById(R.id.address_recyclerview), "4512 Maple St, Vancouver");
        tap(conditions.findViewById(R.id.tv_next));
        SecondEvaluationConditionsActivity comparables = next(conditions);
        // The counts in brackets are the number of comparable and reference sales the next screen
        // found.
        waitFor(() -> text(comparables, R.id.tv_compare_count).endsWith("(2)") && text(comparables, R.id.tv_cankao_count).endsWith("(1)"));
    }
    /** the agent's bubble: 10 s after the home has the agent, it names him; a tap opens the chat with him */
    @Test
    public void theAgentsBubbleShowsAfterTenSecondsAndOpensTheChat() {
        AccountSteps.logIn("7785550188");
        open("en");
        // dataBean holds the home's agent; the 10-second delay counts from when it arrives.
        waitFor(() -> nav.dataBean != null);
        // No bubble exists before the delay has passed.
        assertEquals(null, EasyFloat.getFloatView(nav, "chat"));
        // Advances the main looper by 10 seconds so that delayed posts run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        View bubble = EasyFloat.getFloatView(nav, "chat");
        // The bubble's texts, in order, are the agent's name and the greeting.
        assertEquals("[" + nav.dataBean.getUserName() + ", Hello，What can I do for you today?]", texts(bubble).toString());
        tap(bubble.findViewById(R.id.rl_layout));
        ChatDetailActivity chat = next(nav);
        // The chat opened is with the agent, whose numeric id is compared as a string.
        assertEquals("" + nav.dataBean.getId(), ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId());
    }

    /** the bubble's "ask" opens the chat with the agent; its "report" opens the report page, whose reasons are words */
    @Test
    public void aChatsReportPageOffersItsReasons() {
        AccountSteps.logIn("7785550188");
        open("en");
        waitFor(() -> nav.dataBean != null);
        // The bubble appears only after the 10-second delay, as in the previous test.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        tap(EasyFloat.getFloatView(nav, "chat").findViewById(R.id.iv_im_ask));
        ChatDetailActivity chat = next(nav);
        // The right side of the chat's title bar opens the report page.
        tap(((ChatLayout) chat.findViewById(R.id.chat_layout)).getTitleBar().getRightGroup());
        ComplaintsActivity report = next(chat);
        assertEquals("Harassment or abuse", text(report, R.id.checkbox_1));
        assertEquals("Other", text(report, R.id.checkbox_7));
    }

    /** a member's "ask" on a listing's page sends its house card to his agent, who opens the chat from the chat list and sees the card */
    @Test
    public void theAgentSeesAMembersHouseCardInAChatFromTheList() {
        AccountSteps.logIn("7785550179");
        open("en");
        // Opens the resale tile's listing row for that address through the resale test's helpers.
        BaseActivity page = ResaleJobsTest.row(ResaleJobsTest.tile(nav, R.string.string_buy_second_house), "1407 Dunbar St");
        ResaleJobsTest.shows(page, "MLS®: R2800112");
        // The agent's name must be loaded before "ask", so the card has an agent to go to.
        waitFor(() -> !page.realtorName.isEmpty());
        tap(page.findViewById(R.id.left_card_view));
        // The chat screen started here only needs its intent consumed; the card is checked from
        // the agent's side.
        next(page);
        // The member's agent is looked up in the server's data, then logged in with that member's
        // mobile.
        String agent = ResaleJobsTest.agentOf("7785550179", "1").get("memberId").getAsString();
        AccountSteps.logIn(AccountSteps.member("memberId", agent).get("memberMobile").getAsString());
        open("en");
        tap(home.getView().findViewById(R.id.iv_im_msg));
        ChatListActivity list = next(nav);
        // The chat list's preview of a card message reads "[custom message]".
        tap(list.getWindow().getDecorView(), "[custom message]");
        ChatDetailActivity chat = next(list);
        // Inside the chat the card shows the listing's address rather than the placeholder text.
        eventually(() -> assertTrue(RealtorJobsTest.shows(chat, "1407 Dunbar St") && !RealtorJobsTest.shows(chat, "[custom message]")));
    }

    /** the short videos' feed of a logged-in member on the English home, its record button tapped */
    private ShakeHouseVideoListActivityOne recordFromFeed() {
        AccountSteps.logIn("6045550123");
        open("en");
        // The news tab of the bottom bar starts the video feed as its own activity.
        tap(nav.getNavigationBar(), nav.getString(R.string.title_news));
        ShakeHouseVideoListActivityOne feed = next(nav);
        View list = feed.findViewById(R.id.recycler_view);
        // The add button is inside the feed's list, so the list is polled until its first item
        // appears.
        waitFor(() -> list.findViewById(R.id.iv_shake_add) != null);
        tap(list.findViewById(R.id.iv_shake_add));
        return feed;
    }

    /** the music list the opener shows, once it holds the tracks: a list opened before the tracks came stays empty, so the user closes it and opens it again */
    static View musicList(FragmentActivity screen, View opener, String... tracks) {
        // A one-element array carries the accepted list view out of the polling lambda.
        View[] music = {null};
        waitFor(() -> {
            // On each poll the shown list is accepted if it holds every track; otherwise it is
            // dismissed and reopened. The first poll, with nothing shown, just taps the opener.
            DialogFragment shown = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("musicListDialogFragment");
            if (shown != null && texts(music[0] = shown.getView()).containsAll(java.util.Arrays.asList(tracks))) return true;
            if (shown != null) shown.dismiss();
            tap(opener);
            return false;
        });
        return music[0];
    }

    /** recording: the feed's record button, 16 s recorded, the music on offer, the video of a house published (saved to the gallery, the default, and sent whole, kept out of the log); it comes next in the feed and first in "my videos" */
    @Test
    public void aRecordedVideoIsPublishedAndShowsInMyVideos() throws Exception {
        ShakeHouseVideoListActivityOne feed = recordFromFeed();
        View list = feed.findViewById(R.id.recycler_view);
        // The record button started the recording screen from the feed.
        ShakeRecordActivity record = next(feed);
        tap(record.findViewById(R.id.iv_shake_record));
        // Advances the looper 16 seconds while recording.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        // The check button ends recording and opens the editing screen.
        tap(record.findViewById(R.id.iv_shake_checked));
        MakeVideoActivity make = next(record);
        VideoView video = make.findViewById(R.id.video);
        // DeviceMedia gives the file's length in milliseconds: 16000 / 1000 = 16. The video view
        // must also be playing.
        assertEquals("16 s " + ShadowVideoView.START, DeviceMedia.length(shadowOf(video).getVideoPath()) / 1000 + " s " + shadowOf(video).getCurrentVideoState());
        View music = musicList(make, make.findViewById(R.id.iv_shake_select_music), "Morning Light", "Harbour Walk", "Open House");
        // The music list is closed without choosing a track.
        tap(music.findViewById(R.id.iv_shake_back_black));
        tap(make.findViewById(R.id.tv_publish));
        PublishVideoActivity publish = next(make);
        // The search button lists the houses a video can be attached to.
        tap(publish.findViewById(R.id.tv_search));
        View houses = publish.findViewById(R.id.lRecyclerView);
        waitFor(() -> texts(houses).contains("1000 Maple St"));
        // The first row's select icon attaches that house.
        tap(houses.findViewById(R.id.iv_shake_unselect));
        AccountSteps.type(publish, R.id.edit_title, "Sunny kitchen");
        tap(publish.findViewById(R.id.tv_publish));
        waitFor(publish::isFinishing);
        // The recorded file is the one whose path came in the publish screen's intent.
        File recorded = new File(publish.getIntent().getStringExtra("videoPath"));
        // the whole file is sent, and the log holds no Base64 of it
        String base64 = java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(recorded.toPath()));
        assertEquals(base64, server.last("ShakeHouse/PublishByCountry").body().get("base64Video").getAsString());
        // No log line under the app's tag may contain that encoding.
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("pritaren")) assertFalse(line.msg.contains(base64));
        // the video is in the device's gallery, in Movies, as it was recorded
        try (Cursor gallery = publish.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.RELATIVE_PATH}, null, null, null)) {
            // The last row is taken as the video just published.
            assertTrue(gallery.moveToLast());
            // The gallery entry keeps the recorded file's name and sits in Movies.
            assertEquals(recorded.getName() + " Movies", gallery.getString(1) + " " + gallery.getString(2));
            // The gallery copy must match the recorded file byte for byte.
            assertArrayEquals(Files.readAllBytes(recorded.toPath()), publish.getContentResolver()
                    .openInputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, gallery.getLong(0))).readAllBytes());
        }
        JsonArray videos = server.data("media").getAsJsonArray("videos");
        JsonObject mine = videos.get(videos.size() - 1).getAsJsonObject();
        // The stored video's member, house and title are joined for one assertion.
        assertEquals("1001 V001 Sunny kitchen", mine.get("memberId").getAsString() + " " + mine.get("houseId").getAsString() + " " + mine.get("describe").getAsString());
        // The feed list, still alive, must now show the video's house.
        waitFor(() -> texts(list).contains("1000 Maple St"));
        PersonalCopyFragment me = AccountSteps.me(AccountSteps.openMe().get());
        waitFor(() -> texts(me.getView()).contains(me.getString(R.string.string_my_videos)));
        tap(me.getView(), me.getString(R.string.string_my_videos));
        // The explicit type argument is needed because next's result is used directly, without an
        // assignment to give its type.
        RecyclerView myVideos = MediaJobsTest.<MyVideoListActivity>next(me.getActivity()).findViewById(R.id.lrecyclerview);
        waitFor(() -> myVideos.findViewById(R.id.rl_item) != null);
        // The newest video must come first in "my videos", matched by its server id through the
        // wrapped inner adapter.
        eventually(() -> assertEquals(mine.get("videId").getAsString(), ((MyVideoListAdapter) ((LRecyclerViewAdapter) myVideos.getAdapter()).getInnerAdapter()).getDataList().get(0).getVideId()));
    }

    /** music on the record screen: a track's "Start" downloads it, its "Use" picks it, the screen names it and plays the downloaded file */
    @Test
    public void aDownloadedTrackIsChosenOnTheRecordScreen() {
        ShakeRecordActivity record = next(recordFromFeed());
        View music = musicList(record, record.findViewById(R.id.tv_select_music), "Morning Light");
        // The track's Start button downloads it; Use appears once the download completes.
        tap(music, record.getString(R.string.start));
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the downloader sends its news to the screen 10 ms apart
            return texts(music).contains(record.getString(R.string.string_use));
        });
        tap(music, record.getString(R.string.string_use));
        eventually(() -> assertEquals("Morning Light", text(record, R.id.tv_select_music)));
        // The music player is a private field, so it is read by reflection.
        android.media.MediaPlayer player = org.robolectric.util.ReflectionHelpers.getField(record, "mMusicPlayer");
        // The player's source must be the downloaded file in the app's music folder.
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(new com.dravino.johomeweitao.utils.FileUtils(record).getMusicPath() + "/Morning Light.mp3"), shadowOf(player).getDataSource());
    }

    /** music previews on the record screen: one track played and paused, then another played: that one shows the pause button */
    @Test
    public void aTrackPlayedAfterAPausedOneShowsThePauseButton() {
        ShakeRecordActivity record = next(recordFromFeed());
        View music = musicList(record, record.findViewById(R.id.tv_select_music), "Morning Light", "Harbour Walk");
        java.util.function.Function<String, android.widget.ImageView> play = track -> {
            // Walks up from the track's text until reaching the row that holds the play button.
            View row = AccountSteps.find(music, track);
            while (row.findViewById(R.id.iv_music_play) == null) row = (View) row.getParent();
            return row.findViewById(R.id.iv_music_play);
        };
        // Play, pause, then play the other track.
        tap(play.apply("Morning Light"));
        tap(play.apply("Morning Light"));
        tap(play.apply("Harbour Walk"));
        // The second track's icon must be built from the pause drawable.
        eventually(() -> assertEquals(R.mipmap.iv_music_pause, shadowOf(play.apply("Harbour Walk").getDrawable()).getCreatedFromResId()));
    }

    /** the music list opened while the server has no tracks, then closed: its adapter leaves the bus */
    @Test
    public void anEmptyMusicListLeavesTheBusWhenClosed() {
        JsonObject media = server.data("media");
        JsonArray musics = media.getAsJsonArray("musics");
        // The server's tracks are swapped for an empty array so the list opens empty; the finally
        // block puts them back even when the test fails.
        media.add("musics", new JsonArray());
        try {
            ShakeRecordActivity record = next(recordFromFeed());
            tap(record.findViewById(R.id.tv_select_music));
            DialogFragment shown = (DialogFragment) record.getSupportFragmentManager().findFragmentByTag("musicListDialogFragment");
            // The adapter is read by reflection before closing, since the closed dialog cannot
            // give it afterwards.
            Object adapter = org.robolectric.util.ReflectionHelpers.getField(shown, "musicListAdapter");
            tap(shown.getView().findViewById(R.id.iv_shake_back_black));
            // The dialog must be gone and its adapter no longer registered with the default
            // EventBus.
            assertTrue(record.getSupportFragmentManager().findFragmentByTag("musicListDialogFragment") == null
                    && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(adapter));
        } finally {
            media.add("musics", musics);
        }
    }

    /** recording paused and taken up again within a second: the time shown goes on one second a second */
    @Test
    public void aRecordingTakenUpAgainWithinASecondCountsEachSecondOnce() {
        ShakeRecordActivity record = next(recordFromFeed());
        tap(record.findViewById(R.id.iv_shake_record));
        // Half a second of recording before the pause.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // The pause and resume come back to back, with no looper time between them.
        tap(record.findViewById(R.id.iv_shake_record));
        tap(record.findViewById(R.id.iv_shake_record));
        // 500 ms and 9500 ms make 10 s of looper time in all across the pause.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(9500));
        assertEquals("00:11", text(record, R.id.tv_shake_time));
    }

    /** two takes, the second deleted: the video made is the first take */
    @Test
    public void aDeletedTakeIsLeftOutOfTheVideo() {
        ShakeRecordActivity record = next(recordFromFeed());
        tap(record.findViewById(R.id.iv_shake_record));
        // The first take runs 16 seconds; the second take runs 3.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        tap(record.findViewById(R.id.iv_shake_record));
        tap(record.findViewById(R.id.iv_shake_record));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        tap(record.findViewById(R.id.iv_shake_record));
        // Delete removes the latest take, the 3-second one.
        tap(record.findViewById(R.id.iv_shake_delete));
        tap(record.findViewById(R.id.iv_shake_checked));
        MakeVideoActivity make = next(record);
        // The video made is exactly the first take's 16 seconds.
        assertEquals(16, DeviceMedia.length(shadowOf((VideoView) make.findViewById(R.id.video)).getVideoPath()) / 1000);
    }

    /** a logged-in member who granted the camera and location, on the English home */
    private void arUser() {
        AccountSteps.logIn("7785550188");
        // Camera and location are granted before the home opens, so the AR screen starts with
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        open("en");
    }

    /** the home's AR tile, with the device in Vancouver West, once the listings near it have come */
    private ArFindHouseMapsActivity arHere() {
        tap(home.getView(), nav.getString(R.string.string_ar_find_house));
        ArFindHouseMapsActivity ar = next(nav);
        // A GPS fix is simulated in Vancouver West and delivered through the location manager's
        // shadow.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(49.2600);
        here.setLongitude(-123.1200);
        shadowOf((LocationManager) ar.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The "more houses" button shows once the listings near the device have arrived.
        waitFor(() -> ar.findViewById(R.id.tv_more_house).getVisibility() == View.VISIBLE);
        return ar;
    }

    /** AR: with the camera and location granted, in Vancouver, the listings within 300 m of the device are on the radar and in the list; a row opens its page */
    @Test
    public void arFindsTheListingsNearTheDeviceAndOpensOne() {
        arUser();
        ArFindHouseMapsActivity ar = arHere();
        // With no distance chosen, the search asks for 300 metres.
        assertEquals("300", server.last("GetDistanceHouseList").query.get("meter"));
        tap(ar.findViewById(R.id.tv_more_house));
        View list = ((DialogFragment) ar.getSupportFragmentManager().findFragmentByTag("moreSecondHouseDialogFragment")).getView();
        eventually(() -> {
            // Two listings lie within that radius.
            assertEquals("2", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());
            assertEquals(true, texts(list).contains("1000 Maple St Vancouver West"));
        });
        tap(list.findViewById(R.id.ll_item));
        // The row's page must receive the listing's id in its intent.
        assertEquals("V001", next(ar).getIntent().getStringExtra("id"));
    }

    /** AR: facing just west of north, the listing due north of the device is the one listed */
    @Test
    public void theListingDueNorthShowsWhenFacingJustWestOfNorth() {
        arUser();
        ArFindHouseMapsActivity ar = arHere();
        // An orientation event with azimuth 358 degrees, two degrees west of north.
        shadowOf((android.hardware.SensorManager) ar.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                org.robolectric.shadows.SensorEventBuilder.newBuilder(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ORIENTATION), new float[]{358, 0, 0}).build());
        RecyclerView list = ar.findViewById(R.id.ar_recycler_view);
        eventually(() -> {
            assertEquals(View.VISIBLE, list.getVisibility());
            // The AR list shows, and its first entry is the listing due north.
            assertEquals("V001", ((com.dravino.johomeweitao.adapter.ArSecondHouseListAdapter) list.getAdapter()).getDataList().get(0).getId());
        });
    }

    /** AR distance: the Me tab's "AR distance" tile, 200 m picked on the wheel and confirmed; the home's AR then asks for 200 m and lists only what lies within it */
    @Test
    public void theChosenArDistanceIsTheSearchRadius() {
        arUser();
        tap(nav.getNavigationBar(), nav.getString(R.string.title_personal));
        PersonalCopyFragment me = AccountSteps.me(nav);
        waitFor(() -> texts(me.getView()).contains(me.getString(R.string.string_ar_distance)));
        tap(me.getView(), me.getString(R.string.string_ar_distance));
        // The distance wheel is a dialog fragment tagged "single" under the Me fragment.
        View wheel = ((DialogFragment) me.getChildFragmentManager().findFragmentByTag("single")).getView();
        // Before any choice the wheel reports the 300 m default.
        assertEquals(true, texts(wheel).contains(me.getString(R.string.string_current_ar_distance) + " 300m"));
        tap(wheel, "200m");
        tap(wheel.findViewById(R.id.tv_ok));
        tap(nav.getNavigationBar(), nav.getString(R.string.title_home));
        ArFindHouseMapsActivity ar = arHere();
        // The AR search now asks for 200 metres.
        assertEquals("200", server.last("GetDistanceHouseList").query.get("meter"));
        tap(ar.findViewById(R.id.tv_more_house));
        View list = ((DialogFragment) ar.getSupportFragmentManager().findFragmentByTag("moreSecondHouseDialogFragment")).getView();
        eventually(() -> {
            // Only one listing lies within 200 metres, while two lay within 300.
            assertEquals("1", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());
            assertEquals(true, texts(list).contains("1000 Maple St Vancouver West"));
        });
    }
}
