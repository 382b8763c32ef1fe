/*
 * Tests the main screen after the start button: its clock, the clear button tied to the input, the
 * title that fetches the config again, the announcement of a newer version, and the support
 * prompt. Paying in that prompt turns it off for good and opens the support screen, while choosing
 * later lets it return on the next visit.
 */
package com.bridetia.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ImageView;

import org.junit.Test;

import java.util.List;

import standin.StandInServer;

public class MainScreenTest extends AppTestBase {

    @Test
    public void clockClearButtonAndTitle() {
        ZhuckActivity zhuck = openMainScreen();
        assertTicks(zhuck.timeText);

        assertFalse(zhuck.clearButton.getView().isShown());
        // The clear button is shown only while the input holds text.
        zhuck.inputEdit.setText2("hello");
        assertTrue(zhuck.clearButton.getView().isShown());
        click(zhuck, "清空输入区域");
        assertEquals("", zhuck.inputEdit.getText2());
        assertFalse(zhuck.clearButton.getView().isShown());

        // With the stored config removed, clicking the title fetches and stores it again.
        AppHelper.prefsEditor.remove("JSON").commit();
        click(zhuck, "抬腕翻译");
        waitFor(() -> AppHelper.hasKey("JSON"));
    }

    @Test
    public void theConfigIsStoredAndANewVersionAnnounced() throws Exception {
        // A second server announcing version 99 replaces the URL from setup before launch, so the
        // fetched config reports a newer version.
        StandInServer newer = new StandInServer("99");
        System.setProperty("config.url", newer.configUrl());
        MainActivity main = launch();
        click(main, "开始");
        follow(main);
        // The dialog appears only after the background fetch, so the test waits for its title.
        waitFor(() -> dialog() != null && "有新版本可用".equals(shadowOf(dialog()).getTitle().toString()));
        assertTrue(AppHelper.getString("JSON").contains("\"抬腕翻译版本\": \"99\""));
        newer.stop();
    }

    @Test
    public void supportPromptPayStopsItForGoodAndOpensTheSupportScreen() throws Exception {
        MainActivity main = launch();
        click(main, "开始");
        ZhuckActivity zhuck = follow(main);
        AlertDialog prompt = dialog();
        assertEquals("希望得到你的支持", shadowOf(prompt).getTitle().toString());
        press(prompt, AlertDialog.BUTTON_POSITIVE);
        // Default true is passed, so only a stored false value passes this check.
        assertFalse(AppHelper.getBoolean("展示付款码", true));

        ZansewmActivity support = follow(zhuck);
        assertTicks(support.timeText);
        assertStopsWhileAway(support, support.timeText);
        List<ImageView> codes = images(support);
        // Images are taken in view-tree order, so the first and second ImageView must hold these
        // two codes in that order.
        assertEquals("wxp://WECHAT_PAY_CODE", decodeQr(codes.get(0)));
        assertEquals("https://qr.alipay.com/ALIPAY_PAY_CODE", decodeQr(codes.get(1)));
        click(support, "← 支持我们");
        assertTrue(support.isFinishing());

        // On return the prompt is not shown again.
        comeBack(zhuck);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void supportPromptLaterKeepsIt() {
        MainActivity main = launch();
        click(main, "开始");
        ZhuckActivity zhuck = follow(main);
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        // Choosing later closes the prompt without starting any screen.
        assertNull(shadowOf(zhuck).getNextStartedActivity());
        assertFalse(dialog().isShowing());
        comeBack(zhuck);
        // The prompt shows again when the screen resumes.
        assertTrue(dialog().isShowing());
    }
}
