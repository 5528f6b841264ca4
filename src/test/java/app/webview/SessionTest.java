package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import app.ads.measurement.sdk.core.volume.VolumeNormalizer;
import app.animation.AdSessionContext;
import app.animation.ServiceInfo;
import app.animation.SessionController;
import app.animation.TweenController;
import app.animation.TweenStep;
import app.animation.VerificationScript;
import app.animation.ViewTrackingSession;
import app.webview.bridge2.ListenerRegistry;
import app.webview.bridge2.Preferences;
import app.webview.bridge2.ScreenStateMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class SessionTest {

    private final ServiceInfo partner = ServiceInfo.create("partner", "1.0");
    private Application app;

    @Before
    public void activate() {
        app = RuntimeEnvironment.getApplication();
        Preferences.getInstance().setContext(app);
    }

    @After
    public void stopAll() {
        for (ViewTrackingSession session : new ArrayList<>(ListenerRegistry.getInstance().getSessions())) {
            session.stop();
        }
    }

    private ViewTrackingSession webSession(WebView webView, boolean enabled) {
        return (ViewTrackingSession) TweenController.create(TweenStep.create(enabled, false),
                AdSessionContext.createForWebView(partner, webView, "http://content"));
    }

    private ShadowApplication.Wrapper screenReceiver() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().countActions() == 3) {
                return wrapper;
            }
        }
        return null;
    }

    @Test
    public void webViewSessionTracksViewsStartsAndStops() {
        WebView webView = new WebView(app);
        List<String> urls = RecordingWebView.urlsOf(webView);
        ViewTrackingSession other = webSession(new WebView(app), true);
        ViewTrackingSession session = webSession(webView, true);
        View view = new View(app);

        other.startFor(view);
        session.startFor(view);
        assertSame(view, session.getMainView());
        assertNull(other.getMainView());
        assertTrue(urls.get(0).contains("mainViewChanged"));

        session.stopFor(view);
        session.stopFor(view);
        assertEquals(1, session.getTrackedViews().size());
        assertThrows(IllegalArgumentException.class, () -> session.stopFor(null));

        session.start();
        assertTrue(ListenerRegistry.getInstance().getActiveSessions().contains(session));
        assertTrue(session.isTracking());
        int size = urls.size();
        assertTrue(urls.get(size - 2).contains(String.valueOf(Preferences.getInstance().getVolume())));
        String startScript = urls.get(size - 1);
        assertTrue(startScript, startScript.contains(session.getSessionId()) && startScript.contains("http:\\/\\/content")
                && startScript.contains("\"partnerName\":\"partner\"") && startScript.contains("\"enabled\":true"));

        session.stop();
        assertEquals(size + 1, urls.size());
        assertFalse(ListenerRegistry.getInstance().getSessions().contains(session));
        assertFalse(ListenerRegistry.getInstance().getActiveSessions().contains(session));
        assertNull(session.getAdSession());
        assertTrue(session.getTrackedViews().isEmpty());
    }

    @Test
    public void verificationSessionHandsItsOwnWebViewTheReferenceDataAndEachScript() throws Exception {
        List<VerificationScript> scripts = Arrays.asList(VerificationScript.create(new URL("http://s/1.js")),
                VerificationScript.create(new URL("http://s/2.js")));
        ViewTrackingSession session = (ViewTrackingSession) TweenController.create(TweenStep.create(true, false),
                AdSessionContext.createForVerification(partner, "reference-data", scripts, null));

        WebView webView = RecordingWebView.webViewOf(session.getAdSession());
        assertSame(app, webView.getContext());
        List<String> urls = RecordingWebView.urlsOf(webView);
        assertEquals(3, urls.size());
        assertTrue(urls.get(0).contains("reference-data"));
    }

    @Test
    public void impressionIsSentOnceAndOnlyOnALiveSession() throws Exception {
        WebView webView = new WebView(app);
        ViewTrackingSession session = webSession(webView, true);
        session.start();
        SessionController controller = SessionController.attach(session);
        assertThrows(IllegalStateException.class, () -> SessionController.attach(session));

        List<String> urls = RecordingWebView.urlsOf(webView);
        int size = urls.size();
        controller.finishSession();
        assertEquals(size + 1, urls.size());
        assertThrows(IllegalStateException.class, controller::finishSession);
        assertEquals(size + 1, urls.size());

        session.stop();
        assertThrows(IllegalStateException.class, controller::finishSession);

        ViewTrackingSession unstarted = webSession(new WebView(app), true);
        SessionController.attach(unstarted).finishSession();
        assertTrue(unstarted.isTracking());
        ViewTrackingSession disabled = webSession(new WebView(app), false);
        assertThrows(IllegalStateException.class, () -> SessionController.attach(disabled).finishSession());
    }

    @Test
    public void screenOffReachesEveryActiveSessionAndTheCallbackOnce() {
        WebView first = new WebView(app);
        WebView second = new WebView(app);
        ViewTrackingSession one = webSession(first, true);
        ViewTrackingSession two = webSession(second, true);
        one.start();
        two.start();
        List<Boolean> states = new ArrayList<>();
        ScreenStateMonitor.getInstance().setListener(states::add);

        ShadowApplication.Wrapper receiver = screenReceiver();
        Intent screenOff = new Intent(receiver.getIntentFilter().getAction(0));
        app.sendBroadcast(screenOff);
        app.sendBroadcast(screenOff);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(false), states);
        assertFalse(ScreenStateMonitor.getInstance().isScreenOn());
        assertTrue(RecordingWebView.urlsOf(first).get(RecordingWebView.urlsOf(first).size() - 1).contains("\"false\""));
        assertTrue(RecordingWebView.urlsOf(second).get(RecordingWebView.urlsOf(second).size() - 1).contains("\"false\""));

        one.stop();
        BroadcastReceiver registered = receiver.getBroadcastReceiver();
        assertSame(registered, screenReceiver().getBroadcastReceiver());
        two.stop();
        assertNull(screenReceiver());
        assertTrue(ScreenStateMonitor.getInstance().isScreenOn());
    }

    @Test
    public void volumeChangeReachesEveryActiveSession() {
        WebView webView = new WebView(app);
        ViewTrackingSession session = webSession(webView, true);
        session.start();
        Preferences.getInstance().onVolumeChanged(0.25f);

        assertEquals(0.25f, Preferences.getInstance().getVolume(), 0f);
        List<String> urls = RecordingWebView.urlsOf(webView);
        assertTrue(urls.get(urls.size() - 1).contains("0.25"));
        Preferences.getInstance().onVolumeChanged(0f);
    }

    @Test
    public void volumeIsNormalizedWithinZeroAndOne() {
        VolumeNormalizer normalizer = new VolumeNormalizer();
        assertEquals(0.5f, normalizer.normalize(5, 10), 0f);
        assertEquals(1f, normalizer.normalize(15, 10), 0f);
        assertEquals(0f, normalizer.normalize(5, 0), 0f);
        assertEquals(0f, normalizer.normalize(-1, 10), 0f);
    }
}
