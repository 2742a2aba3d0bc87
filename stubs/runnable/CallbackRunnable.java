// Stand-in for the callbacks CameraX's PreviewView gives a surface request (named
// runnable.CallbackRunnable). Kind 29 runs once the surface is no longer in use: the stream state
// observer (first) stops watching the camera (second). Kind 28 is the request's transformation
// listener: the request keeps the sensor crop of its camera.
package runnable;

import camera.CameraSurfaceRequest;

public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public CallbackRunnable(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 29) {
            ((CameraSurfaceRequest.Camera) second).getStateObservable().removeObserver(first);
            return;
        }
        CameraSurfaceRequest.Camera camera = (CameraSurfaceRequest.Camera) first;
        ((CameraSurfaceRequest) second).cropRect = camera.getControl().getSensorRect();
    }
}
