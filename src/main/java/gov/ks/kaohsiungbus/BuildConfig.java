package gov.ks.kaohsiungbus;

// Written by hand in the Android build's generated form; DEBUGGABLE is not final (VersionFragment sets it).
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "tms.tw.governmentcase.KaohsiungBus";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 146;

  public static final String VERSION_NAME = "3.8.5";

  public static boolean DEBUGGABLE = false;
}
