/*
 * Bundles many small no-argument actions in one class, chosen by kind. Each action acts on the
 * payload passed to the constructor, which has to have the type its kind casts to. Most kinds
 * reset state at the end of a flow: finishing the push-token step, clearing maps and caches and
 * telling their subscribers, closing connections and resources, or hiding progress on screens.
 * Others log analytics events, send a trip rating, or run a Runnable. The kind is fixed at
 * construction and run only dispatches on it, so a mismatched kind and payload fails at the cast.
 */
package app.flow2;

import analytics.Analytics;
import app.tracking2.EventParams;
import app.api.OrderChatMessage;
import app.api.RateRequest;
import app.api.ServiceType;
import autocomplete.ChallengeConfig;
import app.connect.ConnectionSession;
import app.connection.ClosablePublisher;
import app.connection.ConnectionHandler;
import app.controllers.ChildController;
import app.core.DelegatingWrapper;
import app.dispatch10.ScreenDispatcher;
import app.dispatch10.PaymentController;
import app.dispatch5.ChatMessageStore;
import app.dispatch5.SortedStore;
import app.filter2.CouponActivationPresenter;
import app.filter2.CouponCodeScreen;
import app.filter2.CouponScreen;
import app.filter2.FilterPresenter;
import app.filter2.MainMenuPresenter;
import app.filter2.MultiDropoffPresenter;
import app.filter2.PlacePickerPresenter;
import app.filter2.OrderDetailsPresenter;
import app.filter2.TripRatingPresenter;
import app.flow3.BufferedSubscriber;
import app.flow3.SummaryHolder;
import app.io.ResourceHandle;
import app.metadata.MetadataContext;
import app.model.EntityId;
import app.network.protocol.UrlScheme;
import app.order.ui.CouponAction;
import app.order.ui.OrderStatusAction;
import app.order.ui.ReminderEvent;
import app.order.ui.StopsCommand;
import app.order.ui.StopsViewEvent;
import app.order.ui.WalletActivationCommand;
import app.tracking2.EventTracker;
import app.passenger.dispatch.NumericParams;
import app.passenger.dispatch.ServiceTypeParams;
import app.payment7.RideKey;
import encoding.AnimatedViewHolder;
import app.reviews.RatingRepository;
import app.ride.MultiTaskRunnable;
import app.services.ServiceProvider;
import app.collections.ListenerSet;
import app.rx.TimedSubscriber;
import app.topup.ui.FilterAction;
import app.work2.ClassResolver;
import app.work2.IdleWorker;
import app.work2.PagedCache;
import checkout.NavigationAction;
import checkout.OrderStatusTracker;
import app.booking.step.ChildHostController;
import ui.connectionstatus.ConnectionStatusPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.TreeSet;

public final class TaskRunner2 implements c70.a_2 {
    public final int kind;
    public final Object payload;

