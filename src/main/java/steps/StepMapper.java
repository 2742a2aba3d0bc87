package steps;

import app.checkout3.TopUpMethodsScreen;
import app.filter2.ReadyScreen;

import java.util.Optional;

/**
 * Reads what a wallet screen ended with, once it has closed: kind 27 the top-up method picked on the
 * top-up methods screen, kinds 25 and 26 the ready screen's result; empty when the screen closed
 * without one.
 */
public final class StepMapper implements c70.i_2 {
    public final int kind;

    public StepMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object screen) {
        switch (kind) {
            case 27:
                return Optional.ofNullable(((TopUpMethodsScreen) screen).selectedMethod);
            default:
                return Optional.ofNullable(((ReadyScreen) screen).readyResult);
        }
    }
}
