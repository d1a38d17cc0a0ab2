package com.lt.sdk.basic;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int base_background_black = 0x7f050023;
        public static int base_background_white = 0x7f050024;
        public static int floating_close_btn_blue = 0x7f050056;

        public static int privacy_window_content_background_grey = 0x7f0500f1;
        public static int privacy_window_title_background_black = 0x7f0500f2;
    }

    public static final class id {
        private id() {}
        public static int layLeft = 0x7f0801bb;
        public static int layRight = 0x7f0801bc;
        public static int txtContent = 0x7f08055a;
        public static int txtPrivacyTips = 0x7f08055b;
        public static int txtTitle = 0x7f08055c;
        public static int icon = 0x7f080186;
        public static int logo = 0x7f0801dd;
        public static int close_item = 0x7f0800ad;
        public static int back_item = 0x7f08005f;
        public static int privacy_protocol_webview = 0x7f08033b;
        public static int privacy_protocol_webview_content_title = 0x7f08033e;
        public static int privacy_protocol_webview_content_back = 0x7f08033c;
        public static int privacy_protocol_webview_content_no_net = 0x7f08033d;
        public static int privacy_dialog_content_text = 0x7f080339;
        public static int privacy_dialog_refuse = 0x7f08033a;
        public static int privacy_dialog_agree = 0x7f080338;
        public static int rt_age_content = 0x7f0803b2;
        public static int btnClose = 0x7f080094;
        public static int game_splash_img = 0x7f080116;
        public static int game_splash_layout = 0x7f080117;
    }

    public static final class drawable {
        private drawable() {}
        public static int floating_bg_dark_grey = 0x7f070089;
        public static int floating_right_bg_grey_black = 0x7f07008f;
        public static int floating_logo_bg_grey_white = 0x7f07008e;
        public static int floating_logo = 0x7f07008d;
        public static int floating_close_btn_bg = 0x7f07008b;
        public static int floating_content_bg_grey_black = 0x7f07008c;
        public static int floating_close = 0x7f07008a;
        public static int game_splash = 0x7f070091;
        public static int btn_bg_slight_blue = 0x7f070061;
        public static int btn_bg_blue = 0x7f07005f;
        public static int btn_bg_red = 0x7f070060;

        public static int privacy_content_back = 0x7f0701d1;
        public static int privacy_window_content_bg_grey_white = 0x7f0701d2;
    }

    public static final class string {
        private string() {}
        public static int floating_window_btn_close = 0x7f0e0058;
        public static int floating_window_title_relevant_news = 0x7f0e005a;
        public static int floating_window_content = 0x7f0e0059;
        public static int floating_more_news = 0x7f0e0057;
        public static int privacy_dialog_title_yhxy = 0x7f0e012f;
        public static int privacy_dialog_title_yxzc = 0x7f0e0130;
        public static int privacy_protocol_webview_content = 0x7f0e0131;
        public static int privacy_protocol_webview_title = 0x7f0e0132;
        public static int privacy_window_btn_agree = 0x7f0e0133;
        public static int privacy_window_btn_refuse = 0x7f0e0134;
        public static int privacy_window_exit_tip = 0x7f0e0135;
        public static int privacy_window_text_1 = 0x7f0e0136;
        public static int privacy_window_text_2 = 0x7f0e0137;
        public static int privacy_window_title = 0x7f0e0138;
        public static int exit_press_again_tip = 0x7f0e0050;
    }

    public static final class layout {
        private layout() {}
        public static int floating_left_layout = 0x7f0b0033;
        public static int floating_logo_layout = 0x7f0b0034;
        public static int floating_right_layout = 0x7f0b0035;
        public static int floating_window_layout = 0x7f0b0036;
        public static int privacy_dialog_blue_layout = 0x7f0b0119;
        public static int privacy_dialog_red_layout = 0x7f0b011a;
        public static int privacy_protocol_webview_content_layout = 0x7f0b011b;
        public static int privacy_protocol_webview_layout = 0x7f0b011c;
        public static int game_splash_layout = 0x7f0b0037;
    }

    public static final class style {
        private style() {}

        public static int dialog_with_alpha = 0x7f0f0184;
    }
}
