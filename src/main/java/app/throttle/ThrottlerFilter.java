/*
 * One Predicate class whose test is chosen by the kind number. Each kind casts the argument to its
 * own type, so passing the wrong type fails with a ClassCastException. Most kinds are null,
 * emptiness, prefix or flag checks on price, payment, document, place, flag and view objects.
 */
package app.throttle;

import android.view.View;

import app.api.DocumentType;
import app.api.DriverDocument;
import app.api.EstimationLeg;
import app.api.OrderDetails;
import app.api.OrderPaymentInfo;
import app.api.PaymentMethod;
import app.api.PaymentMethod2;
import app.api.PaymentType;
import app.model.PriceInfo;
import app.api.TripFee;
import documents.DocumentItem;
import app.flags.FlagState;
import app.model.Amount;
import app.places.PlaceKind;
import app.route.DetailDestination;
import app.route.DestinationEntry;
import app.transport.TransportStatus;
import app.util4.ListChecks;

import dns.RecordType;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import listing.ListItem;

import payment.route.MerchantGateways;

public final class ThrottlerFilter
implements Predicate {
    /**
     * Values 1 to 27 have cases. 0 falls through to the QuotaWindowScheme null check after the
     * switch, and any other value, negative or above 27, takes the default PriceInfo details
     * check.
     */
    public final int kind;

    public ThrottlerFilter(int n) {
        this.kind = n;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            default: {
                return ((PriceInfo)object).details != null;
            }
            case 27: {
                Amount amount = ((PriceInfo)object).amount;
                // Accepts a missing amount or an amount of exactly 0, so a price of 0 passes and a
                // price of 5 does not.
                return amount == null || amount.value.longValue() == 0L;
            }
            case 26: {
                PaymentMethod2 paymentMethod2 = (PaymentMethod2)object;
                return paymentMethod2.paymentMethodType == PaymentType.CORPORATE_ACCOUNT;
            }
            case 25: {
                return Objects.nonNull((TripFee)object);
            }
            case 24: {
                return ((EstimationLeg)object).fixedCost;
            }
            case 23: {
                return ((Optional)object).isPresent();
            }
            case 22: {
                DocumentItem.Document document = ((DocumentItem)object).document;
                // Passes only identification documents that still lack an attachment.
                return document.type == DocumentType.IDENTIFICATION && document.attachment == null;
            }
            case 21: {
                // Strictly positive: a value of 0 is rejected.
                return ((Amount)object).value > 0L;
            }
            case 20: {
                return !((MerchantGateways)object).routes.isEmpty();
            }
            case 19: {
                return Objects.nonNull((OrderPaymentInfo)object);
            }
            case 18: {
                return (PaymentMethod)object != null;
            }
            case 17: {
                OrderDetails orderDetails = (OrderDetails)object;
                // All three must hold: a vehicle type, a tariff type, and ListChecks.hasAny on the
                // payment method types.
                return orderDetails.vehicleType != null && orderDetails.tariffType != null && ListChecks.hasAny(orderDetails.paymentMethodTypes);
            }
            case 16: {
                DocumentType documentType = ((DriverDocument)object).type;
                // A missing document type passes, as does WASL.
                return documentType == null || documentType == DocumentType.WASL;
            }
            case 15: {
                return ((DestinationEntry)object).destination instanceof DetailDestination;
            }
            case 14: {
                return (PlaceKind)object != null;
            }
            case 13: {
                return ((String)object).startsWith("PREFIX_SAVED_PLACE");
            }
            case 12: {
                ListItem listItem = (ListItem)object;
                // Ignores the item and always returns true.
                return true;
            }
            case 11: {
                return ((app.savedplaces.SavedPlace)object).type != null;
            }
            case 10: {
                return Objects.nonNull((RecordType)object);
            }
            case 9: {
                return ((a70.c_2)object).b();
            }
            // Kinds 5 to 8 all run this same enabled check.
            case 8: {
                return ((FlagState)object).enabled;
            }
            case 7: {
                return ((FlagState)object).enabled;
            }
            case 6: {
                return ((FlagState)object).enabled;
            }
            case 5: {
                return ((FlagState)object).enabled;
            }
            case 4: {
                View view = (View)object;
                // Passes only a view whose height and width are both non-zero, so an unmeasured 0
                // by 0 view fails, as does a view with only one zero side.
                return view.getHeight() != 0 && view.getWidth() != 0;
            }
            case 3: {
                String string = (String)object;
                // Matches both opening and closing tags, for example "<format ..." and "</format".
                return string.startsWith("<format") || string.startsWith("</format");
            }
            case 2: {
                return !((TransportStatus)object).isDone();
            }
            case 1: {
                return !((List)object).isEmpty();
            }
            case 0: 
        }
        // Kind 0 returns true only for a null scheme.
        return Objects.isNull((QuotaWindowScheme)object);
    }
}
