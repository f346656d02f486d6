package gov.ks.kaohsiungbus.route.detail;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_add_favorite_24 = 2097217536;
        public static final int ic_add_notify_24 = 2097217537;
        public static final int ic_bells_24 = 2097217538;
        public static final int ic_bus_small = 2097217539;
        public static final int ic_calendar_24 = 2097217540;
        public static final int ic_clock_24 = 2097217541;
        public static final int ic_flag_24 = 2097217542;
        public static final int ic_help_24 = 2097217543;
        public static final int ic_message_24 = 2097217544;
        public static final int ic_order = 2097217545;
        public static final int ic_passed_route_24 = 2097217546;
        public static final int ic_phone_24 = 2097217547;
        public static final int ic_road_information = 2097217548;
        public static final int ic_star_24 = 2097217549;
        public static final int rectangle_corner_36_solid_white = 2097217550;
        public static final int rectangle_stroke_1_gray = 2097217551;

        private drawable() {
        }
    }

    public static final class string {
        public static final int add_to_favorite = 2097545216;
        public static final int add_to_notify = 2097545217;
        public static final int app_feedback = 2097545218;
        public static final int bike_station = 2097545219;
        public static final int boarding_time = 2097545220;
        public static final int bus_delay = 2097545221;
        public static final int call_to_value = 2097545222;
        public static final int choose_ePayment_type = 2097545223;
        public static final int choose_eTicket_type = 2097545224;
        public static final int clog_message = 2097545225;
        public static final int departure_timetable = 2097545226;
        public static final int easy_card = 2097545227;
        public static final int easy_wallet = 2097545228;
        public static final int evaluation_declaration = 2097545229;
        public static final int i_cash = 2097545230;
        public static final int i_cash_pay = 2097545231;
        public static final int i_pass = 2097545232;
        public static final int i_pass_with_mengo = 2097545233;
        public static final int jko_pay = 2097545234;
        public static final int line_pay = 2097545235;
        public static final int mengo = 2097545236;
        public static final int metro_station = 2097545237;
        public static final int order_bus_service = 2097545238;
        public static final int order_ride = 2097545239;
        public static final int parking_space = 2097545240;
        public static final int passenger_suggestion = 2097545241;
        public static final int poor_attitude = 2097545242;
        public static final int rent = 2097545243;
        public static final int report_suggestion = 2097545244;
        public static final int ride_evaluation = 2097545245;
        public static final int ride_feedback = 2097545246;
        public static final int route_station_map = 2097545247;
        public static final int site_timetable = 2097545248;
        public static final int skip_station = 2097545249;
        public static final int text_limit_30 = 2097545250;
        public static final int thanks_for_your_reply = 2097545251;
        public static final int type_your_ePayment_account = 2097545252;
        public static final int type_your_eTicket_number = 2097545253;
        public static final int type_your_name = 2097545254;
        public static final int type_your_phone = 2097545255;
        public static final int value_meter = 2097545256;
        public static final int view_passed_route = 2097545257;

        private string() {
        }
    }

    public static final class navigation {
        public static final int route_detail_navigation = 2097479680;
        public static final int route_timetable_navigation = 2097479681;
        public static final int station_detail_navigation = 2097479682;
        public static final int station_timetable_navigation = 2097479683;

        private navigation() {
        }
    }

    public static final class menu {
        public static final int fragment_route_estimate_menu = 2097414144;

        private menu() {
        }
    }

    public static final class style {
        public static final int dialog_content = 2097610752;
        public static final int stationTimetable_title = 2097610753;
        public static final int timetable_title = 2097610754;

        private style() {
        }
    }

    public static final class id {
        public static final int action_nav_fragment_estimate_to_routeTimetableActivity = 2097283072;
        public static final int action_nav_fragment_estimate_to_stationTimetableActivity = 2097283073;
        public static final int action_nav_passedRoute_to_nav_route_estimate = 2097283074;
        public static final int action_nav_route_estimate_to_favoriteSelectorFragment = 2097283075;
        public static final int action_nav_route_estimate_to_nav_metro_bike = 2097283076;
        public static final int action_nav_route_estimate_to_nav_nearby_bike = 2097283077;
        public static final int action_nav_route_estimate_to_nav_notify_editor = 2097283078;
        public static final int action_nav_route_estimate_to_nav_order_editor = 2097283079;
        public static final int action_nav_route_estimate_to_nav_route_estimate_map = 2097283080;
        public static final int action_nav_route_estimate_to_nav_stationDetailActivity = 2097283081;
        public static final int action_nav_route_estimate_to_nav_taxi_order_editor = 2097283082;
        public static final int barrier = 2097283083;
        public static final int boarding_time = 2097283084;
        public static final int dialog_button_panel = 2097283085;
        public static final int evaluation_card_number = 2097283086;
        public static final int evaluation_card_type = 2097283087;
        public static final int evaluation_card_type_easy_card = 2097283088;
        public static final int evaluation_card_type_i_cash = 2097283089;
        public static final int evaluation_card_type_i_pass = 2097283090;
        public static final int evaluation_declaration = 2097283091;
        public static final int evaluation_ePay_account = 2097283092;
        public static final int evaluation_ePay_type = 2097283093;
        public static final int evaluation_ePay_type_easy_wallet = 2097283094;
        public static final int evaluation_ePay_type_icash_pay = 2097283095;
        public static final int evaluation_ePay_type_line_pay = 2097283096;
        public static final int evaluation_ePay_type_mengo = 2097283097;
        public static final int evaluation_rating = 2097283098;
        public static final int evaluation_user_name = 2097283099;
        public static final int evaluation_user_phone = 2097283100;
        public static final int favorite_selector_navigation = 2097283101;
        public static final int feedback_content = 2097283102;
        public static final int guideline_v45 = 2097283103;
        public static final int hour_spinner = 2097283104;
        public static final int item_route_estimate_barrier = 2097283105;
        public static final int item_route_estimate_bike = 2097283106;
        public static final int item_route_estimate_bus = 2097283107;
        public static final int item_route_estimate_imageView_status = 2097283108;
        public static final int item_route_estimate_mrt = 2097283109;
        public static final int item_route_estimate_textView_station = 2097283110;
        public static final int item_route_estimate_textView_time = 2097283111;
        public static final int item_station_timetable_station_name = 2097283112;
        public static final int item_timetable_bus = 2097283113;
        public static final int item_timetable_text = 2097283114;
        public static final int menu_route_estimate = 2097283115;
        public static final int metro_bike_navigation = 2097283116;
        public static final int minute_spinner = 2097283117;
        public static final int nav_activity_routeTimetable = 2097283118;
        public static final int nav_activity_route_detail = 2097283119;
        public static final int nav_activity_stationDetail = 2097283120;
        public static final int nav_activity_stationTimetable = 2097283121;
        public static final int nav_fragment_estimate = 2097283122;
        public static final int nav_fragment_estimate_map = 2097283123;
        public static final int nav_fragment_nearbyBikeStation = 2097283124;
        public static final int nav_fragment_passedRoute = 2097283125;
        public static final int nav_fragment_routeTimetable = 2097283126;
        public static final int nav_fragment_stationTimetable = 2097283127;
        public static final int nav_host_fragment = 2097283128;
        public static final int nearby_bike_station_estimate_distance = 2097283129;
        public static final int nearby_bike_station_estimate_list = 2097283130;
        public static final int nearby_bike_station_estimate_map = 2097283131;
        public static final int nearby_bike_station_estimate_rent = 2097283132;
        public static final int nearby_bike_station_estimate_space = 2097283133;
        public static final int nearby_bike_station_estimate_station = 2097283134;
        public static final int nearby_bike_station_estimate_update = 2097283135;
        public static final int notify_editor_navigation = 2097283136;
        public static final int order_editor_navigation = 2097283137;
        public static final int ride_feedback_factor_delay = 2097283138;
        public static final int ride_feedback_factor_other = 2097283139;
        public static final int ride_feedback_factor_poor_attitude = 2097283140;
        public static final int ride_feedback_factor_skip_station = 2097283141;
        public static final int route_estimate_imageView_information = 2097283142;
        public static final int route_estimate_imageView_order = 2097283143;
        public static final int route_estimate_map = 2097283144;
        public static final int route_estimate_map_tabLayout = 2097283145;
        public static final int route_estimate_tabLayout = 2097283146;
        public static final int route_estimate_textView_timer = 2097283147;
        public static final int route_estimate_viewPager = 2097283148;
        public static final int station_timetable_content_recyclerView_holiday = 2097283149;
        public static final int station_timetable_content_recyclerView_weekday = 2097283150;
        public static final int station_timetable_content_textView_holiday = 2097283151;
        public static final int station_timetable_content_textView_weekday = 2097283152;
        public static final int station_timetable_recyclerView_station = 2097283153;
        public static final int station_timetable_tabLayout = 2097283154;
        public static final int station_timetable_viewPager = 2097283155;
        public static final int station_timetable_viewPager_timetable = 2097283156;
        public static final int taxi_order_editor_navigation = 2097283157;
        public static final int textView = 2097283158;
        public static final int textView12 = 2097283159;
        public static final int textView13 = 2097283160;
        public static final int timetable_recyclerView_to_departure = 2097283161;
        public static final int timetable_recyclerView_to_destination = 2097283162;
        public static final int timetable_textView_to_departure = 2097283163;
        public static final int timetable_textView_to_destination = 2097283164;
        public static final int toolbar = 2097283165;
        public static final int toolbar_title = 2097283166;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_route_detail = 2097348608;
        public static final int dialog_app_feedback = 2097348609;
        public static final int dialog_ride_evaluation = 2097348610;
        public static final int dialog_ride_feedback = 2097348611;
        public static final int fragment_nearby_bike_station = 2097348612;
        public static final int fragment_route_estimate = 2097348613;
        public static final int fragment_route_estimate_map = 2097348614;
        public static final int fragment_station_timetable = 2097348615;
        public static final int fragment_timetable = 2097348616;
        public static final int item_nearby_bike_station_estimate = 2097348617;
        public static final int item_nearby_bike_station_estimate_header = 2097348618;
        public static final int item_route_estimate = 2097348619;
        public static final int item_station_timetable_content = 2097348620;
        public static final int item_station_timetable_station = 2097348621;
        public static final int item_timetable = 2097348622;
        public static final int pageitem_station_timetable = 2097348623;

        private layout() {
        }
    }
}
