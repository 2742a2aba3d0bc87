/*
 * Builds one object on demand, chosen by kind, from an owner and an argument that get casts to the
 * types that kind expects. A mismatched pair fails with ClassCastException only when get runs, not
 * at construction. Most kinds take a RootNavigator as owner and return a new presenter or screen
 * made on its host, with a screen factory, parameters and a transition set before it is returned.
 * A few kinds act on a flow step, list item, referral flow or pickup selection instead, and return
 * a status presenter, a Boolean match, a repository update result or a set of pickup points. Any
 * kind not listed falls to the default, which builds a RideSession.
 */
package app.factory;

import app.tracking2.ActionConsumer;

import app.api.ErrorInfo;
import app.api.LinkPayload;
import app.api.WaypointType;
import app.api.WireCodeEnum;
import app.api.Zone;
import app.api.ZoneCatalog;
import app.api.ZoneGroup;
import app.api.ZonePoint;

import app.checkout3.CheckoutScreenFactory;
import app.checkout3.ContentPresenter;
import app.checkout3.NotificationsPresenter;
import app.checkout3.PaymentRequestPresenter;
import app.checkout3.ReceiptPresenter;
import app.checkout3.TimeZonePresenter;
import app.checkout3.UrlPresenter;

import binders.Navigator;

import app.dispatch.ActivityLaunch;

import app.dispatch2.EventFactory;

import app.filter2.CouponCodeScreen;
import app.filter2.FlowPresenter;
import app.filter2.PaymentErrorScreen;
import app.filter2.PickupPresenter;
import app.filter2.PreorderTimeScreen;
import app.filter2.SavedPlacesScreen;
import app.filter2.WalletPresenter;

import app.flow2.InitializeAppStep;
import app.flow2.SignInStep;

import app.link.LinkPresenter;

import listing.ListItem;

import app.model.Address2;
import app.model.EntityId;
import app.model.Fee;
import app.order.ui.OrderInfo;

import app.navigation.TransitionType;

import app.payment6.PaymentRequest;

import app.places.PlaceKind;

import app.referral.ReferralFlow;

import app.ride.session.SessionHolder;

import app.state2.StateReducer;

import app.topup.ui.DateBounds;
import app.topup.ui.DateBoundsCommand;
import app.topup.ui.OpenUrlCommand;
import app.topup.ui.PostUrlCommand;
import app.topup.ui.ShowImageCommand;

import ui.connectionstatus.ConnectionStatusPresenter;

import app.util4.CommonUtils;
import app.util4.ValueUtils;

import app.zones.ZoneHelper;

import com.google.android.gms.internal.measurement.l4_2;

import state.ConnectionState;

import app.controllers.ChildController;

import hosts.FlowHost;

import app.image.ImageData;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import logging.Logger;

import params.BytesParam;

import parcels.ParcelReader;

import payment.route.PaymentDetails;

import pickup.PickupSelection;


import app.ride.session.RideSession;

import routes.RootNavigator;

import app.savedplaces.SavedPlace;

import screens.ScreenContext;

