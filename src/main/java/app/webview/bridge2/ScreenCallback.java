/*
 * Callback for screen changes, receiving true when the screen is on.
 */
package app.webview.bridge2;

public interface ScreenCallback {
    void onScreenStateChanged(boolean screenOn);
}
