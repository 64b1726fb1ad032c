/*
 * Serves some WebView resource loads from memory: when the base client's static check accepts a
 * URL, the load is answered with a response built from constant strings, and any other URL is
 * passed to the inherited handling.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;

import unnamed.tbc;

public class WebResourceInterceptor extends BaseWebViewClient {
    private static final String mimeType = tbc.huren("");
    private static final String encoding = tbc.huren("");
    private static final String responseBody = tbc.huren("");

    private WebResourceResponse buildResponse() {
        // The body is encoded with the platform default charset and wrapped in a new stream on
        // each call, so each intercepted request reads its own stream from the start.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(responseBody.getBytes());
        return new WebResourceResponse(tbc.huren(""), tbc.huren(""), inputStream);
    }

    // Requests matched by the base client are answered with a fixed local response.
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final String url) {
        return BaseWebViewClient.shouldIntercept(url) ? this.buildResponse() : super.shouldInterceptRequest(webView, url);
    }
}
