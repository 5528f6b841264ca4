/*
 * Looks up the ConnectivityManager system service with a checked cast, and builds ConnectionInfo
 * snapshots from a context.
 */
package app.network.util;

import android.content.Context;
import android.net.ConnectivityManager;

import org.jetbrains.annotations.NotNull;

import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

public final class NetworkHelper {
    @NotNull
    public static final ConnectivityManager getConnectivityManager(@NotNull Context context) {
        CallDispatcher.obfuscate(855, null, new Object[] { context, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161") });
        Object systemService = context.getSystemService(StringDecryptor.decryptString("417fcfb4da82b83e39b87afa9bc79f0c"));
        // A null service result is turned into a TypeCastException instead of being returned, so
        // callers of this @NotNull method never receive null.
        if (systemService == null) {
            throw new kotlin.TypeCastException(StringDecryptor.decryptString("3663b2fd0dba2cb8b9f1d807c15835eae88fced6e0cbfe0f905fe3f098b04f617210a034c4a102ac595a76c09fc06554b33917327d9b74f5a6c95401ef4a50f73991c905701de232852fb33797c3c9fd"));
        } else {
            return (ConnectivityManager) systemService;
        }
    }

    @NotNull
    public static final ConnectionInfo getConnectionInfo(@NotNull Context context) {
        CallDispatcher.obfuscate(856, null, new Object[] { context, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161") });
        // Each call builds a new snapshot, so repeated calls can see different network states.
        return new ConnectionInfo(context);
    }
}
