/*
 * Sums up a list of payment account infos as a map keyed by gateway id plus twelve yes-or-no field
 * requirements. The constructor scans the list once. Each flag starts false and turns true as soon
 * as any entry qualifies, and after the loop the flags are copied into the final requirement
 * fields. Empty input leaves the map empty and every requirement false.
 */
package app.payment7;

import java.util.HashMap;
import java.util.List;

import app.api.ApiAddPaymentAccountInfo;
import app.api.ApiPayGateAccountInfo;
import app.api.PaymentGateway;
import app.model.EntityId;

public final class PaymentOptions {

    /**
     * Keyed by paymentGatewayId; when two entries share an id, the later one in the list replaces
     * the earlier, yet both still count toward the flags.
     */
    public final HashMap<EntityId, ApiAddPaymentAccountInfo> methodsById;
    /**
     * The flags are public and not final, so changing one after construction does not change the
     * requirement field copied from it.
     */
    public boolean hasPayuOrGateFlag;
    public boolean hasPayGateY0Flag;
    public boolean hasPayGateZ0Flag;
    public boolean hasPayGateA0Flag;
    public boolean hasPayGateVFlag;
    public boolean hasPayGateWFlag;
    public boolean hasPayGateXFlag;
    public boolean hasPayGateYFlag;
    public boolean hasPayGateZFlag;
    public boolean hasPayGateT0Flag;
    public boolean hasPayGateU0Flag;
    public boolean hasPayGateX0Flag;

    /** The same map under the name the card form reads it by. */
    public final HashMap<EntityId, ApiAddPaymentAccountInfo> accounts;

    /**
     * The card form's field requirements: the gateway flags above, in their order, under the names
     * the card form reads (card number, name, expiry, CVV, postal code, e-mail, document, country,
     * city, street, payer name, phone).
     */
    public final boolean cardNumberRequired;
    public final boolean nameRequired;
    public final boolean expiryRequired;
    public final boolean cvvRequired;
    public final boolean postalCodeRequired;
    public final boolean emailRequired;
    public final boolean documentRequired;
    public final boolean countryRequired;
    public final boolean cityRequired;
    public final boolean streetRequired;
    public final boolean payerNameRequired;
    public final boolean phoneRequired;

    /**
     * A null list throws NullPointerException when the loop starts.
     */
    public PaymentOptions(List<ApiAddPaymentAccountInfo> entries) {
        methodsById = new HashMap<>();
        for (ApiAddPaymentAccountInfo method : entries) {
            methodsById.put(method.paymentGatewayId, method);

            // Once a flag is true its check is skipped, so it never goes back to false. The first
            // flag accepts any PAYU entry, or a PAY_GATE entry with payGateFlag set.
            if (!hasPayuOrGateFlag) {
                // The cast to ApiPayGateAccountInfo runs only after the gateway is known to be
                // PAY_GATE, because && stops at the first false test; a PAYU entry is never cast.
                if (method.paymentGateway == PaymentGateway.PAYU ||
                        (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateFlag)) {
                    hasPayuOrGateFlag = true;
                }
            }

            // The remaining flags follow one pattern: only a PAY_GATE entry with its own flag set
            // can turn them true, and PAYU entries never do. For example, a PAYU entry plus a
            // PAY_GATE entry with only payGateV set make cardNumberRequired and postalCodeRequired
            // true and the rest false.
            if (!hasPayGateY0Flag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateY0) {
                    hasPayGateY0Flag = true;
                }
            }

            if (!hasPayGateZ0Flag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateZ0) {
                    hasPayGateZ0Flag = true;
                }
            }

            if (!hasPayGateA0Flag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateA0) {
                    hasPayGateA0Flag = true;
                }
            }

            if (!hasPayGateVFlag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateV) {
                    hasPayGateVFlag = true;
                }
            }

            if (!hasPayGateWFlag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateW) {
                    hasPayGateWFlag = true;
                }
            }

            if (!hasPayGateXFlag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateX) {
                    hasPayGateXFlag = true;
                }
            }

            if (!hasPayGateYFlag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateY) {
                    hasPayGateYFlag = true;
                }
            }

            if (!hasPayGateZFlag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateZ) {
                    hasPayGateZFlag = true;
                }
            }

            if (!hasPayGateT0Flag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateT0) {
                    hasPayGateT0Flag = true;
                }
            }

            if (!hasPayGateU0Flag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateU0) {
                    hasPayGateU0Flag = true;
                }
            }

            if (!hasPayGateX0Flag) {
                if (method.paymentGateway == PaymentGateway.PAY_GATE && ((ApiPayGateAccountInfo) method).payGateX0) {
                    hasPayGateX0Flag = true;
                }
            }
        }
        // The requirement fields are set only after the loop, when every entry has been seen.
        accounts = methodsById;
        cardNumberRequired = hasPayuOrGateFlag;
        nameRequired = hasPayGateY0Flag;
        expiryRequired = hasPayGateZ0Flag;
        cvvRequired = hasPayGateA0Flag;
        postalCodeRequired = hasPayGateVFlag;
        emailRequired = hasPayGateWFlag;
        documentRequired = hasPayGateXFlag;
        countryRequired = hasPayGateYFlag;
        cityRequired = hasPayGateZFlag;
        streetRequired = hasPayGateT0Flag;
        payerNameRequired = hasPayGateU0Flag;
        phoneRequired = hasPayGateX0Flag;
    }
}
