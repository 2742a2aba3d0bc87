/*
 * Immutable pickup description made of a payment type, an Amount that serves as the pickup point,
 * and a display name. None of them is checked for null.
 */
package app.order.ui;

import app.api.PaymentType;
import app.model.Amount;

public final class PickupInfo{
    public final PaymentType service;
    public final Amount pickupPoint;
    public final String name;

    public PickupInfo(PaymentType service, Amount pickupPoint, String name) {
        this.service=service;
        this.pickupPoint=pickupPoint;
        this.name=name;
    }
}
