/*
 * Table indexed by ItemSelectionState ordinal, in which ordinal 2 maps to 1 and every other
 * ordinal stays 0.
 */
package app.customer.ui2;

import uiapi.ItemSelectionState;

// Maps ItemSelectionState ordinals to switch cases.
public abstract class OrderStateSwitchMap {
    public static final int[] $SwitchMap$uiapi$ItemState;

    static {
        int[] map = new int[ItemSelectionState.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$uiapi$ItemState = map;
    }
}
