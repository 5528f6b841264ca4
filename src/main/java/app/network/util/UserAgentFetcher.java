/*
 * Reads the WebView user-agent string for a context and hands it to a SynchronousQueue. If
 * building the WebView or reading its settings throws, a fallback value is put on the queue
 * instead.
 */
package app.network.util;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.SynchronousQueue;

import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

final class UserAgentFetcher implements Runnable {
    final Context context;
    final SynchronousQueue queue;

    UserAgentFetcher(Context context, SynchronousQueue queue) {
        this.context = context;
        this.queue = queue;
    }

    @Override
    public final void run() {
        try {
            WebSettings settings = new WebView(this.context).getSettings();
            CallDispatcher.obfuscate(875, null, new Object[] { settings, StringDecryptor.decryptString("9e557e27fa04d60324d39aa24ebb937bfcf3ce262b2918bfa737e23808c40b69") });
            String userAgent = settings.getUserAgentString();
            // An offer on a SynchronousQueue only succeeds if another thread is already waiting in
            // take or poll. Otherwise the value is dropped, and the return value is ignored here.
            this.queue.offer(userAgent);
        } catch (Exception e) {
            Log.e((String) CallDispatcher.obfuscate(876, null, null), e.getMessage());
            this.queue.offer(StringDecryptor.decryptString("aeefdcaac7751435b97fe3d6f02f1975"));
        }
    }
}
