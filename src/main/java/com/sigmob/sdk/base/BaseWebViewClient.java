package com.sigmob.sdk.base;

import android.net.Uri;
import android.webkit.WebViewClient;

/**
 * Base WebViewClient of the ad creatives. It tells which requests are answered locally.
 */
public class BaseWebViewClient extends WebViewClient {

    /**
     * True for the creative's request for the MRAID script: a URL whose last path segment is
     * mraid.js, whatever its query and fragment.
     */
    public static boolean shouldIntercept(String url) {
        return "mraid.js".equals(Uri.parse(url).getLastPathSegment());
    }
}
