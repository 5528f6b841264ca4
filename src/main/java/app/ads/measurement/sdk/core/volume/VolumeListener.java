/*
 * Callback for volume changes; Preferences implements it and forwards each value to active
 * sessions.
 */
package app.ads.measurement.sdk.core.volume;

public interface VolumeListener {
    void onVolumeChanged(float volume);
}
