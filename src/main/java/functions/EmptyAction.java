package functions;

/** An action run when a stream completes, given where nothing needs doing. */
public interface EmptyAction extends c70.a_2 {
    @Override
    void run();
}
