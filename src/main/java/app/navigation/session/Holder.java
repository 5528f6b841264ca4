/*
 * Stores one object, possibly null, in a final field that nothing here reads.
 */
package app.navigation.session;

/**
 * Holds one value.
 */
public final class Holder {
    private final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
