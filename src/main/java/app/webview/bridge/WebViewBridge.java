/*
 * Base bridge that turns session events into ScriptRunner calls on the held WebView, while
 * subclasses decide where that WebView comes from. setListener must be called before startSession,
 * which reads both flags from the step. After release, every event call passes a null WebView to
 * the ScriptRunner.
 */
package app.webview.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import app.animation.AdSessionContext;
import app.animation.SessionController;
import app.animation.TweenStep;
import app.animation.ViewTrackingSession;
import app.webview.bridge2.ScriptRunner;

/**
 * A session's link to the page that measures it: every event becomes a script run in the WebView.
 */
public abstract class WebViewBridge {

    protected WebView webView;

    /**
     * Holds the session's TweenStep, and is null until setListener runs.
     */
    private TweenStep listener;

    /**
     * Only stored here; Preconditions.checkNoController reads it to refuse a session that already
     * has one.
     */
    private SessionController sessionController;

    protected WebViewBridge(WebView webView) {
        this.webView = webView;
    }

    public void initialize() {
        if (webView != null) {
            // A bridge built with null skips this, which is why VerificationSessionBridge creates
            // its WebView before calling here.
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    public void release() {
        // Only drops the reference; the WebView itself is not destroyed here.
        webView = null;
    }

    public void setListener(TweenStep listener) {
        this.listener = listener;
    }

    public void setSessionController(SessionController sessionController) {
        this.sessionController = sessionController;
    }

    public SessionController getSessionController() {
        return sessionController;
    }

    public void setVolume(float volume) {
        ScriptRunner.getInstance().runScriptWithFloat(webView, volume);
    }

    public void startSession(ViewTrackingSession session, AdSessionContext context) {
        Map<String, Object> contextValues = new LinkedHashMap<>();
        contextValues.put("partnerName", context.getPartner().getName());
        contextValues.put("partnerVersion", context.getPartner().getVersion());
        // name() yields HTML or NATIVE.
        contextValues.put("sessionType", context.getSessionType().name());
        contextValues.put("contentUrl", context.getContentUrl());
        contextValues.put("customReferenceData", context.getCustomReferenceData());
        Map<String, Object> stepValues = new LinkedHashMap<>();
        // Throws NullPointerException if setListener was never called.
        stepValues.put("enabled", listener.isEnabled());
        stepValues.put("paused", listener.isPaused());
        // The session id and both objects go out in a single script run.
        ScriptRunner.getInstance().runScriptWithTwoJson(webView, session.getSessionId(),
                new JSONObject(contextValues), new JSONObject(stepValues));
    }

    public void onMainViewChanged() {
        ScriptRunner.getInstance().runNamedScript(webView, "mainViewChanged");
    }

    public void onSessionFinished() {
        ScriptRunner.getInstance().runScript(webView);
    }

    public void onSessionTerminated() {
        ScriptRunner.getInstance().runPlainScript(webView);
    }

    public void updateScreenState(boolean screenOn) {
        // The flag is sent as the text true or false.
        ScriptRunner.getInstance().runStatusScript(webView, String.valueOf(screenOn));
    }
}
