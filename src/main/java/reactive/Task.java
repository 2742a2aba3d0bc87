package reactive;

/**
 * A piece of work run for its end alone: a Completable, subscribed to start it.
 */
public abstract class Task extends CompletionTask {
}
