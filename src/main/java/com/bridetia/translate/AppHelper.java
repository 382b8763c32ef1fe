/*
 * Static helpers shared by the screens: preference reads and writes through the static prefs and
 * prefsEditor, text conversions, a clock formatter and a rounded ripple background. The list
 * screens escape each visible item with toUnicodeEscapes to form a store key, and turn stored
 * values back with fromUnicodeEscapes. prefs and prefsEditor are declared here without a value, so
 * they must be assigned before any preference helper runs. An instance also acts as a
 * StringCallback that writes a result into its activity's placeholderView.
 */
package com.bridetia.translate;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppHelper implements StringCallback {
    private FanxfyjgActivity activity;
    static SharedPreferences prefs;
    /**
     * Each save helper puts its value and commits through this one editor;
     * HistoryClearConfirmListener also uses it directly to remove a key.
     */
    static SharedPreferences.Editor prefsEditor;

    AppHelper(FanxfyjgActivity activity) {
        this.activity = activity;
    }

    /**
     * Looks up this app's own package; if that throws NameNotFoundException, the stack trace is
     * printed and 0 is returned.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * String.valueOf is the fallback, so null gives "null" and other objects use toString. A
     * Throwable yields its full stack trace, and an Object[] goes through deepToString, so new
     * Object[]{1, new int[]{2}} gives "[1, [2]]".
     */
    public static String toText(Object data) {
        String result = String.valueOf(data);
        if (data instanceof String) {
            result = (String) data;
        } else if (data instanceof Throwable) {
            Throwable e = (Throwable) data;
            StringWriter w = new StringWriter();
            e.printStackTrace(new PrintWriter(w));
            result = w.toString();
        } else if (data instanceof Object[]) {
            result = Arrays.deepToString((Object[]) data);
        }
        return result;
    }

    public static String replaceLiteral(String input, String regex, String replacement) {
        // An empty input or an empty search string returns an empty string, not the input
        // unchanged.
        if ("".equals(regex) || "".equals(input)) {
            return "";
        } else {
            // The \Q...\E quoting makes the search text match literally: replaceLiteral("a.b",
            // ".", "-") gives "a-b", not "---". The replacement is still parsed by replaceAll, so
            // $ and backslash in it keep their special meaning.
            return input.replaceAll("\\Q" + regex + "\\E", replacement);
        }
    }

    public static void setRippleBackground(ViewWrapper button, String defaultColor, String rippleColor) {

        int intDefaultColor = Color.parseColor(defaultColor);
        int intRippleColor = Color.parseColor(rippleColor);

        // States are matched top to bottom, and the empty set at the end matches anything.
        // Pressed, focused and activated therefore get the ripple color, and every other state
        // gets the default.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_activated},
                new int[]{},
        };

        int[] colors = new int[]{
                intRippleColor,
                intRippleColor,
                intRippleColor,
                intDefaultColor
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        float[] innerRadii = new float[]{
                15, 15, 15, 15, 15, 15, 15, 15
        };

        RoundRectShape roundRectShape = new RoundRectShape(innerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setShape(roundRectShape);
        shapeDrawable.getPaint().setColor(intDefaultColor);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        // The mask has the same rounded shape, so the ripple stays inside the rounded outline.
        ShapeDrawable maskShapeDrawable = new ShapeDrawable();
        maskShapeDrawable.setShape(roundRectShape);
        maskShapeDrawable.getPaint().setColor(intDefaultColor);
        maskShapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        //波纹效果
        RippleDrawable rippleDrawable = new RippleDrawable(
                colorStateList,
                maskShapeDrawable,
                shapeDrawable
        );
        button.getView().setBackground(rippleDrawable);
    }

    public static boolean saveString(String key, String value) {
        prefsEditor.putString(key, value);
        return prefsEditor.commit();
    }

    public static boolean saveBoolean(String key, boolean value) {
        prefsEditor.putBoolean(key, value);
        return prefsEditor.commit();
    }

    public static boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * A new SimpleDateFormat in the default locale and time zone is built on each call, and the
     * current millis are formatted as a Number. With "HH:mm", 2:05 pm gives "14:05".
     */
    public static String formatCurrentTime(String format) {
        return new SimpleDateFormat(format).format(System.currentTimeMillis());
    }

    /**
     * Every UTF-16 char is escaped, ASCII included, with lowercase hex, so "A中" becomes
     * backslash-u0041 backslash-u4e2d. The list screens use this form as the key into their
     * stores.
     */
    public static String toUnicodeEscapes(String text) {
        char[] utfBytes = text.toCharArray();
        String unicodeBytes = "";
        for (int i = 0; i < utfBytes.length; i++) {
            String hexB = Integer.toHexString(utfBytes[i]);
            // 补足四位十六进制，与 fromUnicodeEscapes 对应
            while (hexB.length() < 4) {
                hexB = "0" + hexB;
            }
            unicodeBytes += "\\u" + hexB;
        }
        return unicodeBytes;
    }

    /**
     * Finds each backslash-u escape with four hex digits of either case in the original text, then
     * replaces every occurrence of it in the result. The escaped form of "A" followed by b gives
     * "Ab"; text without escapes comes back unchanged.
     */
    public static String fromUnicodeEscapes(String text) {
        String result = text;
        Matcher matcher = Pattern.compile("(\\\\u(\\p{XDigit}{4}))").matcher(text);
        while (matcher.find()) {
            char ch = (char) Integer.parseInt(matcher.group(2), 16);
            result = result.replace(matcher.group(1), String.valueOf(ch));
        }
        return result;
    }

    @Override
    public final void onResult(String output) {
        // The saved 翻译内容 value is appended below the result; if that key was never saved,
        // getString yields an empty string after the label.
        activity.placeholderView.setText2(output + "\n\n原输入内容:\n" + getString("翻译内容"));
    }
}
