/*
 * Base map fragment that keeps map padding and camera fitting in step with a map controller that
 * may not exist yet. setPadding stores four paddings, and applyPadding sends them to the map
 * delegate when the controller is present or marks them pending so onResumeSafe can apply them
 * later. getCameraUpdateForRoute turns a Square into lat/lng bounds and builds a camera move sized
 * to the root view, or the screen if that has no size, with an edge padding from
 * computeCameraPadding. onDestroyView clears the controller flag, calls the onReset hook and drops
 * the controller.
 */
package app.map.route;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import checks.Checks;
import app.core2.MultiTypeHolder;
import delegates.MapDelegate;
import dynamic.ObjectWrapper;
import dynamic.ObjectWrapperStub;
import geo.LatLngConverter;
import logging.Logger2;
import com.lanviren.taxi.android.presentation.BaseMapFragment;
import mapmodel.CameraMove;
import app.protobuf.exception.TypedException;
import app.model.AccountKey;
import app.model.Square;
import parcels.ParcelHelper;
import app.util4.GeoUtils;

public class RouteMapFragment extends BaseMapFragment {
    public int paddingTop;
    public int paddingBottom;
    /**
     * 64 dp in pixels, set in onViewCreated; zero before that.
     */
    public int minPadding;
    /**
     * Set when padding could not be applied for lack of a controller.
     */
    public boolean paddingPending;
    public MultiTypeHolder mapController;
    /**
     * getClass makes a subclass log under its own class name.
     */
    public final Logger2 logger = Logger2.forClass(getClass());
    public int paddingLeft;
    public int paddingRight;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; at density 2.0 this gives 128 px.
        this.minPadding = Math.round(TypedValue.applyDimension(1, 64.0f, requireResources().getDisplayMetrics()));
        getMapAsync(new ViewMapReadyListener(this, view));
    }

    public void onResumeSafe() {
        // Only pending if applyPadding ran while mapController was null.
        if (this.paddingPending) {
            this.paddingPending = false;
            applyPadding();
        }
    }

    @Override
    public void onDestroyView() {
        MultiTypeHolder holder = this.mapController;
        if (holder != null) {
            holder.setFlag(false);
        }
        super.onDestroyView();
        onReset();
        // Dropped after onReset so the hook can still use it; later applyPadding calls then go
        // pending instead of reaching a map whose view is gone.
        this.mapController = null;
    }

    public void onReset() {
    }

    public void onPaddingChanged() {
    }

    public final void applyPadding() {
        if (this.mapController != null) {
            MultiTypeHolder holder = this.mapController;
            int left = this.paddingLeft;
            int top = this.paddingTop;
            int right = this.paddingRight;
            int bottom = this.paddingBottom;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The four ints are written in left, top, right, bottom order, and a parcel is
                // read back in the order it was written.
                MapDelegate delegate = (MapDelegate) holder.first;
                Parcel parcel = delegate.d0();
                parcel.writeInt(left);
                parcel.writeInt(top);
                parcel.writeInt(right);
                parcel.writeInt(bottom);
                delegate.g0(parcel, 39);
                // Runs only after the delegate call returned without an exception.
                onPaddingChanged();
                return;
            } catch (RemoteException e) {
                // On failure paddingPending keeps its value, so a resume does not retry.
                throw new TypedException(0, e);
            }
        }
        // The map is not ready yet; the padding is applied later
        this.paddingPending = true;
    }

    public int computeCameraPadding() {
        View containerView = this.rootView;
        // Without an attached, visible, windowed root view the full minimum padding is used.
        if (containerView == null || !isAttached() || isClosing() || this.rootView == null || this.rootView.getWindowToken() == null || this.rootView.getVisibility() != View.VISIBLE) {
            return this.minPadding;
        }
        // Example: minPadding 128 and a 300 by 1200 view with zero side paddings give min(128,
        // 100, 400) = 100; paddings wider than the view can make it negative.
        return Math.min(this.minPadding, Math.min((containerView.getWidth() - this.paddingLeft - this.paddingRight) / 3, (containerView.getHeight() - this.paddingTop - this.paddingBottom) / 3));
    }

    public final CameraMove getCameraUpdateForRoute(Square square) {
        AccountKey bottomLeft = GeoUtils.bottomLeft(square);
        AccountKey topRight = GeoUtils.topRight(square);
        LatLng gpBottomLeft = LatLngConverter.toLatLng(bottomLeft);
        LatLng gpTopRight = LatLngConverter.toLatLng(topRight);
        LatLngBounds latLngBounds = new LatLngBounds(gpBottomLeft, gpTopRight);
        View view = this.rootView;
        // The root view reports 0 before layout, so the display size stands in.
        int widthInPixels = view != null ? view.getWidth() : 0;
        if (widthInPixels <= 0) {
            widthInPixels = requireResources().getDisplayMetrics().widthPixels;
        }
        View view2 = this.rootView;
        int i = view2 != null ? view2.getHeight() : 0;
        if (i <= 0) {
            i = requireResources().getDisplayMetrics().heightPixels;
        }
        int padding = computeCameraPadding();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            zc.c_2 factory = com.bumptech.glide.d_2.b;
            // The factory must be initialized before this is called, or the check throws.
            Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            Parcel parcel = factory.d0();
            // Bounds, width, height and padding are written in that order.
            ParcelHelper.writeParcelable(parcel, latLngBounds);
            parcel.writeInt(widthInPixels);
            parcel.writeInt(i);
            parcel.writeInt(padding);
            Parcel reply = factory.b0(parcel, 11);
            ObjectWrapper wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
            // The binder is read out before the reply is recycled; reading after recycle would be
            // invalid.
            reply.recycle();
            return new CameraMove(wrapper, 1);
        } catch (RemoteException e) {
            throw new TypedException(0, e);
        }
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        // Unchanged values skip the delegate call entirely.
        if (this.paddingLeft != left || this.paddingTop != top || this.paddingRight != right || this.paddingBottom != bottom) {
            this.paddingLeft = left;
            this.paddingTop = top;
            this.paddingRight = right;
            this.paddingBottom = bottom;
            applyPadding();
        }
    }
}
