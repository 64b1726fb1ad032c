/*
 * Runs the library the way a caller would, on a Robolectric activity, and prints what each step
 * produced. It inflates a native-ad template into a container, fills its texts and calls
 * setupAdView. It then styles the status bar, sends one script request and one page request
 * through the MRAID interceptor, and stores a template view in a ViewCache.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sigmob.sdk.mraid2.WebResourceInterceptor;
import com.yao.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The library as a caller uses it, on a Robolectric activity: run by `mvn test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // setup() drives the activity through create, start and resume, so it has a window and
        // decor view for the status-bar calls below.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        // The constructor inflates the template straight into the container. Its parts can be used
        // right away, with no separate attach step.
        NativeAdStyle1View ad = new NativeAdStyle1View(activity, container);
        ad.getTitleView().setText("Summer sale");
        ad.getSubtitleView().setText("Everything half price this week");
        ad.getButtonTextView().setText("Shop now");
        // The texts are set before setupAdView, and they are still there in the output below.
        ad.setupAdView();
        // The views are looked up again through the container by resource id. The printed texts
        // show that the template's views live inside the caller's container.
        System.out.println("template in container: " + container.getChildCount() + " child, title \""
                + ((TextView) container.findViewById(R.id.sceneadsdk_default_ad_title)).getText() + "\", subtitle \""
                + ((TextView) container.findViewById(R.id.ad_subtitle)).getText() + "\", button \""
                + ((TextView) container.findViewById(R.id.default_btn)).getText() + "\"");

        StatusBarHelper.setTranslucentActivity(activity);
        System.out.println("status bar colour: #" + Integer.toHexString(activity.getWindow().getStatusBarColor()));
        // Prints the boolean result, because setDarkIcon can refuse on some devices.
        System.out.println("dark icons set: " + StatusBarHelper.setDarkIcon(activity));
        System.out.println("status bar height: " + StatusBarHelper.getStatusBarHeight(activity) + " px");

        WebView webView = new WebView(activity);
        WebResourceInterceptor interceptor = new WebResourceInterceptor();
        // Answered locally because the last path segment is mraid.js. The query string is ignored.
        WebResourceResponse script = interceptor.shouldInterceptRequest(webView, "https://cdn.example/ad/mraid.js?v=2");
        // Null is expected here, so the WebView fetches the page itself.
        WebResourceResponse page = interceptor.shouldInterceptRequest(webView, "https://cdn.example/ad/index.html");
        System.out.println("mraid.js request answered locally: " + (script != null));
        System.out.println("page request answered locally: " + (page != null));

        ViewCache cache = new ViewCache();
        // The cache holds the same view object, so the read-back shows the title set above.
        cache.put("title", ad.getTitleView());
        System.out.println("cached title: " + ((TextView) cache.get("title")).getText());
    }
}
