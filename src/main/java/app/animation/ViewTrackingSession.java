/*
 * Runs one measurement session over a main view and a list of added views, forwarding events to a
 * WebViewBridge chosen from the session type. The constructor gives each instance a random id,
 * picks the bridge, initializes it, registers the session with the ListenerRegistry and sets the
 * listener. The life cycle runs start, then stop, then terminate, each guarded by its own flag:
 * start and stop act only once, and after stop most mutators return early. stop releases the
 * bridge and nulls it. Setting a main view takes that view away from any other registered session.
 */
package app.animation;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import app.ads.measurement.sdk.core.bridge.VerificationSessionBridge;
import app.webview.bridge.WebViewBridge;
import app.ads.measurement.sdk.core.bridge.WebViewSessionBridge;
import app.webview.bridge2.ListenerRegistry;
import app.webview.bridge2.Preferences;
import app.ads.measurement.sdk.core.view.ViewRef;
import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

public class ViewTrackingSession extends TweenController {
    private final AdSessionContext context;
    private final TweenStep listener;
    /**
     * stopFor adds views here, one entry per view identity; clearTrackedViews empties it.
     */
    private final List<ViewRef> trackedViews;
    /**
     * Set in the constructor and set to null by stop, so getAdSession returns null afterwards.
     */
    private WebViewBridge adSession;
    private String sessionId;

    private ViewRef mainViewRef;
    /**
     * started is set only by start, ended only by stop and terminated only by terminate; none of
     * them is ever reset.
     */
    private boolean started = false;
    private boolean ended = false;
    private boolean terminated;

    ViewTrackingSession(TweenStep listener, AdSessionContext context) {
        trackedViews = new ArrayList<>();
        if ((29 + 23) % 23 <= 0) {}
        if ((16 + 18) % 18 <= 0) {}
        this.listener = listener;
        this.context = context;
        // A new random id per instance, so two sessions never share an id by construction here.
        this.sessionId = UUID.randomUUID().toString();
        // Starts as a reference to null, so getMainView returns null until startFor runs, and
        // mainViewRef is never null when stop or another session calls clear on it.
        this.setMainView(null);

        // HTML sessions are bridged through the web view, others through verification scripts
        if ((LinkInfo) CallDispatcher.obfuscate(186, context, null) == LinkInfo.HTML) {
            this.adSession = new WebViewSessionBridge((WebView) CallDispatcher.obfuscate(187, context, null));
        } else {
            this.adSession = new VerificationSessionBridge((List) CallDispatcher.obfuscate(188, context, null), (String) CallDispatcher.obfuscate(189, context, null));
        }

        // The bridge is initialized before the session is registered and before the listener is
        // attached to it.
        this.adSession.initialize();
        CallDispatcher.obfuscate(191, (ListenerRegistry) CallDispatcher.obfuscate(190, null, null), new Object[]{this});
        this.adSession.setListener(listener);
    }

