/*
 * Singleton no-op Function0 whose invoke returns Kotlin's Unit, so callers can always invoke it
 * without a null check.
 */
package app.navigation.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The listener TaskDispatcher uses until one is set: it does nothing.
 */
public final class Defaults implements Function0 {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {}

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
