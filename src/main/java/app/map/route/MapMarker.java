/*
 * Keeps one map marker in step with the state stored on this object. Position, visibility, z-index
 * and icon are always recorded first, and are pushed to the live marker handle only when one
 * exists. A marker is created on the host map once a position is known, through setPosition or
 * attach. It is registered in the host's markerOwners map so the host can find the owner from a
 * handle, and remove undoes both steps. setIcon either applies an icon at once over binder
 * transactions or, with no live marker, leaves it pending so the next addMarker builds the marker
 * with it. Remote failures surface as TypedException.
 */
package app.map.route;

import mapview.MapHost;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.BitmapDescriptor;
import app.protobuf.exception.MarkerHandle;
import app.protobuf.exception.MarkerOptions;
import app.protobuf.exception.TypedException;

import binder.MarkerBinder;
import binder.MarkerStub;
import parcels.ParcelWriter;

public class MapMarker extends MarkerBase {

    /**
     * Live handle on the map, or null while no marker is shown; only addMarker sets it and only
     * remove clears it.
     */
    public MarkerHandle marker;
    /** The marker's id among the markers of a map, as its owner keys it. */
    public Object id;

    /**
     * False means the current icon has not yet reached a live marker, because setIcon ran while no
     * marker existed; addMarker sets it back to true since it builds the marker with this icon.
     */
    public boolean iconApplied;

    /**
     * Icon that the next addMarker uses; setIcon replaces it.
     */
    public MarkerIcon icon;

    public MapMarker(MarkerIcon markerIcon) {
        this.icon = markerIcon;
    }

    @Override
    public void setPosition(MapHost host, LatLng latLng) {
        // The position is stored before anything else so attach can rebuild the marker later; a
        // null position removes the marker instead of moving it.
        this.position = latLng;
        if (latLng == null) {
            remove(host);
            return;
        }
        MarkerHandle handle = this.marker;
        if (handle == null) {
            addMarker(host, latLng);
        } else if (!this.positionLocked) {
            // While positionLocked is set, the stored position still changes but the live marker
            // stays where it was.
            handle.setPosition(latLng);
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        // The flag is kept even with no marker, so a later addMarker builds the marker with it;
        // setZIndex below follows the same rule.
        this.visible = visible;
        MarkerHandle handle = this.marker;
        if (handle != null) {
            handle.setVisible(visible);
        }
    }

    @Override
    public final void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        MarkerHandle handle = this.marker;
        if (handle != null) {
            handle.setZIndex(zIndex);
        }
    }

    @Override
    public void attach(MapHost host) {
        // Rebuilds the marker from the stored position, or removes it when no position has been
        // set.
        LatLng latLng = this.position;
        if (latLng != null) {
            addMarker(host, latLng);
        } else {
            remove(host);
        }
    }

    @Override
    public void remove(MapHost host) {
        MarkerHandle handle = this.marker;
        if (handle != null) {
            // Unregisters the handle from the host's owner map before asking the map to remove the
            // marker.
            host.markerOwners.remove(handle);
            try {
                // Binder transaction 1 removes the marker from the map.
                x_2 proxy = (MarkerStub) handle.delegate;
                proxy.g0(proxy.d0(), 1);
            } catch (RemoteException e) {
                throw new TypedException(0, e);
            }
            // Cleared only after the remote removal returns, so a later setPosition or attach
            // creates a fresh marker.
            this.marker = null;
        }
    }

    public final void addMarker(MapHost host, LatLng latLng) {
        // Creation is skipped only when this object has a marker that the host still finds; a
        // handle the host no longer knows is replaced by a new one.
        if (this.marker != null && host.findMarker(this) != null) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.visible = this.visible;
        // A null position throws IllegalArgumentException; the callers in this class reach here
        // only with a non-null position.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        markerOptions.position = latLng;
        // Markers built here are never draggable, and their icon and anchor come from the current
        // MarkerIcon.
        markerOptions.draggable = false;
        MarkerIcon markerIcon = this.icon;
        markerOptions.icon = markerIcon.descriptor;
        float anchorU = markerIcon.anchorU;
        float anchorV = markerIcon.anchorV;
        markerOptions.anchorU = anchorU;
        markerOptions.anchorV = anchorV;
        markerOptions.zIndex = this.zIndex;
        MarkerHandle handle = host.map.addMarker(markerOptions);
        // Registering the handle lets the host map it back to this object and lets remove find the
        // entry again.
        host.markerOwners.put(handle, this);
        this.marker = handle;
        // The new marker already carries this.icon, so any pending icon change counts as applied.
        this.iconApplied = true;
    }

    public final void setIcon(MarkerIcon markerIcon) {
        // Remote calls are skipped only when the same icon object is already on a live marker; a
        // pending icon, with iconApplied false, is sent again.
        if (this.icon == markerIcon && this.iconApplied) {
            return;
        }
        this.icon = markerIcon;
        MarkerHandle handle = this.marker;
        if (handle != null) {
            BitmapDescriptor descriptor = markerIcon.descriptor;
            MarkerBinder delegate = handle.delegate;
            try {
                // Binder transaction 18 sets the marker icon.
                if (descriptor == null) {
                    // A null descriptor is written as a null interface; otherwise the descriptor's
                    // wrapper is written.
                    x_2 proxy = (MarkerStub) delegate;
                    Parcel parcel = proxy.d0();
                    ParcelWriter.writeInterface(parcel, null);
                    proxy.g0(parcel, 18);
                } else {
                    x_2 proxy = (MarkerStub) delegate;
                    Parcel parcel = proxy.d0();
                    ParcelWriter.writeInterface(parcel, descriptor.wrapper);
                    proxy.g0(parcel, 18);
                }
            } catch (RemoteException e) {
                throw new TypedException(0, e);
            }
            // The anchor goes out in a second transaction after the icon, taken from the same
            // MarkerIcon.
            MarkerHandle current = this.marker;
            float anchorU = markerIcon.anchorU;
            float anchorV = markerIcon.anchorV;
            try {
                // Binder transaction 19 sets the marker anchor.
                x_2 proxy = (MarkerStub) current.delegate;
                Parcel parcel = proxy.d0();
                parcel.writeFloat(anchorU);
                parcel.writeFloat(anchorV);
                proxy.g0(parcel, 19);
            } catch (RemoteException e) {
                throw new TypedException(0, e);
            }
            this.iconApplied = true;
            return;
        }
        // With no live marker the icon is only stored, and addMarker applies it when the marker is
        // created.
        this.iconApplied = false;
    }
}
