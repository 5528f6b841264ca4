/*
 * Answers whether a given context holds a named permission.
 */
package app.network.util;

import android.content.Context;

import com.startapp.common.a.c;

import org.jetbrains.annotations.NotNull;

import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

public final class PermissionHelper {
    /**
     * The result comes straight from c.isPermissionGranted, after the dispatcher call has received
     * each argument.
     */
    public static final boolean hasPermission(@NotNull Context context, @NotNull String permission) {
        CallDispatcher.obfuscate(873, null, new Object[] { context, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161") });
        CallDispatcher.obfuscate(874, null, new Object[] { permission, StringDecryptor.decryptString("61c9223063c34eabd6d9a0bd6af85547") });
        // Nothing is cached. Each call asks again, so a permission granted or revoked at runtime
        // is seen on the next call.
        return c.isPermissionGranted(context, permission);
    }
}
