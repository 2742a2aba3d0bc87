package app.payments;

import java.util.List;

import app.api.Estimation;
import app.api.OrderStatus;
import app.model.Amount;

/**
 * How an order stands with its payment, as its details screen shows it: the payment status code,
 * the payments made, the card paid with, the order's status, the amount still due and the estimate
 * when one applies.
 */
public final class PaidStatus {
    public final int statusCode;
    public final List payments;
    public final String cardTitle;
    public final OrderStatus status;
    public final Amount amountDue;
    public final Estimation estimation;

    public PaidStatus(int statusCode, List payments, String cardTitle, OrderStatus status, Amount amountDue, Estimation estimation) {
        this.statusCode = statusCode;
        this.payments = payments;
        this.cardTitle = cardTitle;
        this.status = status;
        this.amountDue = amountDue;
        this.estimation = estimation;
    }
}