    public TaskRunner2(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() throws java.io.IOException {
        switch (this.kind) {
            case 0:
                // Clearing tokenReceived lets a later execute request a token again. The step then
                // finishes.
                PushTokenStep pushTokenStep = (PushTokenStep) this.payload;
                pushTokenStep.tokenReceived = false;
                pushTokenStep.finish();
                return;
            case 1:
                ((SignInStep) this.payload).account = null;
                return;
            case 2:
                ((MetadataContext) this.payload).source = UrlScheme.HTTPS;
                return;
            case 3:
                ((ConnectionStatusPresenter) this.payload).logoutInProgress = false;
                return;
            case 4:
                ScreenDispatcher dispatcher = (ScreenDispatcher) this.payload;
                ((LinkedHashMap) dispatcher.first).clear();
                ((y70.h_2) dispatcher.second).onNext(((LinkedHashMap) dispatcher.first).values());
                return;
            case 5:
                ((IdleWorker) this.payload).getClass();
                return;
            case 6:
                ServiceProvider serviceProvider = (ServiceProvider) this.payload;
                ((HashMap) serviceProvider.services).clear();
                ((y70.h_2) serviceProvider.updates).onNext(((HashMap) serviceProvider.services).values());
                serviceProvider.current = null;
                return;
            case 7:
                PagedCache pagedCache = (PagedCache) this.payload;
                // Entries, page position and page count are reset together. Subscribers get a new
                // empty list rather than the cleared collection.
                pagedCache.entries.clear();
                pagedCache.pageIndex = 0;
                pagedCache.pageCount = 0;
                pagedCache.updates.onNext(new ArrayList());
                return;
            case 8:
                ClassResolver classResolver = (ClassResolver) this.payload;
                HashMap hashMap = (HashMap) classResolver.secondary;
                // Every key is published before the map is cleared, so subscribers hear of each id
                // being dropped.
                for (EntityId entityId : (Set<EntityId>) hashMap.keySet()) {
                    ((y70.h_2) classResolver.quaternary).onNext(entityId);
                }
                hashMap.clear();
                return;
            case 9:
                Analytics.logEvent("Trip_AppReviewRequest", new EventParams((String) this.payload, 1));
                return;
            case 10:
                // attached is read once, and if nothing is attached the action does nothing.
                ConnectionSession connectionSession = (ConnectionSession) ((ConnectionHandler) this.payload).attached.get();
                if (connectionSession != null) {
                    connectionSession.replaceHandler(null);
                    connectionSession.close();
                    return;
                }
                return;
            case 11:
                ClosablePublisher closablePublisher = (ClosablePublisher) this.payload;
                // Running this twice throws, because the first run nulls the subscriber after
                // completing it.
                if (closablePublisher.subscriber == null) {
                    throw new RuntimeException("Publisher has been already closed.");
                }
                closablePublisher.subscriber.onComplete();
                closablePublisher.subscriber = null;
                return;
            case 12:
                ChallengeConfig challengeConfig = (ChallengeConfig) this.payload;
                ((TimedSubscriber) challengeConfig.owner).retryPolicy.h((a70.c_2) challengeConfig.disposable);
                ((TimedSubscriber) challengeConfig.owner).pending.remove((y70.d_2) challengeConfig.subject);
                ((a70.c_2) challengeConfig.disposable).a();
                return;
            case 13:
                ResourceHandle resourceHandle = (ResourceHandle) this.payload;
                // The closed flag limits this to one close. It is set before close, so a close
                // that throws still leaves it set.
                if (!resourceHandle.closed) {
                    resourceHandle.closed = true;
                    resourceHandle.resource.close();
                    return;
                }
                return;
            case 14:
                BufferedSubscriber bufferedSubscriber = (BufferedSubscriber) this.payload;
                // ready is cleared before the pending messages move into the chat store, each
                // paired with the subscriber's key in a RideKey.
                bufferedSubscriber.ready = false;
                Iterator<OrderChatMessage> it = bufferedSubscriber.pending.iterator();
                while (it.hasNext()) {
                    OrderChatMessage next = it.next();
                    ChatMessageStore chatMessageStore = (ChatMessageStore) bufferedSubscriber.listeners.get();
                    EntityId entityId2 = bufferedSubscriber.key;
                    chatMessageStore.addMessage(new RideKey(next, entityId2));
                    bufferedSubscriber.pending.remove(next);
                }
                return;
            case 15:
                PaymentController paymentController = (PaymentController) this.payload;
                y70.d_2 loadState = paymentController.loadState;
                // onComplete is skipped when loadState is null, or when its a value equals d_2.e
                // and c is null. loaded and selectedIndex are reset either way, with selectedIndex
                // going back to -1.
                if (loadState != null && (loadState.a.get() != y70.d_2.e || loadState.c != null)) {
                    paymentController.loadState.onComplete();
                }
                paymentController.loaded = false;
                paymentController.selectedIndex = -1;
                return;
            case 16:
                SummaryHolder summaryHolder = (SummaryHolder) this.payload;
                SortedStore sortedStore = summaryHolder.repository;
                ListenerSet listenerSet = sortedStore.sortedEntries;
                ((TreeSet) listenerSet.sorted).clear();
                ((HashMap) listenerSet.index).clear();
                sortedStore.notifyChanged();
                PaymentController paymentController2 = summaryHolder.lookup;
                y70.d_2 loadState2 = paymentController2.loadState;
                if (loadState2 != null && (loadState2.a.get() != y70.d_2.e || loadState2.c != null)) {
                    paymentController2.loadState.onComplete();
                }
                paymentController2.loaded = false;
                paymentController2.selectedIndex = -1;
                return;
            case 17:
                ((CouponCodeScreen) this.payload).emit(CouponAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 18:
                ((CouponScreen) this.payload).dismiss();
                return;
            case 19:
                ChildController multiDropoffPresenter = (MultiDropoffPresenter) this.payload;
                multiDropoffPresenter.postEvent(new StopsViewEvent(StopsCommand.SHOW_STOPS_SWIPE_DEMO, null));
                return;
            case 20:
                ServiceType serviceType = (ServiceType) this.payload;
                int sessionIndex = EventTracker.sessionIndex;
                Analytics.logEvent("Delivery_Close", new ServiceTypeParams(serviceType, 2));
                return;
            case 21:
                TripRatingPresenter tripRatingPresenter = (TripRatingPresenter) this.payload;
                AnimatedViewHolder animatedViewHolder = tripRatingPresenter.reviewLoader;
                // trip.current() has to hold a trip here, since its id becomes the rated order's
                // id.
                EntityId entityId3 = tripRatingPresenter.trip.current().id;
                int i = tripRatingPresenter.rating;
                String str = tripRatingPresenter.tripId;
                RatingRepository ratingRepository = (RatingRepository) ((DelegatingWrapper) animatedViewHolder.delegate).target;
                RateRequest rateRequest = new RateRequest();
                rateRequest.orderId = entityId3;
                rateRequest.rating = Integer.valueOf(i);
                rateRequest.comment = str;
                // The comment field is filled from tripId. The request is subscribed at once and
                // its disposable kept in the presenter's subscriptions, and the analytics event
                // and dismiss follow in the same run.
                tripRatingPresenter.subscriptions.d(new a70.c_2[]{u9.i_2.t(new i70.g_2(new MultiTaskRunnable(27, ratingRepository.restClient, rateRequest), 2)).k()});
                double d = tripRatingPresenter.rating;
                int i2 = EventTracker.sessionIndex;
                Analytics.logEvent("TripComplete_Rate", new NumericParams(0, d));
                // The back action is set before dismiss.
                tripRatingPresenter.backAction = NavigationAction.PICKUP_LOCATION;
                tripRatingPresenter.dismiss();
                return;
            case 22:
                ((PlacePickerPresenter) this.payload).canConfirm.onNext(Boolean.FALSE);
                return;
            case 23:
                MainMenuPresenter mainMenuPresenter = (MainMenuPresenter) this.payload;
                int i3 = EventTracker.sessionIndex;
                Analytics.track("Wallet_Onboarding");
                // The flag is stored as the string form of true, not as a boolean.
                mainMenuPresenter.preferencesSection.storage.putString("ONBOARDING_WALLET_KEY", String.valueOf(true));
                return;
            case 24:
                ((CouponActivationPresenter) this.payload).emit(WalletActivationCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 25:
                ((FilterPresenter) this.payload).emit(FilterAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 26:
                OrderDetailsPresenter reminderPresenter = (OrderDetailsPresenter) this.payload;
                reminderPresenter.requestObserver = null;
                reminderPresenter.postEvent(new ReminderEvent(OrderStatusAction.SHOW_PROGRESS, Boolean.FALSE));
                return;
            case 27:
                ((Runnable) this.payload).run();
                return;
            case 28:
                OrderStatusTracker orderStatusTracker = (OrderStatusTracker) this.payload;
                ChildController activeScreen = orderStatusTracker.activeScreen;
                if (activeScreen != null) {
                    // A saved state becomes the pending request only when a screen is active.
                    // Otherwise the previous pending request stays.
                    orderStatusTracker.pendingRequest = activeScreen.saveState();
                    return;
                }
                return;
            default:
                ChildHostController childHostController = (ChildHostController) this.payload;
                // Default covers every kind from 29 up and any negative kind: the child is
                // dropped, the host cleared, and then the controller refreshed.
                childHostController.childController = null;
                childHostController.getHost().clear();
                childHostController.refresh();
                return;
        }
    }
}
