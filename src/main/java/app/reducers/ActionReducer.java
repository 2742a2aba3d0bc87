package app.reducers;

/** Folds a screen's actions into its state; kind tells which screen's actions it folds. */
public final class ActionReducer {
    public final int kind;

    public ActionReducer(int kind) {
        this.kind = kind;
    }
}
