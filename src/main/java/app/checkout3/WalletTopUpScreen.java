/*
 * Tops up a wallet and drives the payment through whichever confirmation step the chosen method
 * needs. onStart sends ENABLE_CONFIRM and subscribes to the top-up built by
 * paymentFacade.createTopUp. WalletEvent ordinals 1 and 2 call startCardTopUp, which may first ask
 * for a CVV, then requests the top-up and passes its result on. The step that completes the
 * payment is chosen in handlePaymentResult by method and status. It may complete at once, fail,
 * wait for the wallet's event stream, open a GoPay or DANA dialog that waits on completionSubject,
 * launch a Pix, Fawry or mobile-money flow, or open a 3DS page. The facades, flow factory and
 * device info read on these paths are filled only by injectDependencies.
 */
package app.checkout3;

import android.content.Intent;
import android.net.Uri;

import com.lanviren.taxi.customer.application.PassengerApp;

import java.util.Objects;

import analytics.Analytics;
import app.api.CancelPaymentRequest;
import app.api.PaymentMethod;
import app.api.PaymentStatus;
import app.api.WalletCreateRequest;
import billing.PaymentFacade;
import billing.PaymentFlowBase;
import bindings.WalletTopUpBinding;
import callables.RequestCallable;
import app.captcha2.CaptchaConfigHolder;
import app.api.CardInfo;
import app.navigation2.TaskMapper;
import commands.WalletTopUpCommandType;
import app.services.ServiceProvider;
import iban.IbanAccountItem;
import app.device.DeviceInfo;
import app.di.AppComponent;
import event.EnumEvent;
import events.Event;
import fawry.FawryResult;
import flow.PaymentFlowFactory;
import flows.FlowCancelHandler;
import app.factory.ResultMapper;
import flows.ThreeDsSupplier;
import app.factory.FawryPixScreenSupplier;
import functions.ScreenFunction;
import routing.RoutingAccountItem;
import click.ClickAction;
import helpers.WalletHelper;
import intents.IntentLauncher;
import app.core2.FlowLauncher;
import layouts.ScreenLayout;
import mappers.ResultMappers;
import checkout.CheckoutPaymentInfo;
import app.model.Amount;
import app.model.EntityId;
import app.payment4.PaymentCardItem;
import app.payment4.PaymentInfo;
import app.core2.PaymentAccountInteractor;
import modules.FlowComponent;
import api.ApiClient;
import payments.PaymentResult;
import payment.route.PaymentSelection;
import tap.TapPaymentInfo;
import cash.CashAccountItem;
import app.base.ScreenBase;
import state.PaymentStateStore;
import suppliers.MobileMoneySupplier;
import util.Strings;
import detail.DetailItem;
import app.api.TopUpRequest;
import booking.ScreenView;
import uievents.WalletEvent;
import uievents.WalletEventType;
import app.util4.TextUtils;
import wallet.WalletApi;
import zaincash.ZainCashResult;

import sn.com.senexpat.dakar.passager.R;

public final class WalletTopUpScreen extends ScreenBase {
    /**
     * Its repository's walletApi provides the event stream watched for payment outcomes, plus the
     * Pix, Fawry and top-up requests.
     */
    public PaymentFacade walletPaymentFacade;
    /**
     * Provides createTopUp in onStart and the API client used to cancel a payment from the 3DS
     * page.
     */
    public PaymentFacade paymentFacade;
    public PaymentFlowFactory paymentFlowFactory;
    public DeviceInfo deviceInfo;
    public CaptchaConfigHolder captchaConfigHolder;
    /**
     * onStart sends its negation as ENABLE_CONFIRM, so while it is false the confirm command is
     * enabled.
     */
    public boolean formIncomplete;
    public Boolean retryPending;
    /**
     * Returned by handlePaymentResult while a GoPay or DANA dialog is open. WalletEvent ordinals 3
     * and 4 complete it.
     */
    public final y70.f_2 completionSubject = new y70.f_2();
    public final TopUpRequest topUpRequest;
    public final PaymentSelection paymentSelection;
    public final Amount amount;
    /** The amount the payment info shows first: the top-up's amount. */
    public final Amount cardProvider;
    /** The card the top-up is paid with; null until one is selected. */
    public PaymentCardItem hostFragment;
    /** Makes the top-up at the server: the payment accounts' steps, as the graph builds them. */
    public PaymentAccountInteractor interactor;

