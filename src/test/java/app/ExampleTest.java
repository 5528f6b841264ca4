/*
 * Robolectric walk-through of one HTML session. It registers the context, creates a session on an
 * ad WebView, and after each step prints the WebView's last loaded URL: main view, start,
 * impression and stop. It shows what each step loaded rather than asserting it.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animation.AdSessionContext;
import app.animation.ServiceInfo;
import app.animation.SessionController;
import app.animation.TweenController;
import app.animation.TweenStep;
import app.webview.bridge2.Preferences;

@RunWith(RobolectricTestRunner.class)
public class ExampleTest {

    @Test
    public void webViewSessionWithImpression() {
        Context app = RuntimeEnvironment.getApplication();
        // Registers the application context first, which also hands it to ScreenStateMonitor
        // before any session can start that monitor.
        Preferences.getInstance().setContext(app);
        WebView adWebView = new WebView(app);

        AdSessionContext context = AdSessionContext.createForWebView(
                ServiceInfo.create("partner", "1.0"), adWebView, "https://example.com/ad");
        // Enabled and not paused; these two flags go into the start event.
        TweenController session = TweenController.create(TweenStep.create(true, false), context);
        session.startFor(new View(app));
        System.out.println("main view: " + shadowOf(adWebView).getLastLoadedUrl());
        session.start();
        System.out.println("start:     " + shadowOf(adWebView).getLastLoadedUrl());
        SessionController.attach(session).finishSession();
        System.out.println("impression:" + shadowOf(adWebView).getLastLoadedUrl());
        session.stop();
        System.out.println("stop:      " + shadowOf(adWebView).getLastLoadedUrl());
    }
}
