/*
 * Singleton with two lists: every added session, and the started ones. The first start switches
 * the ScreenStateMonitor on, and the finish that empties the active list switches it off, so the
 * monitor runs exactly while some session is active. The getters return the live lists themselves.
 */
package app.webview.bridge2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.animation.ViewTrackingSession;

/**
 * All sessions, and the active ones. The screen is watched while any session is active.
 */
public final class ListenerRegistry {

    private static final ListenerRegistry sInstance = new ListenerRegistry();

    private final List<ViewTrackingSession> sessions = new ArrayList<>();

    private final List<ViewTrackingSession> activeSessions = new ArrayList<>();

    private ListenerRegistry() {}

    public static ListenerRegistry getInstance() {
        return sInstance;
    }

    public void add(ViewTrackingSession session) {
        sessions.add(session);
    }

    public void start(ViewTrackingSession session) {
        // Checked before adding, since after the add the list is never empty and the monitor would
        // never start.
        boolean first = activeSessions.isEmpty();
        activeSessions.add(session);
        if (first) {
            ScreenStateMonitor.getInstance().start();
        }
    }

    public void finish(ViewTrackingSession session) {
        sessions.remove(session);
        // remove returns false for a session that was never started, so finishing such a session
        // never stops the monitor.
        if (activeSessions.remove(session) && activeSessions.isEmpty()) {
            ScreenStateMonitor.getInstance().stop();
        }
    }

    public Collection<ViewTrackingSession> getSessions() {
        return sessions;
    }

    public Collection<ViewTrackingSession> getActiveSessions() {
        return activeSessions;
    }
}
