package app.handler;

/** Gives the key that an entry is stored under. */
public interface KeyFunction {
    Object apply(Object entry);
}
