/*
 * Draws the route in routeData as one geodesic polyline on the map controller, either filled with
 * every route point at once or grown over time by a RouteFractionAnimator. draw always calls clear
 * first, so the previous polyline handle and any running animator are dropped before a new line is
 * added. routeData must be set before a non-animated draw, and points is what the new polyline
 * starts with. erase and clear do the same work.
 */
package app.map.route;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.core2.MultiTypeHolder;
import geo.LatLngConverter;
import logging.Logger2;
import mapmodel.LineCap;
import mapmodel.PolylineHandle;
import mapmodel.PolylineSpec;
import app.protobuf.exception.TypedException;
import app.marker.RouteItem;
import app.model.AccountKey;
import binder.PolylineDelegate;

import sn.com.senexpat.dakar.passager.R;

public final class RouteDrawer {
    public final Logger2 logger = Logger2.forClass(RouteDrawer.class);
    public PolylineHandle polyline;
    public final float strokeWidth;
    public final int color;
    public RouteItem routeData;
    public final MultiTypeHolder mapController;
    public List points;
    public boolean visible;
    public final float widthCopy;
    public RouteFractionAnimator routeAnimator;

    public RouteDrawer(Context context, MultiTypeHolder mapController) {
        this.mapController = mapController;
        // getDimensionPixelSize rounds the route width to whole pixels; strokeWidth gets the same
        // value.
        this.widthCopy = context.getResources().getDimensionPixelSize(R.dimen.map_route_width);
        this.strokeWidth = this.widthCopy;
        this.color = context.getColor(R.color.color_maps_route);
    }

    public final void draw(boolean withAnimator) {
        clear();
        // After a successful clear this is null, so each draw builds a fresh polyline.
        if (this.polyline == null) {
            PolylineSpec polylineOptions = new PolylineSpec();
            polylineOptions.points = this.points;
            polylineOptions.geodesic = true;
            polylineOptions.width = this.strokeWidth;
            polylineOptions.color = this.color;
            polylineOptions.startCap = new LineCap(1);
            polylineOptions.endCap = new LineCap(1);
            polylineOptions.zIndex = 100.0f;
            try {
                this.polyline = this.mapController.addPolyline(polylineOptions);
            } catch (RuntimeException e) {
                // Wraps the failure with the options text so the failing line settings show up in
                // the log.
                throw new RuntimeException("Failed to add polyline with options: " + polylineOptions, e);
            }
        }
        if (withAnimator) {
            // The animator empties the polyline and starts adding points itself, so the full point
            // list must not be set here.
            this.routeAnimator = new RouteFractionAnimator(this, this.polyline);
            return;
        }
        // Non-animated path: every route point is converted to LatLng and replaces the line's
        // points; a null routeData throws NullPointerException here.
        ArrayList<AccountKey> routePoints = this.routeData.points;
        ArrayList<LatLng> newPoints = new ArrayList<>(routePoints.size());
        for (AccountKey gp : routePoints) {
            newPoints.add(LatLngConverter.toLatLng(gp));
        }
        this.polyline.setPoints(newPoints);
    }

    public final void clear() {
        PolylineHandle line = this.polyline;
        if (line != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                PolylineDelegate delegate = line.delegate;
                Parcel parcel = delegate.d0();
                delegate.g0(parcel, 1);
                // The handle is dropped only after the delegate call returns; on RemoteException
                // it is kept and the failure rethrown as TypedException.
                this.polyline = null;
            } catch (RemoteException e) {
                throw new TypedException(0, e);
            }
        }
        RouteFractionAnimator routeAnimator2 = this.routeAnimator;
        if (routeAnimator2 != null) {
            routeAnimator2.animator.cancel();
            routeAnimator2.animator.removeAllUpdateListeners();
            // Resetting to -1 makes any further update start again from the route's beginning.
            routeAnimator2.lastFraction = -1.0f;
            // Emptying the shown points leaves the animated line with nothing drawn.
            ArrayList<LatLng> shownPoints = routeAnimator2.polyline.getPoints();
            shownPoints.clear();
            routeAnimator2.polyline.setPoints(shownPoints);
            this.routeAnimator = null;
        }
    }

    /** Takes the line off the map, as clear() does. */
    public final void erase() {
        clear();
    }
}
