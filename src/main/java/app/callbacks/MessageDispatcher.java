package app.callbacks;

import android.util.Log;

import app.api.ApplePayInfo;
import app.api.PaymentGatewayInfo;
import app.api.PaymentMethodType;
import app.api.UpdateWallet;
import app.checkout3.NotificationsPresenter;
import app.collections.ListenerSet;
import app.connect.ClientConnection;
import app.customer.ui.TripPresenter;
import app.events.TripActionEvent;
import app.mapping.MappingFunction;
import app.order.ui.TipsEvent;
import app.paygate.factory.PayGateFragmentFactory;
import app.topup.ui.NotificationsCommand;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Hands a stream's values on to its target; kind picks what the target is and what is done:
 * <ul>
 * <li>2: keeps the accepted gateway that serves the order's Apple Pay info (Stripe's when the info
 * carries a Stripe key, the native one otherwise);</li>
 * <li>3: the trip screen's operations list: its row binder shows an operation's title, style and
 * message; a tapped operation reaches the trip presenter as the DO_TRIP_OPERATION action;</li>
 * <li>7: a focused address field's query gives the hints that the route model holds;</li>
 * <li>11: the dial's connect step is over, so the dial completes;</li>
 * <li>18: the notifications list shows the summaries that arrived, and its progress stops;</li>
 * <li>19: a quote that failed is logged;</li>
 * <li>21, 24, 26: a payment account from the server is read by the payment method's factory;</li>
 * <li>27: the wallet updates among the session's events go through the wallet mapper, other
 * events are dropped.</li>
 * </ul>
 */
public final class MessageDispatcher implements c70.i_2, c70.f_2, c70.j_2, c70.a_2, sections.SectionListener {
    public final Object target;
    public final int kind;

    public MessageDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        // kind 2
        ApplePayInfo info = (ApplePayInfo) target;
        PaymentMethodType wanted = info.stripePublishableKey != null
                ? PaymentMethodType.BY_STRIPE_APPLE_PAY
                : PaymentMethodType.BY_NATIVE_APPLE_PAY;
        return ((PaymentGatewayInfo) value).paymentType == wanted;
    }

    @Override
    public final Object apply_2(Object value) {
        switch (kind) {
            case 7: {
                ListenerSet routeModel = (ListenerSet) target;
                return z60.BaseObservable.v(new ArrayList((Collection) routeModel.items));
            }
            case 27:
                if (value instanceof UpdateWallet) {
                    return z60.BaseObservable.v(((MappingFunction) target).apply(value));
                }
                return u9.i_2.v(m70.c0_2.a);
            default:
                // kinds 21, 24 and 26
                return ((PayGateFragmentFactory) target).apply((app.api.ApiPaymentAccount) value);
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 3:
                ((TripPresenter) target).handleAction(new TipsEvent(TripActionEvent.DO_TRIP_OPERATION, value));
                return;
            case 18: {
                NotificationsPresenter presenter = (NotificationsPresenter) target;
                presenter.send(NotificationsCommand.SHOW_PROGRESS, Boolean.FALSE);
                presenter.send(NotificationsCommand.SHOW_NOTIFICATIONS, value);
                return;
            }
            default:
                // kind 19
                Log.w("Dispatcher", "The quote could not be fetched", (Throwable) value);
        }
    }

    @Override
    public final void run() {
        // kind 11
        ((ClientConnection) target).complete();
    }

    @Override
    public final void bind(row.RowData data, app.tiles.RowView rowView) {
        bind((Object) data, (Object) rowView);
    }

    @Override
    public final void bind(Object row, Object view) {
        // kind 3: an operation's row, its title in the operation's style and its message below
        app.customer.ui.RouteInfoItem item = (app.customer.ui.RouteInfoItem) row;
        app.customer.ui2.TripInfoActionsHolder holder = (app.customer.ui2.TripInfoActionsHolder) view;
        app.customer.ui2.TripInfoOperationHolder title = (app.customer.ui2.TripInfoOperationHolder) holder.getOperationLazy().getValue();
        title.setText(item.labelKey);
        title.setTextStyle(item.status);
        app.form.PaymentAccountTitleView hint = (app.form.PaymentAccountTitleView) holder.getPriceLazy().getValue();
        hint.setText(item.message);
        hint.setVisible(item.message != null);
    }
}
