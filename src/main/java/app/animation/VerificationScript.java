/*
 * Immutable holder of one script URL; VerificationSessionBridge runs each script by passing
 * getResourceUrl().toString() to the ScriptRunner.
 */
package app.animation;

import java.net.URL;

/**
 * The URL of one verification script.
 */
public final class VerificationScript {

    private final URL resourceUrl;

    private VerificationScript(URL resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public static VerificationScript create(URL resourceUrl) {
        return new VerificationScript(resourceUrl);
    }

    public URL getResourceUrl() {
        return resourceUrl;
    }
}
