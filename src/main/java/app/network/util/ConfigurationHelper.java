/*
 * Picks the primary locale of a Configuration, reading the first entry of the locale list on newer
 * platforms and the single legacy locale field on older ones.
 */
package app.network.util;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

public final class ConfigurationHelper {
    public static final Locale getLocale(@NotNull Configuration configuration) {
        CallDispatcher.obfuscate(852, null, new Object[] { configuration, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161") });
        // getLocales() is only available from API 24 on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
    }
}
