package app.results;

/** A check on a result that a stream keeps or drops; the default one keeps every result. */
public interface ResultFunction extends c70.j_2<Object> {
}
