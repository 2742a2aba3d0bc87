package app.currency;

import java.util.List;

/**
 * Lets the user pick one of several currencies when none is chosen on its own.
 */
public interface CurrencyChooser {
    void accept(List<?> currencies);
}
