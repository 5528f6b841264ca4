/*
 * Static helper with a private constructor, so it is never instantiated; it compares
 * checkCallingOrSelfPermission with PERMISSION_GRANTED.
 */
package com.startapp.common.a;

import android.content.Context;
import android.content.pm.PackageManager;

public final class c {

    private c() {}

    /**
     * True when the permission is granted to this process or to its caller.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
