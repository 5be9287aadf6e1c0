/*
 * Drives the short-video screens under Robolectric: the feed from the home's tab bar, the
 * realtor's own videos from the Me tab, the choice of music on the record screen, and the video
 * lists opened from project and exclusive-listing pages. Each test starts from the splash or from
 * helpers in AccountSteps and ResaleJobsTest and follows started intents to the next screen. It
 * then checks the adapters' data, the text shown, or the stub server's stored "media" data and
 * last requests. Name order puts the like tests and the tapped-video test before the test that
 * deletes video 901.
 */
package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.tap;
import static com.dravino.johomeweitao.TestSupport.texts;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.activity.SplashActivity;
import com.dravino.johomeweitao.adapter.HouseVideoAdapter;
import com.dravino.johomeweitao.adapter.ShakeVideoAdapter;
import com.dravino.johomeweitao.bean.DouVideoListBean;
import com.dravino.johomeweitao.bean.SharkHouseBean;
import com.dravino.johomeweitao.fragments.PersonalCopyFragment;
import com.dravino.johomeweitao.fragments.ShakeVideoFragment;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.TestHomeViewPagerCategoryActivity;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.shakehouse.HouseVideoListActivity;
import com.dravino.johomeweitao.shakehouse.MyShakeHouseVideoListActivity;
import com.dravino.johomeweitao.shakehouse.MyVideoListActivity;
import com.dravino.johomeweitao.shakehouse.ShakeHouseVideoListActivityOne;
import com.dravino.johomeweitao.shakehouse.ShakeRecordActivity;
import com.dravino.stubserver.ApiServer;

