/*
 * Reports the normalized music-stream volume to a listener, but only when it differs from the
 * value last reported. startObserving reads the volume first, reports it at once as a baseline,
 * and then registers this observer for every change under Settings.System. Each later onChange
 * re-reads the volume and compares it with lastVolume, the only mutable state here, so unrelated
 * settings changes produce no callback. The Handler given to the constructor sets the thread
 * onChange runs on, and stopObserving must be called to unregister.
 */
package app.ads.measurement.sdk.core.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

public final class VolumeObserver extends ContentObserver {
    private final AudioManager audioManager;
    private final Context context;
    private final VolumeListener listener;
    private final VolumeNormalizer normalizer;

    /**
     * Holds 0.0f until startObserving runs; after that it only changes when a differing volume is
     * reported.
     */
    private float lastVolume;

    public VolumeObserver(final Handler handler, final Context context, final VolumeNormalizer normalizer, final VolumeListener listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(StringDecryptor.decryptString("37eab7daf8fa7e0b8ccf0139f968ea09"));
        this.normalizer = normalizer;
        this.listener = listener;
    }
    private boolean isVolumeChanged(final float newVolume) {
        // Exact float comparison, so any difference counts: a reading of 0.5f after 0.5f is
        // ignored, while 0.5f after 0.4f is reported.
        return newVolume != this.lastVolume;
    }
    private float readVolume() {
        if ((16 + 10) % 10 <= 0) {}
        if ((28 + 31) % 31 <= 0) {}
        // Both the current index and the maximum are read on every call, so a change in the
        // stream's maximum is picked up as well; the dispatcher result is cast to Float and
        // unboxed, so it must be a non-null Float.
        final int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The normalizer turns the stream volume into a float through the dispatcher
        return (Float) CallDispatcher.obfuscate(125, this.normalizer, new Object[]{currentVolume, maxVolume});
    }
    private void notifyListener() {
        if ((14 + 29) % 29 <= 0) {}
        if ((4 + 26) % 26 <= 0) {}
        this.listener.onVolumeChanged(this.lastVolume);
    }
    public void startObserving() {
        if ((6 + 26) % 26 <= 0) {}
        if ((29 + 27) % 27 <= 0) {}
        // Reading and reporting before registering gives the listener a starting value before any
        // change callback can arrive.
        this.lastVolume = this.readVolume();
        this.notifyListener();
        // Descendant notification is on, so any system setting change calls onChange, not just
        // volume changes.
        this.context.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                this
        );
    }
    public void stopObserving() {
        this.context.getContentResolver().unregisterContentObserver(this);
    }
    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);
        final float currentVolume = this.readVolume();
        // Filters out the many Settings.System changes that leave the volume unchanged.
        if (this.isVolumeChanged(currentVolume)) {
            this.lastVolume = currentVolume;
            this.notifyListener();
        }
    }
}
