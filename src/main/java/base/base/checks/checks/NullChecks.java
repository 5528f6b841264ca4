/*
 * Both checks throw NullPointerException naming the parameter or the expression. areEqual treats
 * two nulls as equal and otherwise defers to the first value's equals.
 */
package base.base.checks.checks;

/**
 * Null checks of parameters and expression values, and a null-safe equals.
 */
public final class NullChecks {

    private NullChecks() {}

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException("Expression " + expression + " is null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // For example, areEqual(null, null) is true and areEqual(null, "x") is false, and equals
        // is never called on null.
        return first == null ? second == null : first.equals(second);
    }
}
