/*
 * Watches one lifecycle owner on behalf of a shared config. Start and stop of the owner are
 * forwarded as activate and deactivate. On destroy, under the config's lock, it drops every camera
 * keyed to the owner's registered observer and forgets that observer. It then unregisters the
 * observer from its lifecycle.
 */
package app.camera.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import autocomplete.ChallengeConfig;

public final class LifecycleCameraObserver implements LifecycleObserver {
    public final ChallengeConfig repository;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleCameraObserver(LifecycleOwner owner, ChallengeConfig config) {
        this.lifecycleOwner = owner;
        this.repository = config;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        ChallengeConfig config = this.repository;
        synchronized (config.lock) {
            // If no observer is registered for this owner, nothing is torn down.
            LifecycleCameraObserver observer = config.findObserver(owner);
            if (observer == null) {
                return;
            }
            config.deactivate(owner);
            // The keys are read before the observer's entry is removed on the following lines, so
            // each camera stored under them can be dropped from camerasByKey first.
            Iterator it = ((Set) ((HashMap) config.keysByObserver).get(observer)).iterator();
            while (it.hasNext()) {
                ((HashMap) config.camerasByKey).remove((LifecycleCameraKey) it.next());
            }
            ((HashMap) config.keysByObserver).remove(observer);
            // Unregisters the observer found for the owner, so it receives no further events.
            observer.lifecycleOwner.getLifecycle().removeObserver(observer);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        this.repository.activate(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        this.repository.deactivate(owner);
    }
}
