package steps;

import app.context2.CreditCardController;
import com.lanviren.taxi.customer.view.CustomerTripActivity;
import screens.AppNavigator;

/** The step of the start flow that opens a running trip's screen, with its manager's transition. */
public final class TripStep {
    public final CreditCardController manager;

    public TripStep(CreditCardController manager) {
        this.manager = manager;
    }

    /** Opens the trip screen for the request code through the navigator. */
    public void showPage(int request, AppNavigator navigator) {
        navigator.open(CustomerTripActivity.class, request, manager.getEnterAnimation());
    }
}
