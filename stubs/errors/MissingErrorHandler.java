// Stand-in for RxJava's Functions.OnErrorMissingConsumer under a plain name (errors.MissingErrorHandler);
// uh.b_2 is the one instance.
package errors;

public interface MissingErrorHandler extends c70.f_2<Throwable> {
}
