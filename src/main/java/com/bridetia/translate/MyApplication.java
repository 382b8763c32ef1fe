/*
 * Declares the app's Application subclass, adding nothing to BaseApplication.
 */
package com.bridetia.translate;

public class MyApplication extends BaseApplication
{
}
