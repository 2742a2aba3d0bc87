/*
 * Packs many small stream functions into one class, one per kind. apply(Object) maps a value, test
 * filters, apply(Object, Object) combines two values, and accept rejects an empty byte array. Each
 * case casts its input to the type it expects, so a kind works only with the interface and input
 * written for it. Kind 9 builds a pipeline from further instances of kinds 12 to 15, so those
 * cases work together.
 */
package flowcontrol;

import app.api.ApiFee;
import app.api.ApiMoney;
import app.api.ValidationStatus;
import app.api.ApiAddPaymentAccountInfo;
import app.api.PaymentGateway;
import app.api.PaymentType;
import app.model.Currency;
import app.api.ResultCode;
import app.api.ApiPaymentAccount;

import app.model.EntityId;
import app.list.PageAdapter;
import app.ui.fragment.AppDialogFragment;
import app.payment4.PaymentCardItem;
import app.connect.ClientConnectionManager;
import payment.route.GatewayRoute;
import payment.route.MerchantGateways;
import app.util4.KeyValuePair;
import app.util4.CollectionUtils;
import app.rx.OptionalHolder;
import app.throttle.ThrottlerFilter;
import app.wallet.WalletFilter;
import app.core2.ResponseMapper2;
import keys.KeySelector;
import app.filters.ExclusionFilter;
import app.payment7.PaymentOptions;
import app.errors.EmptyDataException;

import adapters.ResultCombiner;

import app.controllers.ChildController;

import functions.Combiner;
import functions.EventConsumer;
import functions.Filter;
import functions.Mapper;

import app.streams.EmptyValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import streams.KeyedStream;
import operators.MappedStream;
import streams.StreamReduction;
import operators.TransformedStream;

import results.MappedResult;

import validation.Arguments;

import hooks.AssemblyHooks;

import reactive.Flow;
import reactive.Single;
import io.reactivex.rxjava3.core.ObservableSource;

public final class RxMapper implements Mapper, EventConsumer, Filter, Combiner {

    public final int kind;

