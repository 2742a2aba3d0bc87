package checkout;

import app.api.PaymentMethod;
import app.model.Amount;
import app.presenter.BasePresenter;
import app.services.ServiceProvider;

/** Asks for the amount to pay with a method, starting from the amount it is opened with. */
public final class PaymentAmountScreen extends BasePresenter {
    public final PaymentMethod method;
    public Amount amount;
    /** What the chosen amount is handed to; none when opened from the item supplier. */
    public final java.util.function.Consumer<Amount> onAmount;

    public PaymentAmountScreen(ServiceProvider serviceProvider, PaymentMethod method, Amount amount, java.util.function.Consumer<Amount> onAmount) {
        super(serviceProvider);
        this.method = method;
        this.amount = amount;
        this.onAmount = onAmount;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        updateView(PaymentAmountCommand.SHOW_AMOUNT, amount);
    }

    /** The result's views (TopUpStatusActivity). */
    @Override
    public Object buildScreen() {
        return new TopUpStatusViews();
    }

    /** The done button closes the screen. */
    @Override
    protected void onScreenAction(Object action) {
        finish();
    }

    /** What the screen is told. */
    public enum PaymentAmountCommand {
        SHOW_AMOUNT
    }
}
