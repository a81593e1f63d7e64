package com.lorleto.antimonitoring;

public final class R {
    private R() {}

    public static final class anim {
        public static final int date_dialog_hide_anim = 2130771992;

        public static final int date_dialog_show_anim = 2130771993;

        public static final int push_bottom_in = 2130772002;

        public static final int push_bottom_out = 2130772003;

        public static final int push_top_in = 2130772004;

        public static final int push_top_out = 2130772005;

        private anim() {}
    }

    public static final class color {
        public static final int about_us_top_color = 2131034137;

        public static final int black = 2131034146;

        public static final int check_result_top_color = 2131034159;

        public static final int purple_200 = 2131034304;

        public static final int purple_500 = 2131034305;

        public static final int purple_700 = 2131034306;

        public static final int red = 2131034308;

        public static final int teal_200 = 2131034321;

        public static final int teal_700 = 2131034322;

        public static final int transparent = 2131034327;

        public static final int white = 2131034336;

        private color() {}
    }

    public static final class drawable {
        public static final int about_us_icon = 2131165269;

        public static final int black_back_icon = 2131165272;

        public static final int fenxi_icon = 2131165286;

        public static final int home_bg = 2131165287;

        public static final int home_vip = 2131165288;

        public static final int ic_launcher_background = 2131165291;

        public static final int jiancebaogao = 2131165296;

        public static final int jianting = 2131165297;

        public static final int jiantingpingbi = 2131165298;

        public static final int munual_check_bg = 2131165319;

        public static final int round_corner_9_white = 2131165333;

        public static final int set_icon = 2131165334;

        public static final int shoudongjiance = 2131165335;

        public static final int white_back_icon = 2131165358;

        public static final int white_logo = 2131165359;

        public static final int yellow_vip_icon = 2131165360;

        public static final int zhuyi_icon = 2131165361;

        private drawable() {}
    }

    public static final class id {
        public static final int about_us_hint = 2131230734;

        public static final int about_us_icon = 2131230735;

        public static final int about_us_layout = 2131230736;

        public static final int about_us_name = 2131230737;

        public static final int about_us_version = 2131230738;

        public static final int bao_gao_icon = 2131230812;

        public static final int bao_gao_layout = 2131230813;

        public static final int bao_gao_title = 2131230814;

        public static final int bottom_hint_1 = 2131230822;

        public static final int bottom_hint_2 = 2131230823;

        public static final int cancellation_hint = 2131230832;

        public static final int cancellation_layout = 2131230833;

        public static final int check_desc = 2131230840;

        public static final int check_result = 2131230841;

        public static final int check_time = 2131230842;

        public static final int content = 2131230862;

        public static final int desc = 2131230882;

        public static final int desc_content = 2131230883;

        public static final int device_num_hint = 2131230889;

        public static final int hint_line = 2131230946;

        public static final int hint_tv1 = 2131230947;

        public static final int hint_tv2 = 2131230948;

        public static final int image = 2131230958;

        public static final int iv_error = 2131230975;

        public static final int jianting_icon = 2131230977;

        public static final int left_but = 2131230984;

        public static final int line = 2131230986;

        public static final int line2 = 2131230988;

        public static final int line_1 = 2131230990;

        public static final int line_2 = 2131230991;

        public static final int line_3 = 2131230992;

        public static final int mCommonBack = 2131230998;

        public static final int mCommonRightTitle = 2131230999;

        public static final int mCommonTitle = 2131231000;

        public static final int no = 2131231066;

        public static final int open_but = 2131231079;

        public static final int ping_bi_icon = 2131231096;

        public static final int ping_bi_layout = 2131231097;

        public static final int ping_bi_title = 2131231098;

        public static final int progress_bar = 2131231102;

        public static final int right_but = 2131231111;

        public static final int root_layout = 2131231114;

        public static final int set_but = 2131231140;

        public static final int shou_dong_icon = 2131231144;

        public static final int shou_dong_layout = 2131231145;

        public static final int shou_dong_title = 2131231146;

        public static final int splash_container = 2131231161;

        public static final int status_bar_layout = 2131231178;

        public static final int title = 2131231220;

        public static final int tv_error = 2131231254;

        public static final int tv_msg = 2131231256;

        public static final int white_logo = 2131231273;

        public static final int xieyi_but = 2131231281;

        public static final int yes = 2131231282;

        public static final int yinsi_but = 2131231283;

        public static final int zhuyi_icon = 2131231285;

        private id() {}
    }

    public static final class layout {
        public static final int activity_about_us = 2131427356;

        public static final int activity_check_report = 2131427357;

        public static final int activity_check_result = 2131427358;

        public static final int activity_h5 = 2131427359;

        public static final int activity_jian_ting_ping_bi = 2131427360;

        public static final int activity_main = 2131427361;

        public static final int activity_manual_check = 2131427362;

        public static final int activity_reward_video = 2131427363;

        public static final int activity_setting = 2131427364;

        public static final int activity_splash = 2131427365;

        public static final int dialog_loading_layout = 2131427382;

        public static final int dialog_privacy_policy = 2131427383;

        public static final int dialog_remind = 2131427384;

        public static final int layout_state_empty = 2131427385;

        public static final int layout_state_error = 2131427386;

        public static final int layout_state_loading = 2131427387;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;

        public static final int ic_launcher_round = 2131558401;

        public static final int logo_icon = 2131558402;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131689500;

        public static final int vip_dialog_content = 2131689627;

        private string() {}
    }

    public static final class style {
        public static final int AnimDown = 2131755011;

        public static final int AnimUp = 2131755012;

        public static final int MultiStateView = 2131755252;

        public static final int TabLayoutTextStyle = 2131755305;

        public static final int Theme_AntiListening = 2131755401;

        public static final int Theme_Dialog_TTDownload = 2131755430;

        public static final int activityDialog = 2131755735;

        public static final int dialog = 2131755736;

        public static final int dialog_anim_style = 2131755737;

        public static final int loadingDialog = 2131755738;

        private style() {}
    }

    public static final class xml {
        public static final int network_config = 2131886080;

        public static final int pangle_file_paths = 2131886081;

        private xml() {}
    }
}
