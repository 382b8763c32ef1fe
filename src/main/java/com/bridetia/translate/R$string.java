package com.bridetia.translate;

public final class R$string
{
    /**
     * Compile-time constants; every user holds its own copy of the value.
     */
    public static final int app_name = 0x7f050000;
    public static final int zxing_bar_name = 0x7f050001;
}
