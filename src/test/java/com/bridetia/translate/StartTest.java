/*
 * Drives MainActivity under Robolectric to check the consent gate. On a first launch it shows the
 * terms line with exit and start buttons. Start stores the consent flag and hands over to
 * ZhuckActivity, and later launches hide the buttons and forward on their own after a delay. Exit
 * closes without starting anything. The terms line opens YinszcActivity, whose back label closes
 * it.
 */
package com.bridetia.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchShowsTheTermsWithExitAndStart() {
        MainActivity main = launch();
        assertEquals(View.VISIBLE, find(main, "开始使用则表示您已阅读《服务条款》并同意").getVisibility());
        assertTrue(find(main, "退出").isShown());
        assertTrue(find(main, "开始").isShown());
        assertTrue(find(main, "抬腕翻译").isShown());
    }

    @Test
    public void startStoresConsentAndLaterLaunchesSkipTheTerms() {
        MainActivity main = launch();
        click(main, "开始");
        // Consent is a stored boolean under "服务条款"; the false default means a missing key fails
        // this check.
        assertTrue(AppHelper.getBoolean("服务条款", false));
        assertTrue(main.isFinishing());
        assertTrue(follow(main) instanceof ZhuckActivity);

        // This launch reads the flag saved above, so it takes the consented path.
        MainActivity again = launch();
        assertFalse(find(again, "退出").isShown());
        assertFalse(find(again, "抬腕翻译").isShown());
        assertNull(shadowOf(again).getNextStartedActivity());
        // Nothing starts until the main looper is advanced; 1200 ms is enough for the delayed
        // forward to run and finish this screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertTrue(again.isFinishing());
        assertTrue(follow(again) instanceof ZhuckActivity);
    }

    @Test
    public void exitClosesTheStartScreen() {
        MainActivity main = launch();
        click(main, "退出");
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theTermsLineOpensTheTermsWhoseBackLabelClosesThem() {
        MainActivity main = launch();
        click(main, "开始使用则表示您已阅读《服务条款》并同意");
        YinszcActivity terms = follow(main);
        assertNotNull(find(terms, "← 服务条款"));
        assertFalse(main.isFinishing());
        click(terms, "← 服务条款");
        assertTrue(terms.isFinishing());
    }
}
