package app.customer.status;

import android.content.Context;

import app.controllers.ChildController;
import app.text.TextResources;

/**
 * Shows the customer's account status; its countdown writes the seconds left to the status
 * screen's fields through updateField, in the texts read from the app's resources.
 */
public class CustomerStatusPresenter extends ChildController {
    public final TextResources localization;

    public CustomerStatusPresenter(Object serviceProvider, Context context) {
        super(serviceProvider);
        this.localization = new TextResources(context.getResources());
    }
}
