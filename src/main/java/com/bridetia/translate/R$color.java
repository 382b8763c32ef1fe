package com.bridetia.translate;

/**
 * Compile-time constants, so javac copies these values into every caller.
 */
public final class R$color
{
    public static final int colorPrimary = 0x7f010001;
    public static final int colorPrimaryDark = 0x7f010002;
    public static final int colorAccent = 0x7f010000;
}
