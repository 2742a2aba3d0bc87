package app.core2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import api.ApiClient;
import app.api.AddPaymentAccountInfoRequest;
import app.api.ApiAddPaymentAccountInfoResponse;
import app.api.ApiAddPaymentAccountInfo;
import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiPaymentAccountDataTuple;
import app.api.OrderStatus;
import app.api.PaymentField;
import app.api.PaymentType;
import app.api.UpdateOrderStatusRequest;
import app.config.AppConfig;
import app.dispatch10.PaymentAccountDispatcher;
import app.dispatch10.PaymentAccountModule;
import app.drawing.ColorDrawStrategy;
import app.flow3.ReportRepository;
import app.model.Address2;
import app.model.EntityId;
import app.payment.card.submit.CardSubmission;
import app.payment7.PaymentOptions;
import app.wrapper2.TaggedDelegate;
import connect.AuthFlow;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The client that signs requests in: the request it sends, its draw strategy, the delegate over
 * the API client and the app's config. As the payment service, it asks the server (through the API
 * client) for the accounts cards can be added to, adds a card to them, and sends a payment's status.
 */
public final class AuthClient extends ResultStore implements AccountService {
    public final HttpRequest request;
    public final ColorDrawStrategy drawStrategy;
    public final TaggedDelegate delegate;
    public final AppConfig config;

    public AuthClient(HttpRequest request, ColorDrawStrategy drawStrategy, TaggedDelegate delegate, AppConfig config) {
        this.request = request;
        this.drawStrategy = drawStrategy;
        this.delegate = delegate;
        this.config = config;
    }

