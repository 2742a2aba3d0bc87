package app.wrappers;

/** A value wrapped around another: gives back the one it wraps. */
public interface Wrapper {
    Object unwrap();
}
