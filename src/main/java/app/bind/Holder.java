package app.bind;

/** Holds the views of one list row, for a binder to fill. */
public interface Holder {
}
