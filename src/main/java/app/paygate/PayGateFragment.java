/*
 * Fragment holding a pay-gate prompt: a title, a payment account, a message and an action label
 * with its URL, all fixed at construction, while the connection goes to the base fragment.
 * PhoneFragmentFactory fills these fields from a phone payload in this order.
 */
package app.paygate;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;
import app.model.PaymentAccount;

public final class PayGateFragment extends l {
    public final String title;
    public final PaymentAccount account;
    public final String message;
    public final String actionLabel;
    public final String actionUrl;

    public PayGateFragment(ClientConnectionManager connection, String title, PaymentAccount account, String message,
                           String actionLabel, String actionUrl) {
        super(connection);
        this.title = title;
        this.account = account;
        this.message = message;
        this.actionLabel = actionLabel;
        this.actionUrl = actionUrl;
    }
}
