/*
 * Checks that NativeAdStyle1View inflates its layout into the caller's container and that each
 * getter returns the view with the matching id inside that container. It also checks that
 * setupAdView wraps the banner container in a BannerContainerHelper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import com.yao.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NativeAdStyle1ViewTest {

    @Test
    public void inflatesIntoContainerHandsOutItsPartsAndWrapsTheBanner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        NativeAdStyle1View ad = new NativeAdStyle1View(activity, container);

        // Exactly one child shows that the layout's root was attached to the container rather than
        // returned detached.
        assertEquals(1, container.getChildCount());
        // assertSame rather than assertEquals, so each getter must return the very view found in
        // the container, not a copy.
        assertSame(container.findViewById(R.id.fl_shake_group), ad.getShakeGroup());
        assertSame(container.findViewById(R.id.advanced_view_container), ad.getBannerContainer());
        assertSame(container.findViewById(R.id.default_btn), ad.getButtonTextView());
        // The action button and the button text are one view, so a click listener and the button
        // text both act on the same TextView.
        assertSame(ad.getButtonTextView(), ad.getActionButton());
        assertSame(container.findViewById(R.id.sceneadsdk_default_ad_title), ad.getTitleView());
        assertSame(container.findViewById(R.id.ad_subtitle), ad.getSubtitleView());
        assertSame(container.findViewById(R.id.close_btn), ad.getCloseView());
        assertSame(container.findViewById(R.id.discount_tag), ad.getDiscountTagView());
        assertSame(container.findViewById(R.id.ad_icon), ad.getIconView());
        assertSame(container.findViewById(R.id.ad_tag), ad.getTagView());
        assertNotNull(ad.getTitleView());
        assertNotNull(ad.getTagView());
        // This template has no main image, and callers must allow for null here.
        assertNull(ad.getMainImageView());

        // The helper field is private in AdTemplateView and only setupAdView fills it, so it is
        // read by reflection afterwards.
        ad.setupAdView();
        Object helper = ReflectionHelpers.getField(ad, "bannerContainerHelper");
        // The helper must wrap the same ViewGroup that getBannerContainer returns, not some other
        // container.
        assertSame(ad.getBannerContainer(), ReflectionHelpers.getField(helper, "container"));
    }
}
