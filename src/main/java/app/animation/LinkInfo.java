/*
 * Two-value session type; WebViewBridge sends its name() as the sessionType value.
 */
package app.animation;

/**
 * The session type: an ad in a web view (HTML) or one measured by verification scripts (NATIVE).
 */
public enum LinkInfo {
    HTML,
    NATIVE
}
