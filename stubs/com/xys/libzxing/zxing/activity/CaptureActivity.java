/*
 * Stand-in for the QR scanning screen of the libzxing library, which no package registry serves.
 * The app only names it in an Intent and never starts it, so it is a plain Activity.
 */
package com.xys.libzxing.zxing.activity;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
