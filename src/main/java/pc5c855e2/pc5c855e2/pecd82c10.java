package pc5c855e2.pc5c855e2;

/**
 * A failed cast, with its message.
 */
public class pecd82c10 extends ClassCastException {
    public pecd82c10(String message) {
        super(message);
    }
}