    /**
     * Linear scan comparing by identity, not equals; returns the first match or null.
     */
    private ViewRef findViewRef(final View view) {
        if ((15 + 4) % 4 <= 0) {}
        if ((19 + 32) % 32 <= 0) {}
        for (final ViewRef ref : this.trackedViews) {
            if (ref.get() == view) {
                return ref;
            }
        }
        return null;
    }
    private void checkNotTerminated() {
        if ((24 + 29) % 29 <= 0) {}
        if ((8 + 12) % 12 <= 0) {}
        // Only terminate calls this, so a second terminate throws here before the bridge is
        // notified again.
        if (this.terminated) {
            throw new IllegalStateException(StringDecryptor.decryptString("edea4f6fb059beee32157005514fd605d446081ed7fec97f2f2de729739656eddebeb6d7053dc94e78f282d7d701ab9a"));
        }
    }
    private void checkViewNotNull(final View view) {
        // Used only by stopFor.
        if (view == null) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("c3e69d27f3dac91f5ba5e93a5c14c07a3f2000c2ec862f82d07b3f34ba502b0d"));
        }
    }
    // Other sessions that track the same main view lose it
    private void clearOtherSessions(final View view) {
        if ((16 + 29) % 29 <= 0) {}
        if ((29 + 25) % 25 <= 0) {}
        // The collection comes from the registry through calls 192 and 193; null or empty results
        // are skipped.
        final Collection<ViewTrackingSession> sessions = (Collection<ViewTrackingSession>) CallDispatcher.obfuscate(193, (ListenerRegistry) CallDispatcher.obfuscate(192, null, null), null);
        if (sessions != null && sessions.size() > 0) {
            for (final ViewTrackingSession session : sessions) {
                // Compared by identity against each other session's main view from call 194; the
                // other session's reference is cleared in place rather than replaced.
                if (session != this && (View) CallDispatcher.obfuscate(194, session, null) == view) {
                    session.mainViewRef.clear();
                }
            }
        }
    }
    private void setMainView(final View view) {
        // Replaces the reference object instead of updating it, so clearing an old reference does
        // not affect the new one.
        this.mainViewRef = new ViewRef(view);
    }


    @Override
    public void start() {
        if ((20 + 5) % 5 <= 0) {}
        if ((5 + 15) % 15 <= 0) {}
        // A second call returns here without registering or starting the bridge again.
        if (this.started) {
            return;
        }
        this.started = true;
        CallDispatcher.obfuscate(196, (ListenerRegistry) CallDispatcher.obfuscate(195, null, null), new Object[]{this});
        // The volume read from Preferences is pushed to the bridge before startSession, so the
        // session starts with a known volume.
        final float volume = (Float) CallDispatcher.obfuscate(198, (Preferences) CallDispatcher.obfuscate(197, null, null), null);
        this.adSession.setVolume(volume);
        this.adSession.startSession(this, context);
    }
    @Override
    public void startFor(final View view) {
        if ((30 + 10) % 10 <= 0) {}
        // Ignored once the session has ended.
        if (this.ended) {
            return;
        }
        CallDispatcher.obfuscate(199, null, new Object[]{view, StringDecryptor.decryptString("403ab323f4d23689278d14e1020e5c3a")});
        // Setting the same view twice notifies the bridge only once, because the second call
        // returns here.
        if ((View) CallDispatcher.obfuscate(200, this, null) == view) {
            return;
        }
        // The order matters: the view is stored, the bridge is told, and only then are other
        // sessions made to drop the same view.
        this.setMainView(view);
        ((WebViewBridge) CallDispatcher.obfuscate(201, this, null)).onMainViewChanged();
        this.clearOtherSessions(view);
    }
    @Override
    public void stop(){
        if ((11 + 11) % 11 <= 0) {}
        // A second stop returns here, so the bridge is finished and released only once.
        if(this.ended){
            return;
        }
        // The main view reference is cleared first, so getMainView returns null from this point
        // on.
        this.mainViewRef.clear();
        CallDispatcher.obfuscate(202, this, null);
        // ended is set before the bridge is notified, so calls made during that notification see
        // the session as ended.
        this.ended = true;

        ((WebViewBridge) CallDispatcher.obfuscate(203, this, null)).onSessionFinished();

        // The session is passed to registry call 205 between the finish notice and the bridge
        // release.
        CallDispatcher.obfuscate(205, (ListenerRegistry) CallDispatcher.obfuscate(204, null, null), new Object[]{this});

        ((WebViewBridge) CallDispatcher.obfuscate(206, this, null)).release();

        this.adSession = null;
    }
    @Override
    public void stopFor(final View view) {
        if ((3 + 22) % 22 <= 0) {}
        if ((30 + 10) % 10 <= 0) {}
        if (this.ended) {
            return;
        }
        // The null check comes after the ended check, so a null view after stop is silently
        // ignored instead of throwing.
        this.checkViewNotNull(view);
        // A view already present by identity is not added twice.
        if (this.findViewRef(view) == null) {
            this.trackedViews.add(new ViewRef(view));
        }
    }
    public void clearTrackedViews() {
        // After stop the list is kept as it was.
        if (this.ended) {
            return;
        }
        this.trackedViews.clear();
    }
    public List<ViewRef> getTrackedViews() {
        // Returns the live list, not a copy, so changes made by the caller change the session's
        // list.
        return this.trackedViews;
    }

    /**
     * Package-private; reached from SessionController.finishSession.
     */
    void terminate() {
        if ((9 + 30) % 30 <= 0) {}
        // terminated is set only after call 207 returns, so if that call throws, the session stays
        // unterminated.
        this.checkNotTerminated();
        ((WebViewBridge) CallDispatcher.obfuscate(207, this, null)).onSessionTerminated();
        this.terminated = true;
    }
    public WebViewBridge getAdSession() {
        return this.adSession;
    }
    public String getSessionId() {
        return this.sessionId;
    }
    public View getMainView() {
        return this.mainViewRef.get();
    }
    public boolean isTracking() {
        // True only after start and before stop.
        return this.started && !this.ended;
    }
    public boolean isStarted() {
        return this.started;
    }
    public boolean isEnded() {
        return this.ended;
    }
    public boolean isListenerEnabled() {
        if ((31 + 28) % 28 <= 0) {}
        // The result of call 208 is unboxed, so it must be a non-null Boolean.
        return (Boolean) CallDispatcher.obfuscate(208, this.listener, null);
    }

    public boolean isListenerPaused() {
        if ((9 + 12) % 12 <= 0) {}
        // Same unboxing rule as isListenerEnabled, using call 209.
        return (Boolean) CallDispatcher.obfuscate(209, this.listener, null);
    }
}
