/*
 * Checks how MRAID script requests are answered. The interceptor should serve the script body
 * itself for an mraid.js request and return null for any other URL. A second test pins the URL
 * rule in BaseWebViewClient.shouldIntercept, including how a query, a fragment or an extra path
 * segment change the match.
 */
package com.sigmob.sdk.mraid2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebResourceInterceptorTest {

    @Test
    public void answersMraidScriptLocallyAndPassesPagesOn() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebResourceInterceptor interceptor = new WebResourceInterceptor();

        // The query string does not stop the match, because only the last path segment, mraid.js,
        // is compared.
        WebResourceResponse response = interceptor.shouldInterceptRequest(webView, "https://cdn.example/ad/mraid.js?v=2");
        assertNotNull(response);
        // The expected body is read from the interceptor's private static field, so the test
        // follows whatever script it serves and needs no copy of it here.
        String body = ReflectionHelpers.getStaticField(WebResourceInterceptor.class, "responseBody");
        assertArrayEquals(body.getBytes(), response.getData().readAllBytes());

        // Null means the request is not answered locally and the WebView loads the page over the
        // network itself.
        assertNull(interceptor.shouldInterceptRequest(webView, "https://cdn.example/ad/index.html"));
    }

    @Test
    public void interceptsOnlyWhenLastPathSegmentIsMraidJs() {
        assertTrue(BaseWebViewClient.shouldIntercept("https://cdn.example/mraid.js"));
        // The fragment is dropped by Uri parsing, so the last segment is still mraid.js.
        assertTrue(BaseWebViewClient.shouldIntercept("https://cdn.example/ad/mraid.js#top"));
        // Here mraid.js is a directory and the last segment is page.html, so there is no match.
        assertFalse(BaseWebViewClient.shouldIntercept("https://cdn.example/mraid.js/page.html"));
        // The comparison is exact equality, so a longer name such as mraid.json does not match.
        assertFalse(BaseWebViewClient.shouldIntercept("https://cdn.example/ad/mraid.json"));
        // The path is /ad/ and its last segment is ad. The mraid.js inside the query is never
        // looked at.
        assertFalse(BaseWebViewClient.shouldIntercept("https://cdn.example/ad/?file=mraid.js"));
    }
}
