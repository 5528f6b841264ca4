/*
 * Checks the validation and typing of ServiceInfo and both AdSessionContext factories. Missing or
 * empty required values throw IllegalArgumentException, and a web-view context is HTML while a
 * verification context is NATIVE. Text longer than 256 characters is rejected.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.webkit.WebView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextChecksTest {

    /**
     * One valid partner, shared by every case.
     */
    private final ServiceInfo partner = ServiceInfo.create("partner", "1.0");

    @Test
    public void serviceInfoRejectsNullAndEmptyValues() {
        assertThrows(IllegalArgumentException.class, () -> ServiceInfo.create("", "1.0"));
        assertThrows(IllegalArgumentException.class, () -> ServiceInfo.create("partner", null));
        assertEquals("1.0", partner.getVersion());
    }

    @Test
    public void webViewContextIsHtmlAndChecksItsArguments() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // A null third argument is accepted, and a web-view context has no custom reference data.
        AdSessionContext context = AdSessionContext.createForWebView(partner, webView, null);
        assertEquals(LinkInfo.HTML, context.getSessionType());
        assertEquals(webView, context.getWebView());
        assertNull(context.getCustomReferenceData());

        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createForWebView(null, webView, null));
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createForWebView(partner, null, null));
        // 257 copies of u make a string one over the limit. Its substring(1), exactly 256
        // characters, must be accepted, which pins the bound at 256.
        String tooLong = String.join("", Collections.nCopies(257, "u"));
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createForWebView(partner, webView, tooLong));
        assertEquals(tooLong.substring(1), AdSessionContext.createForWebView(partner, webView, tooLong.substring(1)).getContentUrl());
    }

    @Test
    public void verificationContextIsNativeEvenWhenEmptyAndCopiesTheScripts() throws Exception {
        // The list is mutable, so clearing it after creation shows the context kept its own copy:
        // the size stays 1.
        List<VerificationScript> scripts = new ArrayList<>(Arrays.asList(VerificationScript.create(new URL("http://s/1.js"))));
        AdSessionContext context = AdSessionContext.createForVerification(partner, "ref", scripts, null);
        scripts.clear();
        assertEquals(LinkInfo.NATIVE, context.getSessionType());
        assertEquals(1, context.getVerificationScripts().size());
        // An empty script list still gives NATIVE, because the type comes from the factory, not
        // from the list's content.
        assertEquals(LinkInfo.NATIVE, AdSessionContext.createForVerification(partner, "ref", new ArrayList<>(), null).getSessionType());

        // scripts is empty by now, which the previous assertion shows is allowed, so the null
        // partner alone causes the throw.
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createForVerification(null, "ref", scripts, null));
        // A null list is rejected even though an empty one is accepted.
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createForVerification(partner, "ref", null, null));
        String tooLong = String.join("", Collections.nCopies(257, "u"));
        // Here the over-long fourth argument is the only invalid value.
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createForVerification(partner, "ref", scripts, tooLong));
    }
}
