package app.common;

/** The callback a subscription uses when its caller gives none: it takes the value and does nothing more. */
public interface DefaultCallback extends c70.f_2<Object> {
}
