/*
 * Builds the bridge for a NATIVE session. initialize creates a WebView from the application
 * context held by Preferences and lets the base class enable JavaScript on it. It then runs one
 * script with the custom reference data, then each verification script URL in list order.
 */
package app.ads.measurement.sdk.core.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import app.animation.VerificationScript;
import app.webview.bridge.WebViewBridge;
import app.webview.bridge2.Preferences;
import app.webview.bridge2.ScriptRunner;

/**
 * The bridge of a NATIVE session: a WebView of its own that loads the verification scripts.
 */
public final class VerificationSessionBridge extends WebViewBridge {

    private final List<VerificationScript> scripts;

    private final String customReferenceData;

    public VerificationSessionBridge(List<VerificationScript> scripts, String customReferenceData) {
        // No WebView exists yet, so webView stays null until initialize creates it.
        super(null);
        this.scripts = scripts;
        this.customReferenceData = customReferenceData;
    }

    @Override
    public void initialize() {
        // This must come before super.initialize, which skips enabling JavaScript when webView is
        // null. getContext returns null until Preferences.setContext has run.
        webView = new WebView(Preferences.getInstance().getContext());
        super.initialize();
        // The reference data is sent first, so it reaches the page before any verification script
        // runs.
        ScriptRunner.getInstance().runScriptWithParam(webView,
                new JSONObject(Collections.singletonMap("customReferenceData", customReferenceData)));
        for (VerificationScript script : scripts) {
            ScriptRunner.getInstance().runScriptReplacing(webView, script.getResourceUrl().toString());
        }
    }
}
