package com.bridetia.translate;

public final class R$drawable
{
    /**
     * Constant ids inlined by javac; callers need recompiling after changes.
     */
    public static final int icon = 0x7f020000;

    public static final int line = 0x7f020001;

    public static final int shadow = 0x7f020002;

    public static final int zxing_code_bg = 0x7f020003;

    public static final int zxing_line = 0x7f020004;
}
