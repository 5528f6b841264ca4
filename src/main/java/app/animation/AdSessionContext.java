/*
 * Describes one measurement session: the partner, either a web view or a list of verification
 * scripts with custom reference data, and an optional content URL. Instances are built only
 * through the two factories. createForWebView produces an HTML session with no scripts or
 * reference data, and createForVerification produces a NATIVE session with no web view. The
 * constructor picks the type solely by whether a scripts list was passed. A content URL, when
 * present, is handed to a check with a limit of 256 characters, and all fields are final.
 */
package app.animation;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import device.screen.util.Preconditions;
import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

public final class AdSessionContext {

    private final WebView webView;

    private final LinkInfo sessionType;

    private final ServiceInfo partner;

    /**
     * Filled by copying the caller's elements, so later changes to the caller's list do not reach
     * this session.
     */
    private final List<VerificationScript> scriptsCopy;

    private final String customReferenceData;

    private final String contentUrl;

    private AdSessionContext(ServiceInfo partner, WebView webView, String customReferenceData, List<VerificationScript> verificationScripts, String contentUrl) {
        scriptsCopy = new ArrayList<>();
        this.partner = partner;
        this.webView = webView;
        this.customReferenceData = customReferenceData;
        // Only null selects HTML; a non-null empty list still makes a NATIVE session.
        if (verificationScripts != null) {
            scriptsCopy.addAll(verificationScripts);
            sessionType = LinkInfo.NATIVE;
        } else {
            sessionType = LinkInfo.HTML;
        }

        this.contentUrl = contentUrl;
    }

    public static AdSessionContext createForWebView(ServiceInfo partner, WebView webView, String contentUrl) {
        if ((23 + 5) % 5 <= 0) {}
        if ((7 + 9) % 9 <= 0) {}
        // Partner and web view are each passed with a message string to dispatcher calls 178 and
        // 179 before anything is built.
        CallDispatcher.obfuscate(178, null, new Object[]{partner, StringDecryptor.decryptString("47c88357251aabf85596182169d3e97c")});
        CallDispatcher.obfuscate(179, null, new Object[]{webView, StringDecryptor.decryptString("b381597e57fb1dd87accacd6b97f53dc")});
        // A null content URL is allowed and skips the length check entirely.
        if (contentUrl != null) {
            CallDispatcher.obfuscate(180, null, new Object[]{contentUrl, 256, StringDecryptor.decryptString("67fbfe9a115bbd027d1109bbaa60685a7ec2c83819f2c803e56e13cbe70275f4423bc121a1553c71dbe64a0321c57b3958d3a2f7cd36bc4688c4d0d18a0707b8")});
        }

        // Passing null scripts is what makes the constructor choose the HTML session type.
        return new AdSessionContext(partner, webView, null, null, contentUrl);
    }

    public static AdSessionContext createForVerification(ServiceInfo partner, String customReferenceData, List<VerificationScript> verificationScripts, String contentUrl) {
        if ((1 + 22) % 22 <= 0) {}
        if ((29 + 23) % 23 <= 0) {}
        // Partner, reference data and the scripts list are each checked for null in this order,
        // before the content URL.
        Preconditions.checkNotNull(partner, StringDecryptor.decryptString("47c88357251aabf85596182169d3e97c"));
        Preconditions.checkNotNull(customReferenceData, StringDecryptor.decryptString("aa09e197c3d894d2ef1d3947f2df773e29b8ae37e47fb55c8bb7c365f295a5fd"));
        Preconditions.checkNotNull(verificationScripts, StringDecryptor.decryptString("3529ebc598109772da56c95de93e3d3d033978b0629dddd3334b4b8e9278e918229d5f9b290f7758b7a823fae7fe2845"));
        if (contentUrl != null) {
            // With a limit of 256, a 300-character URL fails this check, while a 256-character URL
            // is accepted.
            Preconditions.checkMaxLength(contentUrl, 256, StringDecryptor.decryptString("67fbfe9a115bbd027d1109bbaa60685a7ec2c83819f2c803e56e13cbe70275f4423bc121a1553c71dbe64a0321c57b3958d3a2f7cd36bc4688c4d0d18a0707b8"));
        }

        return new AdSessionContext(partner, null, customReferenceData, verificationScripts, contentUrl);
    }

    public ServiceInfo getPartner() {
        return partner;
    }

    public List<VerificationScript> getVerificationScripts() {
        // Callers get a read-only view; the backing list is never modified after construction.
        return Collections.unmodifiableList(scriptsCopy);
    }

    public WebView getWebView() {
        // Null for sessions built by createForVerification.
        return webView;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCustomReferenceData() {
        // Null for sessions built by createForWebView.
        return customReferenceData;
    }

    public LinkInfo getSessionType() {
        return sessionType;
    }
}
