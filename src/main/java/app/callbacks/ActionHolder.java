package app.callbacks;

/** Holds the action a screen runs next. */
public final class ActionHolder implements accounts.AccountRepository {
    public Object action;
}
