/*
 * decryptString returns its argument unchanged, so every value passes through as given, and null
 * stays null.
 */
package protect.strings;

/**
 * Stand-in for the string protection runtime: the code keeps its strings encoded, and each one is
 * handed on exactly as it is.
 */
public final class StringDecryptor {

    private StringDecryptor() {}

    public static String decryptString(String value) {
        return value;
    }
}
