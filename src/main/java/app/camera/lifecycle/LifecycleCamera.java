/*
 * Ties a camera binding to a lifecycle owner: the owner's start and stop events attach and detach
 * the camera, and its resume and pause events switch the camera's control on and off. Destroy
 * removes every use case from the binding. A separate stopped flag, set by suspend and cleared by
 * resume, blocks attaching and detaching while it holds, whatever the lifecycle does. The flag and
 * the binding calls that depend on it are guarded by one lock.
 */
package app.camera.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.dispatch8.CameraHandle;

import camerainfo.CameraDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.surface.CameraBinding;

public final class LifecycleCamera implements LifecycleObserver, CameraHandle {
    /**
     * Guards stopped and the binding's attach, detach and use-case calls; getInfo, onResume and
     * onPause do not take it.
     */
    public final Object lock = new Object();
    public final LifecycleOwner lifecycleOwner;
    public final CameraBinding camera;
    public boolean stopped = false;

    /**
     * Matches the camera to the owner's current state before registering, so an owner already
     * started gets an attached camera at once.
     */
    public LifecycleCamera(LifecycleOwner owner, CameraBinding cam) {
        this.lifecycleOwner = owner;
        this.camera = cam;
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            cam.attach();
        } else {
            this.camera.detach();
        }
        owner.getLifecycle().addObserver(this);
    }

    public final LifecycleOwner getLifecycleOwner() {
        LifecycleOwner owner;
        synchronized (this.lock) {
            owner = this.lifecycleOwner;
        }
        return owner;
    }

    @Override
    public final CameraDetails getInfo() {
        return this.camera.details;
    }

    public final List getAttachedUseCases() {
        List unmodifiableList;
        synchronized (this.lock) {
            unmodifiableList = Collections.unmodifiableList(this.camera.getUseCases());
        }
        return unmodifiableList;
    }

    /**
     * onStop runs before stopped is set, because onStop skips detaching once the flag is true.
     * Calling suspend again does nothing.
     */
    public final void suspend() {
        synchronized (this.lock) {
            if (this.stopped) {
                return;
            }
            onStop(this.lifecycleOwner);
            this.stopped = true;
        }
    }

    /**
     * The flag is cleared first so onStart will attach. It attaches only if the owner is at least
     * STARTED; otherwise the next ON_START does it.
     */
    public final void resume() {
        synchronized (this.lock) {
            if (this.stopped) {
                this.stopped = false;
                if (this.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    onStart(this.lifecycleOwner);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        synchronized (this.lock) {
            CameraBinding cam2 = this.camera;
            cam2.removeUseCases((ArrayList) cam2.getUseCases());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner owner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.camera.attach();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
        synchronized (this.lock) {
            if (!this.stopped) {
               this.camera.detach();
            }
        }
    }

    /**
     * Not guarded by the lock and not gated by stopped, so the control is toggled even while
     * suspended.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(@NonNull LifecycleOwner owner) {
        this.camera.control.setActive(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(@NonNull LifecycleOwner owner) {
        this.camera.control.setActive(false);
    }
}
