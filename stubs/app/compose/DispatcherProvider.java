// Stand-in for Compose runtime's state helpers (app.compose.DispatcherProvider): derivedStateOf and
// rememberUpdatedState.
package app.compose;

import kotlin.jvm.functions.Function0;

public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    /** A value computed from other state by calculation, again on each read. */
    public static DerivedValue derivedValue(Function0<?> calculation) {
        return new DerivedValue(calculation);
    }

    /**
     * A state remembered in the composer's current slot that holds the value of the latest call, so
     * a callback made once reads the newest value.
     */
    public static ReadableState rememberLatest(Object value, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == ComposerDefaults.EMPTY) {
            held = new Latest();
            composer.updateRememberedValue(held);
        }
        ((Latest) held).value = value;
        return (ReadableState) held;
    }

    private static final class Latest implements ReadableState {
        Object value;

        @Override
        public Object getValue() {
            return value;
        }
    }
}
