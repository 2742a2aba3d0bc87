/*
 * Turns payment state into payment options and filters payment events for one host card source.
 * With kind 0, apply takes the combined state snapshot built by PaymentOptionsLoader, copies its
 * choices into payment items, estimates a fare from the host's tariff and picks a default choice
 * matched to the order's allowed payment method types. With other kinds, apply maps a PaymentType
 * to an observable. As a Filter it either matches payments keyed by a card source with the host's
 * id, or tests a card source for identity with the host.
 */
package app.payment2;

import app.api.ApplePayInfo;
import app.api.FareInfo;
import app.api.OrderDetails;
import app.api.Payment;
import app.api.PaymentType;
import app.api.Tariff;
import app.api.UpdateOrderPassengerMessage;

import choice.PaymentChoice;

import com.bumptech.glide.e_2;

import app.util4.CollectionUtils;
import app.util4.KeyValuePair;

import app.dispatch2.ValueExtractor;

import fare.FareEstimate;

import app.throttle.ThrottlerFilter;

import accounts.PaymentFlow;

import functions.Filter;
import functions.Transformer;

import hooks.Hooks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import matching.FareMatcher;

import app.model.Amount;
import app.model.Currency;
import payments.PaymentItem;

import operators.Empty;

import app.places.ValueMapper;

import reactive.Observable;

import app.customer.ui3.ActivityDataSelector;

import orders.CardSource;

import snapshot.StateSnapshot;

import captcha.SortComparator;

/**
 * apply kind 0 turns a state snapshot into PaymentOptions, and other apply kinds map a
 * PaymentType. test kind 1 matches Apple Pay payments of the host's order, and other test kinds
 * match the host itself. The resolver constructor always sets kind 2 and does not keep the resolver.
 */
public final class PaymentMethodMapper implements Transformer, Filter {

    /**
     * Chooses the branch in both apply and test, so one instance acts as either a mapper or a
     * filter; apply only special-cases 0 and test only special-cases 1.
     */
    public final int kind;
    /**
     * Card source whose current state supplies the tariff and id, and whose last message is read
     * for Apple Pay.
     */
    public final CardSource host;

    public PaymentMethodMapper(app.callbacks.PaymentOptionsResolver resolver, CardSource host) {
        this.kind = 2;
        this.host = host;
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                final StateSnapshot state = (StateSnapshot) o;
                final Optional order = (Optional) state.order;
                // The snapshot's order is an Optional holding OrderDetails and its choices are a
                // list of PaymentChoice; other element types fail the casts below.
                final List items = (List) state.choices;
                PaymentOptions result;
                // An empty choice list or an absent order gives PaymentOptions.EMPTY, which is
                // never valid.
                if (!items.isEmpty() && order.isPresent()) {
                    // The tariff comes from the host's state at mapping time, not from the
                    // snapshot.
                    final Tariff tariff = this.host.state().tariff;
                    if (tariff != null) {
                        // Each choice is copied field by field into a PaymentItem, keeping list
                        // order, so range has exactly as many entries as items.
                        final ArrayList range = new ArrayList<>(items.size());
                        for (final PaymentChoice option : (List<PaymentChoice>) items) {
                            final PaymentItem item = new PaymentItem();
                            item.option = option.option;
                            item.method = option.method;
                            item.amount = option.amount;
                            item.details = option.details;
                            range.add(item);
                        }

                        final ArrayList paymentMethodTypes = ((OrderDetails) order.get()).paymentMethodTypes;
                        final Currency currency = Currency.USD;
                        final FareInfo fareInfo = tariff.fareInfo;
                        final Optional computeFare;
                        // A present, non-dynamic fare is fixed: its value becomes a USD amount
                        // paired with the first item, and an empty list is used for the fixed-fare
                        // check.
                        if (fareInfo != null && !fareInfo.dynamic) {
                            final Amount amount = new Amount(tariff.fareInfo.value, currency);
                            final PaymentItem firstOf = (PaymentItem) CollectionUtils.first(range);
                            final List list = Collections.EMPTY_LIST;
                            final boolean fixedFare = e_2.n(tariff, list);
                            computeFare = Optional.of(new FareEstimate(amount, firstOf, fixedFare, list));
                        } else {
                            // For dynamic or missing fares, every item is mapped with the tariff,
                            // filtered, mapped again and reduced to its minimum, which yields an
                            // empty Optional when no item passes the filter.
                            computeFare = CollectionUtils.isNullOrEmpty(range)
                                    ? e_2.i(tariff, null)
                                    : range.stream()
                                    .map(new ValueMapper(tariff))
                                    .filter(new ThrottlerFilter(23))
                                    .map(new ActivityDataSelector(29))
                                    .min(new SortComparator(20));
                        }

                        // A present estimate is matched against the order's payment method types
                        // and reduced to a PaymentItem; an empty result at any step leaves null.
                        final PaymentItem fromFare = (PaymentItem) computeFare
                                .map(new FareMatcher(6, tariff, paymentMethodTypes))
                                .map(new ValueExtractor(12))
                                .orElse(null);

                        // Null becomes PaymentChoice.EMPTY, so the options built from it are not
                        // valid.
                        final PaymentChoice choice = fromFare == null ? PaymentChoice.EMPTY : new PaymentChoice(fromFare);
                        result = new PaymentOptions(items, tariff, choice);
                    } else {
                        // Without a tariff the items are still passed on, but the options are
                        // invalid because the tariff is null.
                        result = new PaymentOptions(items, null, null);
                    }
                } else {
                    result = PaymentOptions.EMPTY;
                }
                return result;
            }
            default: {
                final PaymentType method = (PaymentType) o;
                Observable result;
                if (method == PaymentType.APPLE_PAY) {
                    // Casts the host's last message, so for Apple Pay it must be an
                    // UpdateOrderPassengerMessage or a ClassCastException is thrown.
                    final ApplePayInfo applePayInfo = ((UpdateOrderPassengerMessage) this.host.lastMessage).applePayInfo;
                    // Apple Pay is mapped to Empty.INSTANCE through the assembly hook rather than
                    // re-emitting the type.
                    result = Hooks.onObservableAssembly(Empty.INSTANCE);
                } else {
                    result = Observable.just(method);
                }
                return result;
            }
        }
    }

    @Override
    public boolean test(Object o) {
        switch (this.kind) {
            case 1: {
                KeyValuePair pair = (KeyValuePair) o;
                // Ids are compared with Objects.equals, so two null ids also count as a match.
                if (Objects.equals(((CardSource) pair.key).state().id, this.host.state().id)) {
                    Payment payment = (Payment) pair.value;
                    // Only Apple Pay payments that already carry response data pass.
                    if (payment.method == PaymentType.APPLE_PAY && payment.responseData != null) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                CardSource order = (CardSource) o;
                // Reference identity, not equals: only this exact host passes.
                return order == this.host;
            }
        }
    }

    /**
     * Keeps the given kind; PaymentOptionsLoader builds kind 0 here for snapshot mapping.
     */
    public PaymentMethodMapper(CardSource host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
