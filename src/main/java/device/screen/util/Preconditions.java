/*
 * Static guards. Argument checks throw IllegalArgumentException with the caller's message, and
 * session-state checks throw IllegalStateException with a fixed message.
 */
package device.screen.util;

import app.animation.ViewTrackingSession;

/**
 * Argument and state checks of the measurement session.
 */
public final class Preconditions {

    private Preconditions() {}

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNullOrEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A length equal to maxLength passes; the tests show 256 characters accepted and 257 rejected
     * for a content URL. A null value throws NullPointerException, not IllegalArgumentException.
     */
    public static void checkMaxLength(String value, int maxLength, String message) {
        if (value.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotEnded(ViewTrackingSession session) {
        if (session.isEnded()) {
            throw new IllegalStateException("Session is stopped");
        }
    }

    public static void checkNoController(ViewTrackingSession session) {
        // Fails once the session's bridge already holds a non-null SessionController.
        if (session.getAdSession().getSessionController() != null) {
            throw new IllegalStateException("Session already has a controller");
        }
    }

    public static void checkListenerEnabled(ViewTrackingSession session) {
        if (!session.isListenerEnabled()) {
            throw new IllegalStateException("Session's tween step is not enabled");
        }
    }
}
