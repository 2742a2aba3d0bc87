/*
 * Immutable description of one payment option: its payment method, its card item, and whether it
 * is selected, enabled, or needs to be resubmitted. Every value is stored as given, without
 * checks.
 */
package app.order.ui;

import app.api.PaymentMethod2;
import app.payment4.PaymentCardItem;
import strings.StringUtil;

public final class PaymentTypeInfo{
    public final PaymentMethod2 paymentMethod;
    public final boolean selected;
    public final PaymentCardItem type;
    public final boolean needResubmit;
    public final boolean enabled;

    public PaymentTypeInfo(PaymentCardItem type, PaymentMethod2 paymentMethod, boolean selected, boolean needResubmit, boolean enabled) {
        this.paymentMethod=paymentMethod;
        this.selected=selected;
        this.type=type;
        this.needResubmit=needResubmit;
        this.enabled=enabled;
    }

    @Override
    public final String toString() {
        // Reads paymentMethod.paymentMethodType, so paymentMethod must be non-null when this runs.
        // The type and enabled fields do not appear in the text.
        return StringUtil.appendAndBuild(new StringBuilder("PaymentTypeInfo{paymentMethod=").append(paymentMethod.paymentMethodType).append(", selected=").
                append(selected).append(", needResubmit="), needResubmit, "}");
    }
}
