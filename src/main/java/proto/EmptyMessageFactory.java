package proto;

/** Makes an empty message of one type; the registry keeps one per message id. */
public interface EmptyMessageFactory {
    Message2 build();
}
