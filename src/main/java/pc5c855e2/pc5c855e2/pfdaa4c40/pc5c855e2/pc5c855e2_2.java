package pc5c855e2.pc5c855e2.pfdaa4c40.pc5c855e2;

/**
 * A function of no arguments.
 */
public interface pc5c855e2_2 {
    Object a();
}
