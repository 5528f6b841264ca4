package app.webview;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import app.webview.bridge.WebViewBridge;

/**
 * Test helper: a WebView shadow that keeps every URL loaded, and the WebView a bridge speaks to.
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    public final List<String> urls = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        urls.add(url);
        super.loadUrl(url);
    }

    public static List<String> urlsOf(WebView webView) {
        return ((RecordingWebView) Shadow.extract(webView)).urls;
    }

    public static WebView webViewOf(WebViewBridge bridge) throws ReflectiveOperationException {
        java.lang.reflect.Field field = WebViewBridge.class.getDeclaredField("webView");
        field.setAccessible(true);
        return (WebView) field.get(bridge);
    }
}
