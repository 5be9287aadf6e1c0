/*
 * Pins the behaviour of the XStringUtils price and date helpers and of SharePreferenceUtils' list
 * storage, using plain calls and expected values. The tests run on a bare Application, so the
 * app's own start-up code does not run. The last test moves the process-wide default time zone and
 * puts it back in a finally block, because other tests read it.
 */
package com.dravino.johomeweitao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.TimeZone;

/** The rules of the shared utilities that the lists and the settings rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {

    @Test
    public void pricesAreShownInTenThousandsOrHundredMillionsByTheirDigits() {
        // Four digits stay as given. Six digits are shown in ten thousands (123456 gives 12.34)
        // and ten digits in hundred millions (1234567890 gives 12.34), both cut rather than
        // rounded. In English the whole number is grouped by thousands.
        assertEquals("1234", XStringUtils.getDoublePrice("1234", "cn"));
        assertEquals("12.34", XStringUtils.getDoublePrice("123456", "cn"));
        assertEquals("12.34", XStringUtils.getDoublePrice("1234567890", "cn"));
        assertEquals("1,234,567,890", XStringUtils.getDoublePrice("1234567890", "en"));
    }

    @Test
    public void datesCountWholeDaysAndTimesMilliseconds() {
        assertEquals(0, XStringUtils.day("2024-03-01", "2024-03-01"));
        assertEquals(30, XStringUtils.day("2024-03-01", "2024-03-31"));
        // A T-separated time and a space-separated time on the same day count as 0 days. One
        // minute thirty seconds between two times gives 90,000 ms.
        assertEquals(0, XStringUtils.calDay("2024-03-01T08:00:00", "2024-03-01 23:59:59"));
        assertEquals(90_000, XStringUtils.timeDifference("2024-03-01 10:00:00", "2024-03-01 10:01:30"));
    }

    @Test
    public void twoListsSavedUnderTwoKeysAreReadBackEachAsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        // The two keys must not share storage: the second save must leave the first list as it
        // was.
        SharePreferenceUtils.saveList(app, "codeList", Arrays.asList("VBU", "VVW"));
        SharePreferenceUtils.saveList(app, "cityList", Arrays.asList("1"));
        assertEquals(Arrays.asList("VBU", "VVW"), SharePreferenceUtils.getList(app, "codeList"));
        assertEquals(Arrays.asList("1"), SharePreferenceUtils.getList(app, "cityList"));
    }

    @Test
    public void aListingFromTheDayBeforeTheSpringClockChangeIsNoLongerNew() {
        TimeZone device = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Vancouver"));
        try {
            // The clocks go forward between these two times in this zone, so the first span is
            // only 23 hours yet counts as one calendar day. Likewise the week across the change
            // lasts 167 hours and must still count as 7 days.
            assertEquals(1, XStringUtils.calDay("2024-03-10T09:00:00", "2024-03-11 08:00:00"));
            assertEquals(7, XStringUtils.day("2024-03-05", "2024-03-12"));
        } finally {
            TimeZone.setDefault(device);
        }
    }
}
