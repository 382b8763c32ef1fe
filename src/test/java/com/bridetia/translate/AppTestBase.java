/*
 * Base for the app's Robolectric tests: before each test it starts a local StandInServer and
 * points the config.url system property at it, and stops the server afterwards. Screens are driven
 * as a user would drive them: launch and follow build each activity through an ActivityController
 * kept in a map, so comeBack and assertStopsWhileAway can later pause and resume that same
 * activity. click and press find and tap views, then drain the main looper so posted work runs
 * before the test asserts.
 */
package com.bridetia.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs the app as Android would: MainActivity first, then each screen from the intent that the
 * previous one started, with the stand-in server behind config.url.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {

    /**
     * Protected so tests can build request URLs from its configUrl.
     */
    protected StandInServer server;

    /**
     * Maps each activity to the controller that created it; an activity not made through start is
     * absent, and comeBack on it would fail with a NullPointerException.
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<Activity, ActivityController<?>>();

    @Before
    public void startServer() throws Exception {
        // The server is given the app's own version code, so by default the config it serves
        // matches the installed version.
        server = new StandInServer(String.valueOf(AppHelper.getVersionCode(RuntimeEnvironment.getApplication())));
        // Set before any screen is launched, so launches within this test see this server's URL.
        System.setProperty("config.url", server.configUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Launches the app from its start screen. */
    protected MainActivity launch() {
        return start(Robolectric.buildActivity(MainActivity.class));
    }

    private <T extends Activity> T start(ActivityController<T> controller) {
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // already on screen.
        controllers.put(controller.get(), controller.setup());
        return controller.get();
    }

    /** Leaves the screen and comes back to it. */
    protected void comeBack(Activity activity) {
        // Replays leaving and returning in lifecycle order, which fires onResume and so the
        // screen's onRefresh again.
        controllers.get(activity).pause().stop().restart().start().resume();
    }

    /** Accepts the terms and returns the main screen, its config fetched and its prompt closed. */
    protected ZhuckActivity openMainScreen() {
        MainActivity main = launch();
        click(main, "开始");
        ZhuckActivity zhuck = follow(main);
        // The config arrives on a background thread, so the test waits until it is stored under
        // the JSON key.
        waitFor(() -> AppHelper.hasKey("JSON"));
        // A prompt may be showing on entry; its negative button closes it without starting another
        // screen, so later clicks reach the main screen.
        if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        }
        return zhuck;
    }

    /** Creates, starts and resumes the screen that the activity started last. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from) {
        // Consumes one started intent from the shadow, so the same start cannot be followed twice.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            // The class comes from the intent's component, set by openPage through setClass, and
            // the intent is passed on so the new screen receives its text extra.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return start(Robolectric.buildActivity(type, intent));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the text and translates it, following to the result screen. */
    protected FanyjgActivity translate(ZhuckActivity zhuck, String text) {
        zhuck.inputEdit.setText2(text);
        click(zhuck, "翻译");
        // The first screen started is a JiazymActivity; once it finishes itself, the screen it
        // started is the result.
        JiazymActivity translating = follow(zhuck);
        waitFor(() -> translating.isFinishing());
        return follow(translating);
    }

    /** Runs the main thread until the condition holds, for answers from the network. */
    protected void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, because network answers come from real threads rather
        // than from the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Advancing the looper delivers posted results such as HttpUtil's Delivery, while the
            // sleep gives the request thread real time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void click(Activity activity, String text) {
        View view = find(activity, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        // Runs the tasks the click posted before the test inspects toasts, dialogs or started
        // screens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected View find(Activity activity, String text) {
        for (View view : views(activity.getWindow().getDecorView())) {
            // Matches the whole label exactly, trailing spaces and arrows included; the first
            // match in depth-first order wins.
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    /**
     * Root first, then each child's subtree in child order.
     */
    protected List<View> views(View root) {
        List<View> all = new ArrayList<View>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /** Checks that the clock shows the time again after one tick of its timer. */
    protected void assertTicks(TextViewWrapper clock) {
        // A placeholder no tick could produce, so a time in two-digit hour and minute form proves
        // a tick ran within the next second.
        clock.setText2("--:--");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(clock.getText2(), clock.getText2().matches("\\d\\d:\\d\\d"));
    }

    /** Checks that the clock stops while the screen is left, and ticks again on return. */
    protected void assertStopsWhileAway(Activity activity, TextViewWrapper clock) {
        // Pausing and stopping must cancel the clock's timer, which the two-second idle then
        // proves by leaving the placeholder untouched.
        ActivityController<?> controller = controllers.get(activity).pause().stop();
        clock.setText2("--:--");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("--:--", clock.getText2());
        // Returning must start the timer again, which the tick check that follows verifies.
        controller.restart().start().resume();
        assertTicks(clock);
    }

    protected List<ImageView> images(Activity activity) {
        List<ImageView> images = new ArrayList<ImageView>();
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof ImageView) {
                images.add((ImageView) view);
            }
        }
        return images;
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reads the QR code that an image view shows. */
    protected String decodeQr(ImageView image) throws Exception {
        // Assumes the view holds a BitmapDrawable; any other drawable fails with a
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // Throws a zxing exception when no code can be read from the pixels, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
