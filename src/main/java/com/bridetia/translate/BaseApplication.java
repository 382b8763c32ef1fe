/*
 * Empty Application subclass; all behaviour comes from Android's Application class.
 */
package com.bridetia.translate;

import android.app.Application;

public class BaseApplication extends Application {
}
