package hooks;

/**
 * The completion step of a peek on a maybe (kind 0): an empty result asks nothing more, so it
 * only lets the completion pass on.
 */
public final class CompletionAction implements functions.CompletionAction {
    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // The maybe ended empty; the peek hands the completion on as it is.
    }
}
