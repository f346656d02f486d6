package gov.ks.kaohsiungbus;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int arr_guide_image_list=0x7f030000;
  }

  public static final class attr {
    private attr() {}

    public static final int appWidgetInnerRadius=0x7f04003f;

    public static final int appWidgetPadding=0x7f040040;

    public static final int appWidgetRadius=0x7f040041;

    public static final int left=0x7f0402da;

    public static final int resourceArray=0x7f0403dc;

    public static final int right=0x7f0403df;
  }

  public static final class color {
    private color() {}

    public static final int sel_primarylight_secondary=0x7f06026d;

    public static final int sel_textcolorprimary_primary=0x7f06026e;

    public static final int sel_transparent_secondary=0x7f060271;
  }

  public static final class dimen {
    private dimen() {}

    public static final int large_margin=0x7f0700a3;

    public static final int large_padding=0x7f0700a4;

    public static final int large_text_size=0x7f0700a5;

    public static final int medium_icon_size=0x7f07016e;

    public static final int medium_margin=0x7f07016f;

    public static final int medium_padding=0x7f070170;

    public static final int medium_text_size=0x7f070171;

    public static final int micro_icon_size=0x7f070172;

    public static final int micro_padding=0x7f070173;

    public static final int micro_text_size=0x7f070174;

    public static final int small_icon_size=0x7f070251;

    public static final int small_margin=0x7f070252;

    public static final int small_padding=0x7f070253;

    public static final int small_text_size=0x7f070254;

    public static final int tiny_icon_size=0x7f070266;

    public static final int tiny_text_size=0x7f070267;

    public static final int widget_margin=0x7f070270;

    public static final int xlarge_icon_size=0x7f070271;

    public static final int xlarge_margin=0x7f070272;

    public static final int xlarge_padding=0x7f070273;

    public static final int xlarge_text_size=0x7f070274;

    public static final int xxlarge_icon_size=0x7f070275;

    public static final int xxlarge_margin=0x7f070276;

    public static final int xxlarge_padding=0x7f070277;

    public static final int xxlarge_text_size=0x7f070278;

    public static final int xxxlarge_icon_size=0x7f070279;

    public static final int xxxxlarge_icon_size=0x7f07027a;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_widget_background=0x7f080059;

    public static final int app_widget_inner_view_background=0x7f08005a;

    public static final int bg_home_top=0x7f08005d;

    public static final int bg_home_top_back=0x7f08005e;

    public static final int bg_splash=0x7f08005f;

    public static final int description_page01=0x7f08007b;

    public static final int description_page02=0x7f08007c;

    public static final int description_page03=0x7f08007d;

    public static final int description_page04=0x7f08007e;

    public static final int description_page05=0x7f08007f;

    public static final int description_page06=0x7f080080;

    public static final int ic_arrow_left_24=0x7f080090;

    public static final int ic_arrow_right_24=0x7f080091;

    public static final int ic_capacity_full=0x7f08009c;

    public static final int ic_capacity_normal=0x7f08009d;

    public static final int ic_clear_24=0x7f08009e;

    public static final int ic_eticket_72=0x7f0800a1;

    public static final int ic_home_24=0x7f0800a2;

    public static final int ic_humidity=0x7f0800a3;

    public static final int ic_launcher_background=0x7f0800a8;

    public static final int ic_launcher_foreground=0x7f0800a9;

    public static final int ic_news_24=0x7f0800bb;

    public static final int ic_notification=0x7f0800bc;

    public static final int ic_notifications_24=0x7f0800bd;

    public static final int ic_order_harvard_line=0x7f0800be;

    public static final int ic_refresh_24=0x7f0800c0;

    public static final int ic_remove_circle_24=0x7f0800c1;

    public static final int icon_kaohsiungbus=0x7f0800c3;

    public static final int line_2_horizontal_top=0x7f0800c7;

    public static final int line_2_vertical_center_color_primary=0x7f0800c8;

    public static final int loadingpage=0x7f0800c9;

    public static final int oval_color_secondarydark_stroke_white=0x7f0800f4;

    public static final int play_arrow_24=0x7f0800f5;

    public static final int rectangle_corner_8_solid_textcolorprimaryinverse_border_1_secondaey=0x7f0800f9;
  }

  public static final class id {
    private id() {}

    public static final int action_nav_fragment_setting_to_nav_fragment_userGuide=0x7f090044;

    public static final int action_nav_fragment_setting_to_nav_fragment_version=0x7f090045;

    public static final int action_nav_fragment_setting_to_nav_fragment_widget_preference=0x7f090046;

    public static final int action_nav_home_to_favoriteFragment=0x7f090047;

    public static final int action_nav_home_to_nav_favorite_and_notify=0x7f090048;

    public static final int action_nav_home_to_nav_information=0x7f090049;

    public static final int action_nav_home_to_nav_klrt_search=0x7f09004a;

    public static final int action_nav_home_to_nav_route_estimate=0x7f09004b;

    public static final int action_nav_home_to_nav_route_search=0x7f09004c;

    public static final int action_nav_home_to_nav_taxi_search=0x7f09004d;

    public static final int action_nav_home_to_notifyFragment=0x7f09004e;

    public static final int action_nav_home_to_planningFragment=0x7f09004f;

    public static final int action_nav_home_to_settingsFragment=0x7f090050;

    public static final int back=0x7f09006c;

    public static final int bottom_arrow=0x7f090075;

    public static final int bus=0x7f09007a;

    public static final int busIcon=0x7f09007b;

    public static final int bus_deco_1=0x7f09007c;

    public static final int bus_deco_2=0x7f09007d;

    public static final int bus_deco_3=0x7f09007e;

    public static final int bus_deco_4=0x7f09007f;

    public static final int bus_type=0x7f090080;

    public static final int container=0x7f0900a6;

    public static final int content=0x7f0900a7;

    public static final int deco_divider=0x7f0900b6;

    public static final int destination=0x7f0900c0;

    public static final int dialog_button_panel=0x7f0900c4;

    public static final int drawer_layout=0x7f0900d5;

    public static final int enable=0x7f0900e1;

    public static final int estimate=0x7f0900ec;

    public static final int eticket_navigation=0x7f0900ed;

    public static final int favorite_imageView_delete=0x7f0900f2;

    public static final int favorite_navigation=0x7f0900f3;

    public static final int favorite_widget_content=0x7f0900f4;

    public static final int favorite_widget_icon=0x7f0900f5;

    public static final int favorite_widget_information=0x7f0900f6;

    public static final int favorite_widget_refresh=0x7f0900f7;

    public static final int favorite_widget_summary=0x7f0900f8;

    public static final int favorite_widget_title=0x7f0900f9;

    public static final int guide_imagePager=0x7f090113;

    public static final int guide_left=0x7f090114;

    public static final int guide_right=0x7f090115;

    public static final int guideline_v30=0x7f090117;

    public static final int home_guideline_h30=0x7f09011c;

    public static final int home_guideline_v35=0x7f09011d;

    public static final int home_info_imageView_weather_back=0x7f09011e;

    public static final int home_info_textView_airQuality=0x7f09011f;

    public static final int home_info_textView_city=0x7f090120;

    public static final int home_info_textView_date=0x7f090121;

    public static final int home_info_textView_pop=0x7f090122;

    public static final int home_info_textView_temperature=0x7f090123;

    public static final int home_info_textView_weather=0x7f090124;

    public static final int home_menu_cardView=0x7f090125;

    public static final int home_menu_image=0x7f090126;

    public static final int home_menu_textView_marquee=0x7f090127;

    public static final int home_menu_textView_title=0x7f090128;

    public static final int home_navigation=0x7f090129;

    public static final int home_near_station_estimate=0x7f09012a;

    public static final int imagePager_radioGroup=0x7f090136;

    public static final int imagePager_viewpager=0x7f090137;

    public static final int include=0x7f090139;

    public static final int information_icon=0x7f09013c;

    public static final int information_navigation=0x7f09013d;

    public static final int information_title=0x7f09013e;

    public static final int item=0x7f090144;

    public static final int item_permission_request_setting=0x7f090145;

    public static final int item_permission_request_title=0x7f090146;

    public static final int left_arrow=0x7f09014e;

    public static final int linearLayout=0x7f090154;

    public static final int listItem_textView_eta1=0x7f090155;

    public static final int listItem_textView_eta2=0x7f090156;

    public static final int lrt_routeSearch_navigation=0x7f09015a;

    public static final int map_annotation_description=0x7f09015c;

    public static final int map_annotation_title=0x7f09015d;

    public static final int nav_activity_route_detail=0x7f090198;

    public static final int nav_fragment_favorite_and_notify=0x7f09019a;

    public static final int nav_fragment_home=0x7f09019b;

    public static final int nav_fragment_setting=0x7f09019c;

    public static final int nav_fragment_userGuide=0x7f09019d;

    public static final int nav_fragment_version=0x7f09019e;

    public static final int nav_fragment_widget_preference=0x7f09019f;

    public static final int nav_host_fragment=0x7f0901a0;

    public static final int nav_view=0x7f0901a2;

    public static final int near_route_station_estimate_sticky_refresh=0x7f0901aa;

    public static final int near_route_station_estimate_sticky_title=0x7f0901ab;

    public static final int notify_navigation=0x7f0901b7;

    public static final int order_navigation=0x7f0901bb;

    public static final int passengerCapacityStatus=0x7f0901c5;

    public static final int planning_navigation=0x7f0901cc;

    public static final int right_arrow=0x7f0901df;

    public static final int route=0x7f0901e3;

    public static final int routeSearch_navigation=0x7f0901e4;

    public static final int route_est_eta=0x7f0901e5;

    public static final int route_est_routeStation=0x7f0901e6;

    public static final int route_station=0x7f0901e7;

    public static final int route_station_estimate=0x7f0901e8;

    public static final int route_station_textView_routeDestination=0x7f0901e9;

    public static final int route_station_textView_routeName=0x7f0901ea;

    public static final int route_station_textView_stationName=0x7f0901eb;

    public static final int setting_contact=0x7f090208;

    public static final int setting_navigation=0x7f090209;

    public static final int setting_textView_guide_title=0x7f09020a;

    public static final int setting_textView_lang_switch=0x7f09020b;

    public static final int setting_textView_lang_title=0x7f09020c;

    public static final int setting_textView_version_title=0x7f09020d;

    public static final int setting_textView_widget_preference_title=0x7f09020e;

    public static final int station=0x7f090239;

    public static final int taxi_order_navigation=0x7f090254;

    public static final int taxi_routeSearch_navigation=0x7f090255;

    public static final int textView_announcement=0x7f090262;

    public static final int textView_announcement_link=0x7f090263;

    public static final int textView_content=0x7f090264;

    public static final int textView_title=0x7f090266;

    public static final int toolbar=0x7f090275;

    public static final int toolbar_title=0x7f090276;

    public static final int top_arrow=0x7f090279;

    public static final int view_text_switch=0x7f09028b;

    public static final int view_text_switch_left=0x7f09028c;

    public static final int view_text_switch_right=0x7f09028d;
  }

  public static final class integer {
    private integer() {}

    public static final int name_max_length=0x7f0a0035;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main=0x7f0c001c;

    public static final int activity_splash=0x7f0c001d;

    public static final int app_bar_main=0x7f0c0021;

    public static final int content_main=0x7f0c0022;

    public static final int dialog_announcement=0x7f0c0033;

    public static final int dialog_updater=0x7f0c0038;

    public static final int favorite_widget=0x7f0c003b;

    public static final int fragment_home=0x7f0c003c;

    public static final int fragment_setting=0x7f0c003d;

    public static final int fragment_user_guide=0x7f0c003e;

    public static final int item_dialog_list=0x7f0c0040;

    public static final int item_favorite_widget=0x7f0c0041;

    public static final int item_home_menu=0x7f0c0042;

    public static final int item_image_home_menu=0x7f0c0043;

    public static final int item_information=0x7f0c0044;

    public static final int item_near_route_station_estimate=0x7f0c0045;

    public static final int item_near_route_station_estimate_sticky=0x7f0c0046;

    public static final int item_permission_request=0x7f0c0047;

    public static final int item_route_est=0x7f0c0048;

    public static final int item_tab=0x7f0c004a;

    public static final int item_widget_preference=0x7f0c004b;

    public static final int view_bus=0x7f0c00af;

    public static final int view_estate_bus=0x7f0c00b1;

    public static final int view_eta=0x7f0c00b2;

    public static final int view_image_pager=0x7f0c00b4;

    public static final int view_map_annotation=0x7f0c00b5;

    public static final int view_route_station=0x7f0c00b6;

    public static final int view_route_station_estimate=0x7f0c00b7;

    public static final int view_text_switch=0x7f0c00b8;
  }

  public static final class menu {
    private menu() {}

    public static final int activity_main_drawer=0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0e0000;

    public static final int ic_launcher_round=0x7f0e0001;
  }

  public static final class navigation {
    private navigation() {}

    public static final int home_navigation=0x7f0f0000;

    public static final int mobile_navigation=0x7f0f0001;

    public static final int setting_navigation=0x7f0f0002;
  }

  public static final class raw {
    private raw() {}

    public static final int map_style=0x7f110001;
  }

  public static final class string {
    private string() {}

    public static final int about_01=0x7f12001b;

    public static final int about_02=0x7f12001c;

    public static final int about_03=0x7f12001d;

    public static final int about_04=0x7f12001e;

    public static final int about_05=0x7f12001f;

    public static final int all=0x7f120020;

    public static final int app_name=0x7f120022;

    public static final int aqi=0x7f120025;

    public static final int aqi_value=0x7f120026;

    public static final int before_station=0x7f120027;

    public static final int channel_id_notify=0x7f12002f;

    public static final int chinese=0x7f120033;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f120036;

    public static final int coming_soon=0x7f120037;

    public static final int comma=0x7f120038;

    public static final int crowded=0x7f12004c;

    public static final int current_order=0x7f12004d;

    public static final int custom=0x7f12004e;

    public static final int default_web_client_id=0x7f12004f;

    public static final int departure=0x7f120051;

    public static final int departure_value=0x7f120052;

    public static final int destination=0x7f120053;

    public static final int destination_value=0x7f120054;

    public static final int eTicket_info=0x7f120056;

    public static final int english=0x7f120058;

    public static final int expired_order=0x7f12005d;

    public static final int favorite_widget_description=0x7f120064;

    public static final int firebase_database_url=0x7f120066;

    public static final int gcm_defaultSenderId=0x7f120067;

    public static final int goToWork=0x7f120068;

    public static final int go_to_application_setting=0x7f120069;

    public static final int google_api_key=0x7f12006a;

    public static final int google_app_id=0x7f12006b;

    public static final int google_crash_reporting_api_key=0x7f12006c;

    public static final int google_maps_key=0x7f12006d;

    public static final int google_storage_bucket=0x7f12006e;

    public static final int guide=0x7f12006f;

    public static final int handle=0x7f120070;

    public static final int history_order=0x7f120072;

    public static final int holiday=0x7f120073;

    public static final int home=0x7f120074;

    public static final int install=0x7f120077;

    public static final int journey=0x7f12007c;

    public static final int kaohsiung_transportation_bureau=0x7f12007e;

    public static final int kaohsiung_transportation_bureau_tel=0x7f12007f;

    public static final int kaohsiung_transportation_bureau_url=0x7f120080;

    public static final int language=0x7f12008b;

    public static final int license_plate=0x7f12008c;

    public static final int minutes_notify=0x7f1200b3;

    public static final int network_is_unavailable=0x7f1200dd;

    public static final int next=0x7f1200de;

    public static final int no_diversion=0x7f1200e0;

    public static final int notify_cycle=0x7f1200e5;

    public static final int notify_cycle_value=0x7f1200e6;

    public static final int notify_notice=0x7f1200e7;

    public static final int notify_switch=0x7f1200e8;

    public static final int notify_time=0x7f1200e9;

    public static final int notify_time_end=0x7f1200ea;

    public static final int notify_time_start=0x7f1200eb;

    public static final int notify_time_value=0x7f1200ec;

    public static final int number_of_passenger=0x7f1200ed;

    public static final int offWork=0x7f1200ee;

    public static final int order_boarding_time=0x7f1200f0;

    public static final int order_boarding_time_value=0x7f1200f1;

    public static final int order_bus_add_success_notice=0x7f1200f2;

    public static final int order_bus_management=0x7f1200f3;

    public static final int order_bus_notice=0x7f1200f4;

    public static final int order_getOff_remind=0x7f1200f5;

    public static final int order_passengers_value=0x7f1200f6;

    public static final int order_route_value=0x7f1200f7;

    public static final int order_taxi_add_success_notice_1=0x7f1200f8;

    public static final int order_taxi_add_success_notice_2=0x7f1200f9;

    public static final int order_taxi_bus_management=0x7f1200fa;

    public static final int order_taxi_notice_1=0x7f1200fb;

    public static final int order_taxi_notice_2=0x7f1200fc;

    public static final int order_taxi_notice_3=0x7f1200fd;

    public static final int out_of_service=0x7f1200ff;

    public static final int people=0x7f120105;

    public static final int pop_value=0x7f120107;

    public static final int previous=0x7f120109;

    public static final int project_id=0x7f12010b;

    public static final int refresh=0x7f12010c;

    public static final int ride_route=0x7f12010e;

    public static final int route=0x7f12010f;

    public static final int route_data_out_of_service=0x7f120110;

    public static final int service_under_maintenance=0x7f120114;

    public static final int setting=0x7f120115;

    public static final int station=0x7f120118;

    public static final int to=0x7f120121;

    public static final int to_value=0x7f120122;

    public static final int unauthorized_gps_permission=0x7f120123;

    public static final int update=0x7f120124;

    public static final int update_file_downloaded=0x7f120125;

    public static final int update_notice=0x7f120126;

    public static final int update_time_value=0x7f120127;

    public static final int user_guide=0x7f120128;

    public static final int value_min=0x7f12012b;

    public static final int value_minute=0x7f12012c;

    public static final int value_sec_ago=0x7f12012d;

    public static final int value_to_value=0x7f12012e;

    public static final int version=0x7f12012f;

    public static final int version_update_notify=0x7f120130;

    public static final int weekday=0x7f120132;

    public static final int widget_preference=0x7f120133;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme=0x7f130008;

    public static final int AppTheme_AppBarOverlay=0x7f130009;

    public static final int AppTheme_Large=0x7f13000b;

    public static final int AppTheme_NavigationViewOverlay=0x7f13000c;

    public static final int AppTheme_NoActionBar=0x7f13000d;

    public static final int AppTheme_NoActionBar_AppWidgetContainer=0x7f13000e;

    public static final int AppTheme_NoActionBar_AppWidgetContainerParent=0x7f13000f;

    public static final int AppTheme_NoActionBar_FullScreen=0x7f130010;

    public static final int AppTheme_PopupOverlay=0x7f130011;

    public static final int BaseTheme=0x7f13011a;

    public static final int Widget_KaohsiungBus_AppWidget_Container=0x7f13034a;

    public static final int Widget_KaohsiungBus_AppWidget_InnerView=0x7f13034b;

    public static final int context_menu_title=0x7f130456;

    public static final int editor_apply=0x7f130458;

    public static final int editor_cancel=0x7f130459;

    public static final int editor_content=0x7f13045a;

    public static final int editor_content_hint=0x7f13045b;

    public static final int editor_content_input=0x7f13045c;

    public static final int editor_title=0x7f13045d;

    public static final int home_menu_title=0x7f13045e;

    public static final int item_title=0x7f13045f;

    public static final int listItem_delete=0x7f130460;

    public static final int nav_menu_title=0x7f130462;

    public static final int navigationView=0x7f130463;

    public static final int notice=0x7f130464;

    public static final int routeName=0x7f130465;

    public static final int settings_title=0x7f130466;

    public static final int taxi_order_title=0x7f130468;

    public static final int userguide_radiobutton=0x7f130469;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AppWidgetAttrs={
      0x7f04003f, 0x7f040040, 0x7f040041
    };

    public static final int AppWidgetAttrs_appWidgetInnerRadius=0;

    public static final int AppWidgetAttrs_appWidgetPadding=1;

    public static final int AppWidgetAttrs_appWidgetRadius=2;

    public static final int[] ImagePager={
      0x7f0403dc
    };

    public static final int ImagePager_resourceArray=0;

    public static final int[] TextSwitch={
      0x7f0402da, 0x7f0403df
    };

    public static final int TextSwitch_left=0;

    public static final int TextSwitch_right=1;
  }

  public static final class xml {
    private xml() {}

    public static final int favorite_widget_info=0x7f150000;
  }
}
