package app.callbacks;

import app.api.ApplePayInfo;
import app.api.OrderStatus;
import app.api.PaymentType;
import app.api.Tariff;
import app.api.UpdateOrderPassengerMessage;
import app.core.ColorSet;
import app.dispatch8.TaggedCallback;
import app.flow3.FontStore;
import orders.CardSource;
import app.payment2.PaymentMethodMapper;
import app.ride.PaymentRepository;
import app.route.RouteEntry;
import app.status.OrderStatusSets;
import app.util4.ListUtils;
import app.wallet.WalletFilter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import k70.v_2;
import z60.g_2;
import z60.s_2;

/**
 * Builds the payment options for an order card from its accepted gateways, its tariff and the
 * repository cache.
 */
public final class PaymentOptionsResolver {
    public final PaymentRepository paymentRepository;
    public final ColorSet orderRepository;
    public final FontStore settingsStore;
    /** What the resolver's payments come through: the session's payment component. */
    public final Deps deps = new Deps(new app.payments.PaymentComponent());
    /** The payment gateway's client that card payments go through; held once it is set where the app is wired. */
    public app.delegates.ServiceDelegate delegate;

    /** The parts the resolver depends on. */
    public static final class Deps {
        public final Object component;

        public Deps(Object component) {
            this.component = component;
        }
    }
    // Payment types that may be offered for an order
    public static final HashSet supportedPaymentTypes = new HashSet(Arrays.asList(new PaymentType[]{PaymentType.CASH, PaymentType.CREDIT_CARD, PaymentType.APPLE_PAY}));

    /** The class's shared part, under the name Kotlin gives a companion: the supported payment types. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public HashSet getSupportedPaymentTypes() {
            return supportedPaymentTypes;
        }
    }

    public PaymentOptionsResolver(PaymentRepository paymentRepository, ColorSet orderRepository, FontStore settingsStore) {
        this.paymentRepository = paymentRepository;
        this.orderRepository = orderRepository;
        this.settingsStore = settingsStore;
    }

    public final g_2 buildPaymentOptions(final CardSource cardState, final ApplePayInfo applePayInfo) {
        // The card payload must be an UpdateOrderPassengerMessage, or this cast throws
        // ClassCastException.
        g_2 singleDelivery = g_2.m(((UpdateOrderPassengerMessage)cardState.payload).acceptedPaymentGatewayInfos);
        ModeCallback nonNullInt = new ModeCallback(3);
        // Calling getClass() fails fast with a NullPointerException if the value is null.
        singleDelivery.getClass();
        z60.l nonNullSource = u9.i_2.v(new l70.a_2(1, singleDelivery, nonNullInt));
        MessageDispatcher messageDispatcher = new MessageDispatcher(applePayInfo, 2);
        nonNullSource.getClass();
        g_2 single = u9.i_2.v(new m70.d_2(nonNullSource, messageDispatcher, 5)).p();
        TaggedCallback taggedCallback = new TaggedCallback(18, this, applePayInfo);
        single.getClass();
        return u9.i_2.u(new v_2(single, taggedCallback, 0));
    }

    /**
     * Returns an empty list unless the order status is one that allows payment options.
     */
    public final s_2 getSupportedPaymentMethods(final CardSource cardState) {
        OrderStatus orderStatus = cardState.getStatus();
        if (!OrderStatusSets.WITH_PAYMENT_OPTIONS.contains(orderStatus)) {
            return s_2.f(Collections.EMPTY_LIST);
        }
        Tariff tariff = cardState.getOrder().tariff;
        // A missing tariff gives null order types, which are passed to the filter as they are.
        List orderTypes = tariff != null ? tariff.paymentTypes : null;
        HashSet supportedPaymentTypes = PaymentOptionsResolver.supportedPaymentTypes;
        // The field is final and set when the class loads, so this check cannot fail.
        Objects.requireNonNull(supportedPaymentTypes);
        // Keeps only the types in supportedPaymentTypes, then maps each one through
        // PaymentMethodMapper.
        return z60.l.t(ListUtils.filter(orderTypes, new WalletFilter(supportedPaymentTypes, 7)))
                .r(new PaymentMethodMapper(this, cardState), Integer.MAX_VALUE).H();
    }

    /**
     * The payment types the order takes that the app supports, in the tariff's order: none while
     * the order's status allows no payment options.
     */
    public final s_2 paymentStatus(final CardSource cardState) {
        if (!OrderStatusSets.WITH_PAYMENT_OPTIONS.contains(cardState.getStatus())) {
            return s_2.f(Collections.EMPTY_LIST);
        }
        Tariff tariff = cardState.getOrder().tariff;
        List orderTypes = tariff != null ? tariff.paymentTypes : null;
        return s_2.f(ListUtils.filter(orderTypes, new WalletFilter(supportedPaymentTypes, 7)));
    }

    /** Apple Pay's payment sheet does not exist on this platform, so no payment is authorized. */
    public final g_2 authorizeApplePay(final CardSource cardState, final ApplePayInfo applePayInfo) {
        return g_2.h(new UnsupportedOperationException("Apple Pay is not available on this device"));
    }

    // Uses the cached entry when present, otherwise loads the supported methods
    public final s_2 resolvePaymentMethods(final CardSource cardState) {
        RouteEntry paymentMethods = this.paymentRepository.state.selectedRoute;
        // A null cached value means nothing is cached yet, so the methods are loaded fresh.
        if (paymentMethods == null) {
            s_2 supportedMethods = this.getSupportedPaymentMethods(cardState);
            ModeCallback nonNullInt = new ModeCallback(1);
            supportedMethods.getClass();
            return u9.i_2.w(new n70.i_2(supportedMethods, nonNullInt, 0));
        }
        return s_2.f(paymentMethods);
    }

    /** The ways the trip can be paid: the cached ones, or those loaded for it. */
    public final s_2 paymentOptions(final CardSource cardState) {
        return resolvePaymentMethods(cardState);
    }
}