    public WalletTopUpScreen(ServiceProvider serviceProvider, TopUpRequest topUpRequest, PaymentSelection paymentSelection, Amount amount) {
        super(serviceProvider);
        this.topUpRequest = topUpRequest;
        this.paymentSelection = paymentSelection;
        this.amount = amount;
        this.cardProvider = amount;
        // Kind 14 makes every setCommand and sendCommand here build a WalletTopUpCommand.
        this.commandFactory = new ScreenFactory(14);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sent on every start, so the confirm state is re-sent each time the screen comes back.
        Boolean confirmEnabled = !this.formIncomplete;
        setCommand(WalletTopUpCommandType.ENABLE_CONFIRM, confirmEnabled);
        PaymentFacade facade = this.paymentFacade;
        Amount topUpAmount = this.amount;
        PaymentSelection selection = this.paymentSelection;
        z60.s_2 topUp = facade.createTopUp(this.topUpRequest, topUpAmount, selection);
        WalletTopUpCallback onSuccess = new WalletTopUpCallback(this, 0);
        uh.b_2 onError = e70.e_2.e;
        topUp.getClass();
        h70.f_2 observer = new h70.f_2(1, onSuccess, onError);
        // The observer is subscribed first and then kept in disposables, the same container that
        // holds startCardTopUp's subscription.
        topUp.j(observer);
        a70.c_2[] subscriptions = {observer};
        this.disposables.d(subscriptions);
    }

    // Emits once the wallet reports the outcome of the given payment
    public final z60.g_2 awaitPaymentCompletion(EntityId paymentId) {
        y70.b_2 events = this.walletPaymentFacade.repository.walletApi.events;
        PaymentIdFilter filter = new PaymentIdFilter(paymentId);
        events.getClass();
        // Keeps only wallet events accepted by PaymentIdFilter for this payment id.
        z60.l filtered = u9.i_2.v(new m70.d_2(events, filter, 5));
        ResultMappers mapper = new ResultMappers(11);
        filtered.getClass();
        return u9.i_2.v(new m70.h0_2(filtered, mapper, 3)).p();
    }

