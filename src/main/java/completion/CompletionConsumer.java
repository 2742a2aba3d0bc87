package completion;

import app.currency.CurrencyChooser;
import app.dispatch2.ActionConsumer;

import java.util.List;

/**
 * Hands the currencies a wallet could be made in to the one who chooses among them, as the action
 * consumer of the same kind does (kind 4: the wallet screen keeps the selection and asks for a
 * currency).
 */
public final class CompletionConsumer implements CurrencyChooser {
    public final ActionConsumer chooser;

    public CompletionConsumer(int kind, Object target, Object extra) {
        this.chooser = new ActionConsumer(kind, target, extra);
    }

    @Override
    public void accept(List<?> currencies) {
        chooser.accept(currencies);
    }
}
