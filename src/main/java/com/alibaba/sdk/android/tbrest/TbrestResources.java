/*
 * Holds integer resource identifiers as static fields, grouped into nested holder classes with one
 * holder per resource kind. Each holder has a private constructor, so none is instantiated. Code
 * reads a field to get an identifier. The styleable holder also pairs int arrays of attribute
 * identifiers with index constants, where each constant names a slot in its array. An attribute's
 * value is therefore found through its constant, not by scanning the array.
 */
package com.alibaba.sdk.android.tbrest;

/**
 * Final with a private constructor, so the class serves only as a namespace for its nested
 * holders.
 */
public final class TbrestResources {

    private TbrestResources() {
    }

    /**
     * Attribute identifiers. Several of these numbers appear again inside the styleable arrays
     * below, so the two places stay consistent only if they are changed together.
     */
    public static final class attr {

        private attr() {
        }

        /**
         * The same value is slot 3 of styleable.ColorStateListItem, the slot that
         * ColorStateListItem_alpha names.
         */
        public static int alpha = 0x7f040031;
        /**
         * Matches slot 5 of styleable.FontFamilyFont, the slot named by FontFamilyFont_font.
         */
        public static int font = 0x7f040216;
        /**
         * Matches slot 0 of styleable.FontFamily, the slot named by
         * FontFamily_fontProviderAuthority.
         */
        public static int fontProviderAuthority = 0x7f040218;
        public static int fontProviderCerts = 0x7f040219;
        public static int fontProviderFetchStrategy = 0x7f04021b;
        public static int fontProviderFetchTimeout = 0x7f04021c;
        public static int fontProviderPackage = 0x7f04021d;
        public static int fontProviderQuery = 0x7f04021e;
        public static int fontStyle = 0x7f040220;
        public static int fontVariationSettings = 0x7f040221;
        public static int fontWeight = 0x7f040222;
        /**
         * Matches the last entry of styleable.FontFamilyFont, slot 9, named by
         * FontFamilyFont_ttcIndex.
         */
        public static int ttcIndex = 0x7f040536;
    }

    /**
     * Each holder below follows the same pattern as attr: a private constructor and plain int
     * fields that are looked up by name.
     */
    public static final class bool {

        private bool() {
        }

        public static int tbrest_test = 0x7f050006;
    }

    public static final class color {

        private color() {
        }

        public static int notification_action_color_filter = 0x7f060335;
        public static int notification_icon_bg_color = 0x7f060336;
        public static int ripple_material_light = 0x7f06034c;
        public static int secondary_text_default_material_light = 0x7f06034e;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 0x7f07005c;
        public static int compat_button_inset_vertical_material = 0x7f07005d;
        public static int compat_button_padding_horizontal_material = 0x7f07005e;
        public static int compat_button_padding_vertical_material = 0x7f07005f;
        public static int compat_control_corner_material = 0x7f070060;
        public static int compat_notification_large_icon_max_height = 0x7f070061;
        public static int compat_notification_large_icon_max_width = 0x7f070062;
        public static int notification_action_icon_size = 0x7f070325;
        public static int notification_action_text_size = 0x7f070326;
        public static int notification_big_circle_margin = 0x7f070327;
        public static int notification_content_margin_start = 0x7f070328;
        public static int notification_large_icon_height = 0x7f070329;
        public static int notification_large_icon_width = 0x7f07032a;
        public static int notification_main_column_padding_top = 0x7f07032b;
        public static int notification_media_narrow_margin = 0x7f07032c;
        public static int notification_right_icon_size = 0x7f07032d;
        public static int notification_right_side_padding_top = 0x7f07032e;
        public static int notification_small_icon_background_padding = 0x7f07032f;
        public static int notification_small_icon_size_as_large = 0x7f070330;
        public static int notification_subtext_size = 0x7f070331;
        public static int notification_top_pad = 0x7f070332;
        public static int notification_top_pad_large_text = 0x7f070333;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int notification_action_background = 0x7f08013f;
        public static int notification_bg = 0x7f080140;
        public static int notification_bg_low = 0x7f080141;
        public static int notification_bg_low_normal = 0x7f080142;
        public static int notification_bg_low_pressed = 0x7f080143;
        public static int notification_bg_normal = 0x7f080144;
        public static int notification_bg_normal_pressed = 0x7f080145;
        public static int notification_icon_background = 0x7f080146;
        public static int notification_template_icon_bg = 0x7f080148;
        public static int notification_template_icon_low_bg = 0x7f080149;
        public static int notification_tile_bg = 0x7f08014a;
        public static int notify_panel_notification_icon_bg = 0x7f08014b;
    }

    /**
     * View identifiers. Short names such as text and time are qualified by the holder, as in
     * id.text or id.time.
     */
    public static final class id {

        private id() {
        }

