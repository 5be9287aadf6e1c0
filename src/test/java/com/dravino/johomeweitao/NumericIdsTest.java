package com.dravino.johomeweitao;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.global.GlobalProjectListActivity;
import com.dravino.johomeweitao.school.SchoolListActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens whose code names views by the numbers of the original build open, and their back (2131362709) closes them. */
@RunWith(RobolectricTestRunner.class)
public class NumericIdsTest {

    @Test
    public void screensWithNumericIdsOpenAndGoBack() {
        // the home, opened first, keeps the global banner the list shows
        TestSupport.launch(PritaRenNigationActivity.class, new Intent().putExtra("type", 0));
        TestSupport.waitFor(() -> !SharePreferenceUtils.getKeyString(RuntimeEnvironment.getApplication(), "globalPic").isEmpty());
        backCloses(TestSupport.launch(GlobalProjectListActivity.class, new Intent().putExtra("country", "1-Canada")));
        backCloses(TestSupport.launch(SchoolListActivity.class, new Intent()));
    }

    private static void backCloses(Activity screen) {
        assertTrue(screen.findViewById(2131362709).performClick());
        assertTrue(screen.isFinishing());
    }
}
