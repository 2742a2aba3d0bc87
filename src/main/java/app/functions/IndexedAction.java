package app.functions;

import android.content.Context;

import app.rootcheck.RootChecker;
import app.storage.Prefs;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * A step of a stored-value stream, by kind: 11 gives the stored root flag, or, when none is stored,
 * checks the device for root and stores what it found.
 */
public final class IndexedAction implements Function<Optional<?>, MaybeSource<?>> {
    public final int kind;
    public final Object context;
    public final Object store;

    public IndexedAction(int kind, Object context, Object store) {
        this.kind = kind;
        this.context = context;
        this.store = store;
    }

    @Override
    public MaybeSource<?> apply(Optional<?> stored) {
        switch (kind) {
            case 11: {
                if (stored.isPresent()) {
                    return Maybe.just(stored.get());
                }
                boolean rooted = new RootChecker((Context) context, 10).isRooted();
                ((Prefs) store).preferences.edit().putString("IS_ROOTED_KEY", String.valueOf(rooted)).apply();
                return Maybe.just(rooted);
            }
            default:
                throw new IllegalStateException("IndexedAction kind " + kind);
        }
    }
}
