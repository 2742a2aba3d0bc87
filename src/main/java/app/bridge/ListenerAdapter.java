/*
 * Routes callbacks from many listener interfaces to one target object, choosing the behaviour by
 * the integer kind given at construction. accept and apply switch on kind, cast target and
 * argument to the types that kind expects, then update state, emit screen commands or build
 * tracked deferred streams; discardImage does the same for image close events. The other interface
 * methods ignore kind and always treat target as one fixed type. A kind that does not match its
 * target fails with ClassCastException when a callback arrives, because nothing is checked when
 * the adapter is built.
 */
package app.bridge;


import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.dispatch8.FrameInfo;
import app.dispatch8.ProxyReader;
import app.media.FrameInfoForwarder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import app.model.AccountKey;
import app.model.EntityId;
import app.model.GeoLocation;

import okhttp3.EventListener;

import flags.TopUpFlag;
import app.topup.ui.CodeUpdate;
import verification.PhoneVerificationCommand;
import app.topup.ui.ReceiptCommand;
import app.topup.ui.NotificationsCommand;

import app.customer.ui2.TaxiOptionViewHolder;

import app.api.OrderStatus;
import app.api.ProductStatus;
import app.api.StartPointRadarMessage;
import app.api.ClientReferral;
import app.api.CarOption;
import app.api.VerificationStatus;
import app.api.ListResponse;

import app.accountedit.PaymentPresenter;
import app.checkout3.CheckoutListPresenter;
import app.checkout3.CardTryAgainHandler;
import app.checkout3.VerificationCodeController;
import app.checkout3.ReceiptPresenter;
import app.checkout3.TermsScreenController;
import app.checkout3.NotificationsPresenter;
import app.checkout3.OpenPageScreen;

import app.actions.CompositeAction;
import app.adapter.SectionLabelBinder;
import widgets.LabelView;
import app.auth.CodeResponse;
import app.device.DeviceInfo;
import app.cache.StreamCache;
import callbacks.ValueConsumer;
import app.camera.ImageCloseListener;
import app.camera.image.ImageReaderSource;
import orders.CardSource;
import app.messaging.FetchResponse;
import app.core.TestDeviceTracker;
import app.coupon.CouponFormFragment;
import app.wrapper2.TaggedDelegate;
import app.messages.CampaignMessage;
import logging.DebugLog;
import app.dispatch10.ScreenDispatcher;
import app.errors.ErrorClassifier;
import app.flow.ScreenPresenter;
import logging.Logger2;
import app.logging.AppLog;
import app.factory.ResultMapper;
import app.media.FrameHandler;
import app.network.NetworkRequest2;
import passenger.notify.NotificationLifecycle;
import app.notify.PassengerService;
import operators.MapOperator;
import app.panel.ScreenPartState;
import app.payload.Encoding;
import payload.Payload;
import app.provider.ProviderSink;
import app.provider.ValueProvider;
import app.report.ReportHandler;
import app.report.ReportResult;
import app.ridestate.RideFeatureState;
import app.controllers.ChildController;
import app.search.GeoSearchClient;
import app.session.SessionProvider;
import sources.DeferredSource;
import operators.completion.CompletionOperator;
import app.ride.session.SessionHolder;
import app.state.StatusSets;
import reactive.Completion;
import reactive.Observable;
import app.strings.LabelSet;
import app.subscription.SubscriptionHandle;
import app.tariff.TariffItem;
import app.tracking2.ActionConsumer;
import app.transform.BiTester;
import functions.Mapper;
import app.analytics.AnalyticsHolder;
import app.endpoint.ServerEndpoint;
import app.metadata.MetadataContext;
import app.rule.ConverterRegistry;
import app.rule.PairPredicate;
import app.ride.MultiTaskRunnable;
import app.ride.OrderManager;
import app.ride.RideFeature;
import app.ride.RideStore;
import app.ride.RouteManager;
import app.ride.SyncContext;
import app.route.RouteLeg;
import app.route.RouteAction;
import app.rx.OptionalHolder;
import app.tiles.StepFunction;
import app.flow2.TaskRunner2;
import app.ui.factory.MixedCallbacks;
import app.util4.GeoUtils;
import util.Strings;
import app.core2.MultiTypeHolder;
import app.form.PaymentAccountTitleView;
import verification.VerificationErrorMessage;
import app.worker.CountCodeWorker;
import checkout.ActionHandler;
import autocomplete.ChallengeConfig;

