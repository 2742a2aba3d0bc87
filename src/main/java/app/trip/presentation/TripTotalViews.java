package app.trip.presentation;

import android.content.res.Resources;

import app.api.PaymentType;
import app.core.AppContext;
import app.event.ViewEvent;
import app.events.EnumObjectEventF1;
import app.events.PaymentSelectionAction;
import app.list2.BaseViewBinder;
import app.list2.ListData;
import app.list2.ViewBinderBase;
import app.model.Amount;
import app.order.ui.ItemInfo;
import app.order.ui.PaymentCommand;
import app.order.ui.PaymentStatus;
import app.order.ui.TariffPrice;
import app.selector.ValueSelector;
import formatting.AmountFormatter;
import sn.com.senexpat.dakar.passager.R;

import java.util.List;
import java.util.function.Consumer;

import io.reactivex.rxjava3.core.Observable;

/**
 * The view state of the trip total (CustomerTripTotalActivity), its views as ActivityFieldResolver
 * and ValueSelector find them: it shows the PaymentCommands that TripPaymentPresenter sends, and its
 * buttons' clicks are the PaymentSelectionActions the presenter takes.
 */
public final class TripTotalViews extends ViewBinderBase implements Consumer<Object> {
    public final BaseViewBinder title = new BaseViewBinder(this, new ActivityFieldResolver(0));
    public final ListData payments = new ListData(this, new ActivityFieldResolver(1));
    public final BaseViewBinder customPayments = new BaseViewBinder(this, new ActivityFieldResolver(6));
    public final BaseViewBinder payByCard = new BaseViewBinder(this, new ActivityFieldResolver(7));
    public final BaseViewBinder paymentType = new BaseViewBinder(this, new ActivityFieldResolver(8));
    public final BaseViewBinder cost = new BaseViewBinder(this, new ActivityFieldResolver(9));
    public final BaseViewBinder paymentLabel = new BaseViewBinder(this, new ActivityFieldResolver(10));
    public final BaseViewBinder paymentError = new BaseViewBinder(this, new ActivityFieldResolver(11));
    public final BaseViewBinder changePayment = new BaseViewBinder(this, new ActivityFieldResolver(12));
    public final BaseViewBinder sos = new BaseViewBinder(this, new ValueSelector(29));
    public final BaseViewBinder selectPaymentType = new BaseViewBinder(this, new ActivityFieldResolver(14));
    public final BaseViewBinder back = new BaseViewBinder(this, new ActivityFieldResolver(15));

    public TripTotalViews() {
        super(null);
        // The toolbar's back button closes the total as the system back does.
        back.setClickListener((Consumer<android.view.View>) clicked -> ((android.app.Activity) clicked.getContext()).onBackPressed());
    }

    /** A command of the presenter, as PairFactory 22 makes it its screen's event. */
    @Override
    public void accept(Object event) {
        if (!(event instanceof ViewEvent)) {
            // The view state itself, sent again on refresh: its binders show what they hold already.
            return;
        }
        Object value = ((ViewEvent) event).payload;
        Resources res = AppContext.resources();
        switch ((PaymentCommand) ((ViewEvent) event).type) {
            case SHOW_PAYABLE:
                cost.setText(AmountFormatter.DEFAULT.format((Amount) value));
                break;
            case SHOW_PAYMENTS:
                payments.setItems((List<?>) value);
                payments.setVisible(!((List<?>) value).isEmpty());
                break;
            case SHOW_SOS_BUTTON:
                sos.setVisible((Boolean) value);
                break;
            case SET_PAYMENT_TYPE: {
                ItemInfo type = (ItemInfo) value;
                paymentType.setText(typeName(res, type.service));
                paymentLabel.setText(type.label);
                // Pay by card pays the chosen card (TripPaymentPresenter.payWithCvv reads it): shown while one is chosen.
                payByCard.setVisible(type.label != null);
                break;
            }
            case SHOW_PAYMENT_PROCESSING:
                payByCard.setLoading((Boolean) value);
                changePayment.setLoading((Boolean) value);
                break;
            case SHOW_PAYMENT_ERROR: {
                TariffPrice error = (TariffPrice) value;
                // Count 1 is a payment that did not fail: no error shows.
                paymentError.setVisible(error.count != 1);
                paymentError.setText(error.count == 1 ? null : res.getString(R.string.Texts_TripPaymentFailed, AmountFormatter.DEFAULT.format(error.price)));
                break;
            }
            case ENABLE_CUSTOM_PAYMENTS:
                // The ways to pay other than cash (paying by card among them).
                customPayments.setVisible((Boolean) value);
                break;
            case SHOW_COST_POSITIVE:
                cost.setActivated((Boolean) value);
                break;
            case SET_TITLE:
                title.setText(res.getString(value == PaymentStatus.PAYMENT_COMPLETED ? R.string.Texts_TripPaidTitle
                        : value == PaymentStatus.PAYMENT_REJECTED ? R.string.Texts_TripPaymentRejectedTitle : R.string.Texts_TripPayTitle));
                break;
            case HIDE_PAYMENT_BUTTONS:
                payByCard.setVisible(false);
                changePayment.setVisible(false);
                break;
            default:
                break;
        }
    }

    /** A payment type's name as the trip screens show it; null for none. */
    public static String typeName(Resources res, PaymentType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case CASH:
                return res.getString(R.string.Texts_TripCashLabel);
            case CREDIT_CARD:
                return res.getString(R.string.Texts_TripCardLabel);
            case WALLET:
                return res.getString(R.string.Texts_TripWalletLabel);
            case CORPORATE_ACCOUNT:
                return res.getString(R.string.Texts_TripCorporateLabel);
            case APPLE_PAY:
                return res.getString(R.string.Texts_ApplePayLabel);
            default:
                return type.name();
        }
    }

    /** Pay by card, change or select the payment type and SOS, as the presenter's events. */
    @Override
    public Observable<?> viewEvents() {
        return Observable.merge(
                clicks(payByCard, PaymentSelectionAction.PAY_BY_CARD),
                clicks(changePayment, PaymentSelectionAction.SELECT_PAYMENT_TYPE),
                clicks(selectPaymentType, PaymentSelectionAction.SELECT_PAYMENT_TYPE),
                clicks(sos, PaymentSelectionAction.SOS));
    }

    private static Observable<Object> clicks(BaseViewBinder binder, PaymentSelectionAction action) {
        return reactive.Observable.wrap(binder.g()).rx().map(click -> new EnumObjectEventF1(action, null));
    }
}