    public RxMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Holds for every kind: an empty array raises EmptyDataException and a non-empty one
        // passes.
        if (((byte[]) obj).length == 0) {
            throw new EmptyDataException("Ech is 0-length.");
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                // The controller is ignored; the result is a source of the single EmptyValue.
                ChildController controller = (ChildController) obj;
                return AssemblyHooks.just(EmptyValue.INSTANCE);
            }
            case 2:
                return new PaymentOptions((List) obj);
            case 4: {
                // The added account's info as a payment account: its gateway and its name.
                ApiAddPaymentAccountInfo info = (ApiAddPaymentAccountInfo) obj;
                ApiPaymentAccount account = new ApiPaymentAccount();
                account.paymentGatewayId = info.paymentGatewayId;
                account.displayName = info.name;
                return account;
            }
            case 5:
                // Optional.empty when the manager's field is null; kind 6 does the same with the
                // field read as ApiMoney.
                return Optional.ofNullable((ApiFee) ((ClientConnectionManager) ((PageAdapter) obj).manager).networkAvailable);
            case 6:
                return Optional.ofNullable((ApiMoney) ((ClientConnectionManager) ((PageAdapter) obj).manager).listener);
            case 8:
                return ((GatewayRoute) obj).paymentType;
            case 9: {
                KeyedStream stream = (KeyedStream) obj;
                // Kind 12 gives each route's currency to the MappedStream. Kind 13 then collects
                // each resulting KeyedStream, and kinds 14 and 15 supply the Currency key and List
                // value of each pair to the ResultCombiner.
                RxMapper typeMapper = new RxMapper(12);
                stream.getClass();
                int bufferSize = Flow.bufferSize;
                Arguments.validate(bufferSize, "bufferSize");
                ObservableSource mapped = AssemblyHooks.wrapStream(new MappedStream(stream, typeMapper, bufferSize, 0));
                RxMapper publisher = new RxMapper(13);
                mapped.getClass();
                ObservableSource published = AssemblyHooks.wrapStream(new TransformedStream(mapped, publisher, 2));
                RxMapper keyMapper = new RxMapper(14);
                RxMapper valueMapper = new RxMapper(15);
                published.getClass();
                ResultCombiner combiner = new ResultCombiner(5, valueMapper, keyMapper);
                Single collected = AssemblyHooks.wrapResult(new StreamReduction(published, combiner, 0));
                ResponseMapper2 responseMapper = new ResponseMapper2(stream, 0);
                collected.getClass();
                // The reduced result is finally mapped by a ResponseMapper2 holding the outer
                // stream.
                return AssemblyHooks.wrapResult(new MappedResult(collected, responseMapper, 1));
            }
            case 10:
                return (PaymentType) ((KeyValuePair) obj).key;
            case 11:
                return (Map) ((KeyValuePair) obj).value;
            case 12:
                return ((GatewayRoute) obj).currency;
            case 13: {
                KeyedStream stream = (KeyedStream) obj;
                // Collects the keyed stream, then maps the collected result with a ResponseMapper2
                // holding that stream.
                Single collected = stream.collect();
                ResponseMapper2 responseMapper = new ResponseMapper2(stream, 1);
                collected.getClass();
                return AssemblyHooks.wrapResult(new MappedResult(collected, responseMapper, 1));
            }
            case 14:
                return (Currency) ((KeyValuePair) obj).key;
            case 15:
                return (List) ((KeyValuePair) obj).value;
            case 16:
                // Keeps the items that a ThrottlerFilter built with 20 accepts.
                return CollectionUtils.filter((Collection) obj, new ThrottlerFilter(20));
            case 17:
                // True for a non-empty collection; kind 18 behaves the same.
                return !((Collection) obj).isEmpty();
            case 18:
                return !((Collection) obj).isEmpty();
            case 19: {
                Collection collection = (Collection) obj;
                HashSet receivedResults = new HashSet<>();
                // Only merchants with at least one route are kept; because the result is a set, a
                // merchant listed twice appears once.
                for (MerchantGateways result : (Collection<MerchantGateways>) collection) {
                    if (!result.routes.isEmpty()) {
                        receivedResults.add(result.merchant);
                    }
                }
                return receivedResults;
            }
            case 21: {
                Collection collection = (Collection) obj;
                // The collection is ignored, and the same holder instance is always returned; kind
                // 28 does the same.
                return OptionalHolder.INSTANCE;
            }
            case 24:
                return (EntityId) ((ClientConnectionManager) ((PaymentCardItem) obj).manager).log;
            case 25:
                // Duplicates in the list collapse into one set entry.
                return new HashSet<>((List) obj);
            case 26:
                // Returns at the first entry whose ordinal is not 1. Ordinal 0 gives ERROR,
                // ordinal 2 gives CARD_HAS_ACTIVE_PAYMENTS, and a higher ordinal throws. A list of
                // only ordinal-1 entries, or an empty list, gives OK. Example: [1, 2, 0] returns
                // CARD_HAS_ACTIVE_PAYMENTS.
                for (ResultCode status : (List<ResultCode>) obj) {
                    int ordinal = status.ordinal();
                    if (ordinal == 0) {
                        return ResultCode.ERROR;
                    }
                    if (ordinal == 1) {
                        continue;
                    }
                    if (ordinal != 2) {
                        throw new IllegalArgumentException("Unknown type of DeleteCardResult");
                    }
                    return ResultCode.CARD_HAS_ACTIVE_PAYMENTS;
                }
                return ResultCode.OK;
            case 28: {
                PaymentCardItem item = (PaymentCardItem) obj;
                return OptionalHolder.INSTANCE;
            }
            default:
                // Every kind not listed above reads the manager's field of an AppDialogFragment.
                return Optional.ofNullable((ApiFee) ((ClientConnectionManager) ((AppDialogFragment) obj).manager).networkAvailable);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 3:
                return ((ApiAddPaymentAccountInfo) obj).paymentGateway == PaymentGateway.PAY_GATE;
            case 22:
                // True unless the card's status is EXPIRED.
                return !((ValidationStatus) ((ClientConnectionManager) ((PaymentCardItem) obj).manager).threadNames == ValidationStatus.EXPIRED);
            case 23:
                // Kind 23 keeps inactive cards; the default case keeps active ones.
                return !((ClientConnectionManager) ((PaymentCardItem) obj).manager).active;
            default:
                return ((ClientConnectionManager) ((PaymentCardItem) obj).manager).active;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 7: {
                Collection paymentAccounts = (Collection) obj;
                Collection disabled = (Collection) obj2;
                // Keeps the accounts that a WalletFilter built with the disabled collection
                // accepts.
                return CollectionUtils.filter(paymentAccounts, new WalletFilter(0, disabled));
            }
            default: {
                List items = (List) obj;
                Collection excluded = (Collection) obj2;
                KeySelector itemKey = new KeySelector(0);
                KeySelector excludedKey = new KeySelector(1);
                ArrayList remaining;
                // Null items give null. Otherwise the copy leaves the caller's list untouched, and
                // removeIf drops each item the ExclusionFilter picks out, using the excluded
                // items' keys and the item key selector.
                if (items == null) {
                    remaining = null;
                } else {
                    remaining = new ArrayList<>(items);
                    if (!CollectionUtils.isEmpty(excluded)) {
                        ArrayList excludedKeys = CollectionUtils.map(excluded, excludedKey);
                        remaining.removeIf(new ExclusionFilter(excludedKeys, itemKey));
                    }
                }
                return remaining;
            }
        }
    }
}
