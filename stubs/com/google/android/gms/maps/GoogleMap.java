// Stand-in for the Maps SDK's GoogleMap: a plain surface that keeps the markers added to it and its
// camera's target (the point it was last moved to), telling its idle listener of each move once the
// main thread is idle, as a map does when its camera comes to rest. Each
// marker's delegate is a local binder that applies the transactions sent to it (1 remove, 14
// visibility, 18 icon, 19 anchor, as the app's callers send them; 40 position, 41 z-index and 43
// rotation, the codes of the MarkerHandle stand-in) to the marker's state. Its map delegate (delegate,
// what the app's map controller calls) adds markers (11) and polylines (9) to it; each polyline's
// delegate takes its points (50), gives them (51) and removes it (1); the delegate's other calls are
// answered with nothing (a flag's default).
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
        return new MarkerHandle(new MarkerStub(add(options)));
    }

    private LocalMarker add(MarkerOptions options) {
        LocalMarker marker = new LocalMarker(options);
        synchronized (markers) {
            markers.add(marker);
        }
        return marker;
    }

    private final List<LocalPolyline> polylines = new ArrayList<>();

    /** The polylines on the map, in the order they were added. */
    public List<LocalPolyline> getPolylines() {
        synchronized (polylines) {
            return new ArrayList<>(polylines);
        }
    }

    /** The map's delegate, as the map's controller reaches it. */
    public final IBinder delegate = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (reply == null) {
                return true;
            }
            reply.writeNoException();
            if (code == 11 && data.readInt() != 0) {
                MarkerOptions options = new MarkerOptions();
                options.position = data.readInt() != 0 ? new LatLng(data.readDouble(), data.readDouble()) : null;
                options.anchorU = data.readFloat();
                options.anchorV = data.readFloat();
                options.draggable = data.readInt() != 0;
                options.visible = data.readInt() != 0;
                options.zIndex = data.readFloat();
                reply.writeStrongBinder(add(options));
            } else if (code == 9) {
                LocalPolyline polyline = new LocalPolyline();
                synchronized (polylines) {
                    polylines.add(polyline);
                }
                reply.writeStrongBinder(polyline);
            }
            return true;
        }
    };

    /** One polyline's points, set by the transactions its delegate receives. */
    public final class LocalPolyline extends Binder {
        public List<LatLng> points = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
            if (code == 1) {
                synchronized (polylines) {
                    polylines.remove(this);
                }
            } else if (code == 50) {
                points = data.createTypedArrayList(LatLng.CREATOR);
            }
            if (reply != null) {
                reply.writeNoException();
                if (code == 51) {
                    reply.writeTypedList(points);
                }
            }
            return true;
        }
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