import java.util.List;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The short house videos, from the home's tab bar and the "Me" tab; a fixed order, as the server keeps what each job changes. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VideoJobsTest {
    private ApiServer server;

    /**
     * Assigns server from TestSupport before each test.
     */
    @Before
    public void start() {
        server = TestSupport.server();
    }

    /**
     * Each home start goes through the splash: the navigation screen is built from the intent the
     * splash started once the splash is finishing.
     */
    private static PritaRenNigationActivity home() {
        SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent());
        waitFor(splash::isFinishing);
        return Robolectric.buildActivity(PritaRenNigationActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theVideoFeedShowsTheRegionsHousesAndTakesALike() {
        AccountSteps.logIn("6045550123");
        PritaRenNigationActivity nav = home();
        // The tab is tapped by its title text on the navigation bar.
        tap(nav.getNavigationBar(), nav.getString(R.string.title_news));
        ShakeHouseVideoListActivityOne feed = AccountSteps.next(nav);
        View list = feed.findViewById(R.id.recycler_view);
        // The feed lists only the current region, so a Vancouver video must show and the Toronto
        // one must not.
        waitFor(() -> texts(list).contains("3350 W 41st Ave, Vancouver") && !texts(list).contains("88 Scollard St, Toronto"));
        tap(list.findViewById(R.id.tv_heart));
        // Waits for the Praise request and for a count of 2 on screen.
        waitFor(() -> server.last("ShakeHouse/Praise") != null && texts(list).contains("2"));
        // The stored likes are compared as exact JSON, so the order of the member ids counts as
        // well as which ids are present.
        assertEquals("[\"1002\",\"1001\"]", server.data("media").getAsJsonArray("videos").get(0).getAsJsonObject().get("likes").toString());
        // Tapping the row's bottom area opens the house's page.
        tap(list.findViewById(R.id.rl_bottom));
        waitFor(() -> shadowOf(feed).peekNextStartedActivity() != null);
        Intent detail = shadowOf(feed).getNextStartedActivity();
        // The greedy regex drops everything up to the last dot, so the check reads the simple
        // class name and the "id" extra together.
        assertEquals("SecondHouseDetailActivity R2790011", detail.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + detail.getStringExtra("id"));
    }

    /** a visitor taps the heart, logs in on the screen it opens and taps again: the like counts (then he takes it back) */
    @Test
    public void theVideoFeedTakesALikeAfterLoggingInFromIt() {
        // No one is logged in here, so the first heart tap opens the login screen instead of
        // sending a like.
        PritaRenNigationActivity nav = home();
        tap(nav.getNavigationBar(), nav.getString(R.string.title_news));
        ShakeHouseVideoListActivityOne feed = AccountSteps.next(nav);
        View list = feed.findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).contains("3350 W 41st Ave, Vancouver"));
        tap(list.findViewById(R.id.tv_heart));
        // Taking the intent here also clears it from the queue before the later taps.
        assertEquals(LoginMethodActivity.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
        AccountSteps.logIn("6045550196");
        // The member id of the account just logged in, found by its memberMobile, is the id the
        // likes array must gain.
        String me = AccountSteps.member("memberMobile", "6045550196").get("memberId").getAsString();
        // The same feed row is tapped again after login, without reopening the feed.
        tap(list.findViewById(R.id.tv_heart));
        waitFor(() -> server.data("media").getAsJsonArray("videos").get(0).getAsJsonObject().get("likes").toString().contains(me));
        // A third tap takes the like back, and the id must then leave the array.
        tap(list.findViewById(R.id.tv_heart));
        waitFor(() -> !server.data("media").getAsJsonArray("videos").get(0).getAsJsonObject().get("likes").toString().contains(me));
    }

    /** a video tapped in "my videos" plays among his own, each once: the list asks for the page after the one it has */
    @Test
    public void aTappedVideoPlaysAmongMineEachOnce() {
        AccountSteps.logIn("6045550123");
        PersonalCopyFragment me = AccountSteps.me(AccountSteps.openMe().get());
        tap(me.getView(), me.getString(R.string.string_my_videos));
        MyVideoListActivity mine = AccountSteps.next(me.getActivity());
        View list = mine.findViewById(R.id.lrecyclerview);
        // The list fills asynchronously, so the test waits for the first row before tapping it.
        waitFor(() -> list.findViewById(R.id.rl_item) != null);
        tap(list.findViewById(R.id.rl_item));
        MyShakeHouseVideoListActivity videos = AccountSteps.next(mine);
        RecyclerView pages = videos.findViewById(R.id.recycler_view);
        // The wait passes once the last MyVideo request asks for something other than page 1 of
        // 20, that is, the page after the one the screen already has.
        waitFor(() -> !"1 20".equals(server.last("ShakeHouse/MyVideo").query.get("page") + " " + server.last("ShakeHouse/MyVideo").query.get("pageSize")));
        TestSupport.eventually(() -> {
            StringBuilder ids = new StringBuilder();
            // Each id is followed by a space, so "901 903 " means exactly those two, in that
            // order, with no repeat from the later page.
            for (DouVideoListBean.DataBean.ItemsBean v : ((ShakeVideoAdapter) pages.getAdapter()).getDataList()) ids.append(v.getVideId()).append(' ');
            assertEquals("901 903 ", ids.toString());
        });
    }

    /** a finger's swipe up the feed, to the next video */
    private static void swipeUp(RecyclerView list) {
        // All events share one down time, and the t += 20 inside the loop moves each event's time
        // 20 ms on.
        long t = android.os.SystemClock.uptimeMillis();
        int h = list.getHeight();
        // With a height of 640, the finger goes down at y 630, moves from 610 to 170 in 23 steps
        // of 20, and lifts at 160, travelling nearly three quarters of the list.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, h - 10, 0));
        for (int y = h - 30; y >= h / 4; y -= 20) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 20, android.view.MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 10, h / 4, 0));
        // Idling lets the scroll settle before the caller checks the position.
        AccountSteps.idle();
    }

    /** swiped on past the first five videos, the feed shows the next ones, not the first again; opened again later, it starts at its first video, not where it was left */
    @Test
    public void theFeedSwipedOnShowsTheNextVideosAndOpensAgainAtItsFirst() {
        PritaRenNigationActivity nav = home();
        tap(nav.getNavigationBar(), nav.getString(R.string.title_news));
        ShakeHouseVideoListActivityOne feed = AccountSteps.next(nav);
        RecyclerView list = feed.findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).contains("3350 W 41st Ave, Vancouver"));
        // Six expected addresses in order; one appears twice because two videos in a row share it.
        for (String next : new String[]{"5120 Sperling Ave, Burnaby", "1201-4650 Kingsborough St, Burnaby", "133 Cedar Ave, Surrey", "133 Cedar Ave, Surrey", "100 The Ave, Burnaby", "4821 Belmont Ave"}) {
            // The adapter position of the first child is the video shown now.
            int page = list.getLayoutManager().getPosition(list.getChildAt(0));
            // the page the feed asks for two videos before its end has come in (an answer that comes in while the
            // swipe settles brings the feed back to the video that asked for it)
            waitFor(() -> ((ShakeVideoAdapter) list.getAdapter()).getDataList().size() > page + 2);
            swipeUp(list);
            // Each swipe must move exactly one video on and come to rest, and then the expected
            // next address must show.
            waitFor(() -> list.getLayoutManager().getPosition(list.getChildAt(0)) == page + 1 && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
            waitFor(() -> texts(list).contains(next));
        }
        // Finishing the feed and tapping the tab again must open a new feed at its first video.
        feed.finish();
        tap(nav.getNavigationBar(), nav.getString(R.string.title_news));
        ShakeHouseVideoListActivityOne again = AccountSteps.next(nav);
        View first = again.findViewById(R.id.recycler_view);
        waitFor(() -> texts(first).contains("3350 W 41st Ave, Vancouver"));
    }

    /** the row of the music list that names the track */
    private static View trackRow(View music, String track) {
        // Climbs from the track's text up the view tree to the first ancestor that holds a
        // tv_music_state view, which is the track's row.
        View row = AccountSteps.find(music, track);
        while (row.findViewById(R.id.tv_music_state) == null) row = (View) row.getParent();
        return row;
    }

    /** music chosen again on the record screen: a second downloaded track's "Use" makes it the one the screen names and plays */
    @Test
    public void aTrackChosenAfterAnotherIsTheOneThatPlays() {
        AccountSteps.logIn("6045550123");
        PritaRenNigationActivity nav = home();
        tap(nav.getNavigationBar(), nav.getString(R.string.title_news));
        ShakeHouseVideoListActivityOne feed = AccountSteps.next(nav);
        View list = feed.findViewById(R.id.recycler_view);
        waitFor(() -> list.findViewById(R.id.iv_shake_add) != null);
        tap(list.findViewById(R.id.iv_shake_add));
        ShakeRecordActivity record = AccountSteps.next(feed);
        for (String track : new String[]{"Morning Light", "Harbour Walk"}) {
            // MediaJobsTest.musicList is given the record screen, its music selector and the
            // track, and returns the view to search for the track's row.
            View row = trackRow(MediaJobsTest.musicList(record, record.findViewById(R.id.tv_select_music), track), track);
            // Taps the row's start button; the row then has to change to show "Use".
            tap(row, record.getString(R.string.start));
            waitFor(() -> {
                // Each poll advances the main looper by 100 ms so the row's delayed updates can
                // run.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return texts(row).contains(record.getString(R.string.string_use));
            });
            // On the second pass a second track is chosen after the first one already was.
            tap(row, record.getString(R.string.string_use));
        }
        // The selector must show the second track's name.
        TestSupport.eventually(() -> assertEquals("Harbour Walk", AccountSteps.text(record, R.id.tv_select_music)));
        // The player is read from the screen's private mMusicPlayer field.
        android.media.MediaPlayer player = org.robolectric.util.ReflectionHelpers.getField(record, "mMusicPlayer");
        // The data source must be the second track's file in FileUtils' music folder, named after
        // the track with .mp3 added.
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(new com.dravino.johomeweitao.utils.FileUtils(record).getMusicPath() + "/Harbour Walk.mp3"), shadowOf(player).getDataSource());
    }

    @Test
    public void thenMyVideosListMineAndDeleteTheChosenOne() {
        AccountSteps.logIn("6045550123");
        PersonalCopyFragment me = AccountSteps.me(AccountSteps.openMe().get());
        tap(me.getView(), me.getString(R.string.string_my_videos));
        MyVideoListActivity mine = AccountSteps.next(me.getActivity());
        View list = mine.findViewById(R.id.lrecyclerview);
        // newest first, each with its likes (901 has the like the video feed took too)
        waitFor(() -> mine.findViewById(R.id.tv_edit).isShown() && list.findViewById(R.id.rl_item) != null && texts(list).toString().contains("2, 0"));
        // Edit mode lets rows be selected; the first row is then chosen and deleted.
        tap(mine.findViewById(R.id.tv_edit));
        tap(list.findViewById(R.id.rl_item));
        tap(mine.findViewById(R.id.tv_delete));
        // The deletion is checked on the server: 901 must leave the stored videos while 903 stays.
        waitFor(() -> !server.data("media").getAsJsonArray("videos").toString().contains("\"901\""));
        assertEquals(true, server.data("media").getAsJsonArray("videos").toString().contains("\"903\""));
    }

    /**
     * Returns the first ShakeVideoFragment whose view exists, or null, so callers can poll until
     * the page's video tab is laid out.
     */
    private static ShakeVideoFragment video(FragmentActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShakeVideoFragment && f.getView() != null) return (ShakeVideoFragment) f;
        }
        return null;
    }

    /** a new project's videos: its page's video tab plays the project's own, newest first, each with its likes */
    @Test
    public void aProjectsPageOpensItsVideos() {
        PritaRenNigationActivity nav = home();
        View root = nav.getWindow().getDecorView();
        // The buy-new-house tile is tapped once the home shows its label.
        waitFor(() -> texts(root).contains(nav.getString(R.string.string_buy_new_house)));
        tap(root, nav.getString(R.string.string_buy_new_house));
        TestHomeViewPagerCategoryActivity list = AccountSteps.next(nav);
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("Marine Gate, Richmond"));
        // A lowercase search must still find the Surrey project.
        AccountSteps.type(list, R.id.edit_search, "cedar");
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("Cedar Row, Surrey"));
        tap(list.getWindow().getDecorView(), "Cedar Row, Surrey");
        NewHouseDetailActivity project = AccountSteps.next(list);
        // Waits for the project page's video fragment before tapping its video icon.
        waitFor(() -> video(project) != null);
        tap(video(project).getView().findViewById(R.id.iv_house_with_video));
        HouseVideoListActivity videos = AccountSteps.next(project);
        View pages = videos.findViewById(R.id.recycler_view);
        waitFor(() -> texts(pages).contains("133 Cedar Ave, Surrey"));
        // The last Project/Get request must carry the id 204.
        assertEquals("204", server.last("Project/Get").query.get("id"));
        TestSupport.eventually(() -> {
            List<SharkHouseBean> shown = ((HouseVideoAdapter) ((RecyclerView) pages).getAdapter()).getDataList();
            // The first two videos must be 905, then 906.
            assertEquals("905 906", shown.get(0).getVideId() + " " + shown.get(1).getVideId());
        });
    }

    /** a video's page shows its heat as the server counts it */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aVideoShowsItsHeat() {
        // The exclusive listing's page is reached in English through ResaleJobsTest's home, tile
        // and row helpers; the qualifiers set a 360 by 640 dp screen.
        FragmentActivity page = ResaleJobsTest.row(ResaleJobsTest.tile(ResaleJobsTest.home("en"), R.string.string_exclu), "4821 Belmont Ave");
        waitFor(() -> video(page) != null);
        tap(video(page).getView().findViewById(R.id.iv_house_with_video));
        HouseVideoListActivity videos = AccountSteps.next(page);
        RecyclerView pages = videos.findViewById(R.id.recycler_view);
        waitFor(() -> pages.getChildCount() > 0 && ((HouseVideoAdapter) pages.getAdapter()).getDataList().size() > 0);
        // The heat is read from the adapter's first item, so the check is that the first row shows
        // that same value unchanged.
        String heat = ((HouseVideoAdapter) pages.getAdapter()).getDataList().get(0).getHeat();
        TestSupport.eventually(() -> assertEquals(heat, ((android.widget.TextView) pages.getChildAt(0).findViewById(R.id.tv_msg)).getText().toString()));
    }

    /** an exclusive listing's videos: its page's video tab plays the listing's own */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anExclusivePagesVideoTabOpensItsVideos() {
        FragmentActivity page = ResaleJobsTest.row(ResaleJobsTest.tile(ResaleJobsTest.home("en"), R.string.string_exclu), "4821 Belmont Ave");
        waitFor(() -> video(page) != null);
        tap(video(page).getView().findViewById(R.id.iv_house_with_video));
        HouseVideoListActivity videos = AccountSteps.next(page);
        // The first video in the list must be 909.
        TestSupport.eventually(() -> assertEquals("909", ((HouseVideoAdapter) ((RecyclerView) videos.findViewById(R.id.recycler_view)).getAdapter()).getDataList().get(0).getVideId()));
    }

    /** a video's share link, asked for before anything else was shared, names that video's page */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aVideosShareLinkNamesItsPage() {
        FragmentActivity page = ResaleJobsTest.row(ResaleJobsTest.tile(ResaleJobsTest.home("en"), R.string.string_exclu), "4821 Belmont Ave");
        waitFor(() -> video(page) != null);
        tap(video(page).getView().findViewById(R.id.iv_house_with_video));
        HouseVideoListActivity videos = AccountSteps.next(page);
        RecyclerView pages = videos.findViewById(R.id.recycler_view);
        // The test waits until the share button has a click listener, so the tap is not lost.
        waitFor(() -> pages.getChildCount() > 0 && pages.getChildAt(0).findViewById(R.id.tv_share).hasOnClickListeners());
        tap(pages.getChildAt(0).findViewById(R.id.tv_share));
        // Waits until a cn/create request carries a target URL that names video 909.
        waitFor(() -> server.last("cn/create") != null && server.last("cn/create").query.get("targetUrl[]").contains("909"));
        // Everything from "&jjid=" on is cut before comparing, and the rest must name that video's
        // share page.
        assertEquals("http://www.estately.example/ADShare.html?ids=http://m.estately.example/audioShareEn?videoid=909",
                server.last("cn/create").query.get("targetUrl[]").replaceAll("&jjid=.*", ""));
    }
}
