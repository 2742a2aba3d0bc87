/*
 * Runs one no-argument task, chosen by kind, against a target object, for use as a completion or
 * cleanup Action. Most kinds reset state: they clear maps, indexes and queues, push empty values
 * to subjects, turn progress flags off or refresh a presenter. Others post the current location,
 * sync, flush or log the user out. The target's type must match the kind, since each branch casts
 * it and a mismatch throws ClassCastException. WalletPresenter uses kind 0 to refresh itself after
 * a repository operation completes.
 */
package app.wallet;

import app.dispatch10.AccountCounterStore;

import functions.EmptyAction;
import functions.LogConfig;

import com.google.android.gms.internal.measurement.k4_2;

import connection.Connection;
import connection.Notification;
import connection.Retryer;

import app.session.ComponentHolder;
import app.session.LogoutErrorHandler;

import app.dispatch13.DispatchWrapper;

import app.throttle.ThrottlerFilter;

import flags.ActionFlag;
import flags.PresenterFlag;
import flags.ProgressFlag;
import flags.RequestFlag;
import flags.TopUpFlag;

import subjects.ChangeListener;

import flush.Flusher;

import c70.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;

import app.link.LinkPresenter;

import app.collections.ListenerSet;

import location.LocationPoster;

import logging.Logger2Holder;

import loglevel.LogLevel;

import app.rx.OptionalHolder;

import app.model.GeoLocation;
import app.model.MyLocationNotification;

import observers.CallbackObserver;

import orders.OrderCache;

import app.pickup.PickupTimeCheckNode;

import reactive.Completion;

import ride.RideService;

import routes.RouteBuffer;

import app.checkout3.ChatPresenter;
import app.checkout3.CopyCodeScreen;
import app.checkout3.NotificationsPresenter;
import app.checkout3.ReceiptPresenter;
import app.checkout3.ResendCodeState;
import app.checkout3.TermsScreenController;

import app.flow2.CompanyOrDemoStep;
import app.flow2.ProfileStep;

import app.dispatch5.ChatIndex;
import app.dispatch5.ChatMessageStore;
import app.dispatch5.ItemStore;
import app.dispatch5.SortedStore;
import app.dispatch5.StoreState;

import app.flow.Emitter;
import observers.Subscriber;

import app.ride.SyncContext;

public final class TaskRunner2 implements Action {
    /**
     * Kinds 0 to 28 each have a case; every other value runs the profile logout in the default
     * branch.
     */
    public final int kind;
    /**
     * Object the chosen task acts on; its expected type differs per kind.
     */
    public final Object target;

