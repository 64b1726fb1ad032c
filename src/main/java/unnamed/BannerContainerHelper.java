package unnamed;

import android.view.ViewGroup;

/**
 * Wraps the banner container of an ad template.
 */
public class BannerContainerHelper {

    private final ViewGroup container;

    public BannerContainerHelper(ViewGroup container) {
        this.container = container;
    }
}
