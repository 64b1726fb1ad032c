package unnamed;

import android.os.Build;

/**
 * Display cutout support.
 */
public class NotchHelper {

    /**
     * Display cutouts exist from Android P on.
     */
    public static boolean isNotchSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
