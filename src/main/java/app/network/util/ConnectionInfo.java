/*
 * Takes a snapshot of the device's active network when it is constructed and derives connection
 * flags and a display name from it. The active NetworkInfo is only queried when a dispatcher check
 * on the context returns true. Otherwise it stays null, which leaves every flag false and the name
 * empty. Wi-Fi and mobile each require a live connection, so a disconnected network of either type
 * sets neither flag.
 */
package app.network.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import protect.dispatch.CallDispatcher;
import protect.dispatch.ReflectionHelper;
import protect.strings.StringDecryptor;

public final class ConnectionInfo {
    private final Context context;
    @Nullable
    private final NetworkInfo networkInfo;
    private final boolean connected;
    private final boolean wifi;
    private final boolean mobile;

    @NotNull
    private final String subtypeName;

    public ConnectionInfo(@NotNull Context context) {
        CallDispatcher.obfuscate(857, null, new Object[] { context, StringDecryptor.decryptString("9832fca9006f6e48d66256ed3f5536e8") });
        this.context = context;
        NetworkInfo activeInfo;
        // The result of this check decides whether the active network is fetched at all, and a
        // false result behaves the same as having no network.
        if (((Boolean) CallDispatcher.obfuscate(858, null, new Object[] { this.context, StringDecryptor.decryptString("a628a2638e4722b5f2cd010811627bb09dfad2dd898a40be12f6908a6e33a18ae1b381104e6deb99e3025605db6d33c5") })).booleanValue()) {
            activeInfo = (NetworkInfo) ReflectionHelper.obfuscate(9, (ConnectivityManager) CallDispatcher.obfuscate(859, null, new Object[] { this.context }), null);
        } else {
            activeInfo = null;
        }
        this.networkInfo = activeInfo;

        NetworkInfo info = this.networkInfo;
        // Every field is computed once here. Later network changes are not reflected, so a fresh
        // instance is needed to see the current state.
        this.connected = info != null ? info.isConnected() : false;

        info = this.networkInfo;
        this.wifi = info != null && this.connected && info.getType() == ConnectivityManager.TYPE_WIFI;

        info = this.networkInfo;
        this.mobile = info != null && this.connected && info.getType() == ConnectivityManager.TYPE_MOBILE;

        // Mobile connections report their subtype name, Wi-Fi its type name.
        String name;
        // A null name from the platform becomes the empty string, as does any network that is
        // neither connected mobile nor connected Wi-Fi, so the getter never returns null.
        if (this.mobile) {
            info = this.networkInfo;
            if (info != null) {
                name = info.getSubtypeName();
                if (name == null) {
                    name = "";
                }
            } else {
                name = "";
            }
        } else if (this.wifi) {
            info = this.networkInfo;
            if (info != null) {
                name = info.getTypeName();
                if (name == null) {
                    name = "";
                }
            } else {
                name = "";
            }
        } else {
            name = "";
        }

        this.subtypeName = name;
    }

    @NotNull
    public final String getSubtypeName() {
        return this.subtypeName;
    }
}
