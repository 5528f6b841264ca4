/*
 * Immutable pair of flags fixed through create. WebViewBridge.startSession sends both as the
 * enabled and paused values of the start event.
 */
package app.animation;

/**
 * Whether a session's events are enabled, and whether they are paused.
 */
public final class TweenStep {

    private final boolean enabled;

    private final boolean paused;

    private TweenStep(boolean enabled, boolean paused) {
        this.enabled = enabled;
        this.paused = paused;
    }

    public static TweenStep create(boolean enabled, boolean paused) {
        return new TweenStep(enabled, paused);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPaused() {
        return paused;
    }
}
