// Stand-in for small helpers that the app's build folded into a measurement class (minified as l4_2):
// u reads a saved-state bundle stored under a key; n builds the system's dialog that a dialog request
// asks for (its permission), its answer going through the given function; E keeps a map fragment's map clear of the
// screen's panels; l tells whether a location lies inside a region's outline, or whether a fee
// applies in a zone; k whether a tariff serves a location; t builds the dialog that tells of an
// order's cancellation.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.map.route.PaddingsScope;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class l4_2 {
    private l4_2() {
    }

    public static Bundle u(String key, Bundle source) {
        Bundle state = source.getBundle(key);
        if (state == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        }
        return state;
    }

    /** The system's dialog for the request, its answer going through action. */
    public static requests.DialogRequest n(requests.DialogRequest request, Object action, Object sessionData, Object strings) {
        return new requests.DialogRequest(request.permission, action);
    }

    /**
     * Pads the fragment's map view clear of the screen's panels: sidePadding at the left and right,
     * and at the top and bottom the largest room that a panel the two functions name takes (its
     * height, when shown, and its extra padding). The paddings follow the panels' layout changes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void E(Fragment fragment, int sidePadding, Function1 top, Function1 bottom) {
        PaddingsScope scope = new PaddingsScope();
        top.invoke(scope);
        bottom.invoke(scope);
        Runnable apply = () -> {
            View map = fragment.getView();
            if (map == null) {
                return;
            }
            int topPadding = 0;
            for (Object[] entry : scope.topPaddings) {
                topPadding = Math.max(topPadding, room((View) entry[0], (Integer) entry[1]));
            }
            int bottomPadding = 0;
            for (Object[] entry : scope.bottomPaddings) {
                bottomPadding = Math.max(bottomPadding, room((View) entry[0], (Integer) entry[1]));
            }
            for (Object entry : scope.supplierPaddings) {
                Pair pair = (Pair) entry;
                Object height = ((Function0) pair.getFirst()).invoke();
                int extra = (Integer) pair.getSecond();
                bottomPadding = Math.max(bottomPadding, (height instanceof Number ? ((Number) height).intValue() : 0) + extra);
            }
            for (Object entry : scope.viewPaddingSuppliers) {
                Pair pair = (Pair) entry;
                Object padding = ((Function1) pair.getSecond()).invoke(pair.getFirst());
                bottomPadding = Math.max(bottomPadding, padding instanceof Number ? ((Number) padding).intValue() : 0);
            }
            map.setPadding(sidePadding, topPadding, sidePadding, bottomPadding);
        };
        View.OnLayoutChangeListener onLayout = (v, l, t, r, b, ol, ot, or, ob) -> v.post(apply);
        for (Object[] entry : scope.topPaddings) {
            listen((View) entry[0], onLayout);
        }
        for (Object[] entry : scope.bottomPaddings) {
            listen((View) entry[0], onLayout);
        }
        for (Object entry : scope.viewPaddingSuppliers) {
            listen((View) ((Pair) entry).getFirst(), onLayout);
        }
        fragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                apply.run();
            }
        });
        apply.run();
    }

    /**
     * Whether the location lies inside the region's outline (even-odd rule over its corners, by
     * latitude and longitude). A region with fewer than three corners holds no location.
     */
    public static boolean l(app.model.GeoLocation location, app.api.RegionRef region) {
        java.util.List<app.model.GeoLocation> corners = region.polygon;
        if (location.latitude == null || location.longitude == null || corners == null || corners.size() < 3) {
            return false;
        }
        double lat = location.latitude;
        double lng = location.longitude;
        boolean inside = false;
        for (int i = 0, j = corners.size() - 1; i < corners.size(); j = i++) {
            app.model.GeoLocation a = corners.get(i);
            app.model.GeoLocation b = corners.get(j);
            if (a.latitude == null || a.longitude == null || b.latitude == null || b.longitude == null) {
                continue;
            }
            if ((a.latitude > lat) != (b.latitude > lat)
                    && lng < (b.longitude - a.longitude) * (lat - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Whether the tariff serves the location: the location lies in one of the service's working
     * zones that the tariff names (any of them when the tariff names none).
     */
    public static boolean k(app.model.AccountKey location, java.util.List<app.api.RegionRef> workingZones, app.api.Tariff tariff) {
        if (workingZones == null) {
            return false;
        }
        app.model.GeoLocation point = new app.model.GeoLocation(location.latitude, location.longitude, null);
        for (app.api.RegionRef zone : workingZones) {
            boolean named = tariff.zoneIds == null || tariff.zoneIds.isEmpty() || tariff.zoneIds.contains(zone.id);
            if (named && l(point, zone)) {
                return true;
            }
        }
        return false;
    }

    private static int room(View view, int padding) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return padding;
        }
        return view.getHeight() + padding;
    }

    private static void listen(View view, View.OnLayoutChangeListener listener) {
        if (view != null) {
            view.addOnLayoutChangeListener(listener);
        }
    }

    /** Whether the fee applies in the zone: a fee that names no zones applies everywhere, else in those it names. */
    public static boolean l(app.model.Fee fee, app.api.Zone zone) {
        return fee.values == null || fee.values.isEmpty() || fee.values.contains(zone.id);
    }

    /**
     * The dialog that tells the passenger the order was cancelled: the comment given with the
     * cancellation, and one OK button that hands the screen the event.
     */
    public static sheets.SimpleMessage t(Object session, orderui.OrderCancellation cancellation, Object event, Object extra) {
        String ok = app.core.AppContext.resources().getString(sn.com.senexpat.dakar.passager.R.string.General_Button_Ok);
        java.util.function.Supplier<Object> action = () -> event;
        return new sheets.SimpleMessage(null, cancellation.comment,
                new targets.ActionTarget(action, new ui.ButtonSpec(ok, app.navigation.ButtonStyle.PRIMARY)));
    }

    /**
     * The same dialog for the trip screen's cancelled order: its title and details, and one OK
     * button that hands the screen the event.
     */
    public static sheets.SimpleMessage t(Object session, app.order.ui.CancellationNotice cancellation, Object event, Object extra) {
        String ok = app.core.AppContext.resources().getString(sn.com.senexpat.dakar.passager.R.string.General_Button_Ok);
        java.util.function.Supplier<Object> action = () -> event;
        return new sheets.SimpleMessage(cancellation.title == null ? null : cancellation.title.toString(),
                cancellation.details == null ? null : cancellation.details.toString(),
                new targets.ActionTarget(action, new ui.ButtonSpec(ok, app.navigation.ButtonStyle.PRIMARY)));
    }
}
