/*
 * Tests the GuanyActivity screen reached from the main screen: the update check with a current, a
 * newer and an unreadable stored config, its links to the support and terms screens, and the
 * revoke action that asks twice before clearing stored data.
 */
package com.bridetia.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;

public class AboutTest extends AppTestBase {

    /**
     * Clicks the main screen's entry for this screen and returns the GuanyActivity that click
     * started.
     */
    private GuanyActivity openAbout(ZhuckActivity zhuck) {
        click(zhuck, "关于  >");
        return follow(zhuck);
    }

    @Test
    public void checkUpdateInItsThreeOutcomes() {
        ZhuckActivity zhuck = openMainScreen();
        GuanyActivity about = openAbout(zhuck);
        assertTicks(about.timeView);
        assertStopsWhileAway(about, about.timeView);
        click(about, "检查更新");
        assertEquals("已是最新版本", toast());

        String current = AppHelper.getString("JSON");
        // Rewrites the version field of the stored config to 99, so a freshly opened screen shows
        // the warning button instead of the plain check.
        AppHelper.saveString("JSON", current.replaceFirst("\"抬腕翻译版本\": \"[^\"]*\"", "\"抬腕翻译版本\": \"99\""));
        GuanyActivity warned = openAbout(zhuck);
        click(warned, "⚠️有新版本可用");
        assertEquals("有新版本可用", shadowOf(dialog()).getTitle().toString());

        // Stored config that is not JSON makes the same button report a failed check by toast.
        AppHelper.saveString("JSON", "{not json");
        click(warned, "⚠️有新版本可用");
        assertEquals("检查更新失败，请到Velmora入驻平台查询最新信息防止失联。", toast());
        click(warned, "← 关于");
        assertTrue(warned.isFinishing());
    }

    @Test
    public void supportAndTermsOpenTheirScreens() {
        ZhuckActivity zhuck = openMainScreen();
        GuanyActivity about = openAbout(zhuck);
        click(about, "支持和打赏");
        assertTrue(follow(about) instanceof ZansewmActivity);
        click(about, "服务条款 / 隐私政策");
        YinszcActivity terms = follow(about);
        assertTicks(terms.timeView);
        assertStopsWhileAway(terms, terms.timeView);
    }

    @Test
    public void revokingAsksTwiceThenClearsTheDataAndCloses() {
        ZhuckActivity zhuck = openMainScreen();
        GuanyActivity about = openAbout(zhuck);
        click(about, "隐私政策撤回同意");
        AlertDialog first = dialog();
        press(first, AlertDialog.BUTTON_POSITIVE);
        AlertDialog second = dialog();
        // The second confirmation must be a new dialog, and nothing is cleared until it is
        // accepted.
        assertTrue(second != first && second.isShowing());
        assertTrue(AppHelper.hasKey("服务条款"));
        press(second, AlertDialog.BUTTON_POSITIVE);
        assertFalse(AppHelper.hasKey("服务条款"));
        assertFalse(AppHelper.hasKey("JSON"));
        assertTrue(about.isFinishing());
        // After clearing, a fresh launch shows the start button again, so the terms must be
        // accepted anew.
        assertTrue(find(launch(), "开始").isShown());
    }
}
