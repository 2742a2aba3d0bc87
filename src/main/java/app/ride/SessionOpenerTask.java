/*
 * Holds four positional values and a kind, and implements four callbacks that each read those
 * values by position. accept records a place query in the places history, apply opens a camera
 * capture session, e prepares the surfaces and completer for that opening, and apply_2 runs one of
 * several place, card, metadata and payment operations chosen by kind. None of accept, apply or e
 * checks kind, so the constructor arguments must be given in the order the called method casts
 * them. apply builds a kind 7 instance whose fields match the casts in e, and the payment branches
 * build requests, send them through the payment hub's client and map the response.
 */
package app.ride;

import app.captcha.DeferredWork;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import analytics.StringFormatter;
import app.account.UserStorage;
import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiWalletTopUpRequest;
import app.api.CardDetails;
import app.model.PaymentMethodInfo;
import app.api.PaymentType;
import app.api.ResultCode;
import app.callbacks.MessageDispatcher;
import app.card.CardTokenFormatter;
import app.connect.ClientConnectionManager;
import app.flow3.StateHolder;
import app.core2.PaymentAccountInteractor;
import app.crypto.Encryptor;
import app.crypto.KeyEncryptor;
import app.dispatch10.AccountItemMapper;
import app.dispatch10.PaymentHub;
import app.services.WalletService;
import app.dispatch8.TaggedCallback;
import app.flow3.ValueStore;
import app.api.PaymentGateway;
import app.link.CardLinkController;
import app.link.ContactEntry;
import app.metadata.DnsRecordInfo;
import app.metadata.MetadataContext;
import app.metadata.ops.HelloLoader;
import app.metadata.ops.RecordLoader;
import app.metadata.sync.CleanupStep;
import app.metadata.sync.MetadataSync;
import app.metadata.sync.SyncStep;
import app.model.AccountKey;
import app.model.Amount;
import app.model.CouponData;
import app.model.EncryptedAccountData;
import app.model.EntityId;
import app.model.MtnPaymentRequestData;
import app.api.PaymentError;
import app.model.Waypoint;
import money.MoneyMapper;
import app.navigation2.TaskMapper;
import app.paygate.factory.TransferFragmentFactory;
import app.payment4.PaymentCardItem;
import app.payment7.CardLinkInfo;
import app.payment7.PaymentOptions;
import app.places.PlacesController;
import app.places.history.PlaceQuery;
import app.places.history.PlacesHistory;
import app.quote.QuoteStep;
import regions.RegionState;
import app.session.ActionTask;
import app.text.PaymentTexts;
import payments.PaymentFragment;
import app.util4.JsonCodec;
import app.util4.KeyValuePair;
import app.work2.PlacesStore;
import app.wrapper.TaggedWrapper;
import app.wrapper2.TaggedDelegate;
import font.FontEntry;
import h0.j0_2;
import h0.k0_2;
import tls.config.TlsClientHello;
import y.x0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public final class SessionOpenerTask implements c70.i_2, c70.f_2, t4.i_2, k0.a_2 {
    public final int kind;
    /**
     * first to fourth are read by every method through casts, so their meaning changes with the
     * method called and with kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SessionOpenerTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores account in second and entityId in third, the reverse of the parameter order, which is
     * where case 4 of apply_2 reads them.
     */
    public SessionOpenerTask(StateHolder holder, EntityId entityId, String account, String code) {
        this.kind = 4;
        this.first = holder;
        this.third = entityId;
        this.second = account;
        this.fourth = code;
    }

    @Override
    public final void accept(Object obj) {
        // kind is not consulted; the fields must be the controller, query text, account key and a
        // Float value.
        PlacesController controller = (PlacesController) first;
        String query = (String) second;
        AccountKey accountKey = (AccountKey) third;
        Float value = (Float) fourth;
        List list = (List) obj;
        a70.b_2 disposables = controller.disposables;
        PlacesHistory history = controller.history;
        history.getClass();
        PlaceQuery placeQuery = new PlaceQuery(query, accountKey, value);
        ActionTask actionTask = new ActionTask(history, placeQuery, list, 2);
        // The handle returned by k() is kept in the controller's disposables through c.
        disposables.c(u9.i_2.t(new i70.g_2(actionTask, 2)).k());
    }

    @Override
    public final jf.o_2 apply(Object obj) {
        x0_2 session = (x0_2) first;
        CameraDevice cameraDevice = (CameraDevice) second;
        a0.s_2 sessionConfig = (a0.s_2) third;
        List surfaces = (List) fourth;
        List list = (List) obj;
        jf.o_2 result;
        // When session.v.a is set, j() is called on each session that the state holder lists,
        // before this one is opened.
        if (session.v.a) {
            for (x0_2 other : (ArrayList<x0_2>) session.b.listSessions()) {
                other.j();
            }
        }
        session.l("start openCaptureSession");
        synchronized (session.a) {
            // A disabled opener returns a k0.i_2 carrying a CancellationException instead of
            // opening, and the session is not added to the holder.
            if (session.m) {
                result = new k0.i_2(new CancellationException("Opener is disabled"), 1);
            } else {
                StateHolder holder = session.b;
                // The session joins the holder's LinkedHashSet only under holder.lock, here taken
                // while session.a is already held.
                synchronized (holder.lock) {
                    ((LinkedHashSet) holder.component).add(session);
                }
                Handler handler = session.c;
                xa0.l callbackWrapper = new xa0.l(cameraDevice, handler);
                // Argument order must match the casts in e: session, surfaces, callback wrapper,
                // configuration, with kind 7.
                t4.k_2 future = com.bumptech.glide.e_2.k(new SessionOpenerTask(session, surfaces, callbackWrapper, sessionConfig, 7));
                session.h = future;
                xa0.l closeCallback = new xa0.l(session, 5);
                j0.a_2 executor = zc.e_2.k();
                // closeCallback and the future are given to k0.f_2, which is registered on the
                // future with the executor from zc.e_2.k.
                future.a(new k0.f_2(0, future, closeCallback), executor);
                // The returned value is derived from session.h, the future just stored.
                result = k0.g_2.d(session.h);
            }
        }
        return result;
    }

    @Override
    public final Object e(t4.h_2 completer) throws j0_2, z.a_2 {
        x0_2 session = (x0_2) first;
        List<k0_2> surfaces = (List) second;
        xa0.l callback = (xa0.l) third;
        a0.s_2 sessionConfig = (a0.s_2) fourth;
        synchronized (session.a) {
            // The repeated synchronized blocks lock the same object; Java monitors are reentrant,
            // so the inner ones never wait.
            synchronized (session.a) {
                synchronized (session.a) {
                    // Surfaces from an earlier opening get b() and are dropped before the new ones
                    // are prepared.
                    List previous = session.k;
                    if (previous != null) {
                        for (k0_2 surface : (List<k0_2>) previous) {
                            surface.b();
                        }
                        session.k = null;
                    }
                }
                // d() is called on each new surface in list order; if one throws j0_2, b() runs on
                // the earlier ones from the last back to the first and the exception is rethrown,
                // leaving session.k null. With three surfaces and a failure at index 2, b() runs
                // on index 1 then index 0.
                if (!surfaces.isEmpty()) {
                    int index = 0;
                    try {
                        do {
                            surfaces.get(index).d();
                            index++;
                        } while (index < surfaces.size());
                    } catch (j0_2 e) {
                        // release only the surfaces that were already taken before the failure
                        for (int i = index - 1; i >= 0; i--) {
                            surfaces.get(i).b();
                        }
                        throw e;
                    }
                }
                // session.k is set only after every surface succeeded, so it holds either all the
                // new surfaces or null.
                session.k = surfaces;
            }
            // The check passes only when no completer is stored yet; the completer is then kept in
            // session.i and the configuration handed to O on the callback's b.
            y7.y_2.p("The openCaptureSessionCompleter can only set once!", session.i == null);
            session.i = completer;
            ((z.l) callback.b).O(sessionConfig);
        }
        // The returned string names the session.
        return "openCaptureSession[session=" + session + "]";
    }

    @Override
    public Object apply_2(Object obj) {
        // kind selects which deferred operation this instance performs
        switch (kind) {
            case 0: {
                PlacesLoader placesLoader = (PlacesLoader) first;
                String query = (String) second;
                Waypoint waypoint = (Waypoint) third;
                Object region = fourth;
                app.savedplaces.SavedPlace place = (app.savedplaces.SavedPlace) obj;
                placesLoader.getClass();
                // The place under the same id, with its new name, waypoint and type, goes to the
                // store action.
                app.savedplaces.SavedPlace request = new app.savedplaces.SavedPlace(place.id, waypoint, query, region, place.timestamp);
                // priorityIndex is not a constructor argument, so it is copied from the incoming
                // place by hand.
                request.priorityIndex = place.priorityIndex;
                PlacesStore store = placesLoader.state;
                store.getClass();
                DeferredWork action = new DeferredWork(15, store, request);
                return u9.i_2.t(new i70.g_2(action, 2));
            }
            case 1: {
                CardLinkController controller = (CardLinkController) first;
                ContactEntry contactEntry = (ContactEntry) second;
                CardDetails card = (CardDetails) third;
                UserStorage storage = (UserStorage) fourth;
                KeyValuePair keyValuePair = (KeyValuePair) obj;
                String value = contactEntry.value;
                PaymentTexts texts = controller.texts.get();
                Pattern pattern = CardTokenFormatter.PATTERN;
                // A null card gives the no-card label; the card is still passed on to the token
                // formatter as null.
                String label = card != null ? texts.cardLabel(card.id, card.type) : texts.noCardLabel();
                // getClass() calls like this one only throw NullPointerException early when the
                // reference is null; storage is not used further.
                storage.getClass();
                // The token combines the card, the merchant key from the payment config, the
                // region's currency code and the key and value of the incoming pair.
                String token = CardTokenFormatter.format(card, ((PaymentConfigHolder) controller.configProvider.value).config.data.settings.merchantKey,
                        ((RegionState) ((TaggedWrapper) controller.regionProvider.value).target).region.info.currencyCode,
                        (String) keyValuePair.key, (String) keyValuePair.value);
                // The contact entry's value becomes the first field of the result.
                return new CardLinkInfo(value, label, token);
            }
            case 3: {
                MetadataSync sync = (MetadataSync) first;
                MetadataContext metadataContext = (MetadataContext) second;
                TlsClientHello tlsClientHello = (TlsClientHello) third;
                FontEntry fontEntry = (FontEntry) fourth;
                DnsRecordInfo record = (DnsRecordInfo) obj;
                // The steps are chained with b in a fixed order: DeferredWork 21, the record
                // loader, sync steps 0 and 1, the hello loader, sync step 2, the quote step, then
                // cleanup steps 1 and 0. Each step receives the same metadata context.
                return u9.i_2.t(i70.k_2.a)
                        .b(u9.i_2.t(new i70.g_2(new DeferredWork(21, sync, metadataContext), 2)))
                        .b(u9.i_2.t(new i70.g_2(new RecordLoader(metadataContext, record, 1), 2)))
                        .b(u9.i_2.t(new i70.h_2(new SyncStep(sync, record, metadataContext, 0), 0)))
                        .b(u9.i_2.t(new i70.h_2(new SyncStep(sync, record, metadataContext, 1), 0)))
                        .b(u9.i_2.t(new i70.g_2(new HelloLoader(metadataContext, tlsClientHello, 1), 2)))
                        .b(u9.i_2.t(new i70.h_2(new SyncStep(sync, record, metadataContext, 2), 0)))
                        .b(u9.i_2.t(new i70.h_2(new QuoteStep(sync, fontEntry, metadataContext, 6), 0)))
                        .b(u9.i_2.t(new i70.h_2(new CleanupStep(sync, metadataContext, 1), 0)))
                        .b(u9.i_2.t(new i70.h_2(new CleanupStep(sync, metadataContext, 0), 0)));
            }
            case 4: {
                StateHolder holder = (StateHolder) first;
                EntityId entityId = (EntityId) third;
                String account = (String) second;
                String code = (String) fourth;
                ResultCode resultCode = (ResultCode) obj;
                z60.s_2 single;
                // Only ResultCode.OK continues to adding the account; any other code yields a
                // failure whose message includes the code.
                if (resultCode == ResultCode.OK) {
                    // The public key of the payment method registered under entityId encrypts the
                    // current key and, separately, the account and the code.
                    String publicKey = ((PaymentMethodInfo) ((PaymentOptions) holder.options).methodsById.get(entityId)).publicKey;
                    KeyEncryptor encryptor = (KeyEncryptor) (Encryptor) holder.component;
                    String encryptionKey = encryptor.encrypt(encryptor.currentKey(), publicKey);
                    TaggedDelegate taggedDelegate = (TaggedDelegate) holder.delegate;
                    String encryptedAccount = holder.encrypt(account, publicKey);
                    String encryptedCode = holder.encrypt(code, publicKey);
                    PaymentHub paymentHub = (PaymentHub) taggedDelegate.target;
                    paymentHub.getClass();
                    ApiAddPaymentAccountRequest apiAddPaymentAccountRequest = new ApiAddPaymentAccountRequest(entityId);
                    apiAddPaymentAccountRequest.encryptionKey = encryptionKey;
                    EncryptedAccountData accountData = new EncryptedAccountData();
                    accountData.account = encryptedAccount;
                    accountData.code = encryptedCode;
                    try {
                        // A JSON encoding failure is returned through z60.s_2.d rather than
                        // thrown, like the other IOException catches below.
                        apiAddPaymentAccountRequest.requestData = JsonCodec.toJson(accountData);
                    } catch (IOException e) {
                        return z60.s_2.d(e);
                    }
                    z60.s_2 response = paymentHub.bus.client.send(apiAddPaymentAccountRequest);
                    TaskMapper taskMapper = new TaskMapper(17);
                    response.getClass();
                    // The response passes through TaskMapper kind 17 and then a MessageDispatcher
                    // built on the hub's ibanMapper.
                    z60.s_2 mapped = u9.i_2.w(new n70.i_2(response, taskMapper, 1));
                    TransferFragmentFactory transferFragmentFactory = (TransferFragmentFactory) paymentHub.ibanMapper;
                    Objects.requireNonNull(transferFragmentFactory);
                    MessageDispatcher dispatcher = new MessageDispatcher(transferFragmentFactory, 21);
                    mapped.getClass();
                    single = u9.i_2.w(new n70.i_2(mapped, dispatcher, 1));
                } else {
                    holder.getClass();
                    single = z60.s_2.d(new Throwable(StringFormatter.concat("Can't delete previous payment account with ", String.valueOf(resultCode), " result")));
                }
                return single;
            }
            case 5: {
                PaymentAccountInteractor controller = (PaymentAccountInteractor) first;
                EntityId entityId = (EntityId) second;
                androidx.fragment.app.l selection = (PaymentCardItem) third;
                Amount amount = (Amount) fourth;
                // An empty Optional leaves the coupon code null, and that null code is still
                // serialised into requestData.
                Optional optional = (Optional) obj;
                ValueStore valueStore = controller.store;
                // The account id comes from the log field of selection.a; the default branch reads
                // it the same way.
                EntityId accountId = (EntityId) ((ClientConnectionManager) selection.a).log;
                String couponCode = (String) optional.orElse(null);
                PaymentHub walletService = valueStore.source;
                walletService.getClass();
                // The request is built from a second request holding entityId, the account id and
                // the amount converted by MoneyMapper.toApi.
                ApiWalletTopUpRequest apiWalletTopUpRequest = new ApiWalletTopUpRequest(new ApiWalletTopUpRequest(entityId, accountId, MoneyMapper.toApi(amount)));
                CouponData couponData = new CouponData();
                couponData.code = couponCode;
                try {
                    apiWalletTopUpRequest.requestData = JsonCodec.toJson(couponData);
                    z60.s_2 response = walletService.bus.client.send(apiWalletTopUpRequest);
                    AccountItemMapper accountItemMapper = new AccountItemMapper(walletService, 2);
                    response.getClass();
                    // The response is mapped by AccountItemMapper kind 2 over the wallet service.
                    return u9.i_2.w(new n70.i_2(response, accountItemMapper, 1));
                } catch (IOException e) {
                    return z60.s_2.d(e);
                }
            }
            default: {
                PaymentAccountInteractor controller = (PaymentAccountInteractor) first;
                // Kinds 2, 6 and any other value not listed above end here, so their fields must
                // hold the interactor, payment type, entity id and amount.
                PaymentType paymentType = (PaymentType) second;
                EntityId entityId = (EntityId) third;
                Amount amount = (Amount) fourth;
                androidx.fragment.app.l selection = (PaymentFragment) obj;
                ValueStore valueStore = controller.store;
                EntityId accountId = (EntityId) ((ClientConnectionManager) selection.a).log;
                PaymentHub walletService = valueStore.source;
                walletService.getClass();
                ApiWalletTopUpRequest apiWalletTopUpRequest = new ApiWalletTopUpRequest(entityId, accountId, MoneyMapper.toApi(amount));
                // BY_MPESA requests carry a JSON-encoded PaymentError and BY_MTN requests a
                // JSON-encoded MtnPaymentRequestData; every other payment type is sent with
                // requestData as the constructor left it.
                if (paymentType == PaymentType.BY_MPESA) {
                    try {
                        apiWalletTopUpRequest.requestData = JsonCodec.toJson(new PaymentError());
                    } catch (IOException e) {
                        return z60.s_2.d(e);
                    }
                } else if (paymentType == PaymentType.BY_MTN) {
                    try {
                        apiWalletTopUpRequest.requestData = JsonCodec.toJson(new MtnPaymentRequestData());
                    } catch (IOException e) {
                        return z60.s_2.d(e);
                    }
                }
                z60.s_2 response = walletService.bus.client.send(apiWalletTopUpRequest);
                // The payment type travels with the response mapping through TaggedCallback kind
                // 22.
                TaggedCallback taggedCallback = new TaggedCallback(22, walletService, paymentType);
                response.getClass();
                return u9.i_2.w(new n70.i_2(response, taggedCallback, 1));
            }
        }
    }
}
