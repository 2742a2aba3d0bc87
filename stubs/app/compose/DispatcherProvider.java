// Stand-in for Compose runtime's state helpers (app.compose.DispatcherProvider): derivedStateOf.
package app.compose;

import kotlin.jvm.functions.Function0;

public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    /** A value computed from other state by calculation, again on each read. */
    public static DerivedValue derivedValue(Function0<?> calculation) {
        return new DerivedValue(calculation);
    }
}
