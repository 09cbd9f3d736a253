package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.torlavex.library";
  @Deprecated
  public static final String LIBRARY_PACKAGE_DEPRECATED = "com.torlavex.library";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "youke";
  public static final int VERSION_CODE = 2022030301;
  public static final String VERSION_NAME = "1.0.8.2";
}