    /** The screens' thread, where the server's replies to the card form are handed. */
    private static final io.reactivex.rxjava3.core.Scheduler MAIN = io.reactivex.rxjava3.schedulers.Schedulers.from(
            command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command));

    private ApiClient client() {
        return (ApiClient) delegate.delegate;
    }

    /** Sends the payment's status (the auth flow's) for the order, with the address when one is known. */
    @Override
    public z60.s_2 fetchStatus(EntityId card, AuthFlow authFlow, Address2 address) {
        UpdateOrderStatusRequest statusRequest = new UpdateOrderStatusRequest();
        statusRequest.orderId = card;
        statusRequest.orderStatus = (OrderStatus) authFlow.status;
        statusRequest.driverAddress = address;
        return client().updateOrderStatus(statusRequest);
    }

    /**
     * The accounts of these gateways (all when null) that cards can be added to; the options made of them are kept. A tariff
     * (the order's card form is given them) asks for its payment gateways.
     */
    @Override
    public reactive.EventStream loadOptions(List gatewayIds) {
        AddPaymentAccountInfoRequest infoRequest = new AddPaymentAccountInfoRequest();
        infoRequest.paymentGatewayIds = gatewayIds;
        if (gatewayIds != null) {
            infoRequest.paymentGatewayIds = new ArrayList();
            // Each gateway once, whether named or a tariff's.
            for (Object id : gatewayIds) {
                for (Object gateway : !(id instanceof app.api.Tariff) ? java.util.Collections.singletonList(id)
                        : ((app.api.Tariff) id).paymentGatewayIds != null ? ((app.api.Tariff) id).paymentGatewayIds : new ArrayList<>()) {
                    if (!infoRequest.paymentGatewayIds.contains(gateway)) {
                        infoRequest.paymentGatewayIds.add(gateway);
                    }
                }
            }
        }
        // A screen and the card form it holds ask for the same gateways' options: they share one load.
        if (loading != null && java.util.Objects.equals(loadingIds, infoRequest.paymentGatewayIds)) {
            return reactive.EventStream.stream(loading);
        }
        Single<List<ApiAddPaymentAccountInfo>> accounts = Single.wrap(client().api.execute(infoRequest)).map(reply -> {
            ApiAddPaymentAccountInfoResponse response = (ApiAddPaymentAccountInfoResponse) reply;
            List<ApiAddPaymentAccountInfo> infos = response.addPaymentAccountInfos != null ? response.addPaymentAccountInfos : new ArrayList<>();
            options = new PaymentOptions(infos);
            return infos;
        });
        loadingIds = infoRequest.paymentGatewayIds;
        loading = accounts.observeOn(MAIN).doOnError(error -> loading = null).toObservable().cache();
        return reactive.EventStream.stream(loading);
    }

    /** The gateways last asked for and their options' load (none after a failed one). */
    private List loadingIds;
    private Observable<List<ApiAddPaymentAccountInfo>> loading;

    /** The replies of the cards sent, by gateway and card number: a card is sent to an account once (again once its account is deleted, or after a failed or refused reply). */
    private final java.util.Map<List<Object>, Single<Object>> sent = new java.util.HashMap<>();

    /** The payment options of these gateways, once loaded. */
    @Override
    public z60.g_2 observeResults(List gatewayIds) {
        return z60.g_2.of(Observable.wrap(loadOptions(gatewayIds)).firstElement().map(infos -> new PaymentOptions((List<ApiAddPaymentAccountInfo>) infos)));
    }

    /**
     * Adds the request's card to each account, one request each (a card already sent to an account, and not failed or refused, is not sent again: its
     * reply is handed on); emits the server's replies, in the accounts' order.
     */
    @Override
    public reactive.ObservableSource addCards(Collection accounts, CardSubmission cardRequest) {
        List<Single<Object>> replies = new ArrayList<>();
        List<List<Object>> keys = new ArrayList<>();
        for (Object account : accounts) {
            List<Object> key = java.util.Arrays.asList(((ApiAddPaymentAccountInfo) account).paymentGatewayId, cardRequest.cardNumber);
            keys.add(key);
            Single<Object> reply = sent.get(key);
            if (reply == null) {
                ApiAddPaymentAccountRequest addRequest = new ApiAddPaymentAccountRequest(((ApiAddPaymentAccountInfo) account).paymentGatewayId);
                addRequest.data = cardData(cardRequest);
                reply = Single.wrap(client().api.execute(addRequest)).observeOn(MAIN).doOnError(error -> sent.remove(key)).cache();
                sent.put(key, reply);
            }
            replies.add(reply);
        }
        Single<List<Object>> all = Single.zip(replies, results -> {
            List<Object> list = new ArrayList<>();
            for (Object result : results) {
                list.add(result);
            }
            return list;
        });
        if (replies.isEmpty()) {
            all = Single.just(new ArrayList<>());
        }
        // An accepted card's account is filed from its reply, as a mobile-money account's is (update); once the account is
        // deleted (its id a removal of the payment accounts), its reply goes.
        return reactive.Observable.wrap(all.observeOn(MAIN).doOnSuccess(list -> {
            for (int i = 0; i < list.size(); i++) {
                app.api.ApiPaymentAccount account = ((app.api.ApiAddPaymentAccountResponse) list.get(i)).paymentAccount;
                if (account != null && account.status == app.api.ValidationStatus.ACCEPTED) {
                    file(account);
                    List<Object> key = keys.get(i);
                    this.accounts.otherSubject.filter(account.paymentAccountId::equals).firstElement().subscribe(removed -> sent.remove(key));
                } else if (account == null || account.status != app.api.ValidationStatus.ACCEPTED_PENDING
                        && account.status != app.api.ValidationStatus.PROCESSING_3DS && account.status != app.api.ValidationStatus.VALIDATING_3DS) {
                    // Failed or refused: sent again next time. One the server holds, pending or in 3-D Secure, is kept.
                    sent.remove(keys.get(i));
                }
            }
        }).cache().toObservable());
    }

    /** The same as addCards, for the methods a card list screen submits to. */
    @Override
    public z60.s_2 submit(Collection methods, CardSubmission cardRequest) {
        return z60.s_2.of(Observable.wrap(addCards(methods, cardRequest)).firstOrError());
    }

    @Override
    public z60.g_2 load(List gatewayIds) {
        return observeResults(gatewayIds);
    }

    @Override
    public z60.a_2 refresh(List gatewayIds) {
        loading = null;
        return z60.a_2.of(Observable.wrap(loadOptions(gatewayIds)).ignoreElements());
    }

    @Override
    @SuppressWarnings("unchecked")
    public z60.s_2 fetch(EntityId gatewayId) {
        return z60.s_2.of(Observable.wrap(loadOptions(Collections.singletonList(gatewayId))).firstOrError()
                .flatMap(infos -> Observable.fromIterable((List<Object>) infos).firstOrError()));
    }

    @Override
    public z60.s_2 update(EntityId gatewayId, PaymentType paymentType, String name, String surname, String email, String phone) {
        ArrayList<ApiPaymentAccountDataTuple> data = new ArrayList<>();
        add(data, PaymentField.FIRST_NAME, name);
        add(data, PaymentField.LAST_NAME, surname);
        add(data, PaymentField.EMAIL, email);
        add(data, PaymentField.PHONE_NUMBER, phone);
        // The account the server kept, as the form reads a saved account (on the screens' thread); one it refused fails.
        return z60.s_2.of(Single.wrap(sendAccount(gatewayId, data)).observeOn(MAIN).flatMap(reply -> {
            app.api.ApiPaymentAccount account = ((app.api.ApiAddPaymentAccountResponse) reply).paymentAccount;
            if (account == null || account.status != app.api.ValidationStatus.ACCEPTED) {
                throw new IllegalStateException("The account was refused: " + (account != null ? account.errors : null));
            }
            // The one handed on is the server's, as the app keeps it.
            file(account);
            return kept.find(gatewayId).toSingle();
        }));
    }

    /** An account the server kept, filed as the server's accounts message files its accounts. */
    private void file(app.api.ApiPaymentAccount account) {
        new PaymentAccountDispatcher(accounts, accounts.cardMapper, accounts.paypalMapper, accounts.sepaMapper, accounts.walletMapper,
                accounts.giftMapper, accounts.otherMapper, accounts.routingMapper, accounts.bankMapper, accounts.wireMapper, accounts.cashMapper,
                accounts.ibanMapper, accounts.voucherMapper, null).accept(account);
    }

    /** The payment accounts' module (its stores follow what it is given) and the mobile-money accounts it keeps, as the graph gives them. */
    public PaymentAccountModule accounts;
    public ReportRepository kept;

    @Override
    public z60.s_2 updateContact(EntityId gatewayId, String email, String phone) {
        ArrayList<ApiPaymentAccountDataTuple> data = new ArrayList<>();
        add(data, PaymentField.EMAIL, email);
        add(data, PaymentField.PHONE_NUMBER, phone);
        return sendAccount(gatewayId, data);
    }

    /** Sends a Pix account's key (its document and the document's type) and holder for the gateway; emits the server's reply, on the screens' thread. */
    public z60.s_2 updatePix(EntityId gatewayId, app.api.PixDocumentType keyType, String key, String fullName, String email, String phone) {
        ArrayList<ApiPaymentAccountDataTuple> data = new ArrayList<>();
        add(data, PaymentField.DNI_TYPE, keyType.code);
        add(data, PaymentField.DNI, key);
        add(data, PaymentField.PAYER_NAME, fullName);
        add(data, PaymentField.EMAIL, email);
        add(data, PaymentField.PHONE_NUMBER, phone);
        return z60.s_2.of(Single.wrap(sendAccount(gatewayId, data)).observeOn(MAIN));
    }

    /** The add-account request of the gateway with these fields; emits the server's reply. */
    private z60.s_2 sendAccount(EntityId gatewayId, ArrayList<ApiPaymentAccountDataTuple> data) {
        ApiAddPaymentAccountRequest accountRequest = new ApiAddPaymentAccountRequest(gatewayId);
        accountRequest.data = data;
        return z60.s_2.of(Single.wrap(client().api.execute(accountRequest)));
    }

    /** The card's fields as the account request carries them; a field the form did not ask for is left out. */
    private static ArrayList<ApiPaymentAccountDataTuple> cardData(CardSubmission card) {
        ArrayList<ApiPaymentAccountDataTuple> data = new ArrayList<>();
        add(data, PaymentField.NUMBER, card.cardNumber);
        add(data, PaymentField.EXPIRE_MONTH, card.expiryMonth);
        add(data, PaymentField.EXPIRE_YEAR, card.expiryYear);
        add(data, PaymentField.CVV, card.cvv);
        add(data, PaymentField.POSTAL_CODE, card.postalCode);
        add(data, PaymentField.CARD_HOLDER_NAME, card.holderName);
        add(data, PaymentField.EMAIL, card.email);
        add(data, PaymentField.DNI, card.documentNumber);
        add(data, PaymentField.COUNTRY, card.countryCode);
        add(data, PaymentField.CITY, card.city);
        add(data, PaymentField.STREET_ADDRESS_1, card.streetAddress);
        add(data, PaymentField.PAYER_NAME, card.payerName);
        add(data, PaymentField.PHONE_NUMBER, card.phone);
        return data;
    }

    private static void add(ArrayList<ApiPaymentAccountDataTuple> data, PaymentField field, Object value) {
        if (value == null) {
            return;
        }
        ApiPaymentAccountDataTuple tuple = new ApiPaymentAccountDataTuple();
        tuple.dataType = field;
        tuple.value = String.valueOf(value);
        data.add(tuple);
    }
}
