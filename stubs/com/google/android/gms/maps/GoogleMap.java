// Stand-in for the Maps SDK's GoogleMap: a plain surface that keeps the markers added to it and its
// camera's target (the point it was last moved to), telling its idle listener of each move once the
// main thread is idle, as a map does when its camera comes to rest. Each
// marker's delegate is a local binder that applies the transactions sent to it (1 remove, 14
// visibility, 18 icon, 19 anchor, as the app's callers send them; 40 position, 41 z-index and 43
// rotation, the codes of the MarkerHandle stand-in) to the marker's state.
package com.google.android.gms.maps;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import app.protobuf.exception.MarkerHandle;
import app.protobuf.exception.MarkerOptions;

import binder.MarkerStub;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<LocalMarker> markers = new ArrayList<>();

    /** The map a map view makes with itself (the library's maps come from their view too). */
    GoogleMap() {
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private LatLng target;
    private OnCameraIdleListener idleListener;

    /** Told when the camera has come to rest after a move. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    /** Moves the camera (the user's drag, or the app's move); the idle listener is told once it rests. */
    public void moveCamera(CameraUpdate update) {
        target = update.target;
        mainThread.post(() -> {
            OnCameraIdleListener listener = idleListener;
            if (listener != null) {
                listener.onCameraIdle();
            }
        });
    }

    /** Where the camera is: its target, null until it is first moved. */
    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, 0f, 0f, 0f);
    }

    public MarkerHandle addMarker(MarkerOptions options) {
        LocalMarker marker = new LocalMarker(options);
        synchronized (markers) {
            markers.add(marker);
        }
        return new MarkerHandle(new MarkerStub(marker));
    }

    /** The markers on the map, in the order they were added. */
    public List<LocalMarker> getMarkers() {
        synchronized (markers) {
            return new ArrayList<>(markers);
        }
    }

    /** One marker's state, changed by the transactions its delegate receives. */
    public final class LocalMarker extends Binder {
        public LatLng position;
        public boolean visible;
        public float anchorU;
        public float anchorV;
        public float zIndex;
        public float rotation;
        public IBinder icon;

        LocalMarker(MarkerOptions options) {
            position = options.position;
            visible = options.visible;
            anchorU = options.anchorU;
            anchorV = options.anchorV;
            zIndex = options.zIndex;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            switch (code) {
                case 1:
                    synchronized (markers) {
                        markers.remove(this);
                    }
                    break;
                case 40:
                    position = data.readInt() != 0 ? LatLng.CREATOR.createFromParcel(data) : null;
                    break;
                case 14:
                    visible = data.readInt() != 0;
                    break;
                case 18:
                    icon = data.readStrongBinder();
                    break;
                case 19:
                    anchorU = data.readFloat();
                    anchorV = data.readFloat();
                    break;
                case 41:
                    zIndex = data.readFloat();
                    break;
                case 43:
                    rotation = data.readFloat();
                    break;
                default:
                    return false;
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }
}
