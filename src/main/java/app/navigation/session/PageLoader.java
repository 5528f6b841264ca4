/*
 * Fetches a URL with HttpURLConnection on the calling thread, following 3xx redirects by hand so
 * that each hop is timed and its Set-Cookie values are kept. Every hop adds a PageLoadRecord. The
 * last response's body becomes a SessionState with a random id, the redirect count, the total
 * time, the records and the final URL, and its last three string fields are left empty. Run on the
 * main thread, the user-agent lookup would wait its full three seconds and no User-Agent would be
 * sent.
 */
package app.navigation.session;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.network.util.AppInfoProvider;

/**
 * Loads one page, following up to maxRedirects redirects itself and recording every hop.
 */
final class PageLoader {
    private final Context context;
    private final String url;
    private final int maxRedirects;
    /**
     * Milliseconds, applied separately to each hop's connect and read, not to the load as a whole.
     */
    private final long timeout;

    PageLoader(Context context, String url, int maxRedirects, long timeout) {
        this.context = context;
        this.url = url;
        this.maxRedirects = maxRedirects;
        this.timeout = timeout;
    }

    /**
     * Null when any hop fails.
     */
    SessionState load() {
        try {
            // Fetched once and reused for every hop; a null result just leaves the header unset.
            String userAgent = AppInfoProvider.INSTANCE.getUserAgent(context);
            List<PageLoadRecord> records = new ArrayList<>();
            long start = System.currentTimeMillis();
            URL current = new URL(url);
            int redirects = 0;
            while (true) {
                long hopStart = System.currentTimeMillis();
                HttpURLConnection connection = (HttpURLConnection) current.openConnection();
                try {
                    // Redirects are followed by this loop instead, so every hop gets its own
                    // record.
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout((int) timeout);
                    connection.setReadTimeout((int) timeout);
                    if (userAgent != null) {
                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                    // This sends the request. Any exception from here on reaches the outer catch,
                    // and the whole load returns null.
                    int status = connection.getResponseCode();
                    List<String> cookies = new ArrayList<>();
                    // Names are compared ignoring case, and the status line's null key never
                    // matches, so every Set-Cookie value of this hop is collected.
                    for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                        if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                            cookies.addAll(header.getValue());
                        }
                    }
                    // Recorded before the redirect check, so the final response is recorded too: a
                    // load with two redirects ends with three records.
                    records.add(new PageLoadRecord(current.toString(), System.currentTimeMillis() - hopStart, status, cookies));
                    String location = connection.getHeaderField("Location");
                    // A hop is followed only when it has a 3xx status, a Location header, and the
                    // count is still under the limit. For example, with maxRedirects 2 and three
                    // 302 responses in a row, hops one and two are followed and the third is read
                    // as the final page, with redirects 2.
                    if (status / 100 == 3 && location != null && redirects < maxRedirects) {
                        // Resolved against the current URL, so a relative Location such as /next
                        // keeps the scheme and host.
                        current = new URL(current, location);
                        redirects++;
                        continue;
                    }
                    String body;
                    // getInputStream throws for statuses of 400 and above, such as 404, so such a
                    // page also makes load return null.
                    try (InputStream in = connection.getInputStream()) {
                        // The body is decoded as UTF-8 whatever charset the response declares.
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    return new SessionState(UUID.randomUUID().toString(), redirects,
                            System.currentTimeMillis() - start, records, current.toString(), body, "", "", "");
                } finally {
                    // Runs for every hop, including one that continues to a redirect.
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            // This also covers a malformed start URL or Location value.
            return null;
        }
    }
}
