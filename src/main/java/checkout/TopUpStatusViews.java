package checkout;

import app.dispatch2.ValueExtractor;
import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;
import app.model.Amount;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.function.Consumer;

/**
 * The views of a top-up's result (TopUpStatusActivity, ValueExtractor 7 to 11): the amount topped
 * up, and the done button, whose clicks close the screen.
 */
public final class TopUpStatusViews extends ViewBinderBase implements Consumer<Object> {
    public final BaseViewBinder money = new BaseViewBinder(this, new ValueExtractor(8));
    public final BaseViewBinder doneButton = new BaseViewBinder(this, new ValueExtractor(11));

    public TopUpStatusViews() {
        super(null);
    }

    /** The presenter's commands: the amount. */
    @Override
    public void accept(Object event) {
        Map.Entry<?, ?> command = (Map.Entry<?, ?>) event;
        if (command.getKey() == PaymentAmountScreen.PaymentAmountCommand.SHOW_AMOUNT && command.getValue() != null) {
            Amount amount = (Amount) command.getValue();
            money.setValue(amount.currency != null ? amount.value + " " + amount.currency : String.valueOf(amount.value));
        }
    }

    /** The done button's clicks. */
    @Override
    public Observable<?> viewEvents() {
        return reactive.Observable.wrap(doneButton.g()).rx();
    }
}