    /**
     * Maps a top-up's payment result to the step that finishes it. GoPay and DANA results are
     * checked first. Any other result, or a GoPay or DANA result that is rejected or has no label,
     * goes on to the status switch.
     */
    public final z60.g_2 handlePaymentResult(PaymentResult paymentResult, PaymentMethod paymentMethod) {
        PaymentMethod goPay = PaymentMethod.BY_GOPAY;
        y70.f_2 completionSubject = this.completionSubject;
        PaymentStatus rejected = PaymentStatus.REJECTED;
        if (paymentMethod == goPay) {
            RoutingAccountItem goPayResult = (RoutingAccountItem) paymentResult;
            if (paymentResult.status != rejected) {
                String data = goPayResult.label;
                if (data != null) {
                    setCommand(WalletTopUpCommandType.SHOW_GOPAY_DIALOG, data);
                    // The chain now waits until WalletEvent ordinal 3 or 4 completes
                    // completionSubject.
                    return completionSubject;
                }
            }
        }
        if (paymentMethod == PaymentMethod.BY_DANA_E_WALLET) {
            IbanAccountItem danaResult = (IbanAccountItem) paymentResult;
            if (paymentResult.status != rejected) {
                String data = danaResult.label;
                if (data != null) {
                    setCommand(WalletTopUpCommandType.SHOW_DANA_DIALOG, data);
                    return completionSubject;
                }
            }
        }
        PaymentStatus state = paymentResult.status;
        EntityId id = paymentResult.id;
        // The cases are PaymentStatus ordinals, so reordering that enum changes the branch taken.
        // 0 succeeds at once with the result. 2 fails with the failure reason. 4 waits for the
        // wallet only for Apple Pay. 4 for other methods, and 7, go on to the flows below. Any
        // other ordinal is an error.
        switch (state.ordinal()) {
            case 0:
                return z60.g_2.j(paymentResult);
            case 2:
                return z60.g_2.h(new PaymentRejectedException("Top up payment rejected " + paymentResult, paymentResult.failureReason));
            case 4:
                if (paymentMethod == PaymentMethod.BY_STRIPE_APPLE_PAY) {
                    // For Apple Pay, the outcome comes from the wallet's event stream, filtered by
                    // this payment's id.
                    z60.g_2 completion = awaitPaymentCompletion(id);
                    PaymentMethodResultMapper resultMapper = new PaymentMethodResultMapper(this, paymentMethod, 1);
                    completion.getClass();
                    return u9.i_2.u(new k70.v_2(completion, resultMapper, 0));
                }
                break;
            case 7:
                break;
            default:
                return z60.g_2.h(new IllegalArgumentException("Unexpected payment status received on wallet topUp: " + paymentResult.status));
        }
        // MTN and M-Pesa skip every branch below and go to the mobile-money flow at the end of the
        // method.
        if (paymentMethod != PaymentMethod.BY_MTN && paymentMethod != PaymentMethod.BY_MPESA) {
            PaymentMethod pix = PaymentMethod.BY_PIX;
            Amount topUpAmount = this.amount;
            TopUpRequest request = this.topUpRequest;
            // Pix creates a fresh Pix payment for the request's account, currency and amount. It
            // opens the voucher flow with the result's details and id, then checks the flow with
            // TaskMapper 26 and maps the outcome with variant 3.
            if (paymentMethod == pix) {
                PaymentFlowFactory flowFactory = this.paymentFlowFactory;
                String data = ((TapPaymentInfo) paymentResult).details;
                z60.s_2 payment = this.walletPaymentFacade.createPixPayment(request.accountId, request.currency, topUpAmount);
                ResultMappers mapper = new ResultMappers(9);
                payment.getClass();
                z60.s_2 mapped = u9.i_2.w(new n70.i_2(payment, mapper, 1));
                flowFactory.getClass();
                FawryPixScreenSupplier supplier = new FawryPixScreenSupplier(flowFactory, data, id, reactive.Source.source(mapped), 0);
                FlowCancelHandler cancelHandler = new FlowCancelHandler(flowFactory, 0);
                z60.g_2 flow = ((FlowLauncher) flowFactory.launcher).launch(this, supplier, cancelHandler);
                TaskMapper check = new TaskMapper(26);
                flow.getClass();
                z60.g_2 checked = u9.i_2.u(new k70.v_2(flow, check, 0));
                PaymentMethodResultMapper resultMapper = new PaymentMethodResultMapper(this, paymentMethod, 3);
                checked.getClass();
                return u9.i_2.u(new k70.v_2(checked, resultMapper, 0));
            }
            if (paymentMethod == PaymentMethod.BY_FAWRY) {
                PaymentFlowFactory flowFactory = this.paymentFlowFactory;
                String data = ((FawryResult) paymentResult).data;
                // Same steps as Pix, but with the Fawry payment request and ResultMappers 10.
                z60.s_2 payment = this.walletPaymentFacade.createFawryPayment(request.accountId, request.currency, topUpAmount);
                ResultMappers mapper = new ResultMappers(10);
                payment.getClass();
                z60.s_2 mapped = u9.i_2.w(new n70.i_2(payment, mapper, 1));
                flowFactory.getClass();
                FawryPixScreenSupplier supplier = new FawryPixScreenSupplier(flowFactory, data, id, reactive.Source.source(mapped), 1);
                // Fawry uses the same voucher path as Pix but with its own supplier variant,
                // cancel handler, and maps its code screen to the screen's payment data.
                FlowCancelHandler cancelHandler = new FlowCancelHandler(flowFactory, 25);
                z60.g_2 flow = ((FlowLauncher) flowFactory.launcher).launch(this, supplier, cancelHandler);
                ResultMapper paymentDataMapper = new ResultMapper(11);
                flow.getClass();
                z60.g_2 checked = u9.i_2.u(new k70.v_2(flow, paymentDataMapper, 0));
                PaymentMethodResultMapper resultMapper = new PaymentMethodResultMapper(this, paymentMethod, 4);
                checked.getClass();
                return u9.i_2.u(new k70.v_2(checked, resultMapper, 0));
            }
            PaymentMethod rahal = PaymentMethod.BY_RAHAL;
            PaymentMethod zainCash = PaymentMethod.BY_ZAIN_CASH;
            // Methods that reach this point other than ZainCash, Rahal and Orange Money take their
            // 3DS URL from the result's label. This requires the result to be a DetailItem.
            if (paymentMethod != zainCash && paymentMethod != rahal && paymentMethod != PaymentMethod.BY_ORANGE_MONEY) {
                z60.g_2 flow = openThreeDsPage(((DetailItem) paymentResult).label, id);
                PaymentResultMapper resultMapper = new PaymentResultMapper(this, paymentResult, paymentMethod, 1);
                flow.getClass();
                return u9.i_2.u(new k70.v_2(flow, resultMapper, 0));
            }
            // Only ZainCash, Rahal and Orange Money reach this line, so the last alternative is
            // Orange Money. Each stores its URL in a different field of its own result type.
            String url = paymentMethod == zainCash ? ((ZainCashResult) paymentResult).data : paymentMethod == rahal ? ((CashAccountItem) paymentResult).label : ((CheckoutPaymentInfo) paymentResult).details;
            z60.g_2 flow = openThreeDsPage(url, id);
            // Variant 0 here and variant 1 above tell the two 3DS paths apart when the page's
            // outcome is mapped.
            PaymentResultMapper resultMapper = new PaymentResultMapper(this, paymentResult, paymentMethod, 0);
            flow.getClass();
            return u9.i_2.u(new k70.v_2(flow, resultMapper, 0));
        }
        PaymentFlowBase flowBase = this.paymentFlowFactory;
        // The mobile-money result must be a CheckoutPaymentInfo, whose details are handed to the
        // flow.
        String data = ((CheckoutPaymentInfo) paymentResult).details;
        flowBase.getClass();
        MobileMoneySupplier supplier = new MobileMoneySupplier(flowBase, data, id, paymentMethod, 4);
        FlowCancelHandler cancelHandler = new FlowCancelHandler(flowBase, 27);
        // Launched with MobileMoneySupplier variant 4 and cancel handler 27. The result is then
        // checked by TaskMapper 25 and mapped with variant 2.
        z60.g_2 flow = ((FlowLauncher) flowBase.launcher).launch(this, supplier, cancelHandler);
        TaskMapper check = new TaskMapper(25);
        flow.getClass();
        z60.g_2 checked = u9.i_2.u(new k70.v_2(flow, check, 0));
        PaymentMethodResultMapper resultMapper = new PaymentMethodResultMapper(this, paymentMethod, 2);
        checked.getClass();
        return u9.i_2.u(new k70.v_2(checked, resultMapper, 0));
    }

