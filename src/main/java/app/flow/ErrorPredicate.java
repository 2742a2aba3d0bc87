package app.flow;

/**
 * Which errors a step may end on as done. Kinds 26 (closing the auth session for a profile switch)
 * and 27 (closing it for a logout) take every error, so the rest of the switch or logout still runs.
 */
public final class ErrorPredicate implements io.reactivex.rxjava3.functions.Predicate<Throwable> {
    public final int kind;

    public ErrorPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        switch (kind) {
            case 26:
            case 27:
                return true;
            default:
                return false;
        }
    }
}