/** Adapts one target object to many callback interfaces; {@code kind} selects the behaviour. */
public final class ListenerAdapter 
    implements ValueConsumer, ProviderSink, Mapper, BiTester, FrameInfoForwarder, ImageCloseListener, SuccessContinuation, 
               SectionLabelBinder, EventListener.Factory, ConverterRegistry, PairPredicate {

    /**
     * Selects the branch used by accept, apply and discardImage; values not listed in a switch
     * fall into that switch's default branch, so an unknown kind is never rejected up front.
     */
    public final int kind;
    /**
     * Receiver of every callback; its required type depends on kind and on the method called, and
     * it is cast again on each call.
     */
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind: target must always be a FrameHandler, which receives each forwarded frame
     * unchanged.
     */
    @Override
    public void forward(FrameInfo value) {
        ((FrameHandler) target).handle(value);
    }

    @Override
    public void accept(Object t) {
        // Kinds 0, 2, 12, 13, 14, 16, 17, 18, 20 and 23 each have a branch; every other kind, such
        // as 1 or 3, reaches the default coupon branch, which casts target to ScreenPresenter.
        switch (kind) {
            case 0:
                TestDeviceTracker state = (TestDeviceTracker) target;
                FetchResponse firebaseApp = (FetchResponse) t;
                PreferencesStore preferencesStore = (PreferencesStore) state.store;
                // Once the device is marked as a test device, later responses skip both the
                // fresh-install countdown and the device scan.
                if (!state.testDeviceMarked) {
                    if (state.freshInstall) {
                        // Counts responses seen while fresh; on the fifth one (checkCount goes
                        // from 4 to 5) the fresh flag is cleared in memory and saved, so later
                        // calls stop counting.
                        state.checkCount += 1;
                        if (state.checkCount >= 5) {
                            state.freshInstall = false;
                            preferencesStore.saveFlag("fresh_install", false);
                        }
                    }
                    // Scans the response's device entries and stops at the first one marked as a
                    // test device; the mark is kept both in memory and in the preferences store.
                    Iterator it = firebaseApp.getDevices().iterator();
                    while (it.hasNext()) {
                        if (((CampaignMessage) it.next()).isTestDevice()) {
                            state.testDeviceMarked = true;
                            preferencesStore.saveFlag("test_device", true);
                            AppLog.info("Setting this device as a test device");
                            break;
                        }
                    }
                }
                break;
            case 2:
                GeoSearchClient client = (GeoSearchClient) target;
                ListResponse token = (ListResponse) t;
                // Throws NullPointerException here if the client is null, before any field is
                // written.
                client.getClass();
                // Stores the response data on the client, replacing any earlier response.
                client.response = token.data;
                break;
            case 12:
                PaymentPresenter paymentPresenter = (PaymentPresenter) target;
                Throwable error = (Throwable) t;
                int reason = ErrorClassifier.classify(error);
                // Error classes 2 and 3 are not logged; every other class is logged before the
                // retry UI is shown.
                if (reason != 3 && reason != 2) {
                    paymentPresenter.logger.error("Error on authentication.", error);
                }
                paymentPresenter.setLoading(false);
                androidx.fragment.app.t_2 action1 = new androidx.fragment.app.t_2(paymentPresenter, 29);
                paymentPresenter.setLoading(false);
                // Shows a retry handler bound to the presenter and its retry context, then emits a
                // verification error for the screen to display.
                paymentPresenter.showRetry(new CardTryAgainHandler(paymentPresenter, new CompositeAction(22, paymentPresenter, action1), paymentPresenter.retryContext));
                VerificationErrorMessage action2 = new VerificationErrorMessage(10);
                paymentPresenter.emit(PhoneVerificationCommand.SHOW_VERIFICATION_ERROR, action2);
                break;
            case 13:
                ((CheckoutListPresenter) target).showItems((List) t);
                break;
            case 14:
                VerificationCodeController controller = (VerificationCodeController) target;
                CodeResponse response = (CodeResponse) t;
                int codeValue = response.code;
                // A code of 0 is ignored, and so is a code equal to the last one sent, so SET_CODE
                // is emitted only for a new nonzero code; codes 0, 5, 5, 7 emit for 5 and 7 only.
                if (codeValue != 0 && controller.lastCodeValue != codeValue) {
                    controller.lastCodeValue = codeValue;
                    CodeUpdate codeData = new CodeUpdate(controller.currentCode, codeValue);
                    controller.emit(PhoneVerificationCommand.SET_CODE, codeData);
                }
                VerificationStatus responseCode = response.status;
                // An error message is shown only when the status maps to one; a null mapping skips
                // it.
                VerificationErrorMessage errorMsg = com.bumptech.glide.d_2.v(responseCode);
                if (errorMsg != null) {
                    controller.emit(PhoneVerificationCommand.SHOW_VERIFICATION_ERROR, errorMsg);
                }
                // Branches on the status ordinal: 1 and 4 schedule a retry and may resize the
                // code, 2 throws, 3 logs a warning, 9 signals that a call is not available, and
                // every other ordinal does nothing more.
                int ordinal = responseCode.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal == 9) {
                                    controller.signal(PhoneVerificationCommand.NOTIFY_CALL_NOT_AVAILABLE);
                                }
                            } else {
                                // Same retry handling as ordinal 1: the code length is recomputed
                                // only when retry info is present, and sendMessage runs only when
                                // it changed, for example from 4 to 6.
                                controller.scheduleRetry(response);
                                if (response.retryInfo != null) {
                                    int newLength = VerificationCodeController.codeLengthFor(response);
                                    if (newLength != controller.codeLength) {
                                        controller.codeLength = newLength;
                                        controller.sendMessage();
                                    }
                                }
                            }
                        } else {
                            controller.logger.warn("InvalidPhoneNumber error have received after requesting verification code by call provider. response = ".concat(String.valueOf(response)));
                        }
                    } else {
                        // This unchecked exception propagates out of accept to whoever delivered
                        // the response.
                        throw new RuntimeException("NotRequired verification code on login by phone");
                    }
                } else {
                    controller.scheduleRetry(response);
                    if (response.retryInfo != null) {
                        int newLength = VerificationCodeController.codeLengthFor(response);
                        if (newLength != controller.codeLength) {
                            controller.codeLength = newLength;
                            controller.sendMessage();
                        }
                    }
                }
                break;
            case 16:
                ChildController presenter = (ReceiptPresenter) target;
                Boolean status = (Boolean) t;
                presenter.getClass();
                // Maps true to SHOW_SUCCESS and false to SHOW_ERROR; a null Boolean throws
                // NullPointerException on unboxing.
                presenter.signal(status.booleanValue() ? ReceiptCommand.SHOW_SUCCESS : ReceiptCommand.SHOW_ERROR);
                break;
            case 17:
                TermsScreenController termsController = (TermsScreenController) target;
                SubscriptionHandle payload = (SubscriptionHandle) t;
                // The subscription handle is not read; its arrival alone marks the terms screen as
                // started and shows progress.
                termsController.started = true;
                termsController.signal(TopUpFlag.SHOW_PROGRESS);
                break;
            case 18:
                ChildController notificationPresenter = (NotificationsPresenter) target;
                Collection notifications = (Collection) t;
                notificationPresenter.emit(NotificationsCommand.SHOW_NOTIFICATIONS, notifications);
                break;
            case 20:
                NotificationLifecycle lifecycle = (NotificationLifecycle) target;
                CardSource cardSource = (CardSource) t;
                lifecycle.getClass();
                OrderStatus status2 = cardSource.getStatus();
                // Primary statuses take precedence; a secondary status is delivered only if it is
                // not also excluded, and any other status delivers nothing.
                if (StatusSets.primaryStatuses.contains(status2)) {
                    lifecycle.deliverOnce(cardSource, new ActionConsumer(6));
                } else if (StatusSets.secondaryStatuses.contains(status2) && !StatusSets.excludedStatuses.contains(status2)) {
                    lifecycle.deliverOnce(cardSource, new ActionConsumer(7));
                }
                break;
            case 23:
                ((ScreenPartState) target).setCancelled(((OpenPageScreen) t).cancelled);
                break;
            default:
                // The Optional argument is not read; the host must be a CouponFormFragment, and
                // its coupon interactor is always updated with null.
                ScreenPresenter rideScreenPresenter = (ScreenPresenter) target;
                Optional couponCode = (Optional) t;
                ((CouponFormFragment) rideScreenPresenter.host).couponInteractor.update(null);
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        // Kinds 3, 4, 5, 6, 15, 19, 22 and 26 have branches; any other kind reaches the default,
        // which accepts only a null argument.
        switch (kind) {
            case 3:
                OrderManager orderManager = (OrderManager) target;
                RouteLeg point = (RouteLeg) t;
                ScreenDispatcher dispatcher = orderManager.dispatcher;
                // An enabled leg is handed whole to the dispatcher task, while a disabled one
                // passes only its origin id; both results are wrapped in a tracked DeferredSource.
                if (point.enabled) {
                    dispatcher.getClass();
                    return Logger2.track(new DeferredSource(new MultiTaskRunnable(10, dispatcher, point), 2));
                }
                EntityId entityId = point.origin;
                dispatcher.getClass();
                return Logger2.track(new DeferredSource(new MultiTaskRunnable(9, dispatcher, entityId), 2));
            case 4:
                RouteManager routeManager = (RouteManager) target;
                RouteAction routeAction = (RouteAction) t;
                app.services.ServiceProvider dispatchService = routeManager.dispatchService;
                // The referral counts as usable only when it is ACTIVE, has a non-empty code, and
                // has either unlimited invites or invites left; a limit of 5 with a counter of 5
                // leaves 0 and takes the fallback path that uses referralId.
                if (((ClientReferral) routeAction.payload).status == ProductStatus.ACTIVE && ((!((ClientReferral) routeAction.payload).invitesLimited || ((ClientReferral) routeAction.payload).invitesLimit - ((ClientReferral) routeAction.payload).invitesCounter.intValue() > 0) && !Strings.isEmpty(((ClientReferral) routeAction.payload).referralCode))) {
                    dispatchService.getClass();
                    return Logger2.track(new DeferredSource(new MultiTaskRunnable(12, dispatchService, routeAction), 2));
                }
                EntityId entityId2 = ((ClientReferral) routeAction.payload).referralId;
                dispatchService.getClass();
                return Logger2.track(new DeferredSource(new MultiTaskRunnable(13, dispatchService, entityId2), 2));
            case 5:
                SyncContext syncDevice = (SyncContext) target;
                GeoLocation location = (GeoLocation) t;
                SessionHolder sessionService = syncDevice.sessionHolder;
                // Converts the location to a point, sends it in a start-point message through the
                // session provider's api, and wraps the resulting completion with an
                // ActionHandler.
                AccountKey latLng = GeoUtils.toLatLng(location);
                SessionProvider mwmSessionProvider = sessionService.provider;
                StartPointRadarMessage syncDevicePayload = new StartPointRadarMessage();
                syncDevicePayload.point = latLng;
                Completion completion = mwmSessionProvider.api.send(syncDevicePayload);
                ActionHandler handler = new ActionHandler(24);
                completion.getClass();
                return Logger2.track(new CompletionOperator(3, completion, handler));
            case 6:
                app.services.ServiceProvider paymentService = (app.services.ServiceProvider) target;
                String str = (String) t;
                StreamCache paymentProviders = (StreamCache) paymentService.cache;
                // One stream per key is created on first request and reused afterwards, because
                // computeIfAbsent calls the StepFunction only when the key is absent.
                Observable stream = (Observable) paymentProviders.entries.computeIfAbsent(str, new StepFunction(3, paymentProviders, str));
                ResultMapper mapper = new ResultMapper(17);
                stream.getClass();
                return Logger2.trackStream(new MapOperator(stream, mapper, 3));
            case 15:
                // Returns the target response unchanged; the holder argument is only cast, so an
                // argument of any other type still throws.
                CodeResponse verificationCodeResponse = (CodeResponse) target;
                OptionalHolder otherController = (OptionalHolder) t;
                return verificationCodeResponse;
            case 19:
                PassengerService passengerService = (PassengerService) target;
                Boolean bool = (Boolean) t;
                // Reads the passenger from the current ride order snapshot; Optional.ofNullable
                // gives an empty result when there is no passenger, but a null order or snapshot
                // throws.
                return Optional.ofNullable(((RideStore) ((TaggedDelegate) passengerService.delegate).value).state.snapshot.order.passenger);
            case 22:
                CountCodeWorker countCodeWorker = (CountCodeWorker) target;
                // Builds a request from the endpoint, registers an observer bound to this worker,
                // then executes it through the worker's client and returns the result.
                MetadataContext phoneBodyRequest = NetworkRequest2.newBuilder(((ServerEndpoint) t).request);
                phoneBodyRequest.observe(new app.dispatch2.ActionHandler(countCodeWorker, 13));
                return countCodeWorker.client.execute(phoneBodyRequest.build()).result();
            case 26:
                AnalyticsHolder eventTracker = (AnalyticsHolder) target;
                DeviceInfo trackEventPayload = (DeviceInfo) t;
                app.services.ServiceProvider cfMetricsService = eventTracker.analytics;
                // Fills the payload's identifiers from stored strings; a missing key leaves its
                // field null, and the same payload object is returned.
                trackEventPayload.appsflyerDeviceId = cfMetricsService.getString("APPSFLYER_DEVICE_ID_TAG", null);
                trackEventPayload.advertisingId = cfMetricsService.getString("ADVERTISING_ID_TAG", null);
                trackEventPayload.osVersion = cfMetricsService.getString("OS_VERSION_TAG", null);
                trackEventPayload.firebaseAppInstanceId = cfMetricsService.getString("FIREBASE_APP_INSTANCE_ID_TAG", null);
                return trackEventPayload;
            default:
                RideFeature rideFeature = (RideFeature) target;
                // The default kind accepts only a null argument; any non-null value throws
                // ClassCastException.
                if (t != null) {
                    throw new ClassCastException();
                }
                RideFeatureState rideFeatureState = rideFeature.state;
                rideFeatureState.getClass();
                return Logger2.track(new DeferredSource(new TaskRunner2(rideFeatureState, 5), 2));
        }
    }

    @Override
    public void discardImage(ImageReaderSource imageProxy) {
        // Any Throwable from either branch, including checked ones from close, is rethrown
        // unchanged through sneakyThrow.
        try {
            switch (kind) {
                case 8:
                    ProxyReader imageProxyResizer = (ProxyReader) target;
                    // The open count is raised under the reader's lock before the image is handed
                    // on, so the count already includes it when handleImage runs.
                    synchronized (imageProxyResizer.lock) {
                        imageProxyResizer.openCount++;
                    }
                    imageProxyResizer.handleImage(imageProxy);
                    break;
                default:
                    MultiTypeHolder multiTypeHolder = (MultiTypeHolder) target;
                    multiTypeHolder.getClass();
                    try {
                        // Any image acquired here is closed at once; an IllegalStateException from
                        // acquiring is swallowed, so a reader that can no longer supply images is
                        // ignored.
                        AutoCloseable image = imageProxy.acquireNext();
                        if (image != null) {
                            com.bumptech.glide.c_2.b();
                            DebugLog.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: ".concat(String.valueOf(image)));
                            image.close();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void applyLabel(Object model, LabelView label) {
        ScreenPresenter presenter = (ScreenPresenter) target;
        TariffItem tariffItem = (TariffItem) model;
        TaxiOptionViewHolder viewHolder = (TaxiOptionViewHolder) label;
        PaymentAccountTitleView nameView = viewHolder.getNameLabel();
        CarOption car = tariffItem.option;
        LabelSet labels = presenter.labelProvider.provide();
        String carTitle;
        // Ordinals 0 through 9 each pick a title from the label set; any later ordinal falls back
        // to the option's toString.
        switch (car.ordinal()) {
            case 0:
                carTitle = labels.firstCarOptionTitle();
                break;
            case 1:
                carTitle = labels.secondCarOptionTitle();
                break;
            case 2:
                carTitle = labels.thirdCarOptionTitle();
                break;
            case 3:
                carTitle = labels.fourthCarOptionTitle();
                break;
            case 4:
                carTitle = labels.fifthCarOptionTitle();
                break;
            case 5:
                carTitle = labels.sixthCarOptionTitle();
                break;
            case 6:
                carTitle = labels.seventhCarOptionTitle();
                break;
            case 7:
                carTitle = labels.eighthCarOptionTitle();
                break;
            case 8:
                carTitle = labels.ninthCarOptionTitle();
                break;
            case 9:
                carTitle = labels.tenthCarOptionTitle();
                break;
            default:
                carTitle = car.toString();
                break;
        }
        nameView.getClass();
        nameView.setTitle(carTitle);
        // The selectable indicator's visibility follows the tariff item's selectable flag.
        viewHolder.getSelectable().setVisible(tariffItem.selectable);
    }

    /** As OkHttp's event listener factory: a call's events are not watched, each gets the plain listener. */
    @Override
    public EventListener create(okhttp3.Call call) {
        return EventListener.NONE;
    }

    /**
     * Wraps the bytes in a Payload with default encoding and a null third argument, then submits
     * it to target, which must be a ChallengeConfig.
     */
    public void sendPayload(byte[] payload) {
        ((ChallengeConfig) target).submit(new Payload(payload, Encoding.DEFAULT, null), new MixedCallbacks(25));
    }

    /**
     * Copies the provider's current value into target, which must be a ProvidedValueHolder; kind
     * is ignored.
     */
    @Override
    public void setResult(ValueProvider task) {
        ((ProvidedValueHolder) target).value = task.get();
    }

    /**
     * Passes right.compareTo(left) to the target function and returns its Boolean result; left 3
     * and right 5 give a positive value. A null right returns false without calling the function,
     * while a null left is passed to compareTo.
     */
    @Override
    public boolean test(Object t1, Object t2) {
        Function action = (Function) target;
        Comparable left = (Comparable) t1;
        Comparable right = (Comparable) t2;
        return right != null && (Boolean) action.apply(right.compareTo(left));
    }

    /**
     * The report result is not read; the returned task is already complete, with the target
     * handler as its result.
     */
    @Override
    public Task then(Object task) {
        ReportHandler freportActionHandler = (ReportHandler) target;
        ReportResult cfReportSend = (ReportResult) task;
        return Tasks.forResult(freportActionHandler);
    }

    // Rethrows checked exceptions (such as those from AutoCloseable.close) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
