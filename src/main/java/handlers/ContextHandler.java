/*
 * Maps each signal it is applied to onto a Completable that calls the component's
 * updateConfigSource; apply reads neither the signal, the kind nor the preference.
 */
package handlers;

import java.util.function.Function;

import app.remoteconfig.fetch.RemoteConfigComponent;
import io.reactivex.rxjava3.core.Completable;
import preferences.PrefBasedBooleanPreference;

/** Kind 14: on each change of the preference, the component chooses its config source again. */
public final class ContextHandler implements Function {
    public final int kind;
    public final RemoteConfigComponent component;
    public final PrefBasedBooleanPreference preference;

    public ContextHandler(int kind, RemoteConfigComponent component, PrefBasedBooleanPreference preference) {
        this.kind = kind;
        this.component = component;
        this.preference = preference;
    }

    @Override
    public Object apply(Object signal) {
        // fromAction defers the call, so nothing runs until the Completable is subscribed, and
        // each subscription runs it again.
        return Completable.fromAction(component::updateConfigSource);
    }
}
