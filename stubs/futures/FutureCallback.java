// Stand-in for Guava's FutureCallback: told how a future ended.
package futures;

public interface FutureCallback<T> {
    void onSuccess(T value);

    void onFailure(Throwable t);
}
