package com.bridetia.translate;

public final class R {

    /**
     * Compile-time constants, so javac copies these values into every caller.
     */
    public static final class color
    {
        public static final int colorPrimary = 0x7f010001;
        public static final int colorPrimaryDark = 0x7f010002;
        public static final int colorAccent = 0x7f010000;
    }

    public static final class drawable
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

    public static final class id
    {
        /**
         * Constant ids, inlined wherever they are used. They are separate from the small ids such as 1
         * to 17 that the buildContent methods assign in code.
         */
        public static final int capture_bottom = 0x7f030000;
        public static final int capture_container = 0x7f030001;
        public static final int capture_crop_view = 0x7f030002;
        public static final int capture_mask_bottom = 0x7f030003;
        public static final int capture_mask_left = 0x7f030004;
        public static final int capture_mask_right = 0x7f030005;
        public static final int capture_mask_top = 0x7f030006;
        public static final int capture_preview = 0x7f030007;
        public static final int capture_scan_line = 0x7f030008;
        public static final int decode = 0x7f030009;
        public static final int decode_failed = 0x7f03000a;
        public static final int decode_succeeded = 0x7f03000b;
        public static final int light_button = 0x7f03000c;
        public static final int quit = 0x7f03000d;
        public static final int restart_preview = 0x7f03000e;
        public static final int return_scan_result = 0x7f03000f;
    }

    public static final class layout
    {
        /**
         * Written in decimal, unlike the hex ids in the other R classes.
         */
        public static final int activity_capture =2130968576;
    }

    public static final class string
    {
        /**
         * Compile-time constants; every user holds its own copy of the value.
         */
        public static final int app_name = 0x7f050000;
        public static final int zxing_bar_name = 0x7f050001;
    }

    public static final class style
    {
        /**
         * Inlined at compile time like the other R constants here.
         */
        public static final int AppTheme =2131099648;
    }
}