        public static int action_container = 0x7f09003e;
        public static int action_divider = 0x7f090040;
        public static int action_image = 0x7f090041;
        public static int action_text = 0x7f090049;
        public static int actions = 0x7f09004a;
        public static int async = 0x7f090063;
        public static int blocking = 0x7f090075;
        public static int chronometer = 0x7f0900cb;
        public static int forever = 0x7f09015b;
        public static int icon = 0x7f090177;
        public static int icon_group = 0x7f090178;
        public static int info = 0x7f090187;
        public static int italic = 0x7f09018b;
        public static int line1 = 0x7f0901b4;
        public static int line3 = 0x7f0901b5;
        public static int normal = 0x7f090225;
        public static int notification_background = 0x7f090227;
        public static int notification_main_column = 0x7f090228;
        public static int notification_main_column_container = 0x7f090229;
        public static int right_icon = 0x7f09027f;
        public static int right_side = 0x7f090281;
        public static int tag_transition_group = 0x7f0902f9;
        public static int tag_unhandled_key_event_manager = 0x7f0902fa;
        public static int tag_unhandled_key_listeners = 0x7f0902fb;
        public static int text = 0x7f0902fd;
        public static int text2 = 0x7f0902fe;
        public static int time = 0x7f090311;
        public static int title = 0x7f090312;
    }

    public static final class integer {

        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 0x7f0a0045;
    }

    public static final class layout {

        private layout() {
        }

        public static int notification_action = 0x7f0c00ca;
        public static int notification_action_tombstone = 0x7f0c00cb;
        public static int notification_template_custom_big = 0x7f0c00d2;
        public static int notification_template_icon_group = 0x7f0c00d3;
        public static int notification_template_part_chronometer = 0x7f0c00d7;
        public static int notification_template_part_time = 0x7f0c00d8;
    }

    public static final class string {

        private string() {
        }

        public static int status_bar_notification_info_overflow = 0x7f1301dd;
    }

    public static final class style {

        private style() {
        }

        public static int TextAppearance_Compat_Notification = 0x7f1401d2;
        public static int TextAppearance_Compat_Notification_Info = 0x7f1401d3;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f1401d5;
        public static int TextAppearance_Compat_Notification_Time = 0x7f1401d8;
        public static int TextAppearance_Compat_Notification_Title = 0x7f1401da;
        public static int Widget_Compat_NotificationActionContainer = 0x7f140347;
        public static int Widget_Compat_NotificationActionText = 0x7f140348;
    }

    /**
     * Each int array lists attribute identifiers, and the int constants after it are zero-based
     * positions in one array, named ArrayName_attribute. Every index here falls inside its array.
     * The largest index is 4 for the five-entry ColorStateListItem, 7 for the eight-entry
     * FontFamily, 9 for the ten-entry FontFamilyFont, 11 for the twelve-entry GradientColor and 1
     * for the two-entry GradientColorItem.
     */
    public static final class styleable {

        private styleable() {
        }

        /**
         * Five entries. ColorStateListItem_android_color is 0, so that attribute's value sits in
         * the first slot.
         */
        public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040031, 0x7f040293 };
        /**
         * ColorStateListItem_alpha and ColorStateListItem_android_alpha name different slots, 3
         * and 1, so the two constants are not interchangeable.
         */
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        /**
         * Names the last slot, 0x7f040293, which has no matching field in attr.
         */
        public static int ColorStateListItem_lStar = 0x00000004;
        /**
         * Eight entries, indexed by the FontFamily_ constants further down, which use 0 through 7
         * once each.
         */
        public static int[] FontFamily = { 0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04021f };
        /**
         * These FontFamilyFont_android_ indexes belong to the FontFamilyFont array declared after
         * them. Field order does not matter to Java; the name prefix is what ties an index to its
         * array.
         */
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        /**
         * Ten entries. Slots 0 to 4 are named by the FontFamilyFont_android_ constants and slots 5
         * to 9 by the unprefixed ones. For example, FontFamilyFont_fontWeight = 8 picks
         * 0x7f040222, the same value as attr.fontWeight.
         */
        public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040216, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f040536 };
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        /**
         * Slots 2 and 7 of FontFamily, named by FontFamily_fontProviderFallbackQuery and
         * FontFamily_fontProviderSystemFontFamily, have no matching field in attr.
         */
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        /**
         * Twelve entries. The GradientColor_ constants use each index from 0 to 11 exactly once,
         * but not in declaration order, so look an attribute up by its constant; for example,
         * GradientColor_android_centerColor = 7.
         */
        public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        /**
         * These two index the GradientColorItem array declared at the end of the holder: color at
         * 0 and offset at 1.
         */
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        /**
         * Two entries, the last array in the holder, indexed by GradientColorItem_android_color
         * and GradientColorItem_android_offset.
         */
        public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };
    }
}
