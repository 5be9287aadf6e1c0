package com.dravino.crm;

import static com.dravino.johomeweitao.TestSupport.texts;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.crm.activity.CRMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CrmTrackTest {

    @Test
    public void c1_dashboardShowsCountersAndTracks() {
        CRMMainActivity main = CrmRun.openCrm();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 6);
        View page = list.getRootView();
        System.out.println(texts(page));
        assertTrue(texts(page).contains("12"));
    }
}
