/*
 * Packs many small callbacks into one class. It implements a transformer, a row binder, a
 * single-item predicate and a pair predicate, and apply, test and the two-argument test each
 * switch on kind independently. Many apply kinds read the result a closed screen left behind and
 * wrap it so that no value comes back empty. Others trim, filter or sort lists, or turn an address
 * or notification into a value. bind ignores kind and renders a document-type row.
 */
package app.factory;

import android.view.View;

import account.AccountEditScreen;
import app.account.PairFactory;
import accountdetails.AccountDetailsScreen;
import app.accountedit.AccountEditPresenter;
import accountsettings.AccountSettingsScreen;
import binding.BindingTarget;
import adapter.ItemRowBinder;
import app.checkout3.CopyCodeScreen;
import app.checkout3.MergeAccountPresenter;
import checkout.PaymentOptionScreen;
import app.checkout3.PhoneCodeScreen;
import app.checkout3.ReceiptPresenter;
import app.checkout3.TimeZonePresenter;
import app.checkout3.WalletTopUpScreen;
import app.controllers.ChildController;
import app.errors.ErrorClassifier;
import events.NotificationEvent;
import app.form.PaymentAccountTitleView;
import functions.ItemPredicate;
import app.rule.PairPredicate;
import functions.Transformer;
import app.ui6.ThemedTextViewHolder;
import logging.Logger2;
import media.MediaItem;
import app.model.GeoLocation;
import app.api.PixDocumentType;
import places.StopSegment;
import places.TripSegment;
import reactive.Observables;
import app.empty.EmptyResult;
import app.filter2.ReadyScreen;
import payment.route.GatewayRoute;
import app.selector.FlagComparable;
import app.selector.OrderListener;
import selector.SelectorSource;
import app.selector.ValueSelector;
import app.ui5.DispatchTask;
import app.util4.StringUtils;
import app.throttle.ThrottlerFilter;
import app.util4.GeoUtils;
import app.util4.ListUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class ResultMapper implements Transformer, ItemRowBinder, PairPredicate, ItemPredicate {
    /**
     * Each switch reads this number on its own, so the same kind means different things in apply,
     * test and the pair test.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
                // Kinds 0 to 8 and 10 wrap a field that may be null, giving an empty Optional when
                // the screen closed without setting it.
                return Optional.ofNullable(((TimeZonePresenter) o).localTimeMillis);
            case 1:
                return Optional.ofNullable(((PhoneCodeScreen) o).selectedCountry);
            case 2:
                return Optional.ofNullable(((PaymentOptionScreen) o).options);
            case 3:
                return Optional.ofNullable(((MergeAccountPresenter) o).resultCallback);
            case 4:
                return Optional.ofNullable(((PhoneCodeScreen) o).selectedCountry);
            case 5:
                return Optional.ofNullable(((AccountEditScreen) o).submitted);
            case 6:
                return Optional.ofNullable(((AccountSettingsScreen) o).accountId);
            case 7:
                return Optional.ofNullable(((AccountDetailsScreen) o).accountId);
            case 8:
                return Optional.ofNullable(((AccountEditPresenter) o).accountLoaded);
            case 9:
                // Returned as the field holds it, without wrapping.
                return ((ReceiptPresenter) o).finished;
            case 10:
                return Optional.ofNullable(((WalletTopUpScreen) o).retryPending);
            case 11:
                // Uses Observables.fromNullable instead of Optional, so the caller receives a
                // reactive value that is empty when paymentData is null.
                return Observables.fromNullable(((CopyCodeScreen) o).paymentData);
            // The add-card screen closed: the card it accepted (none when it was left without one).
            case 16:
                ChildController controller = (ChildController) o;
                return ((ReadyScreen) controller).readyResult;
            case 17:
                // Optional.of throws NullPointerException on a null input, so kinds 17 and 25
                // require a non-null value.
                return Optional.of((GeoLocation) o);
            case 18:
                return ((GatewayRoute) o).gateway;
            case 21: {
                List<TripSegment> list = (List<TripSegment>) o;
                ArrayList<TripSegment> list1 = new ArrayList<>();
                int i = 0;
                for (TripSegment segment : list) {
                    list1.add(segment);
                    // Copies segments up to and including the second one whose stop is a
                    // StopSegment. For example, with [A stop, B, C stop, D], A brings i to 1, C
                    // brings i to 2 and stops the loop, giving [A, B, C]. A list with fewer than
                    // two such stops is copied whole.
                    if (segment.stop instanceof StopSegment && ++i == 2) {
                        break;
                    }
                }
                return list1;
            }
            case 24: {
                List list = (List) o;
                // Keeps the items that pass ThrottlerFilter(11), then sorts them ascending by
                // ValueSelector(11) and breaks ties by ValueSelector(12) in descending order,
                // returning a new list.
                return (List) list.stream()
                        .filter(new ThrottlerFilter(11))
                        .sorted(Comparator.comparing(new ValueSelector(11))
                                .thenComparing(new ValueSelector(12), Comparator.reverseOrder()))
                        .collect(Collectors.toList());
            }
            case 25:
                return Optional.of((MediaItem) o);
            case 27: {
                Throwable error = (Throwable) o;
                // Every throwable maps to false.
                return Boolean.FALSE;
            }
            default:
                // The place picker, once closed, gives the waypoint it was left with (nothing when
                // it was left without one).
                if (o instanceof app.filter2.PlacePickerPresenter) {
                    return app.reactive.MaybeValue.fromNullable(((app.filter2.PlacePickerPresenter) o).waypoint);
                }
                // The geocoded address of a point the route starts from, as its waypoint: that
                // address, named by its place (else by the address written out).
                if (o instanceof app.model.Address2) {
                    app.model.Address2 address = (app.model.Address2) o;
                    app.model.Waypoint waypoint = new app.model.Waypoint(app.api.PointType.ADDRESS_POINT);
                    waypoint.address = address;
                    waypoint.displayName = address.poiName != null ? address.poiName : address.formattedAddress;
                    waypoint.location = GeoUtils.toTrackPoint(address.point, 0.0f);
                    return waypoint;
                }
                // Any other kind treats the input as a NotificationEvent and returns the
                // notification id from its extras; the default branch of test(Object) checks those
                // same extras for the notification-center navigation type.
                return (String) ((NotificationEvent) o).extras.get("NAVIGATE_TO_NOTIFICATION_CENTER_NOTIFICATION_ID_KEY");
        }
    }

    @Override
    public void bind(Object o, BindingTarget target) {
        FlagComparable flag = (FlagComparable) o;
        // The target must be both an OrderListener and a ThemedTextViewHolder.
        ThemedTextViewHolder holder = (ThemedTextViewHolder) (OrderListener) target;
        PaymentAccountTitleView titleView = holder.titleView;
        PixDocumentType account = (PixDocumentType) flag.account;
        int ordinal = account.ordinal();
        String label;
        // Ordinal 0 shows "CPF" and ordinal 1 shows "CNPJ". Any other PixDocumentType throws, so a new
        // constant needs a label here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalArgumentException(StringUtils.concat("Unknown pix key type: ", account.name()));
            }
            label = "CNPJ";
        } else {
            label = "CPF";
        }
        titleView.getClass();
        titleView.setTitle(label);
        boolean enabled = flag.enabled;
        View view = holder.itemView;
        // Selection state follows the flag, so a rebound row that is no longer enabled is
        // deselected.
        view.setSelected(enabled);
        if (enabled) {
            // The follow-up task is posted to the view's queue, so it runs after bind returns and
            // not during binding.
            view.post(new DispatchTask(holder, 5));
        }
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 26: {
                int code = ErrorClassifier.classify((Throwable) o);
                // Only classifier codes 3 and 4 pass; every other code fails.
                return code == 4 || code == 3;
            }
            default:
                return "NAVIGATE_TO_NOTIFICATION_CENTER_TYPE".equals(((NotificationEvent) o).extras.get("NAVIGATION_INFO_TYPE"));
        }
    }

    @Override
    public boolean test(Object left, Object right) {
        switch (kind) {
            case 20:
                return ListUtils.equalLists((List) left, (List) right);
            case 22:
                // Compares the lists element by element using the pair comparison produced by
                // PairFactory(16), rather than by equality.
                return ListUtils.equalListsBy((List) left, (List) right, new PairFactory(16));
            default:
                // Two locations count as the same when they are under 35 metres apart: 20 m gives
                // true, while 35 m or more gives false.
                return GeoUtils.distanceMeters((GeoLocation) left, (GeoLocation) right) < 35.0f;
        }
    }

    public ResultMapper(SelectorSource selector) {
        // Kind 19 appears in none of the switches, so apply falls to its default, test(Object) to
        // the notification-type check, and the pair test to the distance check.
        this.kind = 19;
    }
}
