package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.tap;
import static com.dravino.johomeweitao.TestSupport.texts;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.activity.SplashActivity;
import com.dravino.johomeweitao.shakehouse.ShakeHouseVideoListActivityOne;
import com.dravino.stubserver.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 53-56: the short house videos, from the home's tab bar and the "Me" tab. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    private ApiServer server;

    @Before
    public void start() {
        server = TestSupport.server();
    }

    private static PritaRenNigationActivity home() {
        SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent());
        waitFor(splash::isFinishing);
        return Robolectric.buildActivity(PritaRenNigationActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void job53_theVideoFeedShowsTheRegionsHousesAndTakesALike() {
        AccountSteps.logIn("6045550123");
        PritaRenNigationActivity nav = home();
        tap(nav.getNavigationBar(), nav.getString(R.string.title_news));
        ShakeHouseVideoListActivityOne feed = AccountSteps.next(nav);
        View list = feed.findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).contains("3350 W 41st Ave, Vancouver"));
        assertEquals(false, texts(list).contains("88 Scollard St, Toronto"));
        tap(list.findViewById(R.id.tv_heart));
        waitFor(() -> server.last("ShakeHouse/Praise") != null && texts(list).contains("2"));
        assertEquals("[\"1002\",\"1001\"]", server.data("media").getAsJsonArray("videos").get(0).getAsJsonObject().get("likes").toString());
    }
}
