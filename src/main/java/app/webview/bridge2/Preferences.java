/*
 * Singleton holding the application context and the last volume. setContext also hands the context
 * to ScreenStateMonitor. onVolumeChanged stores the value, keeps it for getVolume, and pushes it
 * to the bridge of every active session.
 */
package app.webview.bridge2;

import android.content.Context;

import app.ads.measurement.sdk.core.volume.VolumeListener;
import app.animation.ViewTrackingSession;

/**
 * The library's activation (its application context) and the current volume.
 */
public final class Preferences implements VolumeListener {

    private static final Preferences sInstance = new Preferences();

    private Context context;

    /**
     * Stays 0 until the first onVolumeChanged call.
     */
    private float volume;

    private Preferences() {}

    public static Preferences getInstance() {
        return sInstance;
    }

    public void setContext(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity passed here
        // is not retained.
        this.context = context.getApplicationContext();
        ScreenStateMonitor.getInstance().setContext(this.context);
    }

    public Context getContext() {
        return context;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void onVolumeChanged(float volume) {
        this.volume = volume;
        for (ViewTrackingSession session : ListenerRegistry.getInstance().getActiveSessions()) {
            session.getAdSession().setVolume(volume);
        }
    }
}
