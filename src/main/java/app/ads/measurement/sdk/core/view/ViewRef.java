/*
 * Holds a tracked view weakly, so get returns null once the view has been collected.
 */
package app.ads.measurement.sdk.core.view;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A weak reference to a tracked view, so a session never keeps a view alive.
 */
public final class ViewRef extends WeakReference<View> {
    public ViewRef(View view) {
        super(view);
    }
}
