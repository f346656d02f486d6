package gov.ks.kaohsiungbus.model;

public final class R {
    private R() {}

    public static final class attr {
        public static final int address = 2130968620;
        public static final int name = 2130969440;
        public static final int phoneIcon = 2130969494;
        public static final int phoneNumber = 2130969495;
        public static final int phoneTitle = 2130969496;
        public static final int webIcon = 2130969914;
        public static final int webTitle = 2130969915;
        public static final int webUrl = 2130969916;

        private attr() {}
    }
    public static final class color {
        public static final int accent = 2131099673;
        public static final int aqi0 = 2131099678;
        public static final int aqi1 = 2131099679;
        public static final int aqi2 = 2131099680;
        public static final int aqi3 = 2131099681;
        public static final int aqi4 = 2131099682;
        public static final int aqi5 = 2131099683;
        public static final int aqi6 = 2131099684;
        public static final int colorPrimary = 2131099702;
        public static final int colorPrimaryDark = 2131099703;
        public static final int colorPrimaryLight = 2131099704;
        public static final int colorSecondary = 2131099705;
        public static final int colorSecondaryDark = 2131099706;
        public static final int colorSecondaryLight = 2131099707;
        public static final int estimate_1 = 2131099763;
        public static final int estimate_2 = 2131099764;
        public static final int estimate_3 = 2131099765;
        public static final int estimate_4 = 2131099766;
        public static final int estimate_5 = 2131099767;
        public static final int plan_tag_fastest = 2131100248;
        public static final int plan_tag_non_transfer = 2131100249;
        public static final int plan_tag_shortest_walk = 2131100250;
        public static final int sel_primary_secondary = 2131100267;
        public static final int sel_primarydark_textcolorprimaryinverse = 2131100268;
        public static final int sel_textcolorprimary_secondary = 2131100271;
        public static final int sel_textcolorprimaryinverse_primarydark = 2131100272;
        public static final int textColor = 2131100283;
        public static final int textColorInverse = 2131100284;
        public static final int window_background = 2131100287;

        private color() {}
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int keyboard_spacing = 2131165345;
        public static final int large_corner = 2131165346;
        public static final int large_margin = 2131165347;
        public static final int large_padding = 2131165348;
        public static final int large_text_size = 2131165349;
        public static final int medium_corner = 2131165549;
        public static final int medium_icon_size = 2131165550;
        public static final int medium_margin = 2131165551;
        public static final int medium_padding = 2131165552;
        public static final int medium_text_size = 2131165553;
        public static final int micro_icon_size = 2131165554;
        public static final int micro_padding = 2131165555;
        public static final int micro_text_size = 2131165556;
        public static final int nav_header_height = 2131165751;
        public static final int nav_header_vertical_spacing = 2131165752;
        public static final int small_corner = 2131165776;
        public static final int small_icon_size = 2131165777;
        public static final int small_margin = 2131165778;
        public static final int small_padding = 2131165779;
        public static final int small_text_size = 2131165780;
        public static final int tiny_icon_size = 2131165798;
        public static final int tiny_text_size = 2131165799;
        public static final int xlarge_icon_size = 2131165809;
        public static final int xlarge_margin = 2131165810;
        public static final int xlarge_padding = 2131165811;
        public static final int xlarge_text_size = 2131165812;
        public static final int xxlarge_icon_size = 2131165813;
        public static final int xxlarge_margin = 2131165814;
        public static final int xxlarge_padding = 2131165815;
        public static final int xxlarge_text_size = 2131165816;
        public static final int xxxlarge_icon_size = 2131165817;
        public static final int xxxxlarge_icon_size = 2131165818;

        private dimen() {}
    }
    public static final class drawable {
        public static final int ic_aqi0 = 2131230856;
        public static final int ic_aqi1 = 2131230857;
        public static final int ic_aqi2 = 2131230858;
        public static final int ic_aqi3 = 2131230859;
        public static final int ic_aqi4 = 2131230860;
        public static final int ic_aqi5 = 2131230861;
        public static final int ic_aqi6 = 2131230862;
        public static final int ic_bells_48 = 2131230866;
        public static final int ic_bike_24 = 2131230867;
        public static final int ic_bike_location_24 = 2131230868;
        public static final int ic_bus_deco_ev = 2131230869;
        public static final int ic_bus_deco_low = 2131230870;
        public static final int ic_bus_deco_wifi = 2131230871;
        public static final int ic_call_24 = 2131230872;
        public static final int ic_campaign_duck = 2131230873;
        public static final int ic_campaign_tiger = 2131230874;
        public static final int ic_campaign_zoo = 2131230875;
        public static final int ic_edit_24 = 2131230880;
        public static final int ic_klrt_24 = 2131230885;
        public static final int ic_kmrt_24 = 2131230886;
        public static final int ic_kmrt_location_24 = 2131230887;
        public static final int ic_link_24 = 2131230890;
        public static final int ic_menu_favorite_72 = 2131230894;
        public static final int ic_menu_info_72 = 2131230895;
        public static final int ic_menu_klrt_72 = 2131230896;
        public static final int ic_menu_notify_72 = 2131230897;
        public static final int ic_menu_plan_72 = 2131230898;
        public static final int ic_menu_route_72 = 2131230899;
        public static final int ic_menu_setting_24 = 2131230900;
        public static final int ic_menu_taxi_72 = 2131230901;
        public static final int ic_more_horiz_24 = 2131230902;
        public static final int ic_plan_bus_24 = 2131230911;
        public static final int ic_taxi_24 = 2131230914;
        public static final int line_1_horizontal_bottom_color_primary = 2131230916;
        public static final int line_1_horizontal_top_color_primary = 2131230917;
        public static final int line_1_vertical_end_color_primary = 2131230918;
        public static final int oval_color_primary = 2131230963;
        public static final int rectangle_corner_18_solid_white = 2131230967;
        public static final int rectangle_corner_18_solid_white_border_1_primary = 2131230968;
        public static final int rectangle_corner_8_solid_white = 2131230970;

