/*
 * Tracks whether the screen is on from three system broadcasts and pushes every real change to the
 * active tracking sessions and to one optional callback. It is one shared instance. setContext
 * must come before start, because the receiver is registered and unregistered through the stored
 * application context. start registers the receiver, marks the monitor active and pushes the
 * current state once. stop undoes all of this and returns the state to screen on.
 */
package app.webview.bridge2;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import java.util.Collection;
import java.util.Iterator;

import app.animation.ViewTrackingSession;
import app.webview.bridge.WebViewBridge;

import protect.strings.StringDecryptor;
import protect.dispatch.CallDispatcher;

/**
 * Tracks the screen state from system broadcasts and passes changes on.
 */
public class ScreenStateMonitor {
    
    /**
     * Created eagerly, so every getInstance caller shares the same state.
     */
    private static ScreenStateMonitor sInstance = new ScreenStateMonitor();
    
    private Context appContext;
    private boolean screenOff;
    private boolean registered;
    private ScreenCallback listener;
    private BroadcastReceiver screenReceiver;
    
    private ScreenStateMonitor() {}
    
    public static ScreenStateMonitor getInstance() {
        return sInstance;
    }
    
    public void setContext(@NonNull Context context) {
        // The application context is kept so the registration does not depend on the lifetime of
        // the context passed in.
        appContext = context.getApplicationContext();
    }
    
    public void setListener(ScreenCallback listener) {
        this.listener = listener;
    }
    
    public void start() {
        // The receiver is registered before the monitor is marked active, and then each session
        // gets the starting state once.
        registerScreenReceiver();
        registered = true;
        notifyListeners();
    }
    
    public void stop() {
        unregisterScreenReceiver();
        registered = false;
        // After stop, isScreenOn reports true and no callback is set until setListener is called
        // again.
        screenOff = false;
        listener = null;
    }
    
    public boolean isScreenOn() {
        return !screenOff;
    }
    
		private void registerScreenReceiver() {
			screenReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					if (intent == null) return;
					
					// Each branch compares the action with one of the strings added to the filter
					// below: the first marks the screen off and the second marks it on.
					if (StringDecryptor.decryptString("ff70dcb81f43ad5c4271a1ef7e2beed20d0d55353f6c2fbd1ad04980307c78c3f7f99b66eeb61b41ea927fdfb4547963").equals(intent.getAction())) {
						setScreenOff(true);
					} else if (StringDecryptor.decryptString("ff70dcb81f43ad5c4271a1ef7e2beed24da73df0509eb32e4473f514d9396095ea454833f11cca3744736823e441122e").equals(intent.getAction())) {
						setScreenOff(false);
					} else if (StringDecryptor.decryptString("ff70dcb81f43ad5c4271a1ef7e2beed2d794d90ff22476c6303e6bea34d8e883").equals(intent.getAction())) {
						// Check if device is unlocked (no keyguard)
						KeyguardManager km = (KeyguardManager) context.getSystemService(StringDecryptor.decryptString("2096b6acdf411730a8445db51513cf4f"));
						// For the third action the screen only counts as on when the keyguard is
						// not restricting input; otherwise the state stays as it was.
						if (km != null && !km.inKeyguardRestrictedInputMode()) {
							setScreenOff(false);
						}
					}
				}
			};
			
			final IntentFilter filter = new IntentFilter();
			filter.addAction(StringDecryptor.decryptString("ff70dcb81f43ad5c4271a1ef7e2beed20d0d55353f6c2fbd1ad04980307c78c3f7f99b66eeb61b41ea927fdfb4547963"));
			filter.addAction(StringDecryptor.decryptString("ff70dcb81f43ad5c4271a1ef7e2beed2d794d90ff22476c6303e6bea34d8e883"));
			filter.addAction(StringDecryptor.decryptString("ff70dcb81f43ad5c4271a1ef7e2beed24da73df0509eb32e4473f514d9396095ea454833f11cca3744736823e441122e"));
			
			appContext.registerReceiver(screenReceiver, filter);
        }
		
        final void setScreenOff(final boolean off) {
        // Only a real change goes further, so two calls with true notify once; while not
        // registered, the flag still changes but nobody is told.
        if (screenOff != off) {
            screenOff = off;
            
            if (registered) {
                notifyListeners();
                if (listener != null) {
					// The callback gets the Boolean returned by CallDispatcher call 226, not the
					// off flag itself.
					final Boolean currentState = (Boolean)CallDispatcher.obfuscate(226, this, null);
                    listener.onScreenStateChanged(currentState);
                }
            }
        }
    }
    
	private void unregisterScreenReceiver() {
		// This guard makes stop before start, or a second stop, do nothing.
		if (appContext != null && screenReceiver != null) {
			appContext.unregisterReceiver(screenReceiver);
			screenReceiver = null;
		}
	}
    
	private void notifyListeners() {
		// This is computed once, so every session gets the same value; the sessions come from
		// CallDispatcher calls 227 and 228, and each one is turned into a WebViewBridge by call
		// 229.
		boolean screenOn = !screenOff;
		final Collection<ViewTrackingSession> activeSessions = (Collection<ViewTrackingSession>)CallDispatcher.obfuscate(228, (ListenerRegistry)CallDispatcher.obfuscate(227, null, null), null);
		final Iterator<ViewTrackingSession> iterator = activeSessions.iterator();
		while (iterator.hasNext()) {
			((WebViewBridge)CallDispatcher.obfuscate(229, iterator.next(), null)).updateScreenState(screenOn);
		}
	}
}
