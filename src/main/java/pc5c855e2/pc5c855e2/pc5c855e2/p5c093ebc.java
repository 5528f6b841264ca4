package pc5c855e2.pc5c855e2.pc5c855e2;

import java.util.List;

public final class p5c093ebc {

    private p5c093ebc() {}

    /**
     * The first element of the list, or null for an empty list.
     */
    public static Object m8277e091(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
