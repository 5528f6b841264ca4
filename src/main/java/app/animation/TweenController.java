/*
 * Abstract session API whose start and stop act either on the whole session or on one view. The
 * static factory always returns a ViewTrackingSession built from the given step and context.
 */
package app.animation;

import android.view.View;

/**
 * A measurement session as its caller sees it.
 */
public abstract class TweenController {

    /**
     * The only way a caller gets a session.
     */
    public static TweenController create(TweenStep step, AdSessionContext context) {
        return new ViewTrackingSession(step, context);
    }

    public abstract void start();

    public abstract void startFor(View view);

    public abstract void stop();

    public abstract void stopFor(View view);
}
