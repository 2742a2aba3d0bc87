package app.connect.coroutine;

/** The suspend function that dials the server: run enters it again with its continuation. */
public interface DialRunner {
    Object run(DialContinuation continuation);
}
