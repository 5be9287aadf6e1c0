/*
 * Robolectric tests of two rules the realtor flows depend on. The first rule: the realtor
 * application refuses to submit until both a name and a licence number are typed, then shows its
 * pending state while the stored member is left at the unreviewed value. The second rule: the
 * realtor's listings search sends only the text left after fast typing. Each test logs in through
 * the shared account steps and drives real activities by taps and typing. It then checks the test
 * server's recorded requests and stored data.
 */
package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.*;
import static com.dravino.johomeweitao.RealtorJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravino.johomeweitao.activity.MyListingsActivity;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.realtor.RealtorInfoActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The rules the realtor jobs rest on: the realtor application, the listings search. */
@RunWith(RobolectricTestRunner.class)
public class RealtorRulesTest {

    @Test
    public void aRealtorApplicationNeedsNameAndLicenceAndThenAwaitsReview() {
        logIn("6045550139");
        // the personal centre opens this screen for a member who never applied (checked -1 in the data)
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(centre(home), "Realtor certification");
        RealtorInfoActivity apply = next(home.get());
        // With both fields empty, the name check answers first, so its toast is the one expected.
        tap(apply, R.id.tv_commit);
        assertEquals(apply.getString(R.string.string_input_name), toast());
        type(apply, R.id.edit_name, "Nina Park");
        tap(apply, R.id.tv_commit);
        // A name alone is still refused; the licence number is checked second.
        assertEquals(apply.getString(R.string.string_input_brokerage_number), toast());
        // Neither refused tap may have reached the server, so no AddRealtor request is recorded
        // yet.
        assertNull(TestSupport.server().last("Member/AddRealtor"));

        type(apply, R.id.edit_realtor_number, "V778899");
        tap(apply, R.id.tv_commit);
        // The valid submit swaps the form group for the pending group; the poll needs both
        // visibility states at once.
        TestSupport.waitFor(() -> apply.findViewById(R.id.rl_realtoring).getVisibility() == View.VISIBLE
                && apply.findViewById(R.id.ll_write_info).getVisibility() == View.GONE);
        assertTrue(stored("realtors", "userCode", "V778899"));
        for (JsonElement m : TestSupport.server().data("account").getAsJsonArray("members")) {
            if ("6045550139".equals(m.getAsJsonObject().get("memberMobile").getAsString())) {
                // Only the applicant's member row is checked: its checked flag is 0, not the -1 it
                // held before applying.
                assertEquals(0, m.getAsJsonObject().get("checked").getAsInt());
            }
        }
    }

    @Test
    public void theListingsSearchAsksForTheLastTypedText() {
        logInAsRealtor();
        openMe();
        MyListingsActivity listings = TestSupport.launch(MyListingsActivity.class, new Intent().putExtra("title", "My listings"));
        TestSupport.waitFor(() -> shows(listings, "1407 Dunbar St"));
        // Two quick edits, a prefix and then the full word, with no time passing between them.
        type(listings, R.id.edit_search, "King");
        type(listings, R.id.edit_search, "Kingsway");
        // Lets 800 ms of main-looper time pass, so any delayed search the edits posted gets to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        TestSupport.waitFor(() -> !shows(listings, "1407 Dunbar St") && shows(listings, "1148 Kingsway"));
        // The received list is read while holding the server's monitor.
        synchronized (TestSupport.server()) {
            // The match includes the closing quote, so a body with the full word does not count,
            // and only a request for the bare prefix fails the test.
            assertFalse(TestSupport.server().received.stream().anyMatch(r -> r.route.endsWith("MyListByNew")
                    && new String(r.body).contains("\"search\":\"King\"")));
        }
    }
}
