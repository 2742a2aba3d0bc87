package reactive;

/** The app's completion under the second name some callers give it. */
public abstract class Completable extends Completion {
}
