package app.navigation.session;

import pc5c855e2.pc5c855e2.p350888c1;
import pc5c855e2.pc5c855e2.pfdaa4c40.pc5c855e2.pc5c855e2_2;

/**
 * The listener TaskDispatcher uses until one is set: it does nothing.
 */
public final class Defaults implements pc5c855e2_2 {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {}

    @Override
    public Object a() {
        return p350888c1.f0cc175b9;
    }
}
