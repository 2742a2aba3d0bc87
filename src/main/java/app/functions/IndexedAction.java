package app.functions;

import android.os.Build;

import app.storage.Prefs;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.Optional;

/**
 * A step of a stored-value stream, by kind: 11 gives the stored root flag, or, when none is stored,
 * checks the device for root and stores what it found.
 */
public final class IndexedAction implements Function<Optional<?>, MaybeSource<?>> {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su"};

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
                boolean rooted = isRooted();
                ((Prefs) store).preferences.edit().putString("IS_ROOTED_KEY", String.valueOf(rooted)).apply();
                return Maybe.just(rooted);
            }
            default:
                throw new IllegalStateException("IndexedAction kind " + kind);
        }
    }

    /** A test-keys build or an su binary on the usual paths counts as rooted. */
    private static boolean isRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
