/*
 * Gets the user agent by posting a UserAgentFetcher to the main looper, then waiting on a
 * SynchronousQueue for its answer.
 */
package app.network.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the WebView's user agent. A WebView lives on the main thread, so the caller must be off it.
 */
public final class AppInfoProvider {
    public static final AppInfoProvider INSTANCE = new AppInfoProvider();

    private AppInfoProvider() {}

    /**
     * Waits at most three seconds for the main thread; null when it does not answer by then.
     */
    public final String getUserAgent(Context context) {
        SynchronousQueue<String> queue = new SynchronousQueue<>();
        new Handler(Looper.getMainLooper()).post(new UserAgentFetcher(context, queue));
        try {
            return queue.poll(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