        private drawable() {}
    }
    public static final class id {
        public static final int barrier_contact_item_phone_web = 2131296366;
        public static final int clog_message_content = 2131296412;
        public static final int contact_address = 2131296418;
        public static final int contact_name = 2131296419;
        public static final int contact_phone = 2131296420;
        public static final int contact_web = 2131296421;
        public static final int dialog_button = 2131296450;
        public static final int dialog_button_left = 2131296451;
        public static final int dialog_button_panel = 2131296452;
        public static final int dialog_button_right = 2131296453;
        public static final int station_info_bike = 2131296826;
        public static final int station_info_content = 2131296827;
        public static final int station_info_mrt = 2131296828;
        public static final int station_info_subtitle = 2131296829;
        public static final int station_info_title = 2131296830;
        public static final int textView_message = 2131296869;

        private id() {}
    }
    public static final class layout {
        public static final int dialog_button_panel_1 = 2131492916;
        public static final int dialog_button_panel_2 = 2131492917;
        public static final int dialog_message = 2131492918;
        public static final int dialog_messages = 2131492919;
        public static final int item_station_info = 2131492937;
        public static final int view_contact = 2131493040;

        private layout() {}
    }
    public static final class string {
        public static final int apply = 2131886116;
        public static final int bus = 2131886122;
        public static final int bus_contact_information = 2131886123;
        public static final int call = 2131886124;
        public static final int campaign = 2131886125;
        public static final int cancel = 2131886126;
        public static final int delete = 2131886160;
        public static final int dsby = 2131886165;
        public static final int edit = 2131886167;
        public static final int entering = 2131886169;
        public static final int ev = 2131886171;
        public static final int fastest_to_target = 2131886177;
        public static final int favorite = 2131886178;
        public static final int favorite_and_notify = 2131886179;
        public static final int information = 2131886198;
        public static final int kaohsiung = 2131886205;
        public static final int khgo = 2131886216;
        public static final int klrt_detail = 2131886217;
        public static final int light_rail = 2131886221;
        public static final int low_chassis = 2131886222;
        public static final int menu = 2131886258;
        public static final int mode_bus = 2131886260;
        public static final int mode_transit = 2131886261;
        public static final int more = 2131886262;
        public static final int no_departure = 2131886303;
        public static final int non_stop = 2131886305;
        public static final int non_transfer = 2131886306;
        public static final int notify = 2131886308;
        public static final int other = 2131886334;
        public static final int planning = 2131886342;
        public static final int route_detail = 2131886353;
        public static final int service_over = 2131886355;
        public static final int setting_and_guide = 2131886358;
        public static final int shortest_walk = 2131886359;
        public static final int submit = 2131886362;
        public static final int success_to_add = 2131886363;
        public static final int success_to_delete = 2131886364;
        public static final int success_to_update = 2131886365;
        public static final int taxi_bus = 2131886367;
        public static final int taxi_contact_information = 2131886368;
        public static final int value_minute = 2131886380;
        public static final int website = 2131886385;
        public static final int wifi = 2131886388;

        private string() {}
    }
    public static final class style {
        public static final int AppTheme_Dialog = 2131951626;
        public static final int AppTheme_TabLayoutOverlay = 2131951634;
        public static final int AppTheme_TitleDialog = 2131951635;
        public static final int contact_item_view_title = 2131952725;
        public static final int dialog_window_title = 2131952727;
        public static final int menu_title = 2131952737;
        public static final int tabLayout = 2131952743;

        private style() {}
    }
    public static final class styleable {
        public static final int ContactView_address = 0;
        public static final int ContactView_name = 1;
        public static final int ContactView_phoneIcon = 2;
        public static final int ContactView_phoneNumber = 3;
        public static final int ContactView_phoneTitle = 4;
        public static final int ContactView_webIcon = 5;
        public static final int ContactView_webTitle = 6;
        public static final int ContactView_webUrl = 7;
        public static final int[] ContactView = { 2130968620, 2130969440, 2130969494, 2130969495, 2130969496, 2130969914, 2130969915, 2130969916 };

        private styleable() {}
    }
}
