package usecase;

import reasons.ReasonsRepository;

/**
 * A use case over one source; kind tells which source it wraps. Kind 17 loads the cancellation
 * reasons from a ReasonsRepository; the other kinds hand their source to whoever reads it.
 */
public final class UseCase {
    public final Object source;
    public final int kind;

    public UseCase(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Loads what the source holds. */
    public z60.s_2 load() {
        switch (kind) {
            case 17:
                return ((ReasonsRepository) source).load();
            default:
                return z60.s_2.d(new IllegalStateException("use case " + kind + " has nothing to load"));
        }
    }
}
