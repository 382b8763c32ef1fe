/*
 * Tests the history, favourites and language screens reached from the main screen. Each list test
 * fills the list by translating through the local server, checks the clock and row styling, then
 * taps a row to reach the next screen, long-presses to delete through the dialog and checks the
 * stored JSON. Each list test also checks that a screen opened with nothing stored shows a toast
 * and finishes at once. The language test checks that only English can be chosen.
 */
package com.bridetia.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;

import standin.StandInServer;

public class ListsTest extends AppTestBase {

    @Test
    public void historyListsRetranslatesAndDeletes() throws Exception {
        ZhuckActivity zhuck = openMainScreen();
        // One translation gives the history screen a row to list.
        translate(zhuck, "你好");
        click(zhuck, "翻译历史记录  >");
        LisjlActivity history = follow(zhuck);
        assertTicks(history.timeView);
        assertStopsWhileAway(history, history.timeView);
        ListView list = history.historyList.getListView();
        // Exactly one row, for the one text translated so far.
        assertEquals(1, list.getCount());
        assertReadableRows(list);

        translate(zhuck, "world");
        // The list reloads only in onRefresh, so the screen must be left and resumed before the
        // new entry appears, and it is added after the older one.
        comeBack(history);
        assertEquals(2, list.getCount());
        assertEquals("world", list.getItemAtPosition(1));

        // Tapping row zero translates its text again, going through the loading screen to a new
        // result.
        list.performItemClick(null, 0, 0);
        JiazymActivity translating = follow(history);
        waitFor(() -> translating.isFinishing());
        FanyjgActivity result = follow(translating);
        // StandInServer.translate gives the expected answer for the same input, so the check needs
        // no fixed strings.
        assertEquals(StandInServer.translate("你好"), result.resultTextView.getText2());

        longPress(list, 0);
        // The positive button deletes only the pressed entry.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("已删除此项", toast());
        assertEquals(1, list.getCount());
        // Stored history keys are the text in unicode-escape form, so the check escapes it the
        // same way.
        assertFalse(new JSONObject(AppHelper.getString("历史记录")).has(AppHelper.toUnicodeEscapes("你好")));

        longPress(list, 0);
        // The neutral button clears the whole history: the stored key is removed and the screen
        // closes.
        press(dialog(), AlertDialog.BUTTON_NEUTRAL);
        assertFalse(AppHelper.hasKey("历史记录"));
        assertTrue(history.isFinishing());

        click(zhuck, "翻译历史记录  >");
        // With no history stored, the screen shows a toast and finishes itself at once.
        LisjlActivity none = follow(zhuck);
        assertEquals("你还没有历史记录", toast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void favouritesListShowDeleteAndHint() throws Exception {
        ZhuckActivity zhuck = openMainScreen();
        // Saves a favourite straight from the result screen that translate returns.
        click(translate(zhuck, "你好"), "添加到收藏夹  >");
        click(zhuck, "收藏夹  >");
        ShoucjActivity favourites = follow(zhuck);
        assertTicks(favourites.timeView);
        assertStopsWhileAway(favourites, favourites.timeView);
        ListView list = favourites.favoriteList.getListView();
        assertEquals("你好", list.getItemAtPosition(0));
        assertReadableRows(list);

        list.performItemClick(null, 0, 0);
        ShoucxxnrActivity content = follow(favourites);
        // The content screen's title is the translation of the tapped favourite.
        assertEquals(StandInServer.translate("你好"), content.titleView.getText2());
        assertTicks(content.timeView);
        assertStopsWhileAway(content, content.timeView);
        click(content, "← 收藏");
        assertTrue(content.isFinishing());

        String hint = "收藏夹里的内容可以离线查看 (点按此处不再提醒)";
        assertTrue(favourites.hintView.getView().isShown());
        // Tapping the hint hides it, and it stays hidden after comeBack reruns onRefresh.
        click(favourites, hint);
        assertFalse(favourites.hintView.getView().isShown());
        comeBack(favourites);
        assertFalse(favourites.hintView.getView().isShown());

        longPress(list, 0);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("已删除此收藏项", toast());
        assertEquals(0, list.getCount());
        // Deleting the last favourite leaves an empty JSON object stored rather than removing the
        // key.
        assertEquals("{}", AppHelper.getString("收藏内容"));
        click(favourites, "← 收藏夹");
        assertTrue(favourites.isFinishing());

        // Removes the stored favourites key outright so the list screen finds nothing and closes.
        AppHelper.prefsEditor.remove("收藏内容").commit();
        click(zhuck, "收藏夹  >");
        ShoucjActivity none = follow(zhuck);
        assertEquals("你还没有收藏内容", toast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void languagesOnlyEnglishIsAvailable() {
        ZhuckActivity zhuck = openMainScreen();
        click(zhuck, "切换语言  >");
        XuanzyyActivity languages = follow(zhuck);
        assertTicks(languages.timeView);
        assertStopsWhileAway(languages, languages.timeView);
        TextView english = (TextView) find(languages, "英语");
        // English is the only entry both selected and enabled; every other language is disabled,
        // unselected and grey.
        assertTrue(english.isSelected());
        assertTrue(english.isEnabled());
        for (String name : new String[] {"日语", "法语", "德语", "西班牙语", "韩语", "印地语", "俄语"}) {
            TextView other = (TextView) find(languages, name);
            assertFalse(name, other.isEnabled());
            assertFalse(name, other.isSelected());
            assertEquals(Color.parseColor("#999999"), other.getCurrentTextColor());
        }
        click(languages, "← 切换语言");
        assertTrue(languages.isFinishing());
    }

    private void longPress(ListView list, int position) {
        // Calls the list's long-click listener directly with a null row view, which the wrapper
        // ignores, using only the position.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    /** Light rows on the black screen, separated by a grey line. */
    private void assertReadableRows(ListView list) {
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        int color = row.getCurrentTextColor();
        // The three channels must sum above 480, an average over 160 each, so row text reads as
        // light.
        assertTrue(Color.red(color) + Color.green(color) + Color.blue(color) > 3 * 160);
        assertEquals(Color.parseColor("#999999"), ((ColorDrawable) list.getDivider()).getColor());
        // A zero height would hide the grey line even with its colour set.
        assertTrue(list.getDividerHeight() > 0);
    }
}
