package app.callbacks;

/** Holds the action a screen runs next. */
public final class ActionHolder {
    public Object action;
}
