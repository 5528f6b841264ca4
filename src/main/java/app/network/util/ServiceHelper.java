/*
 * Fetches the telephony and window system services from a context and casts each one to its
 * manager type. Both methods have the same shape: pass the context to the dispatcher, look up the
 * service by name, and throw a TypeCastException instead of returning null.
 */
package app.network.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;

import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

public final class ServiceHelper {
    @NotNull
    public static final TelephonyManager getTelephonyManager(@NotNull Context context) {
        CallDispatcher.obfuscate(853, null, new Object[] { context, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161") });
        Object systemService = context.getSystemService(StringDecryptor.decryptString("f664eb41c5b84c0dfde506c7672d6ade"));
        // Null is the only result rejected here. A service object of another type would instead
        // fail in the cast below with a ClassCastException.
        if (systemService == null) {
            throw new kotlin.TypeCastException(StringDecryptor.decryptString("3663b2fd0dba2cb8b9f1d807c15835eae88fced6e0cbfe0f905fe3f098b04f61b6034aa233c52b9c8534a5107ac62d36c8022ecf84d1e9804c056a387b674492ceb9e637c65a2b07849256847fa252f0"));
        } else {
            return (TelephonyManager) systemService;
        }
    }

    @NotNull
    public static final WindowManager getWindowManager(@NotNull Context context) {
        CallDispatcher.obfuscate(854, null, new Object[] { context, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161") });
        Object systemService = context.getSystemService(StringDecryptor.decryptString("b80cb0b1d62e40d856f0ffcfa8cc13af"));
        // This is the same null guard as in the telephony getter, so the @NotNull return holds for
        // both methods.
        if (systemService == null) {
            throw new kotlin.TypeCastException(StringDecryptor.decryptString("3663b2fd0dba2cb8b9f1d807c15835eae88fced6e0cbfe0f905fe3f098b04f610ff532cc89944c4e7798d8eba70cbc97cb449420358af0137be0ca616abb2e21"));
        } else {
            return (WindowManager) systemService;
        }
    }
}
