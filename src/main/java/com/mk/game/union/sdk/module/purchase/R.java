package com.mk.game.union.sdk.module.purchase;

public final class R {

    private R() {

    }


    public static final class id {

        public static final int monkey_union_btn_agree = 2131034302;
        public static final int monkey_union_btn_reject = 2131034303;
        public static final int monkey_union_iv_back = 2131034304;
        public static final int monkey_union_ll_bottom = 2131034305;
        public static final int monkey_union_tv_agreement_content = 2131034306;
        public static final int monkey_union_tv_tips_content = 2131034307;
        public static final int monkey_union_tv_title = 2131034308;
        public static final int monkey_union_wv_agree = 2131034309;

        private id() {

        }

    }


    public static final class layout {

        public static final int monkey_union_activity_agree = 2131099703;
        public static final int monkey_union_dialog_agreement = 2131099704;
        public static final int monkey_union_dialog_common = 2131099705;

        private layout() {

        }

    }


    public static final class string {

        public static final int monkey_union_string_agreement_tips = 2131230807;
        public static final int monkey_union_string_cancel_account_content = 2131230808;
        public static final int monkey_union_string_permission_content = 2131230809;
        public static final int monkey_union_string_permission_tips = 2131230810;

        private string() {

        }

    }


    public static final class style {

        public static final int monkey_union_style_common_dialog = 2131820926;
        public static final int monkey_union_style_dialog_size = 2131820927;
        public static final int monkey_union_text_style = 2131820928;

        private style() {

        }

    }


    public static final class color {

        public static final int monkey_union_color_black = 2130837620;
        public static final int monkey_union_color_ff5b6066 = 2130837621;
        public static final int monkey_union_color_gray = 2130837622;
        public static final int monkey_union_color_main = 2130837623;
        public static final int monkey_union_color_white = 2130837624;

        private color() {

        }

    }

    public static final class drawable {

        public static final int monkey_union_background = 2130968640;
        public static final int monkey_union_btn_background_main_color = 2130968641;
        public static final int monkey_union_btn_ff5b6066_selector = 2130968642;
        public static final int monkey_union_btn_main_selector = 2130968643;
        public static final int monkey_union_dialog_background = 2130968644;
        public static final int monkey_union_ic_back = 2130968739;
        public static final int monkey_union_icon_close = 2130968748;

        private drawable() {

        }

    }
}
