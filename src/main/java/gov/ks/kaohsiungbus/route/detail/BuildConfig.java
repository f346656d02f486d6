package gov.ks.kaohsiungbus.route.detail;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "tms.tw.governmentcase.KaohsiungBus";
  public static final String BUILD_TYPE = "release";
}
