package gov.ks.kaohsiungbus.notify;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int arr_week = 0x79010000;
  }

  public static final class id {
    private id() {}

    public static final int action_nav_notify_to_nav_notify_editor = 0x79020000;

    public static final int menu_notify_edit = 0x79020001;

    public static final int nav_fragment_notify = 0x79020002;

    public static final int nav_fragment_notify_editor = 0x79020003;

    public static final int notify_editor_button_apply = 0x79020004;

    public static final int notify_editor_button_cancel = 0x79020005;

    public static final int notify_editor_switch_enable = 0x79020006;

    public static final int notify_editor_textView_notify_time_ahead = 0x79020007;

    public static final int notify_editor_textView_notify_time_range_end = 0x79020008;

    public static final int notify_editor_textView_notify_time_range_start = 0x79020009;

    public static final int notify_editor_textView_route = 0x7902000a;

    public static final int notify_editor_textView_route_destination = 0x7902000b;

    public static final int notify_editor_textView_station = 0x7902000c;

    public static final int notify_editor_weekPicker = 0x7902000d;

    public static final int notify_imageView_delete = 0x7902000e;

    public static final int notify_textView_cycle = 0x7902000f;

    public static final int notify_textView_route = 0x79020010;

    public static final int notify_textView_route_destination = 0x79020011;

    public static final int notify_textView_station = 0x79020012;

    public static final int notify_textView_time = 0x79020013;

    public static final int textView1 = 0x79020014;

    public static final int textView10 = 0x79020015;

    public static final int textView2 = 0x79020016;

    public static final int textView3 = 0x79020017;

    public static final int textView4 = 0x79020018;

    public static final int textView5 = 0x79020019;

    public static final int textView6 = 0x7902001a;

    public static final int textView7 = 0x7902001b;

    public static final int textView8 = 0x7902001c;

    public static final int textView9 = 0x7902001d;

    public static final int week_picker_fri = 0x7902001e;

    public static final int week_picker_mon = 0x7902001f;

    public static final int week_picker_sat = 0x79020020;

    public static final int week_picker_sun = 0x79020021;

    public static final int week_picker_thu = 0x79020022;

    public static final int week_picker_tue = 0x79020023;

    public static final int week_picker_wed = 0x79020024;
  }

  public static final class layout {
    private layout() {}

    public static final int fragment_notify_editor = 0x79030000;

    public static final int item_notify = 0x79030001;

    public static final int view_week_picker = 0x79030002;
  }

  public static final class menu {
    private menu() {}

    public static final int fragment_notify_menu = 0x79040000;
  }

  public static final class navigation {
    private navigation() {}

    public static final int notify_editor_navigation = 0x79050000;

    public static final int notify_navigation = 0x79050001;
  }

  public static final class string {
    private string() {}

    public static final int fri = 0x79060000;

    public static final int mon = 0x79060001;

    public static final int sat = 0x79060002;

    public static final int sun = 0x79060003;

    public static final int thu = 0x79060004;

    public static final int tue = 0x79060005;

    public static final int wed = 0x79060006;
  }

  public static final class style {
    private style() {}

    public static final int notify_editor_week = 0x79070000;
  }
}
