package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells the vendor ROM and the known faults of the device it runs on.
 */
public class DeviceHelper {

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final Pattern FLYME_VERSION = Pattern.compile("(\\d+)");

    /**
     * Models whose translucent status bar misbehaves below O.
     */
    private static final String[] TRANSLUCENT_ISSUE_MODELS = {"ZTE C2016", "ZUK Z1"};
    /**
     * Models that cannot draw a fully transparent status bar.
     */
    private static final String[] TRANSPARENT_UNSUPPORTED_MODELS = {"ZTE C2016", "ZUK Z1", "ZUK Z2"};
    /**
     * Models that ignore dark status-bar icons.
     */
    private static final String[] LIGHT_MODE_UNSUPPORTED_MODELS = {"ZTE C2016", "ZUK Z1", "ZUK Z2"};

    public static boolean isMIUIV5() {
        return "V5".equals(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    public static boolean isMIUIV6() {
        return "V6".equals(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    public static boolean isMIUIV7() {
        return "V7".equals(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    public static boolean isMIUIV8() {
        return "V8".equals(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    public static boolean isMIUIV9() {
        return "V9".equals(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme");
    }

    /**
     * Flyme, and the major version in Build.DISPLAY (e.g. "Flyme 6.3.0.0A") below the number
     * given. False off Flyme or when the display names no version.
     */
    public static boolean isFlymeLowerThan(int majorVersion) {
        if (!isFlyme()) {
            return false;
        }
        Matcher matcher = FLYME_VERSION.matcher(Build.DISPLAY);
        return matcher.find() && Integer.parseInt(matcher.group(1)) < majorVersion;
    }

    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isTablet() {
        int size = Resources.getSystem().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean hasTranslucentIssue() {
        return isModelIn(TRANSLUCENT_ISSUE_MODELS);
    }

    public static boolean isTransparentUnsupported() {
        return isModelIn(TRANSPARENT_UNSUPPORTED_MODELS);
    }

    public static boolean isLightModeUnsupported() {
        return isModelIn(LIGHT_MODE_UNSUPPORTED_MODELS);
    }

    private static boolean isModelIn(String[] models) {
        for (String model : models) {
            if (model.equalsIgnoreCase(Build.MODEL)) {
                return true;
            }
        }
        return false;
    }

    /**
     * android.os.SystemProperties is hidden, so it is read by reflection. Null when it cannot be
     * read.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
