package com.bridetia.translate;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Screen base class. A screen builds its views in buildContent, wires them in bindListeners and
 * fills them in onRefresh, which runs on every return to the screen.
 */
public class BaseActivity extends Activity {

    /**
     * Receives the text the screen was opened with, before the first onRefresh.
     */
    public StringCallback resultListener;

    /**
     * Runs instead of resultListener when the screen was opened without text.
     */
    public VoidCallback activityListener;

    public ViewWrapper buildContent() {
        return null;
    }

    public void bindListeners() {
    }

    public void onRefresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildContent().getView());
        bindListeners();
        String text = getIntent().getStringExtra("text");
        if (text != null) {
            if (resultListener != null) {
                resultListener.onResult(text);
            }
        } else if (activityListener != null) {
            activityListener.invoke();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * Only the page's class is used: Android creates the screen that is started.
     */
    public final void openPage(BaseActivity page) {
        openPage(page, null);
    }

    public final void openPage(BaseActivity page, String text) {
        AppIntent intent = new AppIntent();
        intent.setClass(this, page.getClass());
        if (text != null) {
            intent.putExtra("text", text);
        }
        startActivity(intent);
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void showDialog(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).show();
    }
}
