/*
 * Checks how BaseActivity formats prices, areas and counts when the saved language is Chinese;
 * screenIn writes the language to preferences before the screen is built, so the screen finds it
 * while it sets up.
 */
package com.dravino.johomeweitao.base;

import static org.junit.Assert.assertEquals;


import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The base screen's language, price and area rules. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityRulesTest {

    private static BaseActivity screenIn(String language) {
        SharePreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "language", language);
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void chineseShowsTenThousandsAndSquareMetresWithoutGrouping() {
        BaseActivity screen = screenIn("zh_CN");
        assertEquals("cn", screen.httpLanguage);
        // 1234567.8 is shown in tens of thousands and cut, not rounded, to two decimals: 123.45678
        // becomes 123.45, not 123.46.
        assertEquals("123.45", screen.getDoublePrice(1234567.8));
        // The area keeps no fraction and no grouping separators: 1234567.4 becomes 1234567.
        assertEquals("1234567", screen.getDoubleArea(1234567.4));
        // Unit 1 turns 1000 square feet into 92.903 square metres (1000 × 0.092903); unit 0 leaves
        // 1000 as given.
        assertEquals(92.903, screen.getTotalArea(1, "1000"), 1e-9);
        assertEquals(1000, screen.getTotalArea(0, "1000"), 0);
        assertEquals("12345", screen.getListCount(12345));
    }
}
