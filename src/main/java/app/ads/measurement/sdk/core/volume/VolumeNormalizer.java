/*
 * Maps a stream level and its maximum to a clamped fraction.
 */
package app.ads.measurement.sdk.core.volume;

/**
 * Turns a stream volume into a value within 0..1.
 */
public final class VolumeNormalizer {
    public float normalize(int current, int max) {
        if (max <= 0) {
            return 0f;
        }
        // For example, 7 of 10 gives 0.7, and 12 of 10 clamps to 1.
        return Math.max(0f, Math.min(1f, (float) current / max));
    }
}