    /** The payment order with this id once it waits on its page no more, as the wallet reports it (its latest report, or the next one). */
    public final z60.g_2 fetchPaymentOrder(EntityId orderId) {
        y70.b_2 events = this.walletPaymentFacade.repository.walletApi.events;
        // Objects.equals compares settings with the id, so a null id matches a null settings.
        // firstElement ends the wait at the first matching report.
        return z60.g_2.of(events.filter(event -> event instanceof PaymentInfo && Objects.equals(((PaymentInfo) event).settings, orderId)
                && ((PaymentInfo) event).status != PaymentStatus.PROCESSING_3DS).firstElement());
    }

    public final z60.g_2 openThreeDsPage(String str, EntityId entityId) {
        // An empty URL fails at once with an IllegalArgumentException instead of opening a page.
        if (TextUtils.isNotEmpty(str)) {
            PaymentFlowBase flowBase = this.paymentFlowFactory;
            ApiClient apiClient = this.paymentFacade.repository.walletApi.client;
            // The cancellation call is prepared for this payment's id and passed to the supplier
            // with the URL, so the page flow holds it.
            CancelPaymentRequest cancelRequest = new CancelPaymentRequest();
            cancelRequest.paymentId = entityId;
            z60.a_2 cancellation = apiClient.api.cancelPayment(cancelRequest);
            flowBase.getClass();
            ThreeDsSupplier supplier = new ThreeDsSupplier(flowBase, str, cancellation, 0);
            FlowCancelHandler cancelHandler = new FlowCancelHandler(flowBase, 1);
            z60.g_2 flow = ((FlowLauncher) flowBase.launcher).launch(this, supplier, cancelHandler);
            TaskMapper check = new TaskMapper(27);
            flow.getClass();
            // The launched flow is checked with TaskMapper 27, variant 1.
            return u9.i_2.u(new k70.v_2(flow, check, 1));
        }
        return z60.g_2.h(new IllegalArgumentException("3DS url is empty on wallet topUp."));
    }

