package app.navigation.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    private HttpServer server;
    private final Map<Integer, Optional<SessionState>> results = new ConcurrentHashMap<>();
    private final AtomicInteger listenerCalls = new AtomicInteger();
    private final List<Thread> poolThreads = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.substring(1).getBytes(StandardCharsets.UTF_8);
            int status = 200;
            if (path.equals("/r1") || path.equals("/r2")) {
                status = 302;
                exchange.getResponseHeaders().add("Location", path.equals("/r1") ? "/r2" : "/final");
                exchange.getResponseHeaders().add("Set-Cookie", path.substring(1) + "=1");
            } else if (path.equals("/missing")) {
                status = 404;
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Scans the URLs from another thread, idling the main looper (the user agent's thread) until the
     * listener runs.
     */
    private void scan(List<String> urls, int maxRedirects) throws Exception {
        TaskDispatcher dispatcher = new TaskDispatcher(RuntimeEnvironment.getApplication(), urls, runnable -> {
            Thread thread = Executors.defaultThreadFactory().newThread(runnable);
            poolThreads.add(thread);
            return thread;
        }, 2000L, maxRedirects, 3);
        dispatcher.setListener(() -> listenerCalls.incrementAndGet());
        new Thread(() -> dispatcher.scanAll((index, state) ->
                results.put((Integer) index, Optional.ofNullable((SessionState) state)))).start();
        for (int i = 0; i < 1000 && listenerCalls.get() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void scanAllLoadsEveryUrlAndCallsTheListenerOnceAfterTheLast() throws Exception {
        scan(Arrays.asList(url("/direct"), url("/r1"), url("/missing")), 5);
        Thread.sleep(100);
        assertEquals(1, listenerCalls.get());
        assertEquals(3, results.size());

        SessionState direct = results.get(0).get();
        assertEquals(0, direct.getNumOfRedirect());
        assertEquals(url("/direct"), direct.getLastUrl());
        assertEquals("direct", direct.getLastHtml());
        assertEquals(200, direct.getRedirectUrls().get(0).getResponse());

        SessionState redirected = results.get(1).get();
        assertEquals(2, redirected.getNumOfRedirect());
        assertEquals(url("/final"), redirected.getLastUrl());
        assertEquals("final", redirected.getLastHtml());
        List<PageLoadRecord> records = redirected.getRedirectUrls();
        assertEquals(new PageLoadRecord(url("/r1"), records.get(0).getLoadTime(), 302, Arrays.asList("r1=1")), records.get(0));
        assertEquals(Arrays.asList("r2=1"), records.get(1).getCookies());
        assertEquals(200, records.get(2).getResponse());
        assertTrue(records.get(2).getCookies().isEmpty());
        assertTrue(redirected.getSessionTime() >= 0 && !redirected.getInstanceId().equals(direct.getInstanceId()));

        assertNull(results.get(2).orElse(null));

        for (Thread thread : poolThreads) {
            thread.join(2000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    public void listenerWaitsForTheUrlsNotYetSubmitted() throws Exception {
        // A slow list: the second URL comes once the listener has run, or after two seconds.
        scan(new AbstractList<String>() {
            @Override
            public String get(int index) {
                for (int i = 0; index == 1 && i < 200 && listenerCalls.get() == 0; i++) {
                    LockSupport.parkNanos(10_000_000L);
                }
                return url(index == 0 ? "/direct" : "/final");
            }

            @Override
            public int size() {
                return 2;
            }
        }, 5);
        assertEquals(2, results.size());
        Thread.sleep(100);
        assertEquals(1, listenerCalls.get());
    }

    @Test
    public void redirectLimitStopsFollowing() throws Exception {
        scan(Collections.singletonList(url("/r1")), 1);
        SessionState state = results.get(0).get();
        assertEquals(1, state.getNumOfRedirect());
        assertEquals(url("/r2"), state.getLastUrl());
        assertEquals(302, state.getRedirectUrls().get(1).getResponse());
    }

    @Test
    public void emptyUrlListNeverCallsTheListener() throws Exception {
        new TaskDispatcher(RuntimeEnvironment.getApplication(), Collections.emptyList(), Executors.defaultThreadFactory(),
                2000L, 5, 3).scanAll((index, state) -> results.put((Integer) index, Optional.empty()));
        Thread.sleep(100);
        assertEquals(0, listenerCalls.get());
        assertTrue(results.isEmpty());
    }
}
