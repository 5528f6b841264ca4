/*
 * Gives an HTML session a bridge on the ad's existing WebView, and all its behaviour is inherited
 * from WebViewBridge.
 */
package app.ads.measurement.sdk.core.bridge;

import android.webkit.WebView;

import app.webview.bridge.WebViewBridge;

/**
 * The bridge of an HTML session: the ad's own WebView.
 */
public final class WebViewSessionBridge extends WebViewBridge {
    public WebViewSessionBridge(WebView webView) {
        super(webView);
    }
}