    /**
     * A null cvv means none has been entered yet.
     */
    public final void startCardTopUp(String cvv) {
        PaymentSelection selection = this.paymentSelection;
        // With a card selected that requires a CVV, the view is first asked for one and nothing is
        // requested. The answer returns as WalletEvent ordinal 1, which calls this method again
        // with the entered cvv. This test casts selection.a to CardInfo.
        if (hostFragment != null && ((CardInfo) selection.a).cvvRequired && cvv == null) {
            sendCommand(WalletTopUpCommandType.REQUEST_CARD_CVV);
            return;
        }
        TopUpRequest request = this.topUpRequest;
        Objects.requireNonNull(request);
        RequestCallable callable = new RequestCallable(request, 6);
        z60.g_2 existing = u9.i_2.u(new k70.w_2(callable));
        EntityId walletId = request.walletId;
        WalletApi walletApi = this.walletPaymentFacade.repository.walletApi;
        walletApi.getClass();
        WalletCreateRequest createRequest = new WalletCreateRequest();
        createRequest.walletId = walletId;
        // With no payment selection, the request is sent with no merchant id.
        createRequest.merchantId = selection != null ? selection.target : null;
        z60.s_2 created = walletApi.client.api.requestTopUp(createRequest);
        WalletTopUpCallback onCreated = new WalletTopUpCallback(this, 1);
        created.getClass();
        // WalletTopUpCallback variant 1 runs on the created top-up before ResultMappers 8 maps it.
        z60.s_2 tracked = u9.i_2.w(new n70.e_2(created, onCreated, 3));
        ResultMappers mapper = new ResultMappers(8);
        tracked.getClass();
        // The created top-up is checked against the request by TopUpRequestCheck and combined with
        // the value built from the request.
        z60.g_2 payment = existing.r(u9.i_2.u(new g70.e_2(tracked, mapper, 1)).g(new TopUpRequestCheck(request, 0)));
        ScreenFunction cvvHandler = new ScreenFunction(12, this, cvv);
        payment.getClass();
        // ScreenFunction 12 receives the cvv along with the payment.
        z60.g_2 handled = u9.i_2.u(new k70.v_2(payment, cvvHandler, 0));
        WalletTopUpCallback resultHandler = new WalletTopUpCallback(this, 2);
        handled.getClass();
        z60.g_2 finished = u9.i_2.u(new k70.v_2(handled, resultHandler, 0)).f(new WalletTopUpCallback(this, 3));
        WalletTopUpAction onTerminate = new WalletTopUpAction(this, 1);
        finished.getClass();
        // The chain ends with callback variants 4 and 5 and action variant 0, and
        // WalletTopUpAction 1 is attached as the terminate step. The subscription is kept in
        // disposables.
        a70.c_2[] subscriptions = {u9.i_2.u(new k70.m(4, finished, onTerminate)).o(new WalletTopUpCallback(this, 4), new WalletTopUpCallback(this, 5), new WalletTopUpAction(this, 0))};
        this.disposables.d(subscriptions);
    }

