package com.ralteza.androidtv;

public final class R {
    private R() {}

    public static final class anim {
        public static final int arrow_howto = 2130771980;

        private anim() {}
    }

    public static final class color {
        public static final int accent = 2131099673;
        public static final int background = 2131099678;
        public static final int background_gradient_end = 2131099681;
        public static final int background_gradient_start = 2131099682;
        public static final int background_secondary = 2131099685;
        public static final int bg_player_selector_cl = 2131099687;
        public static final int bg_player_selector_st = 2131099688;
        public static final int darkSecondary = 2131099740;
        public static final int highlightSecondary = 2131099794;
        public static final int lightSecondary = 2131099850;
        public static final int now_color = 2131100532;
        public static final int onBackground = 2131100533;
        public static final int onSecondary = 2131100534;
        public static final int primary = 2131100536;
        public static final int secondary = 2131100547;
        public static final int selector30 = 2131100552;
        public static final int selector80 = 2131100553;
        public static final int surface = 2131100558;
        public static final int tint_epg_button = 2131100565;
        public static final int true_color = 2131100569;
        public static final int tv__item_color = 2131100570;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;
        public static final int controller_icon_size = 2131165340;
        public static final int crash_info_button_width = 2131165344;
        public static final int default_margin = 2131165346;
        public static final int default_margin_half = 2131165347;
        public static final int default_padding = 2131165348;
        public static final int default_padding_half = 2131165349;
        public static final int epg_day_tab_height = 2131165404;
        public static final int epg_now_label_text_size = 2131165405;
        public static final int large = 2131165460;
        public static final int large_36 = 2131165461;
        public static final int large_56 = 2131165462;
        public static final int mid_28 = 2131166134;
        public static final int mid_30 = 2131166135;
        public static final int player_channel_logo_with_program = 2131166373;
        public static final int player_live_button_radius = 2131166374;
        public static final int player_live_text_padding = 2131166375;
        public static final int player_live_text_size = 2131166376;
        public static final int row_item_radius = 2131166383;
        public static final int row_item_stroke = 2131166384;
        public static final int row_item_text_size_medium = 2131166385;
        public static final int small_4 = 2131166408;
        public static final int standard = 2131166417;

        private dimen() {}
    }

    public static final class drawable {
        public static final int banner = 2131230901;
        public static final int bg_item_episode = 2131230902;
        public static final int bg_item_episode_focused = 2131230903;
        public static final int bg_item_episode_focused_disabled = 2131230904;
        public static final int bg_item_row_default = 2131230905;
        public static final int bg_item_row_selected_active = 2131230906;
        public static final int bg_live_button = 2131230907;
        public static final int bg_live_button_active = 2131230908;
        public static final int bg_live_button_active_focused = 2131230909;
        public static final int bg_menu_button = 2131230910;
        public static final int bg_player_selector_btn = 2131230911;
        public static final int bg_player_title = 2131230912;
        public static final int bg_tab_focused = 2131230913;
        public static final int bg_tab_selector = 2131230914;
        public static final int bg_tv_program = 2131230915;
        public static final int ic_audio = 2131231104;
        public static final int ic_list = 2131231179;
        public static final int ic_next_channel = 2131231337;
        public static final int ic_previous_channel = 2131231348;
        public static final int selector_bg_live_button = 2131231680;
        public static final int selector_bg_live_button_active = 2131231681;
        public static final int selector_bg_row_item_active = 2131231682;

        private drawable() {}
    }

    public static final class id {
        public static final int channelName = 2131427510;
        public static final int channel_logo = 2131427511;
        public static final int channel_name = 2131427512;
        public static final int controller_begin_timer = 2131427543;
        public static final int controller_current_timer = 2131427544;
        public static final int controller_end_timer = 2131427545;
        public static final int controller_live_button = 2131427546;
        public static final int day_tab_frame = 2131427563;
        public static final int days_tabs_rv = 2131427564;
        public static final int episode_fl = 2131427625;
        public static final int exo_program = 2131427668;
        public static final int exo_settings = 2131427674;
        public static final int favorite = 2131427692;
        public static final int loader = 2131427836;
        public static final int loading = 2131427837;
        public static final int logo = 2131427840;
        public static final int next_channel = 2131427994;
        public static final int next_label = 2131427995;
        public static final int next_program_name = 2131427996;
        public static final int next_program_view = 2131427997;
        public static final int now_label = 2131428006;
        public static final int now_playing_label = 2131428007;
        public static final int now_program_name = 2131428008;
        public static final int now_program_view = 2131428009;
        public static final int prev_channel = 2131428057;
        public static final int program_vp = 2131428058;
        public static final int progress_label = 2131428062;
        public static final int rv_day_episodes = 2131428081;
        public static final int tvDate = 2131428232;
        public static final int tvIcon = 2131428233;
        public static final int tvProgramName = 2131428234;
        public static final int tvTime = 2131428235;
        public static final int tvTitle = 2131428236;
        public static final int tv_episode_name = 2131428237;
        public static final int tv_time = 2131428238;

        private id() {}
    }

    public static final class layout {
        public static final int activity_loading = 2131623964;
        public static final int fragment_day_program = 2131624001;
        public static final int fragment_tv_program = 2131624003;
        public static final int item_daily_tv_program = 2131624007;
        public static final int item_day_tab = 2131624008;
        public static final int item_episode = 2131624009;
        public static final int item_tv_program = 2131624010;
        public static final int view_controller = 2131624181;
        public static final int view_player = 2131624182;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131951673;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951772;
        public static final int controller_live_label = 2131951798;
        public static final int controller_next_label = 2131951799;
        public static final int controller_now_label = 2131951800;
        public static final int gcm_defaultSenderId = 2131951900;
        public static final int google_api_key = 2131951901;
        public static final int google_app_id = 2131951902;
        public static final int google_crash_reporting_api_key = 2131951903;
        public static final int google_storage_bucket = 2131951904;
        public static final int image_loading = 2131951912;
        public static final int image_logo = 2131951913;
        public static final int not_defined = 2131952173;
        public static final int project_id = 2131952227;
        public static final int today_label = 2131952292;

        private string() {}
    }

    public static final class style {
        public static final int Theme_Smarttvandroidtv = 2132017925;
        public static final int Theme_Smarttvandroidtv_Controller_EpgButton = 2132017926;
        public static final int Theme_Smarttvandroidtv_Controller_LiveButton = 2132017927;
        public static final int Theme_Smarttvandroidtv_Translucent = 2132017928;

        private style() {}
    }
}
