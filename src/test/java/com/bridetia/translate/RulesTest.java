package com.bridetia.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.StandInServer;

public class RulesTest extends AppTestBase {

    @Test
    public void unicodeEscapesRoundTrip() {
        String text = "你好 a\n\"";
        String escaped = AppHelper.toUnicodeEscapes(text);
        assertEquals("\\u4f60\\u597d\\u0020\\u0061\\u000a\\u0022", escaped);
        assertEquals(text, AppHelper.fromUnicodeEscapes(escaped));
        assertEquals("x\\u12", AppHelper.fromUnicodeEscapes("x\\u12"));
    }

    @Test
    public void toTextGivesNullForNull() {
        assertEquals("null", AppHelper.toText(null));
    }

    @Test
    public void replaceLiteralTakesThePatternLiterallyAndEmptyInputGivesEmpty() {
        assertEquals("X axb", AppHelper.replaceLiteral("a.b axb", "a.b", "X"));
        assertEquals("", AppHelper.replaceLiteral("", "%a", "text"));
        assertEquals("", AppHelper.replaceLiteral("q=%a", "", "text"));
    }

    @Test
    public void repeatingTimerStopsOnStartZero() {
        RepeatingTimer timer = new RepeatingTimer();
        int[] ticks = new int[1];
        timer.listener = () -> ticks[0]++;
        timer.start(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(2, ticks[0]);
        timer.start(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, ticks[0]);
    }

    @Test
    public void httpGetEncodesSpacesAndChineseAndFailsOnErrorStatus() throws Exception {
        String[] text = new String[1];
        boolean[] failed = new boolean[1];
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onError() {
                failed[0] = true;
            }

            @Override
            public void onSuccess(String answer, byte[] data) {
                text[0] = answer;
            }
        };
        String api = server.configUrl().replace("update.json", "translate?q=%a");
        HttpUtil.get(AppHelper.replaceLiteral(api, "%a", "你好 big world"), callback);
        waitFor(() -> text[0] != null);
        String data = new JSONObject(text[0]).getString("data");
        assertEquals(StandInServer.translate("你好 big world"), AppHelper.fromUnicodeEscapes(data));

        HttpUtil.get(server.configUrl().replace("update.json", "missing"), callback);
        waitFor(() -> failed[0]);
    }

    @Test
    public void imageBitmapCallbackShowsTheReceivedImage() throws Exception {
        ImageViewWrapper image = new ImageViewWrapper(RuntimeEnvironment.getApplication());
        new ImageBitmapCallback(image).onError();
        assertNull(image.getImageView().getDrawable());
        new ImageBitmapCallback(image).onSuccess("code.png", QrCodeEncoder.createQrCodeBytes("抬腕"));
        assertTrue(image.getImageView().getDrawable() instanceof BitmapDrawable);
        assertEquals("抬腕", decodeQr(image.getImageView()));
    }
}
