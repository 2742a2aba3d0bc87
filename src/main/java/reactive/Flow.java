package reactive;

/**
 * The reactive core's default buffer size for streams that prefetch.
 */
public final class Flow {
    public static final int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();

    private Flow() {
    }
}
