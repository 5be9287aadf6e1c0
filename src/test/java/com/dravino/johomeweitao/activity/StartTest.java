package com.dravino.johomeweitao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The launcher opens the home; the home offers an update when the server has a newer version. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static PritaRenNigationActivity openHome() {
        SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent());
        TestSupport.waitFor(splash::isFinishing);
        return TestSupport.next(splash);
    }

    private static int versionChecks() {
        synchronized (TestSupport.server()) {
            return (int) TestSupport.server().received.stream().filter(r -> r.route.endsWith("Common/GetAppVersion")).count();
        }
    }

    @Test
    public void splashOpensTheHomeOnItsFirstTab() {
        PritaRenNigationActivity home = openHome();

        assertEquals(0, home.getIntent().getIntExtra("type", -1));
        assertTrue(home.getIntent().getBooleanExtra("isUpdate", false));
        assertTrue(TestSupport.texts(home.getNavigationBar()).containsAll(Arrays.asList(home.getString(R.string.title_home),
                home.getString(R.string.title_jo_tui), home.getString(R.string.title_news), home.getString(R.string.title_personal))));
        assertEquals(0, home.getNavigationBar().getmViewPager().getCurrentItem());
    }

    @Test
    public void updatePromptOnlyWhenTheServerHasANewerVersion() {
        // the server's latest release is the manifest's version (100): no prompt
        int asked = versionChecks();
        openHome();
        TestSupport.waitFor(() -> versionChecks() > asked);
        long until = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        JsonArray releases = TestSupport.server().data("start").getAsJsonArray("releases");
        JsonObject newer = new JsonObject();
        newer.addProperty("androidVersion", "1.1.0");
        newer.addProperty("androidParam", 110);
        releases.add(newer);
        try {
            PritaRenNigationActivity home = openHome();
            TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(home.getString(R.string.string_version_name) + "1.1.0", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());

            dialog.findViewById(R.id.tv_now).performClick();
            Intent download = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertTrue(download.getDataString().startsWith("http://m.portal.example/download"));
        } finally {
            releases.remove(newer);
        }
    }
}