    @Override
    public final void onEvent(Event event) {
        EnumEvent walletEvent = (WalletEvent) event;
        Enum type = walletEvent.type;
        Object payload = walletEvent.payload;
        int ordinal = ((WalletEventType) type).ordinal();
        y70.f_2 completionSubject = this.completionSubject;
        switch (ordinal) {
            case 0:
                // Ordinal 0 clears retryPending and closes the screen.
                this.retryPending = Boolean.FALSE;
                finish();
                return;
            case 1:
                // Ordinal 1 carries the entered CVV and restarts the top-up with it.
                startCardTopUp((String) payload);
                return;
            case 2:
                Analytics.logEvent("Wallet_CardTopupAttempt");
                // Ordinal 2 is the plain confirm, which starts the top-up without a CVV.
                startCardTopUp(null);
                return;
            case 3:
                DeviceInfo deviceInfo = this.deviceInfo;
                String str = (String) payload;
                PassengerApp passengerApp = deviceInfo.app;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Ordinal 3 opens the payload URL in an external activity.
                intent.setData(Uri.parse(str));
                // The launch starts from the application object rather than an activity, so the
                // flag is needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                IntentLauncher.startActivitySafely(passengerApp, intent, R.string.General_Notification_CannotOpenUrl);
                // Completes right after the launch call, so the chain waiting in
                // handlePaymentResult resumes without waiting for the external page.
                completionSubject.onComplete();
                return;
            case 4:
                // Ordinal 4 completes the waiting chain without opening anything.
                completionSubject.onComplete();
                return;
            default:
                return;
        }
    }

    @Override
    public final ScreenView buildView() {
        // Layout kind 21 carries a WalletTopUpBinding, whose toolbar, title, hint and button are
        // filled below.
        ScreenLayout layout = new ScreenLayout(getScreenContext(), 21);
        Strings strings = layout.strings();
        WalletTopUpBinding binding = (WalletTopUpBinding) layout.binding;
        binding.toolbar.setValue(layout.icons.get("ARROW_LEFT"));
        binding.toolbar.setTitle(layout.resources.texts().walletTitle());
        binding.title.setValue(strings.topUpTitle());
        binding.hint.setValue(strings.topUpHint());
        binding.button.setAction(new ClickAction(5));
        return layout;
    }

    @Override
    public final void injectDependencies() {
        // The session's component: its parent is the app's, whose wallet helper is read below.
        AppComponent appComponent = this.context.component.component;
        this.walletPaymentFacade = appComponent.walletPaymentFacade();
        this.paymentFacade = appComponent.paymentFacade();
        this.interactor = appComponent.buildPrimaryHandler();
        PaymentStateStore paymentStateStore = (PaymentStateStore) appComponent.paymentStateProvider.get();
        this.paymentFlowFactory = ((FlowComponent) appComponent.flowComponent).paymentFlowFactory();
        this.deviceInfo = (DeviceInfo) appComponent.deviceInfoProvider.get();
        AppComponent parentComponent = (AppComponent) appComponent.parentComponent;
        u9.i_2.g(parentComponent.walletHelper());
        WalletHelper walletHelper = parentComponent.walletHelper();
        u9.i_2.g(walletHelper);
        // The captcha holder is built around the wallet helper taken from the parent component.
        this.captchaConfigHolder = new CaptchaConfigHolder(walletHelper);
    }
}
