package pc5c855e2.pc5c855e2;

/**
 * The unit value: the result of a call that has none.
 */
public final class p350888c1 {
    public static final p350888c1 f0cc175b9 = new p350888c1();

    private p350888c1() {}
}
