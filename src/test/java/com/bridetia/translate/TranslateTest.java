/*
 * Drives the translation screens from ZhuckActivity against the StandInServer held by the base
 * class, with expected answers computed by StandInServer.translate. The tests cover the result
 * screen and its stored history, empty input, and failure when the saved config is blank or the
 * server is down. They also cover sending the result as a QR code, reverse translation through
 * FanxfyjzActivity to FanxfyjgActivity, and favourites. Stored history and favourites are JSON
 * objects whose keys and values are compared in AppHelper.toUnicodeEscapes form.
 */
package com.bridetia.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;

import standin.StandInServer;

public class TranslateTest extends AppTestBase {

    @Test
    public void translateShowsTheAnswerAndStoresItInHistory() throws Exception {
        ZhuckActivity zhuck = openMainScreen();
        FanyjgActivity result = translate(zhuck, "你好 world");
        // The answer is the marker plus the input in upper case: "你好 world" gives "[译] 你好 WORLD",
        // since the Chinese characters have no case.
        String answer = StandInServer.translate("你好 world");
        assertEquals(answer, result.resultTextView.getText2());
        assertTicks(result.timeView);
        assertStopsWhileAway(result, result.timeView);
        JSONObject history = new JSONObject(AppHelper.getString("历史记录"));
        assertEquals(AppHelper.toUnicodeEscapes(answer), history.getString(AppHelper.toUnicodeEscapes("你好 world")));
        click(result, "← 翻译结果");
        assertTrue(result.isFinishing());

        // & and # have a meaning inside a URL, so an exact answer shows the input reached the
        // server whole.
        FanyjgActivity symbols = translate(zhuck, "fish & chips #1");
        assertEquals(StandInServer.translate("fish & chips #1"), symbols.resultTextView.getText2());
    }

    @Test
    public void emptyInputOpensNothing() {
        ZhuckActivity zhuck = openMainScreen();
        click(zhuck, "翻译");
        assertNull(shadowOf(zhuck).getNextStartedActivity());
    }

    @Test
    public void noConfigOrAFailedRequestEndsInFailure() {
        ZhuckActivity zhuck = openMainScreen();
        // With the saved config blanked, the request fails at once, and the loading screen is
        // already finishing when followed, with no waiting.
        AppHelper.saveString("JSON", "");
        zhuck.inputEdit.setText2("hello");
        click(zhuck, "翻译");
        JiazymActivity translating = follow(zhuck);
        assertTrue(translating.isFinishing());
        assertEquals("翻译失败", toast());

        // load() fetches the config again, and the wait ends once it is saved; only then is the
        // server stopped, so the request itself fails, asynchronously.
        zhuck.load();
        waitFor(() -> AppHelper.getString("JSON").length() > 0);
        server.stop();
        click(zhuck, "翻译");
        JiazymActivity failing = follow(zhuck);
        waitFor(() -> failing.isFinishing());
        assertEquals("翻译失败", toast());
        assertNull(shadowOf(failing).getNextStartedActivity());
    }

    @Test
    public void sendToPhoneShowsTheResultAsQrCodeUnlessTooLong() throws Exception {
        ZhuckActivity zhuck = openMainScreen();
        FanyjgActivity result = translate(zhuck, "good morning");
        click(result, "发送到手机  >");
        FasdsjActivity send = follow(result);
        assertEquals(StandInServer.translate("good morning"), decodeQr(send.qrImageView.getImageView()));
        click(send, "关闭");
        assertTrue(send.isFinishing());

        // The marker adds four characters, so "good morning" gives a 16-character answer that is
        // sent, while 250 x's give 254 characters and are refused; the limit lies between.
        FanyjgActivity longResult = translate(zhuck, "x".repeat(250));
        click(longResult, "发送到手机  >");
        assertEquals("翻译结果太长，无法发送。", toast());
        assertNull(shadowOf(longResult).getNextStartedActivity());
    }

    @Test
    public void reverseTranslationShowsTheAnswerWithTheTypedText() {
        ZhuckActivity zhuck = openMainScreen();
        FanyjgActivity result = translate(zhuck, "你好 world");
        click(result, "反向翻译  >");
        FanxfyjzActivity reversing = follow(result);
        waitFor(() -> reversing.isFinishing());
        FanxfyjgActivity reverse = follow(reversing);
        // Reverse translation sends the first answer through the translator again, so the marker
        // appears twice, followed by a blank line, a label and the original input.
        assertEquals(StandInServer.translate(StandInServer.translate("你好 world")) + "\n\n原输入内容:\n你好 world",
                reverse.placeholderView.getText2());
        assertTicks(reverse.clockView);
        assertStopsWhileAway(reverse, reverse.clockView);
        click(reverse, "← 反向翻译");
        assertTrue(reverse.isFinishing());

        FanyjgActivity symbols = translate(zhuck, "fish & chips #1");
        click(symbols, "反向翻译  >");
        FanxfyjzActivity reversingSymbols = follow(symbols);
        waitFor(() -> reversingSymbols.isFinishing());
        FanxfyjgActivity reverseSymbols = follow(reversingSymbols);
        // Only the start is compared here, and the message argument shows the actual text if the
        // check fails.
        assertTrue(reverseSymbols.placeholderView.getText2(), reverseSymbols.placeholderView.getText2().startsWith(
                StandInServer.translate(StandInServer.translate("fish & chips #1")) + "\n"));

        // The first result screen is still open, so once the server is stopped, its reverse button
        // runs into the failure path.
        server.stop();
        click(result, "反向翻译  >");
        FanxfyjzActivity failing = follow(result);
        waitFor(() -> failing.isFinishing());
        assertEquals("翻译失败", toast());
    }

    @Test
    public void favouriteIsStoredOnceAndDisablesTheButton() throws Exception {
        ZhuckActivity zhuck = openMainScreen();
        FanyjgActivity result = translate(zhuck, "你好 world");
        assertTrue(result.favoriteButton.getView().isEnabled());
        click(result, "添加到收藏夹  >");
        assertEquals("收藏成功", toast());
        assertFalse(result.favoriteButton.getView().isEnabled());
        JSONObject favourites = new JSONObject(AppHelper.getString("收藏内容"));
        assertEquals(AppHelper.toUnicodeEscapes(StandInServer.translate("你好 world")),
                favourites.getString(AppHelper.toUnicodeEscapes("你好 world")));

        // A new result for the same input opens with the button already disabled, so stored
        // favourites are looked up by input text.
        FanyjgActivity again = translate(zhuck, "你好 world");
        assertFalse(again.favoriteButton.getView().isEnabled());
    }
}
