// Stand-in for RxJava's Single under the name reactive.AsyncResult: a value that comes once (a
// quote, a geocoding answer), or an error.
package reactive;

public abstract class AsyncResult<T> extends Single<T> {
}
