/*
 * Holds small stateless conversions, with one case number picking the branch in each callback
 * method. accept records coupon activation analytics, apply combines two values, d builds a
 * DriverInfo from three, test filters single values and apply_2 maps them. The
 * TopUpScreenPresenter constructor ignores its argument and fixes case 24, which reaches every
 * default branch. Case 16 of apply_2 builds new instances with cases 14 and 15 and wires them into
 * the chain it returns.
 */
package app.filter2;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import analytics.Analytics;
import app.api.ApiPaymentDetails;
import app.api.ApiPaymentOrder;
import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.JoinReferralResponse;
import app.api.Payment;
import app.api.PaymentStatus;
import app.api.ProfileAndCompany;
import app.api.UpdateOrderPassengerMessage;
import app.api.ValidationResult;
import app.api.WalletOperationResponse;
import app.pair.PairSupport;
import app.common.ValuePair;
import app.order.ui.DriverInfo;
import app.model.EntityId;
import app.passenger.dispatch.CouponEventParams;
import app.passenger.dispatch.EventNames;
import app.profile.ProfileMode;
import app.profile.ProfileSelection;
import app.sync.SyncEvent;
import app.throttle.ThrottlerFilter;
import app.screen.TopUpScreenPresenter;
import app.base3.BaseLifecycleActivity;
import app.rx.OptionalHolder;
import app.util.CollectionHelper;
import app.util4.KeyValuePair;

public final class MultiFunctionAdapter implements c70.c_2, c70.j_2, c70.f_2, c70.i_2, c70.g_2, gk.c_2, OnCanceledListener {
    /**
     * Final, so each instance runs one fixed branch per method.
     */
    public final int caseIndex;

    public MultiFunctionAdapter(int index) {
        this.caseIndex = index;
    }

    @Override
    public final void accept(Object value) {
        switch (this.caseIndex) {
            case 2:
                // Sync events are accepted and ignored.
                SyncEvent syncEvent = (SyncEvent) value;
                return;
            default:
                JoinReferralResponse response = (JoinReferralResponse) value;
                int version = EventNames.version;
                // Only SUCCEEDED counts as success; any other status, including null, is tracked
                // as an error.
                if (response.status == ValidationResult.SUCCEEDED) {
                    Analytics.trackResult("Wallet_CouponActivationSuccess", new CouponEventParams(response, 0));
                    return;
                } else {
                    Analytics.trackResult("Wallet_CouponActivationError", new CouponEventParams(response, 1));
                    return;
                }
        }
    }

