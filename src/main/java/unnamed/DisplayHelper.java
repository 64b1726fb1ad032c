package unnamed;

import android.content.Context;

/**
 * Unit conversions against the display of a context.
 */
public class DisplayHelper {

    /**
     * dp times the display density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
