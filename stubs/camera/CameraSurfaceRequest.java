// Stand-in for CameraX's SurfaceRequest (named camera.CameraSurfaceRequest): a camera's request for
// a surface to draw its preview on. No camera runs here: the sensor is empty and no state changes.
package camera;

import android.graphics.Rect;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class CameraSurfaceRequest {
    public final Camera camera;
    public Executor listenerExecutor;
    public Object listener;
    /** The crop of the sensor the surface shows, once the camera has told it. */
    public Rect cropRect;

    public CameraSurfaceRequest(Camera camera) {
        this.camera = camera;
    }

    /** Whom to tell, on the executor, when the surface's transformation changes. */
    public void setListener(Executor executor, Object listener) {
        this.listenerExecutor = executor;
        this.listener = listener;
    }

    /** The camera that asks (CameraX's CameraInternal). */
    public static final class Camera {
        public final Object info;
        public final Control control = new Control();
        public final StateObservable stateObservable = new StateObservable();

        public Camera(Object info) {
            this.info = info;
        }

        public Object getInfo() {
            return info;
        }

        public Control getControl() {
            return control;
        }

        public StateObservable getStateObservable() {
            return stateObservable;
        }
    }

    /** The camera's control: its sensor's area (empty with no camera). */
    public static final class Control {
        public final Rect sensorRect = new Rect();

        public Rect getSensorRect() {
            return sensorRect;
        }
    }

    /** The observers of the camera's state, each told on its executor. */
    public static final class StateObservable {
        public final List<Object> observers = new CopyOnWriteArrayList<>();

        public void addObserver(Executor executor, Object observer) {
            observers.add(observer);
        }

        public void removeObserver(Object observer) {
            observers.remove(observer);
        }
    }
}