    @Override
    public final Object apply(Object first, Object second) {
        int index = this.caseIndex;
        boolean result = true;
        switch (index) {
            case 0:
                // Cases 0, 4 and 5 return the logical OR of two Booleans: true,false gives true,
                // and false,false gives false.
                if (!((Boolean) first).booleanValue()) {
                    if (!((Boolean) second).booleanValue()) {
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
            case 4:
                if (!((Boolean) first).booleanValue()) {
                    if (!((Boolean) second).booleanValue()) {
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
            case 5:
                if (!((Boolean) first).booleanValue()) {
                    if (!((Boolean) second).booleanValue()) {
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
            case 10:
                Map firstMap = (Map) first;
                Map secondMap = (Map) second;
                int marker = PairSupport.marker;
                // The marker value is read but plays no part in the pair returned.
                return new ValuePair(firstMap, secondMap);
            case 12:
                EntityId entityId = (EntityId) first;
                String label = (String) second;
                return new KeyValuePair(entityId, label);
            default:
                // Returns the smaller Long, so 300 and 120 give 120; a null operand fails on
                // unboxing.
                return Long.valueOf(Math.min(((Long) first).longValue(), ((Long) second).longValue()));
        }
    }

    @Override
    public final void c(Object value, gk.g_2 completion) {
        ProfileAndCompany profileAndCompany = (ProfileAndCompany) value;
        throw new ClassCastException();
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        return new DriverInfo((Collection) first, (Collection) second, (Boolean) third);
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final boolean test(Object value) {
        switch (this.caseIndex) {
            case 1:
                return ((Boolean) value).booleanValue();
            case 17:
                return ((Boolean) value).booleanValue();
            case 19:
                ApiPaymentOrder order = ((ApiUpdateTopUpPaymentOrderMessage) value).paymentOrder;
                ApiPaymentDetails details = order.details;
                PaymentStatus status = order.paymentOrderStatus;
                // True only for PAID or REJECTED; any other order status gives false.
                return status == PaymentStatus.PAID || status == PaymentStatus.REJECTED;
            case 22:
                // Lets through only non-empty collections.
                return !((Collection) value).isEmpty();
            default:
                Optional optional = (Optional) value;
                // True only when the Optional holds a BaseLifecycleActivity, which the default
                // apply_2 branch then unwraps.
                return optional.isPresent() && (optional.get() instanceof BaseLifecycleActivity);
        }
    }

    public MultiFunctionAdapter(TopUpScreenPresenter presenter) {
        // The presenter argument is not stored; only the case number is set.
        this.caseIndex = 24;
    }

    @Override
    public final Object apply_2(Object value) {
        switch (this.caseIndex) {
            case 3:
                return Optional.of((String) value);
            case 6:
                return !((Collection) value).isEmpty();
            case 7:
                JoinReferralResponse response = (JoinReferralResponse) value;
                // A successful referral is emitted as a value; any other status gives the
                // alternative result instead.
                return response.status == ValidationResult.SUCCEEDED ? z60.g_2.j(response) : u9.i_2.u(k70.o_2.a);
            case 8:
                WalletOperationResponse operation = (WalletOperationResponse) value;
                // Emits the wallet id only when success is true; a null success flag fails on
                // unboxing.
                return operation.success.booleanValue() ? z60.g_2.j(operation.walletId) : u9.i_2.u(k70.o_2.a);
            case 11:
                return z60.g_2.m((String) ((Optional) value).orElse(null));
            case 13:
                Payment payment = (Payment) ((KeyValuePair) value).value;
                return payment;
            case 14:
                return ((UpdateOrderPassengerMessage) ((app.connection.ConnectionMessage) value).message).order;
            case 16:
                z60.l observable = z60.l.t((List) value);
                MultiFunctionAdapter adapter14 = new MultiFunctionAdapter(14);
                z60.l mapped = u9.i_2.v(new m70.h0_2(observable, adapter14, 3));
                MultiFunctionAdapter adapter15 = new MultiFunctionAdapter(15);
                return u9.i_2.u(new k70.m(3, mapped, adapter15));
            case 18:
                JoinReferralResponse referral = (JoinReferralResponse) value;
                // A non-success status becomes an error carrying a fixed message, so downstream
                // error handling sees it.
                return referral.status != ValidationResult.SUCCEEDED ? z60.s_2.d(new Throwable("Not succeed status of referral response.")) : z60.s_2.f(referral);
            case 20:
                return CollectionHelper.hasUsableItems((Collection) value);
            case 23:
                return (List) ((List) value).stream().filter(new ThrottlerFilter(16)).collect(Collectors.toList());
            case 25:
                KeyValuePair keyValue = (KeyValuePair) value;
                Object selected = keyValue.value;
                ProfileSelection selection;
                if (selected != null) {
                    // A selected profile yields PROFILE_SELECTED with its id; no selection yields
                    // PUBLIC_SIGN_UP with a null id.
                    selection = new ProfileSelection(ProfileMode.PROFILE_SELECTED, ((ProfileAndCompany) selected).profileId);
                } else {
                    selection = new ProfileSelection(ProfileMode.PUBLIC_SIGN_UP, null);
                }
                return selection;
            case 27:
                return z60.g_2.h(new Exception("Error on geocoding on android platform.", (Throwable) value));
            default:
                // Calls get() without a check, so an empty Optional throws NoSuchElementException.
                return (BaseLifecycleActivity) ((Optional) value).get();
        }
    }
}
