/*
 * Predicate whose kind chooses how each value is tested against the stored criteria. Tests include
 * set or list membership, exclusion, reference equality of a type or category, a prefix or offset
 * check, or delegation to another predicate or validator. WalletCallbacks uses kind 0 to wait
 * until the coupon loader accepts a list. Two constructors fix the kind: 16 for an exclusion
 * collection and 9 for a gateway id list.
 */
package app.wallet;

import api.PaymentCategory;
import api.PaymentCategoryEntry;
import app.api.PaymentMethod2;
import payments.OfferedPaymentMethod;
import app.api.PaymentMethodType;
import app.api.PaymentType;

import bytes.ByteUtils;

import cardfilter.CardFilterState;

import app.cards.CardEntry;

import checks.Predicate2;

import app.checkout.CheckoutPresenter;

import app.util4.CollectionUtils;

import gateway.GatewayOptions;

import app.events.Marker;

import functions.ItemPredicate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import keys.KeySelector;

import app.order.ui.SelectionState;

import app.filter2.MainPresenter;

import app.order.ui.OrderInfo;

import app.payment6.PaymentRequest;

import routes.RouteBuffer;

import app.route2.RouteController;

import rules.Rule;

import rulesets.RuleContext;

import tokens.PaymentToken;

import app.api.PaymentGatewayInfo;

public final class WalletFilter implements Predicate {
    public final int kind;
    /**
     * Its type depends on kind and each branch casts it, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object criteria;

    public WalletFilter(final Object criteria, final int kind) {
        this.kind = kind;
        this.criteria = criteria;
    }

    @Override
    public final boolean test(final Object value1) {
        switch (this.kind) {
            case 0: {
                return ((WalletPresenter) this.criteria).couponLoader.accepts((List) value1);
            }
            case 1: {
                // Compares the two route controllers by the key that KeySelector 29 picks.
                return CollectionUtils.sameBy((RouteController) this.criteria, (RouteController) value1, new KeySelector(29));
            }
            case 2: {
                final SelectionState state = (SelectionState) this.criteria;
                final PaymentRequest request = (PaymentRequest) value1;
                // Passes requests whose key is not in the selection's excluded collection.
                return !state.excluded.contains(request.key);
            }
            case 3: {
                final Marker marker = (Marker) this.criteria;
                // Passes only buffers with zero offset from the marker.
                return ((RouteBuffer) value1).offsetFrom(marker) == 0L;
            }
            case 4: {
                // Passes cards missing from the set.
                return !((HashSet) this.criteria).contains((CardEntry) value1);
            }
            case 5: {
                final CardFilterState state = (CardFilterState) this.criteria;
                final CardEntry entry = (CardEntry) value1;
                return !state.hidden.contains(entry);
            }
            case 6: {
                final RuleContext context = (RuleContext) this.criteria;
                return ((Rule) value1).matches(context);
            }
            case 7: {
                return ((Set) this.criteria).contains((PaymentType) value1);
            }
            case 8: {
                final String[] data = (String[]) this.criteria;
                // Only the first array element is used as the prefix, and an empty array throws;
                // with {"ab"}, "abc" passes and "xab" fails.
                return ((String) value1).startsWith(data[0]);
            }
            case 9: {
                // Passes gateways whose id is in the list.
                return ((ArrayList) this.criteria).contains(((PaymentGatewayInfo) value1).paymentGatewayId);
            }
            case 10: {
                return ((MainPresenter) this.criteria).validator.accepts((List) value1);
            }
            case 11: {
                final CheckoutPresenter presenter = (CheckoutPresenter) this.criteria;
                final boolean accepted;
                // Apple Pay entries are always rejected
                if (((PaymentMethod2) value1).paymentMethodType == PaymentType.APPLE_PAY) {
                    final OrderInfo order = presenter.order;
                    final PaymentToken token = (PaymentToken) ByteUtils.parse(order.details);
                    accepted = false;
                } else {
                    accepted = true;
                }
                return accepted;
            }
            case 12: {
                final PaymentMethodType type = (PaymentMethodType) this.criteria;
                // Compared by reference, so only the same type instance matches.
                return ((OfferedPaymentMethod) value1).type == type;
            }
            case 13: {
                // Kinds 13 and 14 defer the whole decision to the stored predicate.
                return ((ItemPredicate) this.criteria).invoke(value1);
            }
            case 14: {
                return ((Predicate2) this.criteria).invoke(value1);
            }
            case 16: {
                // Passes what the excluded collection does not hold.
                return !((java.util.Collection) this.criteria).contains(value1);
            }
            // Kind 15 and any value above 16 or below 0 reach this category check, again by
            // reference.
            default: {
                final PaymentCategory category = (PaymentCategory) this.criteria;
                return ((PaymentCategoryEntry) value1).category == category;
            }
        }
    }

    /**
     * first is not kept. This constructor always gives kind 16: it passes what excluded does not
     * hold.
     */
    public WalletFilter(final int first, final java.util.Collection excluded) {
        this.kind = 16;
        this.criteria = excluded;
    }

    /**
     * The options are not kept; only the id list is stored.
     */
    public WalletFilter(final ArrayList criteria, final GatewayOptions options) {
        this.kind = 9;
        this.criteria = criteria;
    }
}
