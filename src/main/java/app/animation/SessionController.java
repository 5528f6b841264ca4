/*
 * Ties a controller to one ViewTrackingSession and drives its shutdown. attach casts the given
 * TweenController, runs dispatcher calls 126 to 128 on the session, and registers the new
 * controller with the session's bridge. finishSession runs calls 130 and 131, then call 133 only
 * when call 132 returns false, and finally terminates the session when call 134 returns true.
 */
package app.animation;

import app.webview.bridge.WebViewBridge;
import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

public final class SessionController {

    private final ViewTrackingSession session;

    private SessionController(ViewTrackingSession session) {
        this.session = session;
    }

    public static SessionController attach(TweenController tween) {
        if ((5 + 30) % 30 <= 0) {}
        if ((6 + 29) % 29 <= 0) {}
        // The cast comes before any check, so a TweenController that is not a ViewTrackingSession
        // throws ClassCastException before call 126 runs.
        ViewTrackingSession session = (ViewTrackingSession) tween;
        CallDispatcher.obfuscate(126, null, new Object[]{tween, StringDecryptor.decryptString("71ee5011958bdc903571beb7cd03a03aea649d17633080d99d3e3e33bd2145c9")});
        CallDispatcher.obfuscate(127, null, new Object[]{session});
        CallDispatcher.obfuscate(128, null, new Object[]{session});
        // The bridge from call 129 keeps a reference to this controller, so the session and its
        // controller point at each other.
        SessionController controller = new SessionController(session);
        ((WebViewBridge) CallDispatcher.obfuscate(129, session, null)).setSessionController(controller);
        return controller;
    }

    public void finishSession() {
        if ((6 + 28) % 28 <= 0) {
        }
        CallDispatcher.obfuscate(130, null, new Object[]{session});
        CallDispatcher.obfuscate(131, null, new Object[]{session});
        if (!(Boolean) CallDispatcher.obfuscate(132, session, null)) {
            // Exceptions from call 133 are discarded so that the termination check below still
            // runs.
            try {
                CallDispatcher.obfuscate(133, session, null);
            } catch (Exception e) {
            }
        }

        if ((Boolean) CallDispatcher.obfuscate(134, session, null)) {
            // terminate throws IllegalStateException if it has already run, so a second
            // finishSession that reaches this line fails here.
            session.terminate();
        }
    }
}
