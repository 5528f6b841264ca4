/*
 * Maps an integer call number to one concrete call, casting target and each args entry to the
 * types that call needs and boxing primitive results. Several numbers often share a branch, so
 * different call sites can make the same call. Static calls ignore target, and getters ignore
 * args. Calls with no result give null, and an unlisted number throws IllegalArgumentException.
 */
package protect.dispatch;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import app.ads.measurement.sdk.core.volume.VolumeNormalizer;
import app.animation.AdSessionContext;
import app.animation.TweenStep;
import app.animation.ViewTrackingSession;
import app.network.util.AppInfoProvider;
import app.network.util.NetworkHelper;
import app.network.util.PermissionHelper;
import app.network.util.ServiceHelper;
import app.webview.bridge2.ListenerRegistry;
import app.webview.bridge2.Preferences;
import app.webview.bridge2.ScreenStateMonitor;
import app.webview.bridge2.ScriptRunner;
import base.base.checks.checks.NullChecks;
import device.screen.util.Preconditions;

/**
 * Makes the call numbered n on target with args and returns its result, or null for a void call.
 * The same number makes the same call at every call site.
 */
public final class CallDispatcher {

    private CallDispatcher() {}

    /**
     * A target or argument of the wrong type throws ClassCastException, and too short an args
     * array throws ArrayIndexOutOfBoundsException, before the call is made.
     */
    public static Object obfuscate(int n, Object target, Object[] args) {
        switch (n) {
            case 125:
                // Both Integer args unbox to int, and a null entry throws NullPointerException
                // while unboxing.
                return ((VolumeNormalizer) target).normalize((Integer) args[0], (Integer) args[1]);
            // All four numbers make the same null check, with args[1] as the message.
            case 126: case 178: case 179: case 199:
                Preconditions.checkNotNull(args[0], (String) args[1]);
                return null;
            case 127: case 130:
                Preconditions.checkNotEnded((ViewTrackingSession) args[0]);
                return null;
            case 128:
                Preconditions.checkNoController((ViewTrackingSession) args[0]);
                return null;
            case 131:
                Preconditions.checkListenerEnabled((ViewTrackingSession) args[0]);
                return null;
            case 129: case 201: case 203: case 206: case 207: case 229:
                // Returns the session's bridge, the same object that Preferences and Preconditions
                // reach through getAdSession.
                return ((ViewTrackingSession) target).getAdSession();
            case 132: case 134:
                // The result is a boxed Boolean.
                return ((ViewTrackingSession) target).isStarted();
            case 133:
                ((ViewTrackingSession) target).start();
                return null;
            case 180:
                // args[1] is unboxed to the maximum length, and args[2] is the message.
                Preconditions.checkMaxLength((String) args[0], (Integer) args[1], (String) args[2]);
                return null;
            case 181: case 182:
                Preconditions.checkNotNullOrEmpty((String) args[0], (String) args[1]);
                return null;
            case 186:
                return ((AdSessionContext) target).getSessionType();
            case 187:
                return ((AdSessionContext) target).getWebView();
            case 188:
                return ((AdSessionContext) target).getVerificationScripts();
            case 189:
                return ((AdSessionContext) target).getCustomReferenceData();
            case 190: case 192: case 195: case 204: case 227:
                // target is ignored here: these numbers return the singleton, which later calls
                // such as 191 and 196 take back as their target.
                return ListenerRegistry.getInstance();
            case 191:
                ((ListenerRegistry) target).add((ViewTrackingSession) args[0]);
                return null;
            case 193:
                return ((ListenerRegistry) target).getSessions();
            case 196:
                ((ListenerRegistry) target).start((ViewTrackingSession) args[0]);
                return null;
            case 205:
                ((ListenerRegistry) target).finish((ViewTrackingSession) args[0]);
                return null;
            case 228:
                return ((ListenerRegistry) target).getActiveSessions();
            case 194: case 200:
                return ((ViewTrackingSession) target).getMainView();
            case 197:
                // Returns the singleton whatever target is, for use as the target of 198.
                return Preferences.getInstance();
            case 198:
                // A boxed float, which stays 0 until the first volume change.
                return ((Preferences) target).getVolume();
            case 202:
                ((ViewTrackingSession) target).clearTrackedViews();
                return null;
            case 208:
                return ((TweenStep) target).isEnabled();
            case 209:
                return ((TweenStep) target).isPaused();
            case 226:
                return ((ScreenStateMonitor) target).isScreenOn();
            case 230:
                // Logs a warning with the ScriptRunner class's simple name as the tag.
                Log.w(ScriptRunner.class.getSimpleName(), (String) args[0]);
                return null;
            case 231:
                // Passes the WebView and URL string through and returns loadScriptUrl's result
                // unchanged.
                return ((ScriptRunner) target).loadScriptUrl((WebView) args[0], (String) args[1]);
            case 734: case 735: case 736: case 737: case 738: case 739: case 740: case 741:
            case 742: case 743: case 744: case 745: case 746: case 747: case 748: case 749:
            case 750: case 751: case 752: case 753: case 754: case 770: case 771:
            case 835: case 836: case 837: case 838: case 839: case 840: case 841:
                // Returns a boxed Boolean, and two nulls compare equal.
                return NullChecks.areEqual(args[0], args[1]);
            case 755: case 768: case 769:
            case 828: case 829: case 830: case 831: case 832: case 833: case 834:
            case 850: case 851: case 852: case 853: case 854: case 855: case 856: case 857:
            case 860: case 863: case 865: case 866: case 869: case 870: case 873: case 874:
            case 884: case 917: case 918: case 919: case 920: case 921:
                // args[1] is the parameter name that goes into the exception message.
                NullChecks.checkNotNullParameter(args[0], (String) args[1]);
                return null;
            case 861: case 862: case 864: case 868: case 872: case 875: case 885: case 887:
                NullChecks.checkNotNullExpressionValue(args[0], (String) args[1]);
                return null;
            case 858:
                // These helpers are called statically with the Context in args[0], and target is
                // unused.
                return PermissionHelper.hasPermission((Context) args[0], (String) args[1]);
            case 859:
                return NetworkHelper.getConnectivityManager((Context) args[0]);
            case 867: case 871:
                // Blocks for up to three seconds waiting on the main thread.
                return ((AppInfoProvider) target).getUserAgent((Context) args[0]);
            case 876:
                // UserAgentFetcher is package-private in app.network.util: its simple name.
                return "UserAgentFetcher";
            case 886:
                return ServiceHelper.getWindowManager((Context) args[0]);
            default:
                // Also reached by numbers lying between the listed ones.
                throw new IllegalArgumentException("Unknown call " + n);
        }
    }
}
