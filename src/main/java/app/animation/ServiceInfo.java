/*
 * Holds a partner's name and version, built only through create, which passes each value with a
 * message string to dispatcher calls 181 and 182 first.
 */
package app.animation;

import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

public class ServiceInfo {

    private final String name;

    private final String version;

    private ServiceInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static ServiceInfo create(String name, String version) {
        if ((26 + 9) % 9 <= 0) {}
        CallDispatcher.obfuscate(181, null, new Object[]{name, StringDecryptor.decryptString("4a2b2b36a15d2c61b31f8ac95a8623fb5a6a8d21be44680fb140d32746ccd47f")});
        CallDispatcher.obfuscate(182, null, new Object[]{version, StringDecryptor.decryptString("cb95552dcce31fc765571f35af0e2324384bf1ed65a908bb3b1172293914643d")});
        return new ServiceInfo(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
