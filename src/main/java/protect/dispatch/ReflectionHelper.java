/*
 * The same numbered-call scheme for three platform queries: the active network info, and
 * TelephonyManager's cell info and cell location. Each query is reachable by one or two numbers,
 * and unlisted numbers throw.
 */
package protect.dispatch;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

/**
 * The platform calls that the code makes by number.
 */
public final class ReflectionHelper {

    private ReflectionHelper() {}

    /**
     * target must be a ConnectivityManager for 9 and a TelephonyManager for 10 to 13, or the cast
     * throws.
     */
    public static Object obfuscate(int n, Object target, Object[] args) {
        switch (n) {
            case 9:
                return ((ConnectivityManager) target).getActiveNetworkInfo();
            case 10:
            case 11:
                return ((TelephonyManager) target).getAllCellInfo();
            case 12:
            case 13:
                return ((TelephonyManager) target).getCellLocation();
            default:
                throw new IllegalArgumentException("Unknown call " + n);
        }
    }
}
