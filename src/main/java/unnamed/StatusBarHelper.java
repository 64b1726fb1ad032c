/*
 * Static utilities that colour the status bar, switch its icons dark or light, measure its height
 * and let content extend into a display cutout, picking vendor paths from DeviceHelper's ROM and
 * version checks. applyStatusBarColor handles colour and, when NotchHelper reports notch support,
 * arranges cutout handling first. setDarkIcon tries MIUI reflection, then Flyme reflection, then
 * the standard light-status-bar flag, and records the first that works in a static mode field
 * reused by later calls. Status bar height and the vendor transparency flag are cached in static
 * fields once found.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {

    /**
     * Values of mode: MODE_NONE means no dark-icon strategy has succeeded yet. The others name the
     * strategy setDarkIcon found working: MIUI extra flags, Flyme layout parameters, or the API 23
     * light-status-bar flag.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_MIUI = 1;
    private static final int MODE_FLYME = 2;
    private static final int MODE_M = 3;

    private static final int STATUS_BAR_DP = 25;
    /**
     * Cache for getTransparentFlag; it stays null while no vendor flag has been found, so lookups
     * repeat until one succeeds.
     */
    private static Integer transparentFlag = null;

    public static float globalAlpha = -1;
    /**
     * -1 marks it unset; initStatusBarHeight then converts the fallback through display density
     * instead of using this value as a multiplier.
     */
    public static float defaultAlpha = -1;

    /**
     * -1 means not yet computed. Any other value, including 0 or a negative produced by the
     * fallback, is returned as is without recomputation.
     */
    private static int statusBarHeight = -1;
    /**
     * Shared by all activities: once a strategy succeeds for one window, setDarkIcon reuses it for
     * every later window without probing again.
     */
    private static int mode = MODE_NONE;

    public static void setGlobalAlpha(float global) {
        globalAlpha = global;
    }

    public static void setDefaultAlpha(float defAlpha) {
        defaultAlpha = defAlpha;
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        applyStatusBarColor(activity.getWindow(), color);
    }

    public static void setTranslucent(Window window) {
        // 25% 透明度的黑色
        applyStatusBarColor(window, 0x40000000);
    }

    public static void setTranslucentActivity(Activity activity) {
        setTranslucent(activity.getWindow());
    }

    /**
     * Returns without change when isSupported is false. On Flyme below 8, or on Meizu before API
     * 23, it only marks the bar translucent and color is not applied. Otherwise content is laid
     * out behind the bar and the bar is painted with color, alpha included.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyStatusBarColor(Window window, @ColorInt int color) {

        if (!isSupported()) {
            return;
        }

        if (NotchHelper.isNotchSupported()) {
            applyCutoutWhenAttached(window);
        }

        if (DeviceHelper.isFlymeLowerThan(8) ||
                (DeviceHelper.isMeizu() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }

        // ORing with the current visibility keeps flags set elsewhere, such as the
        // light-status-bar bit from setDarkIcon.
        int uiOptions = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(uiOptions);

        // Clear translucency, enable drawing of the bar background and apply the given colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Tests FLAG_FULLSCREEN in the window attributes. Any exception, such as one from a null
     * activity, is printed and reported as false.
     */
    public static boolean hasTranslucentFlag(Activity activity) {
        try {
            return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean supportsColorChange() {
        if (DeviceHelper.isTransparentUnsupported()) {
            return false;
        }
        return !(DeviceHelper.isLightModeUnsupported());
    }

    /**
     * The first call does the reflective lookup and later calls return the cached value; the
     * context is only used on that first call.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            initStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    private static void initStatusBarHeight(Context context) {
        Class<?> dimenClass;
        Object resourcesObj = null;
        Field heightField = null;
        try {
            // Reads the framework's internal dimension id by reflection through a throwaway
            // instance; a failure at any step is printed and leads to the fallback below.
            dimenClass = Class.forName("com.android.internal.R$dimen");
            resourcesObj = dimenClass.newInstance();
            // Tablets prefer the large dimension. If that field is missing, heightField stays null
            // and the ordinary one is tried.
            if (DeviceHelper.isTablet()) {
                try {
                    heightField = dimenClass.getField("status_bar_height_large");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            if (heightField == null) {
                heightField = dimenClass.getField("status_bar_height");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (heightField != null && resourcesObj != null) {
            try {
                // The boxed field value goes through its string form to an int resource id, which
                // is then resolved to pixels for this context.
                int resId = Integer.parseInt(heightField.get(resourcesObj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(resId);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // Reached when reflection failed (height still -1) or the resource gave zero. With
        // defaultAlpha at -1, 25dp goes through DisplayHelper.dp2px. Otherwise defaultAlpha
        // multiplies the dp: 3.0 gives (int)(75 + 0.5) = 75.
        if (statusBarHeight <= 0) {
            //取不到系统高度时，按 25dp 换算
            if (defaultAlpha == -1)
                statusBarHeight = DisplayHelper.dp2px(context, STATUS_BAR_DP);
            else statusBarHeight = (int) (defaultAlpha * STATUS_BAR_DP + 0.5f);
        }
    }

    /**
     * Excludes only devices DeviceHelper flags with a translucency issue, and only below API 26.
     */
    private static boolean isSupported() {
        return !DeviceHelper.hasTranslucentIssue() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    /**
     * Gates the MIUI path: MIUI V5 to V8 at any API level, and V9 only below API 23; on V9 at 23
     * or later, setMarshmallowDarkIcon reaches MIUI itself.
     */
    private static boolean isModeSupported() {
        return (DeviceHelper.isMIUIV9() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) ||
                DeviceHelper.isMIUIV5() || DeviceHelper.isMIUIV6() || DeviceHelper.isMIUIV7() || DeviceHelper.isMIUIV8();
    }

    /**
     * 设置状态栏深色图标
     */
    public static boolean setDarkIcon(Activity activity) {
        // A null activity, or a ROM without light-mode support, returns false before the cached
        // mode is touched. The Flyme attempt below applies the standard flag as a side effect even
        // when it returns false.
        if (activity == null) {
            return false;
        }
        if (DeviceHelper.isLightModeUnsupported()) {
            return false;
        }
        if (mode != MODE_NONE) {
            return setDarkIconByMode(activity, mode);
        }
        if (isModeSupported() && setMiuiDarkIcon(activity.getWindow(), true)) {
            mode = MODE_MIUI;
            return true;
        }
        if (setMeizuDarkIcon(activity.getWindow(), true)) {
            mode = MODE_FLYME;
            return true;
        }
        // Below API 23, with neither vendor path working, mode stays MODE_NONE, so the next call
        // probes again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setMarshmallowDarkIcon(activity.getWindow(), true);
            mode = MODE_M;
            return true;
        }
        return false;
    }

    /**
     * With a mode recorded, this calls that mode's setter with dark false, which clears dark icons
     * on this window, and returns the setter's result; MODE_M always yields true.
     */
    public static boolean isDarkIconSet(Activity activity) {
        if (activity == null) return false;
        if (mode == MODE_NONE) {
            // 未设置
            return true;
        }
        if (mode == MODE_MIUI) {
            return setMiuiDarkIcon(activity.getWindow(), false);
        }
        if (mode == MODE_FLYME) {
            return setMeizuDarkIcon(activity.getWindow(), false);
        }
        if (mode == MODE_M) {
            return setMarshmallowDarkIcon(activity.getWindow(), false);
        }
        // 未检测到类型，默认当成已经设置了
        return true;
    }


    /**
     * The mode parameter hides the static field. Dark icons are always requested, and an
     * unrecognised mode returns false without touching the window.
     */
    private static boolean setDarkIconByMode(Activity activity, int mode) {
        boolean shouldSetDarkIcon = true;
        if (mode == MODE_MIUI) {
            return setMiuiDarkIcon(activity.getWindow(), shouldSetDarkIcon);
        }
        if (mode == MODE_FLYME) {
            return setMeizuDarkIcon(activity.getWindow(), shouldSetDarkIcon);
        }
        if (mode == MODE_M) {
            return setMarshmallowDarkIcon(activity.getWindow(), shouldSetDarkIcon);
        }
        return false;
    }

    /**
     * Changes only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000): 0x0500 becomes 0x2500 for dark, and
     * 0x2500 becomes 0x0500 for light. It returns true whether or not the platform honours the
     * bit.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static boolean setMarshmallowDarkIcon(Window window, boolean dark) {
        final View decorView = window.getDecorView();
        int oldUiVisibility = decorView.getSystemUiVisibility();
        int uiVisibility = oldUiVisibility;
        if (dark) {
            uiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(uiVisibility);

        //另外，小米还需要进行特殊处理
        if (DeviceHelper.isMIUIV9()) {
            setMiuiDarkIcon(window, dark);
        }

        return true;
    }

    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        if (window == null) {
            return false;
        }

        setMarshmallowDarkIcon(window, dark);

        // Older Flyme keeps a bit in a hidden meizuFlags field. setAttributes pushes the edited
        // params back so the window updates, and any reflection failure ends at return false.
        if (DeviceHelper.isFlymeLowerThan(7)) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag =
                        WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags =
                        WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {

            }
        } else if (DeviceHelper.isFlyme()) {
            // Flyme 7 and later rely on the standard flag set above; non-Flyme devices fall
            // through to false.
            return true;
        }
        return false;
    }

    /**
     * setExtraFlags(value, mask) sets the bit when dark passes it as both arguments, and clears
     * only that bit with value 0. A null window or any reflection failure returns false, so
     * setDarkIcon moves on.
     */
    public static boolean setMiuiDarkIcon(Window window,
                                          boolean dark) {
        if (window == null) {
            return false;
        }

        Class<? extends Window> windowClass = window.getClass();
        try {
            Class<?> layoutParams =
                    Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = windowClass.getMethod("setExtraFlags", int.class, int.class);

            if (dark) {
                //黑色字体
                setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                //清除黑色字体
                setExtraFlags.invoke(window, 0, darkModeFlag);
            }
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Adds flag only when all of its bits are set on the decor: flag 0x0600 with visibility 0x0400
     * leaves flags unchanged, while 0x0700 adds 0x0600.
     */
    public static int addFlagIf(
        Window window, int flags, int flag) {
        View decorView = window.getDecorView();
        if ((decorView.getSystemUiVisibility() & flag) == flag) {
            flags |= flag;
        }
        return flags;
    }

    /**
     * When several libraries match, the last one decides the field name. The constant is read only
     * if it is an int.
     */
    public static Integer getTransparentFlag(Context context) {
        if (transparentFlag != null) {
            return transparentFlag;
        }
        String[] libs = context.getPackageManager().getSystemSharedLibraryNames();
        String name = null;
        for (String lib : libs) {
            if ("touchwiz".equals(lib)) {
                name = "SYSTEM_UI_FLAG_TRANSPARENT_BACKGROUND";
            } else if (lib.startsWith("com.sonyericsson.navigationbar")) {
                name = "SYSTEM_UI_FLAG_TRANSPARENT";
            }
        }
        if (name != null) {
            try {
                Field field = View.class.getField(name);
                if (field != null && field.getType() == Integer.TYPE) {
                    transparentFlag = field.getInt(null);
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return transparentFlag;
    }

    public static void applyCutout(Window window, View decorView) {
        enableCutoutMode(window, decorView);
    }

    /**
     * A null decor does nothing. An unattached decor gets a listener that removes itself on first
     * attach and then applies cutout mode, since insets are only available after attachment.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutWhenAttached(final Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        if (ViewCompat.isAttachedToWindow(decorView)) {
            enableCutoutMode(window, decorView);
        } else {
            decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    applyCutout(window, v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {}
            });
        }
    }

    /**
     * force content to fill cut out area and extend main content to cut out areas.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void enableCutoutMode(Window window, View decorView) {
        // check cut out exists
        if (decorView.getRootWindowInsets() != null &&
                decorView.getRootWindowInsets().getDisplayCutout() != null) {
            // Only windows whose insets report a cutout switch to SHORT_EDGES, and setAttributes
            // applies the edited params.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }
}
