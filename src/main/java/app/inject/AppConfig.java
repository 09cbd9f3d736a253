/*
 * Build settings held as literal constants; Java inlines such values into every class that reads
 * them, so a change here reaches callers only once they are recompiled.
 */
package app.inject;

/**
 * @description: App构建配置
 */
public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.torlavex.gamecourse.youke";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "youke";
    public static final int VERSION_CODE = 2022030301;
    public static final String VERSION_NAME = "1.0.8.2";
    public static final String BASE_URL = "https://api.example/";
}
