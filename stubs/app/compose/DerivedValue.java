// Stand-in for Compose's derived state (app.compose.DerivedValue): a value computed from other state,
// computed again on each read.
package app.compose;

import kotlin.jvm.functions.Function0;

public final class DerivedValue {
    public final Function0<?> calculation;

    public DerivedValue(Function0<?> calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