public final class ScreenFactory implements Supplier {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ScreenFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object get() {
        // Kinds 1, 3, 12 and 17 share this transition. The other kinds set their own transition or
        // none.
        TransitionType transitionType = TransitionType.TO_BOTTOM;
        switch (this.kind) {
            case 0: {
                RootNavigator navigator = (RootNavigator) this.owner;
                ActivityLaunch launch = (ActivityLaunch) this.argument;
                TimeZonePresenter timeZonePresenter = new TimeZonePresenter((app.services.ServiceProvider) navigator.host);
                timeZonePresenter.screenFactory = new CheckoutScreenFactory(1);
                // Both date bounds are built in the system zone as epoch milliseconds at local
                // start of day. The latest is today plus 100 years, and the earliest is the start
                // of tomorrow.
                ZoneId systemDefault = ZoneId.systemDefault();
                LocalDate now = LocalDate.now();
                Long selectedMillis = (Long) launch.selectedMillis;
                Integer minDaysAhead = (Integer) launch.minDaysAhead;
                long epochMilli = now.plusYears(100L).atStartOfDay(systemDefault).toInstant().toEpochMilli();
                long epochMilli2 = now.plusDays(1L).atStartOfDay(systemDefault).toInstant().toEpochMilli();
                // minDaysAhead moves the earliest date later by whole days in milliseconds. For
                // example, 2 adds 2 × 86,400,000 = 172,800,000 ms to the start of tomorrow.
                if (minDaysAhead != null) {
                    epochMilli2 += TimeUnit.DAYS.toMillis(minDaysAhead.intValue());
                }
                // With no selected date, the initial value is the earliest allowed instant plus
                // the default zone's offset at that instant, so its UTC reading shows the local
                // wall-clock time. At UTC+1, local midnight (23:00 UTC) becomes 00:00 UTC. A given
                // selectedMillis is used as is.
                if (selectedMillis == null) {
                    ArrayList defaults = ValueUtils.DEFAULTS;
                    timeZonePresenter.localTimeMillis = TimeZone.getDefault().getOffset(epochMilli2) + epochMilli2;
                } else {
                    timeZonePresenter.localTimeMillis = selectedMillis;
                }
                DateBounds dateBounds = new DateBounds(epochMilli2, epochMilli);
                timeZonePresenter.setParam(DateBoundsCommand.SET_DATE_BOUNDS, dateBounds);
                timeZonePresenter.setParam(DateBoundsCommand.SET_DATE, ValueUtils.orDefault(timeZonePresenter.localTimeMillis, 0L));
                timeZonePresenter.transition = TransitionType.FADE;
                return timeZonePresenter;
            }
            case 1: {
                RootNavigator navigator = (RootNavigator) this.owner;
                ImageData imageData = (ImageData) this.argument;
                // Kind 6 uses the same ContentPresenter class with 2 as its second argument. Here
                // it gets 1, paired with screen factory 18 and a SHOW_IMAGE parameter carrying the
                // image.
                ChildController controller = new ContentPresenter((ScreenContext) navigator.host, 1);
                controller.screenFactory = new CheckoutScreenFactory(18);
                controller.setParam(ShowImageCommand.SHOW_IMAGE, imageData);
                controller.transition = transitionType;
                return controller;
            }
            case 2: {
                RootNavigator navigator = (RootNavigator) this.owner;
                LinkPayload linkPayload = (LinkPayload) this.argument;
                // Kinds 2 and 13 both build a LinkPresenter from the payload with a null last
                // argument. They differ only in the integer passed: 3 here and 2 there.
                ChildController controller = new LinkPresenter((ScreenContext) navigator.host, 3, linkPayload, null);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 3: {
                RootNavigator navigator = (RootNavigator) this.owner;
                BytesParam bytesParam = (BytesParam) this.argument;
                // The host must be a ServiceProvider for this cast. The byte parameter reaches the
                // presenter as POST_URL after screen factory 28 is set.
                ChildController controller = new UrlPresenter((app.services.ServiceProvider) navigator.host);
                controller.screenFactory = new EventFactory(28);
                controller.setParam(PostUrlCommand.POST_URL, bytesParam);
                controller.transition = transitionType;
                return controller;
            }
            case 4: {
                RootNavigator navigator = (RootNavigator) this.owner;
                List list = (List) this.argument;
                // Kinds 4, 5 and 18 pass their argument straight to the presenter's constructor
                // and slide in LEFT_TO_RIGHT.
                ChildController controller = new NotificationsPresenter((ScreenContext) navigator.host, list);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 5: {
                RootNavigator navigator = (RootNavigator) this.owner;
                WireCodeEnum receipt = (WireCodeEnum) this.argument;
                ChildController controller = new ReceiptPresenter((app.services.ServiceProvider) navigator.host, receipt);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 6: {
                RootNavigator navigator = (RootNavigator) this.owner;
                String url = (String) this.argument;
                ChildController controller = new ContentPresenter((ScreenContext) navigator.host, 2);
                controller.screenFactory = new CheckoutScreenFactory(19);
                // The URL string reaches the presenter as an OPEN_URL parameter after screen
                // factory 19 is set.
                controller.setParam(OpenUrlCommand.OPEN_URL, url);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 7: {
                InitializeAppStep initializeAppStep = (InitializeAppStep) this.owner;
                ConnectionState connectionState = (ConnectionState) this.argument;
                // Kinds 7 and 8 follow the same steps for two flow steps. The new status presenter
                // is stored on the step and that stored field is returned, so the step and the
                // caller hold one instance. The step's hint text is set before the connection
                // state is applied.
                ConnectionStatusPresenter connectionStatusPresenter = new ConnectionStatusPresenter(initializeAppStep.context.screenContext, initializeAppStep.listener);
                initializeAppStep.child = connectionStatusPresenter;
                connectionStatusPresenter.pendingText = initializeAppStep.auth.hint;
                connectionStatusPresenter.applyState(connectionState);
                return initializeAppStep.child;
            }
            case 8: {
                SignInStep signInStep = (SignInStep) this.owner;
                ConnectionState connectionState = (ConnectionState) this.argument;
                ConnectionStatusPresenter connectionStatusPresenter = new ConnectionStatusPresenter(signInStep.context.screenContext, signInStep.resultListener);
                signInStep.account = connectionStatusPresenter;
                connectionStatusPresenter.pendingText = signInStep.loginHint;
                connectionStatusPresenter.applyState(connectionState);
                return signInStep.account;
            }
            case 9: {
                ListItem listItem = (ListItem) this.owner;
                String value = (String) this.argument;
                // Returns a Boolean that is true only when the item's key string equals the
                // argument, so a null argument gives false.
                return ((String) listItem.key.get()).equals(value);
            }
            case 10: {
                FlowHost flowHost = (ReferralFlow) this.owner;
                PaymentDetails paymentDetails = (PaymentDetails) this.argument;
                // The encoded filter is parsed first, then the repository is updated under the
                // details' name. Whatever update returns is what get returns.
                return flowHost.repository().update(paymentDetails.name, ParcelReader.parse(paymentDetails.encodedFilter));
            }
            case 11: {
                RootNavigator navigator = (RootNavigator) this.owner;
                time.TimeSource preorderOptions = (time.TimeSource) this.argument;
                // The screen gets the preorder options and a fresh ActionConsumer as its callback.
                ChildController controller = new PreorderTimeScreen((app.services.ServiceProvider) navigator.host, preorderOptions, (java.util.function.Consumer) new ActionConsumer(28));
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 12: {
                RootNavigator navigator = (RootNavigator) this.owner;
                PlaceKind placeKind = (PlaceKind) this.argument;
                // No starting waypoint is given here, only the place kind.
                ChildController controller = new PickupPresenter((app.services.ServiceProvider) navigator.host, (app.model.Waypoint) null, placeKind);
                controller.transition = transitionType;
                return controller;
            }
            case 13: {
                RootNavigator navigator = (RootNavigator) this.owner;
                LinkPayload linkPayload = (LinkPayload) this.argument;
                ChildController controller = new LinkPresenter((ScreenContext) navigator.host, 2, linkPayload, null);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 14: {
                RootNavigator navigator = (RootNavigator) this.owner;
                // The menu's user-info row (its only caller) passes the signed-in account, which is no
                // error: the screen then has none to show, and as no activity shows it, it closes at once.
                ErrorInfo errorInfo = this.argument instanceof ErrorInfo ? (ErrorInfo) this.argument : null;
                // The transitions for this screen go through its constructor, both TO_BOTTOM,
                // rather than through the transition field.
                return new PaymentErrorScreen((ScreenContext) navigator.host, errorInfo, true, true, TransitionType.TO_BOTTOM, TransitionType.TO_BOTTOM, true);
            }
            case 15: {
                RootNavigator navigator = (RootNavigator) this.owner;
                PaymentDetails paymentDetails = (PaymentDetails) this.argument;
                // The wallet screen's id comes from the details' entity key through EntityId.of,
                // and the full details are passed along too.
                ChildController controller = new WalletPresenter((ScreenContext) navigator.host, true, EntityId.of(paymentDetails.entityKey), paymentDetails);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 16: {
                RootNavigator navigator = (RootNavigator) this.owner;
                String code = (String) this.argument;
                CouponCodeScreen couponCodeScreen = new CouponCodeScreen((app.services.ServiceProvider) navigator.host);
                // The code is stored as pending on the screen, and no transition is set here.
                couponCodeScreen.pendingCode = code;
                return couponCodeScreen;
            }
            case 17: {
                RootNavigator navigator = (RootNavigator) this.owner;
                SavedPlace savedPlaceArgs = (SavedPlace) this.argument;
                SavedPlacesScreen savedPlacesScreen = new SavedPlacesScreen((app.services.ServiceProvider) navigator.host, (app.model.Waypoint) savedPlaceArgs.waypoint, false);
                // The saved place's id, name and type fill selectedIndex, placeNote and
                // savedPlaceType.
                savedPlacesScreen.selectedIndex = savedPlaceArgs.id;
                savedPlacesScreen.placeNote = savedPlaceArgs.name;
                savedPlacesScreen.savedPlaceType = savedPlaceArgs.type;
                // placeInfo is read straight after construction, so its address is whatever the
                // constructor set up. With no address, the place name stays null.
                Address2 address2 = savedPlacesScreen.placeInfo.address;
                savedPlacesScreen.placeName = address2 != null ? address2.premise : null;
                savedPlacesScreen.transition = transitionType;
                return savedPlacesScreen;
            }
            case 18: {
                RootNavigator navigator = (RootNavigator) this.owner;
                PaymentRequest paymentRequest = (PaymentRequest) this.argument;
                ChildController controller = new PaymentRequestPresenter((ScreenContext) navigator.host, paymentRequest);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 19: {
                RootNavigator navigator = (RootNavigator) this.owner;
                options.OptionsStore stateReducer = (options.OptionsStore) this.argument;
                // No transition is set for the flow screen.
                return new FlowPresenter((ScreenContext) navigator.host, stateReducer);
            }
            case 20: {
                PickupSelection pickupSelection = (PickupSelection) this.owner;
                HashSet hashSet = (HashSet) this.argument;
                ZoneCatalog catalog = pickupSelection.catalog;
                Fee fee = pickupSelection.fee;
                Logger logger = ZoneHelper.LOG;
                // An id set that isEmpty reports empty, a missing catalog or a missing fee all
                // give the empty set.
                if (!CommonUtils.isEmpty(hashSet) && catalog != null && fee != null) {
                    HashSet pickupPoints = new HashSet();
                    // Null group, zone and point lists count as empty, so gaps in the catalog are
                    // skipped rather than thrown on.
                    List groups = catalog.groups;
                    if (groups == null) {
                        groups = Collections.EMPTY_LIST;
                    }
                    for (ZoneGroup group : (List<ZoneGroup>) groups) {
                        List zones = group.zones;
                        if (zones == null) {
                            zones = Collections.EMPTY_LIST;
                        }
                        for (Zone zone : (List<Zone>) zones) {
                            // A zone contributes only if its id is in the set and l4_2.l(fee,
                            // zone) returns true. Within it, only points whose types list includes
                            // PICKUP are kept. For example, with ids {Z1}, a Z1 point typed
                            // [PICKUP] is added, while one with null types is skipped.
                            if (hashSet.contains(zone.id) && l4_2.l(fee, zone)) {
                                List points = zone.points;
                                if (points == null) {
                                    points = Collections.EMPTY_LIST;
                                }
                                Iterator it = points.iterator();
                                while (it.hasNext()) {
                                    ZonePoint point = (ZonePoint) it.next();
                                    ArrayList types = point.types;
                                    if (types != null && types.contains(WaypointType.PICKUP)) {
                                        pickupPoints.add(point);
                                    }
                                }
                            }
                        }
                    }
                    // Points go into a HashSet, so a point equal to one already added is kept
                    // once.
                    return pickupPoints;
                }
                // The empty case returns the shared immutable Collections.EMPTY_SET, so callers
                // must not add to the result.
                return Collections.EMPTY_SET;
            }
            default: {
                SessionHolder sessionHolder = (SessionHolder) this.owner;
                OrderInfo orderInfo = (OrderInfo) this.argument;
                // Every kind above 20 or below 0 lands here. The order info is joined with the
                // holder's current session data and location.
                return new RideSession(orderInfo, sessionHolder.getSessionData(), sessionHolder.getLocation());
            }
        }
    }
}
