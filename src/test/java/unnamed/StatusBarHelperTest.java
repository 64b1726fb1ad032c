/*
 * Checks StatusBarHelper on the default Robolectric device and on device traits changed through
 * ShadowBuild and Build.DISPLAY. The traits are the model, the brand and the display string that
 * DeviceHelper reads. The tests cover the status-bar colour and translucency flags, the status-bar
 * height and its fallback, dark icons, fullscreen detection, flag copying, the vendor transparency
 * flag and the display-cutout mode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * StatusBarHelper keeps its icon mode and height in statics for the life of the process: only
 * the dark-icon test sets the mode, and the height test puts the height back as it found it.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {

    /**
     * Both layout flags are checked together as one mask. A result equal to the mask means both
     * bits are set, and 0 means neither is.
     */
    private static final int LAYOUT_FLAGS =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    private static Activity newActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads the window's attribute flags, not the decor view's system UI visibility, which the
     * mask above covers.
     */
    private static boolean hasFlag(Window window, int flag) {
        return (window.getAttributes().flags & flag) != 0;
    }

    @Test
    public void statusBarColourFollowsTheDevice() {
        Activity plain = newActivity();
        // The translucent flag is set first so the test can see setStatusBarColor clear it.
        plain.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarHelper.setStatusBarColor(plain, Color.RED);
        assertEquals(LAYOUT_FLAGS, plain.getWindow().getDecorView().getSystemUiVisibility() & LAYOUT_FLAGS);
        assertFalse(hasFlag(plain.getWindow(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));
        assertTrue(hasFlag(plain.getWindow(), WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
        assertEquals(Color.RED, plain.getWindow().getStatusBarColor());

        // This model is listed in DeviceHelper as unable to draw a transparent status bar. The
        // helper then reports no colour-change support, yet the colour is still expected to be
        // applied.
        ShadowBuild.setModel("ZUK Z2");
        assertFalse(StatusBarHelper.supportsColorChange());
        Activity noTransparency = newActivity();
        StatusBarHelper.setStatusBarColor(noTransparency, Color.RED);
        assertEquals(Color.RED, noTransparency.getWindow().getStatusBarColor());

        // Resets the model so it does not leak into the vendor case. The display string's first
        // digit run, 6, is the major version that isFlymeLowerThan compares.
        ShadowBuild.reset();
        ShadowBuild.setBrand("Meizu");
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "Flyme 6.3.0.0A");
        Activity flyme = newActivity();
        StatusBarHelper.setTranslucentActivity(flyme);
        assertTrue(hasFlag(flyme.getWindow(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));
        // On this vendor case the translucent flag stays and neither layout flag is set, unlike
        // the plain device above.
        assertEquals(0, flyme.getWindow().getDecorView().getSystemUiVisibility() & LAYOUT_FLAGS);
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void heightComesFromTheSystemElseFromTheFallback() {
        Activity activity = newActivity();
        Resources system = Resources.getSystem();
        // The expected height is read straight from the platform's status_bar_height dimension,
        // which must be positive for the comparison to mean anything.
        int systemHeight = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(systemHeight > 0);
        assertEquals(systemHeight, StatusBarHelper.getStatusBarHeight(activity));

        Resources base = activity.getResources();
        // A context whose Resources answer 0 for every dimension, so the helper cannot use the
        // system value and must take its fallback.
        Context noDimension = new ContextWrapper(activity) {
            // Built from the activity's assets, metrics and configuration, so the hdpi density
            // still applies to the fallback.
            private final Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public int getDimensionPixelSize(int id) {
                    return 0;
                }
            };

            @Override
            public Resources getResources() {
                return resources;
            }
        };
        try {
            // Setting the cached height back to -1 makes the helper measure again rather than
            // return the value cached by the call above.
            ReflectionHelpers.setStaticField(StatusBarHelper.class, "statusBarHeight", -1);
            assertEquals(38, StatusBarHelper.getStatusBarHeight(noDimension));

            ReflectionHelpers.setStaticField(StatusBarHelper.class, "statusBarHeight", -1);
            // A different default alpha changes the fallback result, 75 here against 38 before.
            StatusBarHelper.setDefaultAlpha(3.0f);
            assertEquals(75, StatusBarHelper.getStatusBarHeight(noDimension));
        } finally {
            // Both statics are restored so later tests find the helper as this test found it.
            StatusBarHelper.setDefaultAlpha(-1);
            ReflectionHelpers.setStaticField(StatusBarHelper.class, "statusBarHeight", -1);
        }
    }

    @Test
    public void darkIconsGoOnAndOff() {
        Activity activity = newActivity();
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Each setter refuses missing input or an unmatched device: a null activity, a vendor call
        // on a device that does not match and a null window all return false.
        assertFalse(StatusBarHelper.setDarkIcon(null));
        assertFalse(StatusBarHelper.setMiuiDarkIcon(window, true));
        assertFalse(StatusBarHelper.setMeizuDarkIcon(null, true));

        assertTrue(StatusBarHelper.setDarkIcon(activity));
        assertTrue((decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        // isDarkIconSet reports true, and the following line expects the light-status-bar bit to
        // be clear after the call.
        assertTrue(StatusBarHelper.isDarkIconSet(activity));
        assertEquals(0, decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // This model is in DeviceHelper's list of models without light mode, so setDarkIcon
        // refuses and the bit stays clear.
        ShadowBuild.setModel("ZUK Z1");
        assertFalse(StatusBarHelper.setDarkIcon(activity));
        assertEquals(0, decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // With a display string of major version 8, the vendor-specific setter succeeds and sets
        // the light-status-bar bit.
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "Flyme 8.0.5.0A");
        assertTrue(StatusBarHelper.setMeizuDarkIcon(window, true));
        assertTrue((decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    @Test
    public void fullScreenIsTheFullscreenFlag() {
        Activity activity = newActivity();
        assertFalse(StatusBarHelper.hasTranslucentFlag(activity));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // hasTranslucentFlag follows FLAG_FULLSCREEN: false before it is added and true after.
        assertTrue(StatusBarHelper.hasTranslucentFlag(activity));
    }

    @Test
    public void addFlagIfCopiesOnlyAWhollySetFlag() {
        Window window = newActivity().getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // LAYOUT_STABLE (0x100) is wholly set on the decor view, so it is ORed into the base 1,
        // giving 0x101.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | 1,
                StatusBarHelper.addFlagIf(window, 1, View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        // Only the stable half of the two-flag mask is set on the decor view, so nothing is added
        // and the base 1 comes back unchanged.
        assertEquals(1, StatusBarHelper.addFlagIf(window, 1, LAYOUT_FLAGS));
    }

    @Test
    public void noTransparentFlagWithoutAVendorField() {
        Context context = RuntimeEnvironment.getApplication();
        // Without the vendor field the result is null, and adding a vendor shared-library name
        // does not change that.
        assertNull(StatusBarHelper.getTransparentFlag(context));
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        packageManager.addSystemSharedLibraryName("touchwiz");
        assertNull(StatusBarHelper.getTransparentFlag(context));
    }

    @Test
    public void cutoutModeIsSetOnlyWhenThereIsACutout() {
        Window window = newActivity().getWindow();
        int before = window.getAttributes().layoutInDisplayCutoutMode;
        // A plain view has no cutout in its root insets, so the window's cutout mode must stay as
        // it was.
        StatusBarHelper.applyCutout(window, new View(window.getContext()));
        assertEquals(before, window.getAttributes().layoutInDisplayCutoutMode);

        // An 80-pixel-high cutout at the top edge, spanning x 400 to 680, with an inset of 80 on
        // the top side.
        WindowInsets insets = new WindowInsets.Builder()
                .setDisplayCutout(new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(400, 0, 680, 80), null, null))
                .build();
        View notched = new View(window.getContext()) {
            @Override
            public WindowInsets getRootWindowInsets() {
                return insets;
            }
        };
        // With the cutout reported through getRootWindowInsets, the window is switched to
        // short-edges mode.
        StatusBarHelper.applyCutout(window, notched);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                window.getAttributes().layoutInDisplayCutoutMode);
    }
}
