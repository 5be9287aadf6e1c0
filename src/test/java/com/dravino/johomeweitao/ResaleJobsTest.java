package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.fragments.NewSelectCityDialogFragment;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs 21-37: resale, exclusive, luxury, open-house, foreclosure and school lists and the listing pages they open. */
@RunWith(RobolectricTestRunner.class)
public class ResaleJobsTest {

    /** the home in the language given, after its feed came */
    static PritaRenNigationActivity home(String language) {
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", language);
        PritaRenNigationActivity nav = TestSupport.launch(PritaRenNigationActivity.class, new Intent().putExtra("type", 0));
        TestSupport.waitFor(() -> RealtorJobsTest.shows(nav, "Greater Vancouver"));
        return nav;
    }

    /** taps the home's grid tile with this title and opens the screen it starts */
    static <T extends Activity> T tile(PritaRenNigationActivity nav, int title) {
        tap(nav.getWindow().getDecorView(), nav.getString(title));
        return next(nav);
    }

    /** taps the row that shows the text and opens the screen it starts */
    static <T extends Activity> T row(Activity list, String text) {
        TestSupport.waitFor(() -> RealtorJobsTest.containing(list.getWindow().getDecorView(), text) != null);
        View v = RealtorJobsTest.containing(list.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
        return next(list);
    }

    /** the home switched to Toronto */
    static PritaRenNigationActivity toronto() {
        PritaRenNigationActivity nav = home("en");
        tap(nav.findViewById(R.id.tv_current_city));
        TestSupport.waitFor(() -> dialog(nav) != null);
        tap(dialog(nav).findViewById(R.id.radio_toronto));
        tap(dialog(nav).findViewById(R.id.tv_ok));
        TestSupport.waitFor(() -> RealtorJobsTest.shows(nav, "Greater Toronto"));
        return nav;
    }

    private static View dialog(PritaRenNigationActivity nav) {
        for (androidx.fragment.app.Fragment f : nav.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof NewSelectCityDialogFragment) return c.getView();
            }
        }
        return null;
    }

    @Test
    public void job23_torontoDetailFromTheHome() {
        PritaRenNigationActivity nav = toronto();
        Activity detail = row(nav, "20 Queen St W");
        TestSupport.waitFor(() -> RealtorJobsTest.shows(detail, "C5800101"));
        System.out.println("SHOWN " + RealtorJobsTest.shown(detail));
    }

}
