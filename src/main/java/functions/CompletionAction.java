package functions;

/** Run when a piece of work has completed. */
public interface CompletionAction extends c70.a_2 {
}
