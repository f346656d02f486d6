package gov.ks.kaohsiungbus.notify;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tms.tw.governmentcase.KaohsiungBus";
  public static final String BUILD_TYPE = "release";
}