    public TaskRunner2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((WalletPresenter) this.target).refresh();
                return;
            case 1:
                ((PickupTimeCheckNode) this.target).reset(null);
                return;
            case 2:
                ((OrderCache) this.target).evict(null);
                return;
            case 3:
                ((Retryer) this.target).retry(3);
                return;
            case 4:
                ((Map) this.target).clear();
                return;
            case 5: {
                // Both maps are cleared before publishing, so the changes subject receives the
                // now-empty values view.
                StoreState state = (StoreState) this.target;
                state.entriesById.clear();
                state.entriesByKey.clear();
                state.changes.onNext(state.entriesById.values());
                return;
            }
            case 6: {
                // Clears all six lookup maps without notifying anyone.
                ChatIndex index = (ChatIndex) this.target;
                index.byTag.clear();
                index.byKey.clear();
                index.byStatus.clear();
                index.byChat.clear();
                index.byOwner.clear();
                index.byGroup.clear();
                return;
            }
            case 7: {
                ChatMessageStore store = (ChatMessageStore) this.target;
                store.pendingByChat.clear();
                store.subjectsByChat.clear();
                return;
            }
            case 8: {
                SortedStore sortedStore = (SortedStore) this.target;
                // Subscribers first see loading false and an empty list; only then are the sorted
                // entries cleared and published.
                sortedStore.loadingSubject.onNext(Boolean.FALSE);
                sortedStore.listSubject.onNext(Collections.EMPTY_LIST);
                ListenerSet listenerSet = sortedStore.sortedEntries;
                ((TreeSet) listenerSet.items).clear();
                ((HashMap) listenerSet.lookup).clear();
                // Runs after both backing collections are cleared, so the published state is
                // empty.
                sortedStore.publish();
                return;
            }
            case 9: {
                ItemStore itemStore = (ItemStore) this.target;
                // Same order as kind 5: clear first, then emit the emptied values view.
                HashMap index = itemStore.index;
                index.clear();
                itemStore.updates.onNext(index.values());
                return;
            }
            case 10: {
                LocationPoster poster = (LocationPoster) this.target;
                // Prefers the current location and falls back to the last known one; when both are
                // null, nothing is logged or sent.
                GeoLocation geoLocation = (GeoLocation) poster.currentLocation;
                if (geoLocation == null) {
                    geoLocation = (GeoLocation) poster.lastLocation;
                }

                if (geoLocation != null) {
                    ((Logger2Holder) poster.logger).log(LogLevel.TRACE, null, "Post location");
                    Connection connection = (RideService) poster.connection;
                    MyLocationNotification data = new MyLocationNotification(geoLocation);
                    // The notification is only submitted while connected; otherwise this run sends
                    // nothing.
                    if (connection.isConnected()) {
                        connection.submit(new Notification(data));
                    }
                }

                return;
            }
            case 11: {
                RideService service = (RideService) this.target;
                // Clears the session id and emits an empty Optional so ride subscribers see no
                // active ride.
                service.sessionId = null;
                service.rideSubject.onNext(Optional.ofNullable(null));
                return;
            }
            case 12: {
                // Reaches the settings through the wrapper's first element, which must be a
                // ComponentHolder.
                k4_2 settings = ((ComponentHolder) ((DispatchWrapper) this.target).first).settingsHolder.settings;
                RideService service = (RideService) settings.d;
                // Needs a non-null session id: the key is the id's text followed by
                // "_global_places", so an id of abc gives "abc_global_places".
                service.placeCache.emit(service.sessionId.toString().concat("_global_places"));
                // The settings flags are reset only after the places key is emitted.
                settings.b = false;
                settings.c = null;
                return;
            }
            case 13:
                ((SyncContext) this.target).sync();
                return;
            case 14: {
                ArrayList routeList = ((RouteBuffer) this.target).routes;
                // The removal filter runs only on a non-empty list.
                if (!routeList.isEmpty()) {
                    routeList.removeIf(new ThrottlerFilter(9));
                }

                return;
            }
            case 15:
                ((Flusher) this.target).flush();
                return;
            case 16:
                ((ResendCodeState) this.target).getClass();
                return;
            case 17:
                ((ChatPresenter) this.target).setFlag(ProgressFlag.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 18:
                ((ReceiptPresenter) this.target).setFlag(RequestFlag.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 19: {
                TermsScreenController controller = (TermsScreenController) this.target;
                // Marks the controller stopped before hiding progress and finishing it.
                controller.started = false;
                controller.setFlag(TopUpFlag.HIDE_PROGRESS);
                controller.finish();
                return;
            }
            case 20:
                ((NotificationsPresenter) this.target).setFlag(PresenterFlag.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 21:
                ((CopyCodeScreen) this.target).setFlag(ActionFlag.ENABLE_ACTION, Boolean.TRUE);
                return;
            case 22:
                ((Subscriber) this.target).onComplete();
                return;
            case 23:
                ((Deque) this.target).clear();
                return;
            case 24:
                ((ChangeListener) this.target).subject.onNext(OptionalHolder.INSTANCE);
                return;
            case 25:
                ((LinkPresenter) this.target).setLoading(false);
                return;
            case 26:
                ((AccountCounterStore) this.target).pending = false;
                return;
            case 27:
                ((Emitter) this.target).onComplete();
                return;
            case 28:
                ((CompanyOrDemoStep) this.target).finishSetup();
                return;
            default: {
                // Every kind not listed above lands here, so the target must then be a
                // ProfileStep.
                ComponentHolder holder = ((ProfileStep) this.target).host.components;
                Completion logout = holder.logout();
                EmptyAction onComplete = LogConfig.EMPTY_ACTION;
                LogoutErrorHandler onError = new LogoutErrorHandler(holder);
                // Errors go to a LogoutErrorHandler for the same holder and completion runs an
                // empty action; the subscription is not stored.
                logout.subscribe(new CallbackObserver(0, onError, onComplete));
                return;
            }
        }
    }
}
